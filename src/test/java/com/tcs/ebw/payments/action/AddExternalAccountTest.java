/*
 * Adds external accounts through the running web application and checks the screens and the
 * database rows they leave. The private submit helper drives the add flow in order: it opens the
 * INIT screen for its business date, asks the AJAX look-up for the bank name, then posts the add
 * form. Each test passes the preview page's hidden fields to the confirm action through
 * ExtAccVerifyTest.form. It reads the stored rows back with ExtAccVerifyTest.query, against a
 * database shared with the other test classes.
 */
package com.tcs.ebw.payments.action;

import static com.tcs.ebw.payments.action.ExtAccVerifyTest.form;
import static com.tcs.ebw.payments.action.ExtAccVerifyTest.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.web.WebApp;

import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Adding an external account over HTTP: the account stored with its two trial deposits, which
 * the verify screen accepts; the same account refused; a bad routing number refused.
 */
public class AddExternalAccountTest {

	/**
	 * Expected texts are read from the ErrMessage bundle, so the assertions follow whatever that
	 * bundle holds rather than a copy of it.
	 */
	private static final ResourceBundle messages = ResourceBundle.getBundle("ErrMessage");

	/**
	 * The add screen submitted for the account, with the bank name the routing number's look-up gives.
	 */
	private static WebApp.Page submit(String routingNum, String bankAccnum, String nickname) throws Exception {
		WebApp.Page page = WebApp.get("/ExecAddExternalAccount.do?action=INIT");
		// The INIT screen renders the business date as a form field, and the add form must send it
		// back; without a match the assertion fails with the whole page as its message.
		Matcher businessDate = Pattern.compile("name=\"businessDate\" value=\"([^\"]*)\"").matcher(page.body);
		assertTrue(page.body, businessDate.find());
		// The raw response body is posted as bankName, so for a routing number the look-up does
		// not know, the posted value is whatever text the look-up answered.
		String bankName = WebApp.get("/ExecExtAcctAjax.do?action=contBut&state=AddExternalAccount_INIT&routingNum=" + routingNum).body;
		return WebApp.post("/ExecAddExternalAccount.do", "action", "submitbut", "state", "AddExternalAccount_INIT", "businessDate",
				businessDate.group(1), "bankName", bankName, "acctype", "PC", "routingNum", routingNum, "bankAccnum", bankAccnum,
				"nickname", nickname);
	}

	private static WebApp.Page verify(String payeeId, String count, String amount1, String amount2) throws Exception {
		return WebApp.post("/ExecExtAccVerify.do", "action", "extAccVerSubmitbut", "state", "ExtAccVerify_INIT", "extAcctStatusFlag", "",
				"cpyPayeeid", payeeId, "extAccVerCount", count, "versionnum", "1", "extAccVerAmt1", amount1, "extAccVerAmt2", amount2);
	}

	@Test
	public void newAccountAwaitsVerificationByItsTwoTrialDeposits() throws Exception {
		WebApp.Page page = submit("021000021", "11223344", "Trial Test");
		assertTrue(page.body, page.body.contains("JPMORGAN CHASE BANK") && page.body.contains("Trial Test"));
		// Posting the preview's hidden fields back to the confirm action is what stores the
		// account; the preview alone stores nothing.
		page = WebApp.post("/ExecAddAccPreConf.do", form(page));
		assertTrue(page.body, page.body.contains("id=\"confirm\""));
		// The account number is unique here because the second test shows a second add of the same
		// number is refused.
		String payeeId = query("SELECT CPYPAYEEID FROM DS_PAYEE_REF WHERE CPYACCNUM=?", "11223344");
		assertEquals("31", query("SELECT CPYSTATUS FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", payeeId));
		assertEquals("Created", query("SELECT LAST_ACTION FROM DS_PAYEE_REF_LOG WHERE CPYPAYEEID=?", payeeId));
		// two deposits, each sent with the hub's confirmation number or scheduled for the next business day
		assertEquals("2", query("SELECT COUNT(*) FROM DS_PAY_TXNS WHERE PAYPAYEEACCNUM=? AND TRIAL_DEPO='Y' AND PAYDEBITAMT BETWEEN 0.01 AND 0.49 "
				+ "AND (PMNT_CONFIRMATIONNO LIKE 'PH%' OR PAYCCSSTATUSCODE='6')", payeeId));
		// Each trial deposit must have a log row whose amount equals its debit amount, so two
		// deposits give two joined rows.
		assertEquals("2", query("SELECT COUNT(*) FROM DS_PAY_TXNS_LOG L, DS_PAY_TXNS T WHERE L.PAYPAYREF=T.PAYPAYREF AND L.AMOUNT=T.PAYDEBITAMT "
				+ "AND T.PAYPAYEEACCNUM=?", payeeId));
		// MIN(amount)*100 formatted with FM00 gives two-digit cents with no padding blanks, for
		// example 0.07 becomes 07, which is the form the verify screen takes.
		String low = query("SELECT TO_CHAR(MIN(PAYDEBITAMT)*100,'FM00') FROM DS_PAY_TXNS WHERE PAYPAYEEACCNUM=?", payeeId);
		String high = query("SELECT TO_CHAR(MAX(PAYDEBITAMT)*100,'FM00') FROM DS_PAY_TXNS WHERE PAYPAYEEACCNUM=?", payeeId);
		// The second amount is one cent above the larger deposit, for example 23 becomes 24, so it
		// matches neither deposit and counts as a failure; deposits are at most 0.49, so the
		// result stays two digits.
		page = verify(payeeId, "1", low, String.format("%02d", Integer.parseInt(high) + 1));
		assertTrue(page.body, page.body.contains("Failed attempt 1 of 3"));
		// The right amounts are given in reverse order with attempt count 2, so a match does not
		// depend on which amount comes first.
		page = verify(payeeId, "2", high, low);
		assertTrue(page.body, page.body.contains("id=\"success\""));
		assertEquals("32", query("SELECT CPYSTATUS FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", payeeId));
	}

	@Test
	public void sameAccountAgainIsRefusedOnSubmitAndOnConfirm() throws Exception {
		WebApp.Page preConf = submit("011000138", "55667788", "Twice");
		// The first add is confirmed, so the account exists before the same one is tried again.
		assertTrue(WebApp.post("/ExecAddAccPreConf.do", form(preConf)).body.contains("id=\"confirm\""));
		WebApp.Page page = submit("011000138", "55667788", "Twice");
		// The duplicate is caught on the add screen itself, which then offers no confirm button.
		assertTrue(page.body, page.body.contains(messages.getString("Pay_0050")) && !page.body.contains("confirmbut"));
		// The first add's preview form is posted again, so the duplicate is also refused at
		// confirm time, not only at submit.
		page = WebApp.post("/ExecAddAccPreConf.do", form(preConf));
		assertTrue(page.body, page.body.contains(messages.getString("Pay_0050")));
		assertEquals("1", query("SELECT COUNT(*) FROM DS_PAYEE_REF WHERE CPYACCNUM=?", "55667788"));
	}

	@Test
	public void badRoutingNumberGivesTheValidationError() throws Exception {
		WebApp.Page page = submit("0210000.21", "99887766", "Bad Routing");
		// A validation failure is answered with status 202, not 200.
		assertEquals(202, page.status);
		// The message must appear with its placeholder filled in, so the raw #Err_Code# marker
		// must not remain on the page.
		assertTrue(page.body, page.body.contains(messages.getString("Pay_0029")) && !page.body.contains("#Err_Code#"));
		assertEquals("0", query("SELECT COUNT(*) FROM DS_PAYEE_REF WHERE CPYACCNUM=?", "99887766"));
		// A routing number that is not a number at all gets the same message.
		page = submit("02100002A", "99887766", "Bad Routing");
		assertTrue(page.body, page.body.contains(messages.getString("Pay_0029")));
	}
}
