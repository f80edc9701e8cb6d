/*
 * Requests the account maintenance list through WebApp.get and checks the HTML with regular
 * expressions: each account row is found by its tr id, then searched for its status text, the
 * Edit, Delete or Verify links that status allows, and the awaiting class. The paging test lowers
 * ROWSPERPAGE in the database and restores 10 in a finally block, since the setting outlasts the
 * test.
 */
package com.tcs.ebw.payments.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.web.WebApp;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Test;

/**
 * The client's external accounts over HTTP (seed accounts 1001 to 1005, 2001 to 2004): each
 * listed with its status, the actions it allows and the awaiting flag, a page at a time.
 */
public class AccMaintenanceTest {

	/**
	 * INIT in the AccMaintenance_INIT state loads the list; paging requests append an actionType.
	 */
	private static final String LIST = "/ExecAccMaintenance.do?action=INIT&state=AccMaintenance_INIT";

	/**
	 * The row of an account on the page.
	 */
	private static String row(WebApp.Page page, String payeeId) {
		// DOTALL lets the reluctant group cross line breaks inside a row, and matching stops at
		// the first closing tr; null means the account is not on the page.
		Matcher m = Pattern.compile("<tr id=\"account" + payeeId + "\">(.*?)</tr>", Pattern.DOTALL).matcher(page.body);
		return m.find() ? m.group(1) : null;
	}

	private static List<String> accounts(WebApp.Page page) {
		List<String> ids = new ArrayList<String>();
		// Collects the ids of all account rows in page order.
		for (Matcher m = Pattern.compile("<tr id=\"account(\\w+)\">").matcher(page.body); m.find();)
			ids.add(m.group(1));
		return ids;
	}

	private static void setRowsPerPage(int rows) throws Exception {
		Hashtable environment = new Hashtable();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		Connection connection = ((DataSource) new InitialContext(environment).lookup(PropertyFileReader.getProperty("datasource_name"))).getConnection();
		try {
			// The list takes its page size from the SERVICEDEFMASTER row of
			// getExternalAccountsLIST.
			connection.createStatement().executeUpdate("UPDATE SERVICEDEFMASTER SET ROWSPERPAGE=" + rows
					+ " WHERE SERVICEID='getExternalAccountsLIST'");
		} finally {
			connection.close();
		}
	}

	@Test
	public void accountsAreListedWithTheirStatusesActionsAndTheAwaitingFlag() throws Exception {
		WebApp.Page page = WebApp.get(LIST);
		assertEquals(200, page.status);
		assertTrue(page.body, page.body.contains("<p id=\"awaiting\">"));

		String active = row(page, "2001");
		// The space in the nickname is rendered as &nbsp;.
		assertTrue(active, active.contains("Vacation&nbsp;Fund") && active.contains("XX-7788") && active.contains("Active (Outbound Only)"));
		assertTrue(active, active.contains("cpypayeeid=2001\">Edit</a>") && active.contains("Delete</a>") && !active.contains("Verify"));
		assertTrue(active, active.contains("class=\"notawaiting\""));
		String approval = row(page, "2002");
		assertTrue(approval, approval.contains("Awaiting Approval") && approval.contains(">Edit</a>"));
		String locked = row(page, "2003");
		assertTrue(locked, locked.contains("Failed trial deposit") && locked.contains("cpypayeeid=2003\">Delete</a>") && !locked.contains("Edit"));
		String awaiting = row(page, "1004");
		assertTrue(awaiting, awaiting.contains("Awaiting Trial Deposit Verification") && awaiting.contains("class=\"awaiting\""));
		// The Verify link spells its parameter cpyPayeeid, unlike cpypayeeid on Edit and Delete,
		// and these checks depend on that exact case.
		assertTrue(awaiting, awaiting.contains("cpyPayeeid=1004\">Verify</a>") && !awaiting.contains("Edit"));
		assertEquals("a deleted account is not listed", null, row(page, "2004"));
	}

	@Test
	public void withAPageSizeBelowTheAccountsTheFirstPageAndTheNextComeInTurn() throws Exception {
		setRowsPerPage(2);
		try {
			WebApp.Page first = WebApp.get(LIST);
			List<String> firstIds = accounts(first);
			assertEquals(first.body, 2, firstIds.size());
			Matcher pages = Pattern.compile("Page 1 of (\\d+)").matcher(first.body);
			// At two rows per page the seed accounts span at least two pages, so the first page
			// has a Next link and no Previous.
			assertTrue(first.body, pages.find() && Integer.parseInt(pages.group(1)) >= 2);
			assertTrue(first.body, first.body.contains("actionType=next\">Next</a>") && !first.body.contains("Previous"));

			WebApp.Page next = WebApp.get(LIST + "&actionType=next");
			assertTrue(next.body, next.body.contains("Page 2 of " + pages.group(1)));
			List<String> nextIds = accounts(next);
			assertFalse(nextIds.isEmpty());
			// The second page may only show accounts missing from the first.
			for (String id : nextIds)
				assertFalse(id, firstIds.contains(id));

			// prev from page 2 gives exactly the first page's ids, in the same order.
			assertEquals(firstIds, accounts(WebApp.get(LIST + "&actionType=prev")));
		} finally {
			setRowsPerPage(10);
		}
	}
}
