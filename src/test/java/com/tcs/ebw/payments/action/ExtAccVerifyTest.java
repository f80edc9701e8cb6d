/*
 * Checks the external account verification screen over HTTP, and provides the form and query
 * helpers that the other action tests import. form turns a page's hidden inputs into the
 * name-value array that WebApp.post takes, so a screen's state can be posted back. query opens a
 * new connection through the naming service for each call and closes it before returning. The
 * account's attempt counter and status are checked in the database after each step.
 */
package com.tcs.ebw.payments.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.web.WebApp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Test;

/**
 * Verifying an external account over HTTP (seed accounts 1001 to 1004): the screen, the trial
 * amounts right and wrong, the lock after the third failure, and the refusals.
 */
public class ExtAccVerifyTest {

	/**
	 * Only hidden inputs written exactly as type, then name, then value, with a name made of word
	 * characters, are matched; other markup is skipped.
	 */
	private static final Pattern HIDDEN = Pattern.compile("<input type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"");

	/**
	 * The hidden fields of the page, then the other fields given, as WebApp.post takes them.
	 */
	static String[] form(WebApp.Page page, String... fields) {
		ArrayList<String> form = new ArrayList<String>();
		for (Matcher m = HIDDEN.matcher(page.body); m.find();) {
			form.add(m.group(1));
			// Only the &amp; entity is turned back into &; other entities are posted as they
			// appear in the page.
			form.add(m.group(2).replace("&amp;", "&"));
		}
		// Extra fields are added after the hidden ones, so a name present in both is posted twice.
		for (String field : fields)
			form.add(field);
		return form.toArray(new String[form.size()]);
	}

	/**
	 * A connection to the application's database, from the DataSource that the naming service serves.
	 */
	public static Connection connection() throws Exception {
		Hashtable environment = new Hashtable();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		// The DataSource name comes from the property file, and the WebSphere naming factory
		// resolves it, so these helpers need the application server to be running.
		return ((DataSource) new InitialContext(environment).lookup(PropertyFileReader.getProperty("datasource_name"))).getConnection();
	}

	/**
	 * The first value that the query gives for the parameter, in the application's database.
	 */
	static String query(String sql, String parameter) throws Exception {
		// A new connection is opened for every query and closed in the finally block, even when
		// the query fails.
		Connection connection = connection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			statement.setString(1, parameter);
			ResultSet rs = statement.executeQuery();
			// Only the first column of the first row is returned; no row gives null.
			return rs.next() ? rs.getString(1) : null;
		} finally {
			connection.close();
		}
	}

	private static WebApp.Page init(String payeeId) throws Exception {
		return WebApp.get("/ExecExtAccVerify.do?action=INIT&state=ExtAccVerify_INIT&cpyPayeeid=" + payeeId);
	}

	private static WebApp.Page submit(WebApp.Page page, String cents1, String cents2) throws Exception {
		return WebApp.post("/ExecExtAccVerify.do", form(page, "extAccVerAmt1", cents1, "extAccVerAmt2", cents2));
	}

	@Test
	public void rightAmountsVerifyTheAccount() throws Exception {
		WebApp.Page page = init("1001");
		assertEquals(200, page.status);
		assertTrue(page.body, page.body.contains("Home Checking") && page.body.contains("XX-6789")
				&& page.body.contains("name=\"extAccVerAmt1\""));
		// Amounts are sent as two-digit cents, for example 07 for seven cents.
		page = submit(page, "23", "07");
		assertTrue(page.body, page.body.contains("id=\"success\""));
		assertEquals("32", query("SELECT CPYSTATUS FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1001"));
		assertEquals("Verified", query("SELECT LAST_ACTION FROM DS_PAYEE_REF_LOG WHERE CPYPAYEEID=? AND CPYSTATUS='32'", "1001"));
	}

	@Test
	public void wrongAmountsCountFailedAttemptsAndTheThirdLocksTheAccount() throws Exception {
		WebApp.Page page = submit(init("1002"), "11", "34");
		assertTrue(page.body, page.body.contains("Failed attempt 1 of 3"));
		// After one failure the attempt counter in CPYBRANCHSCODE is 2, while the status is
		// unchanged.
		assertEquals("2", query("SELECT CPYBRANCHSCODE FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1002"));
		assertEquals("31", query("SELECT CPYSTATUS FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1002"));
		// Two more wrong pairs make three failures; the third locks the account and changes its
		// status.
		page = submit(submit(page, "35", "12"), "35", "10");
		assertTrue(page.body, page.body.contains("id=\"locked\""));
		assertEquals("33", query("SELECT CPYSTATUS FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1002"));
		assertEquals("System : Failed attempt 3 of 3",
				query("SELECT USERCOMMENTS FROM DS_PAYEE_REF_LOG WHERE CPYPAYEEID=? AND CPYSTATUS='33'", "1002"));
	}

	@Test
	public void staleAttemptCountEndsOnTheBusinessRuleErrorPage() throws Exception {
		// The attempt count 3 is posted while the stored count is 1, so the submission is stale
		// and goes to the business-rule error.
		WebApp.Page page = WebApp.post("/ExecExtAccVerify.do", "action", "extAccVerSubmitbut", "state", "ExtAccVerify_INIT",
				"extAcctStatusFlag", "", "cpyPayeeid", "1004", "extAccVerCount", "3", "extAccVerAmt1", "02", "extAccVerAmt2", "41");
		assertTrue(page.body, page.body.contains(ResourceBundle.getBundle("ErrMessage").getString("Pay_0091")));
		// The counter is unchanged after the refusal.
		assertEquals("1", query("SELECT CPYBRANCHSCODE FROM DS_PAYEE_REF WHERE CPYPAYEEID=?", "1004"));
	}

	@Test
	public void accountNotAwaitingVerificationIsRefused() throws Exception {
		WebApp.Page page = init("1003");
		// An account in a status that cannot be verified gets status 202 and no amount fields.
		assertEquals(202, page.status);
		assertTrue(page.body, page.body.contains(ResourceBundle.getBundle("ErrMessage").getString("MSERR001")) && !page.body.contains("extAccVerAmt1"));
	}

	@Test
	public void trialDepositsSentTodayCannotBeVerifiedYet() throws Exception {
		WebApp.Page page = init("1004");
		// Account 1004's trial deposits are not yet open to verification, so the screen shows a
		// message instead of the amount fields.
		assertTrue(page.body, page.body.contains("id=\"message\"") && !page.body.contains("extAccVerAmt1"));
	}
}
