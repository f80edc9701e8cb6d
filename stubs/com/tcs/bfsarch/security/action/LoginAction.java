package com.tcs.bfsarch.security.action;

import com.tcs.bfsarch.security.callback.LoginDetails;

/**
 * Stand-in for the BFS architecture's login action: it copies the login form into the details
 * that the JAAS callback handler answers from.
 */
public class LoginAction {

	public void populateLoginDetails(LoginDetails loginDetails, LoginFormBean form) {
		loginDetails.setLoginId(form.getUserId());
		loginDetails.setPassword(form.getPassword());
		loginDetails.setOUID(form.getEntity());
	}
}
