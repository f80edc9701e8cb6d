/*
 * Calls the AJAX look-up actions over HTTP and compares their plain-text bodies exactly: the
 * holiday list for each transfer type and the bank name for a routing number.
 */
package com.tcs.ebw.payments.action;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import org.junit.Test;

import com.tcs.ebw.web.WebApp;

/**
 * The AJAX look-ups over HTTP: holidays by transfer type, bank name by routing number.
 */
public class AjaxLookupsTest {

	@Test
	public void holidaysListGivesTheHolidaysOfTheTransferType() throws Exception {
		WebApp.Page page = WebApp.get("/ExecGetHolidaysListAjax.do?transferType=internal");
		assertEquals(200, page.status);
		// The holiday body is a list of one-element lists of MM/dd/yyyy dates; the external list
		// holds one more date than the internal one.
		assertEquals("[[12/25/2026], [01/01/2027]]", page.body);
		assertEquals("[[11/26/2026], [12/25/2026], [01/01/2027]]",
				WebApp.get("/ExecGetHolidaysListAjax.do?transferType=external").body);
	}

	@Test
	public void otherTransferTypeAnswers202() throws Exception {
		// A transfer type other than internal or external gets status 202 instead of a list.
		assertEquals(202, WebApp.get("/ExecGetHolidaysListAjax.do?transferType=wire").status);
	}

	@Test
	public void knownRoutingNumberGivesItsBankName() throws Exception {
		WebApp.Page page = WebApp.get("/ExecExtAcctAjax.do?action=contBut&state=AddExternalAccount_INIT&routingNum=011000138");
		assertEquals(200, page.status);
		assertEquals("BANK OF AMERICA", page.body);
	}

	@Test
	public void unknownRoutingNumberGivesTheErrorMessage() throws Exception {
		WebApp.Page page = WebApp.get("/ExecExtAcctAjax.do?action=contBut&state=AddExternalAccount_INIT&routingNum=999999999");
		// An unknown routing number gives no bank name but the ERRORMSG~ prefix followed by the
		// Pay_0025 message.
		assertEquals("ERRORMSG~" + ResourceBundle.getBundle("ErrMessage").getString("Pay_0025"), page.body);
	}
}
