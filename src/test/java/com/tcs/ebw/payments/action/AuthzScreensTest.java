/*
 * Fetches the authorisation summary, the balance enquiry and the configuration look-up over HTTP
 * and matches fragments of their HTML or tilde-separated text against the seed rows. The summary's
 * state parameter chooses between the transfers awaiting authorisation and the locked ones.
 */
package com.tcs.ebw.payments.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.web.WebApp;

import org.junit.Test;

/**
 * The authorisation summary, the balance enquiry and the configuration look-up over HTTP, on the
 * seed transfers and configuration rows.
 */
public class AuthzScreensTest {

	// The payee's label is left out: the edit test renames account 1003 in the shared database.
	private static final String A2001 = "<tr><td>A2001</td><td>ACH-OUT</td><td>100200300</td><td>";

	/**
	 * Like A2001, the prefix stops before the payee label, so a renamed payee does not break the
	 * match.
	 */
	private static final String L3001 = "<tr><td>L3001</td><td>ACH-OUT</td><td>100200300</td><td>";

	@Test
	public void summaryListsTheTransfersAwaitingAuthorisationThenTheLockedOnes() throws Exception {
		WebApp.Page page = WebApp.get("/ExecAuthorizeTrxnSummary.do?action=INIT&state=AuthorizeTrxnSummary_INIT");
		assertEquals(200, page.status);
		// The index comparison checks the list order as well as its content: A2002 must come after
		// A2001.
		assertTrue(page.body, page.body.contains(A2001) && page.body.indexOf("<td>A2002</td>") > page.body.indexOf(A2001));
		// The payee account is shown masked, with only its last four digits, next to the amount.
		assertTrue(page.body, page.body.contains("(XX-4321)</td><td>1250.00</td>"));
		// The INIT state shows no locked transfers and no locked-transfers table at all.
		assertTrue(page.body, !page.body.contains("L3001") && !page.body.contains("id=\"lockedTrxns\""));
		page = WebApp.get("/ExecAuthorizeTrxnSummary.do?action=INIT&state=AuthorizeTrxnSummary_Locked");
		assertTrue(page.body, page.body.contains(L3001) && page.body.contains("(XX-4321)</td><td>980.00</td>") && !page.body.contains("A2001"));
	}

	@Test
	public void otherActionIsRefused() throws Exception {
		WebApp.Page page = WebApp.get("/ExecAuthorizeTrxnSummary.do?action=submit&state=AuthorizeTrxnSummary_INIT");
		assertEquals(202, page.status);
		assertTrue(page.body, page.body.contains("<li>Action is not configured.</li>"));
	}

	@Test
	public void balanceEnquiryShowsTheAccountsBalance() throws Exception {
		WebApp.Page page = WebApp.post("/ExecBalanceEnq.do", "action", "INIT", "state", "BalanceEnq_INIT", "accountNo", "100200300");
		// (?s) lets .* span line breaks, and \s* allows any whitespace the page puts between the
		// label and the amount.
		assertTrue(page.body, page.body.matches("(?s).*<p id=\"balance\">Account <b>100200300</b>: balance\\s*<b>3500.00</b></p>.*"));
	}

	@Test
	public void configurationOfInternalAndExternalTransfers() throws Exception {
		// cut-off passed?~amount below the minimum?~cut-off~minimum~notice days~expiry days~attempts~
		// future dates~ACH days~contact~trial deposit account[~approval days]~maximum
		String both = "~3~30~3~365~3~1-888-555-0123~100200999~";
		// An amount of 0.50 is below the internal minimum of 1.0, so the second field must be
		// true; the first depends on the current time, so either value is allowed.
		assertTrue(WebApp.get("/ExecCheckConfigParamsAjax.do?transferType=internal&amount=0.50").body
				.matches("(true|false)~true~16:00~1.0" + both + "2~250000.00~(true|false)~09:30~1-800-555-0100"));
		// The amount 50 is above the external minimum of 5.0, so the second field is false, and
		// the answer ends right after the maximum.
		assertTrue(WebApp.get("/ExecCheckConfigParamsAjax.do?transferType=External&amount=50").body
				.matches("(true|false)~false~15:00~5.0" + both + "100000.00"));
	}
}
