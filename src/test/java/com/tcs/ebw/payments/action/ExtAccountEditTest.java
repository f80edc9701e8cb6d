/*
 * Changes the nickname of seed account 1003 over HTTP and checks that the account, its log and its
 * transfer's payee label follow the change, while a stale version and an invalid nickname are
 * refused.
 */
package com.tcs.ebw.payments.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.web.WebApp;

import java.util.ResourceBundle;

import org.apache.struts.util.ResponseUtils;
import org.junit.Test;

/**
 * Changing an external account's nickname over HTTP (seed account 1003, active).
 */
public class ExtAccountEditTest {

	private static WebApp.Page init() throws Exception {
		// Each test starts from this screen, so its hidden fields, version number included, are
		// posted back with the new nickname.
		WebApp.Page page = WebApp.get("/ExecExtAccountEdit.do?action=INIT&state=ExtAccountEdit_INIT&cpypayeeid=1003");
		assertTrue(page.body, page.body.contains("name=\"nickNameEdit\"") && page.body.contains("XX-4321"));
		return page;
	}

	@Test
	public void newNicknameIsStoredAndShownOnTheConfirmPage() throws Exception {
		WebApp.Page page = WebApp.post("/ExecExtAccountEdit.do", ExtAccVerifyTest.form(init(), "nickNameEdit", "Payroll"));
		assertTrue(page.body, page.body.contains("<b id=\"nickName\">Payroll</b>"));
		assertEquals("Payroll", ExtAccVerifyTest.query("SELECT CPYPAYEENAME1 FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1003"));
		assertEquals("Modified", ExtAccVerifyTest.query("SELECT LAST_ACTION FROM DS_PAYEE_REF_LOG WHERE CPYPAYEEID=?", "1003"));
		// The transfer's payee label is rebuilt as the new nickname followed by the masked account
		// number.
		assertEquals("Payroll (XX-4321)", ExtAccVerifyTest.query("SELECT PAYPAYEENAME1 FROM DS_PAY_TXNS WHERE PAYPAYREF=?", "A2001"));
	}

	@Test
	public void staleVersionIsRefused() throws Exception {
		String[] form = ExtAccVerifyTest.form(init(), "nickNameEdit", "Stale");
		// Replacing the value after versionnum makes the form carry a version the account no
		// longer has.
		for (int i = 0; i < form.length; i += 2)
			if (form[i].equals("versionnum"))
				form[i + 1] = "1";
		WebApp.Page page = WebApp.post("/ExecExtAccountEdit.do", form);
		assertTrue(page.body, page.body.contains(ResourceBundle.getBundle("ErrMessage").getString("Pay_0091")));
		assertTrue(!"Stale".equals(ExtAccVerifyTest.query("SELECT CPYPAYEENAME1 FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1003")));
	}

	@Test
	public void invalidNicknameIsRefused() throws Exception {
		// The nickname has a leading space and HTML markup, which the edit refuses with status
		// 202.
		WebApp.Page page = WebApp.post("/ExecExtAccountEdit.do", ExtAccVerifyTest.form(init(), "nickNameEdit", " <b>Pay"));
		assertEquals(202, page.status);
		// ResponseUtils.filter escapes the HTML characters in the message, because the page shows
		// it escaped.
		assertTrue(page.body, page.body.contains(ResponseUtils.filter(ResourceBundle.getBundle("ErrMessage").getString("Pay_0030"))));
		assertTrue(!" <b>Pay".equals(ExtAccVerifyTest.query("SELECT CPYPAYEENAME1 FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1003")));
	}
}
