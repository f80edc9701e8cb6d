/*
 * Holds the context sent with a service call: the signed-in principal and the screen's name,
 * action and state. Every field starts null, and only the principal can be read back here.
 */
package com.tcs.ebw.common.context;

import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

/**
 * Context of a service call made from the web tier: the signed-in user and the screen, action
 * and state the call is made for. EBWServiceFactory.create(serviceId, EBWAppContext) sends the
 * user's UUID with the call.
 */
public class EBWAppContext {

	/**
	 * Null until setUserPrincipal is called, so readers must expect null when no user is signed
	 * in.
	 */
	private UserPrincipal userPrincipal = null;

	private String screenName = null;

	private String screenAction = null;

	private String screenState = null;

	/**
	 * @return Returns the userPrincipal.
	 */
	public UserPrincipal getUserPrincipal() {
		return userPrincipal;
	}

	/**
	 * @param userPrincipal The userPrincipal to set.
	 */
	public void setUserPrincipal(UserPrincipal userPrincipal) {
		this.userPrincipal = userPrincipal;
	}

	/**
	 * @param screenName The screenName to set.
	 */
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * @param screenAction The screenAction to set.
	 */
	public void setScreenAction(String screenAction) {
		this.screenAction = screenAction;
	}

	/**
	 * @param screenState The screenState to set.
	 */
	public void setScreenState(String screenState) {
		this.screenState = screenState;
	}
}
