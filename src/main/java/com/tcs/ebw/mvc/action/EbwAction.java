/*
 * Wraps every Struts request of a screen. execute refreshes the session's principal, exposes the
 * session to SessionUtil while performTask runs, and clears it afterwards, whatever performTask
 * does. Subclasses implement performTask and use the protected helpers to read the signed-in user
 * and the per-session user-object map, and to put an error message in the request for the input
 * page.
 */
package com.tcs.ebw.mvc.action;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.security.auth.Subject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Base class of all the controller classes of the application.
 *
 * Struts calls execute, which makes the session of the request reachable through SessionUtil
 * (the signed-in user under the key "UserPrincipal") and hands on to the screen's performTask.
 */
public abstract class EbwAction extends Action {

	/**
	 * Session attribute holding the user object of the session.
	 */
	private static final String USER_OBJECT = "UserObject";

	/**
	 * Method execute, called by Struts for every request of the mapping.
	 *
	 * @param mapping ActionMapping of the request
	 * @param form Struts form bean
	 * @param request HTTP Servlet Request
	 * @param response HTTP Servlet Response
	 * @return the forward chosen by performTask
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		EBWLogger.trace(this, "Starting execute()");
		// getSession() creates a session when the request has none, so the rest of execute always
		// has one.
		HttpSession session = request.getSession();
		// Set on every request so the value follows the current Subject; a null principal makes
		// setAttribute remove the attribute.
		session.setAttribute("UserPrincipal", getUserPrincipal(request));
		SessionUtil.setSession(session);
		try {
			return performTask(mapping, form, request, response);
		} finally {
			// Cleared in finally, also when performTask throws, because container threads go on to
			// serve later requests that must not see this session.
			SessionUtil.setSession(null);
			EBWLogger.trace(this, "Finished execute()");
		}
	}

	/**
	 * Method performTask, the work of the screen's controller class.
	 *
	 * @param mapping ActionMapping of the request
	 * @param form Struts form bean
	 * @param request HTTP Servlet Request
	 * @param response HTTP Servlet Response
	 * @return the forward to the next page, or null when the response is written directly
	 * @throws Exception
	 */
	public abstract ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception;

	/**
	 * Returns the signed-in user: the UserPrincipal of the Subject in session attribute "subject".
	 *
	 * @param request HTTP Servlet Request
	 * @return UserPrincipal, null when nobody is signed in
	 */
	protected UserPrincipal getUserPrincipal(HttpServletRequest request) {
		Subject subject = (Subject) request.getSession().getAttribute("subject");
		if (subject == null)
			return null;
		// Takes the first UserPrincipal among the Subject's principals; principals of other types
		// are ignored, and a Subject without one gives null.
		Iterator objIterator = subject.getPrincipals(UserPrincipal.class).iterator();
		return objIterator.hasNext() ? (UserPrincipal) objIterator.next() : null;
	}

	/**
	 * Returns the user object of the session: a HashMap holding "sessionid" and the entries the
	 * screens keep across requests.
	 *
	 * @param request HTTP Servlet Request
	 * @return HashMap
	 */
	protected HashMap getUserObject(HttpServletRequest request) {
		HttpSession session = request.getSession();
		HashMap userObject = (HashMap) session.getAttribute(USER_OBJECT);
		// Created once per session on first use; "sessionid" holds the session id from that
		// moment.
		if (userObject == null) {
			userObject = new HashMap();
			userObject.put("sessionid", session.getId());
			session.setAttribute(USER_OBJECT, userObject);
		}
		return userObject;
	}

	/**
	 * Writes a debug message to the log of this action.
	 *
	 * @param message String
	 */
	protected void log(String message) {
		EBWLogger.logDebug(this, message);
	}

	/**
	 * Saves the message of the error in the request, for the input page to show: the text of
	 * bundle ErrMessage where the message is one of its keys, the message as it is otherwise.
	 *
	 * @param request HTTP Servlet Request
	 * @param error Throwable
	 */
	protected void saveErrorMessage(HttpServletRequest request, Throwable error) {
		EBWLogger.logError(this, "Error : " + error);
		// String.valueOf turns a null message into the text "null", so the lookup and the saved
		// message still work.
		String message = String.valueOf(error.getMessage());
		// Loaded for the default locale; a missing ErrMessage bundle throws
		// MissingResourceException out of this method.
		ResourceBundle messages = ResourceBundle.getBundle("ErrMessage");
		if (messages.containsKey(message))
			message = messages.getString(message);
		ActionMessages errors = new ActionMessages();
		// false makes Struts show the text as it is instead of looking it up as a resource key.
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(message, false));
		saveErrors(request, errors);
	}
}
