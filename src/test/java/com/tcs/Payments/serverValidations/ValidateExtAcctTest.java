/*
 * Builds add and edit forms, runs the two validate methods of ValidateExtAcct on them and compares
 * each returned string with one built from the ErrMessage bundle. A passing form gives the empty
 * string. A failing one gives "Validation Error" followed by one key, code, text and separator
 * group per failed check, in check order.
 */
package com.tcs.Payments.serverValidations;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import org.junit.Test;

import com.tcs.ebw.payments.formbean.AddExternalAccountForm;
import com.tcs.ebw.payments.formbean.ExtAccountEditForm;

/**
 * The server-side checks of the add and edit external account forms, and the error string the
 * delegate hooks split on "#Err_Code#" and "#Err_Separator#".
 */
public class ValidateExtAcctTest {

	/**
	 * Loaded once for the class from the classpath; if the bundle is missing, getBundle throws
	 * MissingResourceException during class initialisation and every test here fails.
	 */
	private static final ResourceBundle MSG = ResourceBundle.getBundle("ErrMessage");

	private static AddExternalAccountForm addForm(String acctype, String accnum, String routing, String nickname) {
		AddExternalAccountForm form = new AddExternalAccountForm();
		form.setAcctype(acctype);
		form.setBankAccnum(accnum);
		form.setRoutingNum(routing);
		form.setNickname(nickname);
		return form;
	}

	/**
	 * The key and the message key are separate parameters because the edit form reports its
	 * nickname failure under Pay_0100 with the Pay_0030 text.
	 */
	private static String error(String key, String textKey) {
		return key + "#Err_Code#" + MSG.getString(textKey) + "#Err_Separator#";
	}

	@Test
	public void validAccountPassesWithNoErrors() throws Exception {
		assertEquals("", new ValidateExtAcct().validateExtAcctFrm(addForm("Checking", "12345678", "021000021", "My savings-1")));
	}

	@Test
	public void everyFailedCheckIsReportedInOrder() throws Exception {
		// Only the account number is valid here, so Pay_0029 comes from the routing number, the
		// same key a bad account number raises in the next test.
		String errors = new ValidateExtAcct().validateExtAcctFrm(addForm("Check!ng", "12345678", "-21000021", " Home"));
		assertEquals("Validation Error" + error("Pay_0028", "Pay_0028") + error("Pay_0029", "Pay_0029")
				+ error("Pay_0030", "Pay_0030"), errors);
	}

	@Test
	public void tooShortAccountNumberFailsTheRoutingCheck() throws Exception {
		String errors = new ValidateExtAcct().validateExtAcctFrm(addForm("Savings", "1", "021000021", "Home"));
		assertEquals("Validation Error" + error("Pay_0029", "Pay_0029"), errors);
		// an account number that is not all digits fails the same check
		errors = new ValidateExtAcct().validateExtAcctFrm(addForm("Savings", "12AB5678", "021000021", "Home"));
		assertEquals("Validation Error" + error("Pay_0029", "Pay_0029"), errors);
	}

	@Test
	public void otherStatesAreNotChecked() throws Exception {
		AddExternalAccountForm form = addForm("Check!ng", "1", "-1", " Home");
		// With this state set the checks do not run, so four bad fields still yield the empty
		// string.
		form.setState("AddAccPreConf_INIT");
		assertEquals("", new ValidateExtAcct().validateExtAcctFrm(form));
	}

	@Test
	public void editedNicknameIsReportedUnderPay_0100() throws Exception {
		ExtAccountEditForm form = new ExtAccountEditForm();
		form.setNickNameEdit("Home<script>");
		assertEquals("Validation Error" + error("Pay_0100", "Pay_0030"), new ValidateExtAcct().validateExtAcctEdtFrm(form));
		form.setNickNameEdit("Home account");
		assertEquals("", new ValidateExtAcct().validateExtAcctEdtFrm(form));
	}
}
