/*
 * Calls the payments hook methods directly, with dynamic proxies for the request and the session,
 * and checks the forward names they return and the state they leave. The session proxy keeps its
 * attributes in a HashMap, so a test can seed an entry and then see whether a hook removed it. The
 * user object map and the principal carry an account-status message from the external transfer
 * hook to the information page hook, which must take it over and leave the map empty.
 */
package com.tcs.ebw.payments.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.tcs.ebw.payments.formbean.ExtAccVerifyForm;
import com.tcs.ebw.payments.formbean.ExtAccountEditForm;
import com.tcs.ebw.payments.formbean.ExtAccsInformationForm;
import com.tcs.ebw.payments.formbean.ExternalPreConfirmForm;
import com.tcs.ebw.payments.formbean.ExternalTransferForm;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

/**
 * The forwards the payments hooks choose after a screen's processing.
 */
public class PaymentsActionHookTest {

	/**
	 * Backs the session proxy; tests read and write this map directly to seed cached entries and
	 * to check removals.
	 */
	private final HashMap<String, Object> sessionAttrs = new HashMap<String, Object>();

	/**
	 * Every request method except getSession returns null, and a method with a primitive return
	 * type would throw when proxied this way. The session field is declared below, but it is read
	 * only inside invoke, after construction has finished.
	 */
	private final HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class[] { HttpServletRequest.class }, new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) {
					return method.getName().equals("getSession") ? session : null;
				}
			});

	/**
	 * Only getAttribute, setAttribute and removeAttribute use the map; every other session method
	 * does nothing and returns null.
	 */
	private final HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] { HttpSession.class }, new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) {
					if (method.getName().equals("getAttribute"))
						return sessionAttrs.get(args[0]);
					if (method.getName().equals("setAttribute"))
						sessionAttrs.put((String) args[0], args[1]);
					if (method.getName().equals("removeAttribute"))
						sessionAttrs.remove(args[0]);
					return null;
				}
			});

	private final PaymentsActionHook hook = new PaymentsActionHook();

	@Test
	public void businessErrorsOnTheReturnedFormRouteToBRErrorPage() {
		sessionAttrs.put("ACH~AllAccounts", "cached");
		ExtAccVerifyForm submitted = new ExtAccVerifyForm();
		submitted.setExtAcctStatusFlag("Success");
		ExtAccVerifyForm returned = new ExtAccVerifyForm();
		returned.setBrErrors(true);
		// The returned form's business errors decide the forward, even though the submitted form's
		// status flag says Success.
		assertEquals("BRErrorPage", hook.postExtAccVerify("extAccVerSubmitbut", "ExtAccVerify_INIT", submitted,
				returned, request, new HashMap(), new UserPrincipal(), "ExtAccVerify"));
		// The hook also drops the cached ACH~AllAccounts list from the session.
		assertFalse(sessionAttrs.containsKey("ACH~AllAccounts"));

		sessionAttrs.put("ACH~AllAccounts", "cached");
		// Without errors the edit hook returns the forward it was given and still drops the cached
		// list.
		assertEquals("ExtAccountEditConfirm", hook.postExtAccountEdit("extAccEditSubmitbut", "ExtAccountEdit_INIT",
				new ExtAccountEditForm(), new ExtAccountEditForm(), request, new HashMap(), new UserPrincipal(),
				"ExtAccountEditConfirm"));
		assertFalse(sessionAttrs.containsKey("ACH~AllAccounts"));
	}

	@Test
	public void accountStatusIsHandedToTheInformationPageOnce() {
		UserPrincipal principal = new UserPrincipal();
		principal.setBrErrorMessages("Account added");
		HashMap userObject = new HashMap();
		ExternalTransferForm returned = new ExternalTransferForm();
		returned.setCheckExternalAccStatus("AddExternalAccount");
		// The returned form's account status makes the hook choose ExternalAccountStatus in place
		// of the forward passed in.
		assertEquals("ExternalAccountStatus", hook.postExternalTransfer("INIT", "ExternalTransfer_INIT",
				new ExternalTransferForm(), returned, request, userObject, principal, "ExternalTransfer"));

		ExtAccsInformationForm page = new ExtAccsInformationForm();
		hook.postExtAccsInformation("INIT", "ExtAccsInformation_INIT", page, page, request, userObject, principal,
				"ExtAccsInformation");
		// The information hook takes the message from the principal and the status key from the
		// user object.
		assertEquals("Account added", page.getBrErrorMessages());
		assertEquals("AddExternalAccount", page.getExternalAccStatusKey());
		// The handed-over entries are removed, so the status shows only once.
		assertTrue(userObject.isEmpty());

		ExternalPreConfirmForm preConfirm = new ExternalPreConfirmForm();
		preConfirm.setBrErrors(true);
		// Business errors on the pre-confirm form lead to BRErrorPage, and no status key is stored
		// for the information page.
		assertEquals("BRErrorPage", hook.postExternalTransfer("INIT", "ExternalTransfer_INIT",
				new ExternalTransferForm(), preConfirm, request, userObject, principal, "ExternalPreConfirm"));
		assertNull(userObject.get("ExternalAccStatusKey"));
	}
}
