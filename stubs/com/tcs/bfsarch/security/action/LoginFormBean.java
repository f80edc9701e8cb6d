package com.tcs.bfsarch.security.action;

/**
 * Stand-in for the BFS architecture's login form: user id, password, language and entity.
 */
public class LoginFormBean {

	private String userId;

	private String password;

	private String lng;

	private String entity;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}
}
