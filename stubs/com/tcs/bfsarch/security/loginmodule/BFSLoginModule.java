package com.tcs.bfsarch.security.loginmodule;

import com.tcs.bfsarch.security.callback.UserDetails;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Stand-in for the BFS sign-in server behind the JAAS login "BFS". Its options, in the JAAS
 * configuration, give each accepted login id as loginId="password,numericUserId". A matching
 * login puts a UserDetails with a new password token among the subject's private credentials.
 */
public class BFSLoginModule implements LoginModule {

	private Subject subject;

	private CallbackHandler callbackHandler;

	private Map options;

	private UserDetails userDetails;

	public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
		this.subject = subject;
		this.callbackHandler = callbackHandler;
		this.options = options;
	}

	public boolean login() throws LoginException {
		NameCallback name = new NameCallback("User id");
		PasswordCallback password = new PasswordCallback("Password", false);
		try {
			callbackHandler.handle(new Callback[] { name, password });
		} catch (Exception e) {
			throw new LoginException(e.toString());
		}
		String entry = name.getName() == null ? null : (String) options.get(name.getName());
		char[] given = password.getPassword();
		if (entry == null || given == null || !entry.substring(0, entry.lastIndexOf(',')).equals(new String(given)))
			throw new FailedLoginException("Invalid user id or password");
		userDetails = new UserDetails(entry.substring(entry.lastIndexOf(',') + 1), UUID.randomUUID().toString(), true, new Date());
		return true;
	}

	public boolean commit() {
		if (userDetails == null)
			return false;
		subject.getPrivateCredentials().add(userDetails);
		return true;
	}

	public boolean abort() {
		userDetails = null;
		return true;
	}

	public boolean logout() {
		subject.getPrivateCredentials().remove(userDetails);
		userDetails = null;
		return true;
	}
}
