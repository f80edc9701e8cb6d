/*
 * Carries four independent string fields of a user, each null until its setter runs and never
 * checked here. Unlike the other transfer objects beside it, it defines no toString, so logging it
 * prints whatever its superclass chain provides.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object carries the details of the signed-in user.
 */
public class MSUser_DetailsTO extends EBWTransferObject implements Serializable {

	private String userId = null;

	private String userName = null;

	private String lifeUserId = null;

	private String userRole = null;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLifeUserId() {
		return lifeUserId;
	}

	public void setLifeUserId(String lifeUserId) {
		this.lifeUserId = lifeUserId;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}
}
