package com.tcs.bfsarch.security.callback;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Stand-in for the BFS architecture's JAAS callback handler: it answers the login module's name
 * and password callbacks from the login details.
 */
public class SecurityInfoProvider implements CallbackHandler {

	private LoginDetails loginDetails;

	public SecurityInfoProvider(LoginDetails loginDetails) {
		this.loginDetails = loginDetails;
	}

	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		for (int i = 0; i < callbacks.length; i++) {
			if (callbacks[i] instanceof NameCallback) {
				((NameCallback) callbacks[i]).setName(loginDetails.getLoginId());
			} else if (callbacks[i] instanceof PasswordCallback) {
				String password = loginDetails.getPassword();
				((PasswordCallback) callbacks[i]).setPassword(password == null ? null : password.toCharArray());
			} else {
				throw new UnsupportedCallbackException(callbacks[i]);
			}
		}
	}
}
