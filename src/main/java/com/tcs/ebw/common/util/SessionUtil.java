/*
 * Keeps one HttpSession per thread, so code that has no request object can still read session
 * attributes, which are read live from the session.
 */
package com.tcs.ebw.common.util;

import javax.servlet.http.HttpSession;

/**
 * Gives the classes behind the controller (delegates, beans) the HTTP session of the request
 * the current thread serves. EbwAction sets it at the start of each request and clears it at
 * the end.
 */
public class SessionUtil {

	/**
	 * Pooled container threads serve many requests, so the slot must be cleared after each one or
	 * a later request would read the earlier session.
	 */
	private static final ThreadLocal<HttpSession> currentSession = new ThreadLocal<HttpSession>();

	/**
	 * Sets the session of the current thread's request; null clears it.
	 */
	public static void setSession(HttpSession session) {
		if (session == null)
			currentSession.remove();
		else
			currentSession.set(session);
	}

	/**
	 * @return the value stored under the key in the current request's session, or null when
	 *         there is no session or no such value.
	 */
	public static Object get(String key) {
		HttpSession session = currentSession.get();
		return session == null ? null : session.getAttribute(key);
	}

}
