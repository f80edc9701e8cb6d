package com.tcs.mastercraft.mctype;

import java.io.Serializable;

/**
 * Stand-in for the MasterCraft runtime's authentication information of a call: the signed-in
 * user and the password token its login issued.
 */
public class AUTHINFO implements Serializable {

	private String passwordToken;

	private int userId;

	public void setPasswordToken(String passwordToken) {
		this.passwordToken = passwordToken;
	}

	public String getPasswordToken() {
		return passwordToken;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
