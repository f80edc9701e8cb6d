/*
 * Lists pending transfers and transfer history over HTTP and opens single transfers in the view
 * screen, checking which seed transfers each page shows. transfers pulls the TRnnn ids from the
 * table rows into a sorted set, so the checks ignore row order. Dates are computed with day
 * relative to the current date, so each expected value moves with the clock in the same way as the
 * dates the pages show. The search helpers post every filter field, leave account, confirmation
 * number and frequency empty, and vary only dates, amounts and status.
 */
package com.tcs.ebw.payments.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.web.WebApp;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Pending transfers, transfer history and a transfer's details over HTTP (seed transfers TR001
 * to TR004 pending, TR004 to TR009 past): each list with its statuses, the searches, and the
 * four views.
 */
public class TransfersTest {

	/**
	 * The seed transfers (TRnnn) the page lists.
	 */
	private static Set<String> transfers(WebApp.Page page) {
		// A TreeSet ignores the rows' order and counts an id only once, so it can be compared with
		// set directly.
		Set<String> ids = new TreeSet<String>();
		// Only row ids of the form transferTR followed by digits are collected, so other rows,
		// such as the trial deposit T1001A, never appear.
		for (Matcher m = Pattern.compile("<tr id=\"transfer(TR\\d+)\">").matcher(page.body); m.find();)
			ids.add(m.group(1));
		return ids;
	}

	private static Set<String> set(String... ids) {
		return new TreeSet<String>(Arrays.asList(ids));
	}

	/**
	 * Today moved by days, in the screens' date format.
	 */
	private static String day(int days) {
		// The calendar uses the default time zone; for example day(7) is the date one week from
		// today and day(-20) the date twenty days ago.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, days);
		return new SimpleDateFormat("MM/dd/yyyy").format(calendar.getTime());
	}

	private static WebApp.Page pendingSearch(String startDate, String endDate, String min, String max, String status) throws Exception {
		return WebApp.post("/ExecPendingTransfer.do", "action", "pendTrSearch", "state", "PendingTransfer_INIT", "openFlag", "true",
				"pendTrAccount", "", "pendTrConfirmationNo", "", "pendTrStartDate", startDate, "pendTrEndDate", endDate,
				"pendTrMinAmount", min, "pendTrMaxAmount", max, "pendTrFrequency", "", "pendTrStatus", status);
	}

	private static WebApp.Page historySearch(String startDate, String endDate, String min, String max, String status) throws Exception {
		return WebApp.post("/ExecTransferHistory.do", "action", "search", "state", "TransferHistory_INIT", "openFlag", "true",
				"account", "", "confirmationNo", "", "startDate", startDate, "endDate", endDate,
				"minAmount", min, "maxAmount", max, "frequency", "", "status", status);
	}

	private static String view(String state, String paypayref) throws Exception {
		WebApp.Page page = WebApp.get("/ExecViewTransfer.do?action=INIT&state=" + state + "&paypayref=" + paypayref + "&paybatchref=");
		assertEquals(200, page.status);
		// Runs of whitespace are collapsed to single spaces, so the contains checks do not depend
		// on the page's line breaks or indentation.
		return page.body.replaceAll("\\s+", " ");
	}

	@Test
	public void pendingTransfersListsThoseAwaitingApprovalScheduledOrSuspended() throws Exception {
		WebApp.Page page = WebApp.get("/ExecPendingTransfer.do?action=INIT&state=PendingTransfer_INIT");
		assertEquals(200, page.status);
		assertEquals(set("TR001", "TR002", "TR003", "TR004"), transfers(page));
		assertTrue(page.body, page.body.contains("<p id=\"businessDate\">"));
		// The check is confined to TR004's own row: the text runs from its opening tag up to its
		// first </tr>.
		String suspended = page.body.substring(page.body.indexOf("<tr id=\"transferTR004\">"));
		// The suspended transfer's Cancel is a plain span, not a link.
		assertTrue(suspended, suspended.substring(0, suspended.indexOf("</tr>")).contains("<span>Cancel</span>"));
		// In the page's HTML the query separators in the link are written as &amp;.
		assertTrue(page.body, page.body.contains("state=ViewTransfer_Recurring&amp;paypayref=TR002&amp;paybatchref=BT002\">View</a>"));
	}

	@Test
	public void transferHistoryListsThePastAndSuspendedOnes() throws Exception {
		WebApp.Page page = WebApp.get("/ExecTransferHistory.do?action=INIT&state=TransferHistory_INIT");
		assertEquals(200, page.status);
		// Suspended TR004 appears both here and in the pending list.
		assertEquals(set("TR004", "TR005", "TR006", "TR007", "TR008", "TR009"), transfers(page));
		assertTrue(page.body, page.body.contains("state=ViewTransfer_RecurringHistory&amp;paypayref=TR006"));
	}

	@Test
	public void aPendingSearchNarrowsByAmountDatesAndStatus() throws Exception {
		// The minimum and maximum amounts are the only filters here, 100 to 300.
		assertEquals(set("TR001", "TR002"), transfers(pendingSearch("", "", "100", "300", "")));
		// A date window from five to twenty days ahead, together with status 6, keeps TR001 and
		// TR002.
		assertEquals(set("TR001", "TR002"), transfers(pendingSearch(day(5), day(20), "", "", "6")));
		// With only an end date two days ahead, TR004 alone falls before it.
		assertEquals(set("TR004"), transfers(pendingSearch("", day(2), "", "", "")));
		// awaiting approval is status 2 or 80
		assertEquals(set("TR003"), transfers(pendingSearch("", "", "", "", "2")));
	}

	@Test
	public void aHistorySearchNarrowsByAmountDatesAndStatus() throws Exception {
		// An amount range of 100 to 500 keeps two past transfers.
		assertEquals(set("TR005", "TR006"), transfers(historySearch("", "", "100", "500", "")));
		// A window from 18 to 10 days ago keeps TR006 and TR009.
		assertEquals(set("TR006", "TR009"), transfers(historySearch(day(-18), day(-10), "", "", "")));
		assertEquals(set("TR005", "TR006"), transfers(historySearch("", "", "", "", "4")));
		// not approved is status 44, 50 or 52
		assertEquals(set("TR008"), transfers(historySearch("", "", "", "", "44")));
	}

	@Test
	public void theViewShowsOneTransferInEachOfItsFourStates() throws Exception {
		String oneTime = view("ViewTransfer_INIT", "TR001");
		// A one-time pending transfer shows its confirmation number, type, amount and date, but no
		// frequency and no execution date.
		assertTrue(oneTime, oneTime.contains("<td>CNF0001</td>") && oneTime.contains("<td>ACH Outgoing</td>")
				&& oneTime.contains("<td>250.00</td>") && oneTime.contains("<td>" + day(7) + "</td>") && oneTime.contains("<td>Scheduled</td>"));
		assertTrue(oneTime, !oneTime.contains("Frequency") && !oneTime.contains("Executed on"));

		String recurring = view("ViewTransfer_Recurring", "TR002");
		// A recurring pending transfer shows its frequency and how many transfers have run, but no
		// execution date.
		assertTrue(recurring, recurring.contains("<td>CNF0002</td>") && recurring.contains("<td>Recurring (Monthly)</td>")
				&& recurring.contains("<td>Transfers executed</td><td>1</td>") && !recurring.contains("Executed on"));

		String oneTimeHistory = view("ViewTransfer_OneTimeHistory", "TR005");
		// A past one-time transfer shows when it was executed and no frequency.
		assertTrue(oneTimeHistory, oneTimeHistory.contains("<td>CNF0005</td>") && oneTimeHistory.contains("<td>Executed</td>")
				&& oneTimeHistory.contains("<td>Executed on</td><td>" + day(-20) + "</td>") && !oneTimeHistory.contains("Frequency"));

		String recurringHistory = view("ViewTransfer_RecurringHistory", "TR006");
		assertTrue(recurringHistory, recurringHistory.contains("<td>CNF0006</td>") && recurringHistory.contains("<td>Recurring (Monthly)</td>")
				&& recurringHistory.contains("<td>Executed on</td><td>" + day(-16) + "</td>"));
	}

	@Test
	public void theViewShowsNoTrialDeposit() throws Exception {
		String trialDeposit = view("ViewTransfer_INIT", "T1001A");
		// A trial deposit is answered with a not-found message and no details, even though the
		// view page still returns status 200.
		assertTrue(trialDeposit, trialDeposit.contains("<li>Transfer T1001A was not found.</li>") && !trialDeposit.contains("<td>Amount</td>"));
	}
}
