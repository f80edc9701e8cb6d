package com.tcs.bfsarch.security.callback;

import java.util.Date;

/**
 * Stand-in for the BFS architecture's signed-in user, put among the subject's private
 * credentials by the login: user id, password token, status and application date.
 */
public class UserDetails {

	private String userId;

	private String passwordToken;

	private boolean status;

	private Date applDate;

	public UserDetails(String userId, String passwordToken, boolean status, Date applDate) {
		this.userId = userId;
		this.passwordToken = passwordToken;
		this.status = status;
		this.applDate = applDate;
	}

	public String getUserId() {
		return userId;
	}

	public String getPasswordToken() {
		return passwordToken;
	}

	public boolean isStatus() {
		return status;
	}

	public Date getApplDate() {
		return applDate;
	}

	public String toString() {
		return "UserDetails[" + userId + ", status " + status + "]";
	}
}
