/*
 * Deletes external accounts through the confirm screen over HTTP and checks the account, its log
 * and its transfers in the database. The deletion cascades to the scheduled transfer, its parent
 * record and its batch, and leaves the executed transfer alone. A version number changed in the
 * posted form shows that a stale version is refused.
 */
package com.tcs.ebw.payments.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.web.WebApp;

import java.util.ResourceBundle;

import org.junit.Test;

/**
 * Deleting an external account over HTTP: seed account 1005 with its scheduled monthly transfer
 * P1005A and its executed transfer P1005B; account 2002, awaiting approval, for a stale version.
 */
public class ExtAccDeleteTest {

	/**
	 * The confirm screen is opened for one payee; its hidden fields, version number included, are
	 * what the delete post sends back.
	 */
	private static WebApp.Page init(String payeeId) throws Exception {
		return WebApp.get("/ExecExtAccDeletePreConfirm.do?action=INIT&state=ExtAccDeletePreConfirm_INIT&cpypayeeid=" + payeeId);
	}

	@Test
	public void accountIsDeletedAndItsPendingTransferCancelled() throws Exception {
		WebApp.Page page = init("1005");
		assertTrue(page.body, page.body.contains("XX-3579") && page.body.contains("id=\"warning\""));
		// The confirm screen's hidden fields are posted unchanged, so the delete carries the
		// version the screen was shown with.
		page = WebApp.post("/ExecExtAccDeletePreConfirm.do", ExtAccVerifyTest.form(page));
		assertTrue(page.body, page.body.contains("<b id=\"refNum\">1005</b>"));
		assertEquals("37", ExtAccVerifyTest.query("SELECT CPYSTATUS FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1005"));
		assertEquals("Deleted", ExtAccVerifyTest.query("SELECT LAST_ACTION FROM DS_PAYEE_REF_LOG WHERE CPYPAYEEID=?", "1005"));
		// Cancelling the pending transfer also sets its parent record and its batch to the same
		// status.
		assertEquals("20", ExtAccVerifyTest.query("SELECT PAYCCSSTATUSCODE FROM DS_PAY_TXNS WHERE PAYPAYREF=?", "P1005A"));
		assertEquals("20", ExtAccVerifyTest.query("SELECT PAR_STATUS FROM DS_TXN_PARENT WHERE PAR_TXN_NO=?", "5001"));
		assertEquals("20", ExtAccVerifyTest.query("SELECT BATSTATUS FROM DS_BATCH WHERE BATBATCHREF=?", "B5001"));
		assertEquals("Cancelled", ExtAccVerifyTest.query("SELECT LAST_ACTION FROM DS_PAY_TXNS_LOG WHERE PAYPAYREF=?", "P1005A"));
		// The executed transfer is not in a status that may be cancelled, so it stays as it was.
		assertEquals("4", ExtAccVerifyTest.query("SELECT PAYCCSSTATUSCODE FROM DS_PAY_TXNS WHERE PAYPAYREF=?", "P1005B"));
		// A deleted account can no longer be deleted.
		assertTrue(init("1005").body.contains(ResourceBundle.getBundle("ErrMessage").getString("MSERR001")));
	}

	@Test
	public void staleVersionIsRefused() throws Exception {
		String[] form = ExtAccVerifyTest.form(init("2002"));
		// The form is a flat array of alternating names and values, so the loop steps by two and
		// rewrites the value that follows versionnum.
		for (int i = 0; i < form.length; i += 2)
			if (form[i].equals("versionnum"))
				form[i + 1] = "0";
		WebApp.Page page = WebApp.post("/ExecExtAccDeletePreConfirm.do", form);
		assertTrue(page.body, page.body.contains(ResourceBundle.getBundle("ErrMessage").getString("Pay_0091")));
		// After the refusal the account keeps its status.
		assertEquals("40", ExtAccVerifyTest.query("SELECT CPYSTATUS FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "2002"));
	}
}
