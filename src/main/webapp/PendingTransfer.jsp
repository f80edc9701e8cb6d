<%@ page contentType="text/html;charset=UTF-8" import="java.util.List,com.tcs.ebw.payments.formbean.PendingTransferForm" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- The client's pending transfers, all of them or those of a search, a page at a time, each with a
	link to its details. A row holds the columns of getPendingTransfersLIST (getSearchPaymentsLIST):
	0 payment reference, 1 batch reference, 2 confirmation number, 3 from, 4 to, 5 date, 6 amount,
	7 status, 8 frequency, 9 the actions it allows. The search posts action pendTrSearch; the
	paging buttons repeat the action shown (the hidden field after them) with actionType. --%>
<%! /** The text of a cell of the table, empty for none. */
	String cell(List row, int i) { return row.get(i) == null ? "" : (String) row.get(i); } %>
<html>
<head><title>Pending Transfers</title></head>
<body>
<h2>Pending Transfers</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<% PendingTransferForm form = (PendingTransferForm) request.getAttribute("PendingTransferForm"); %>
<html:form action="/ExecPendingTransfer">
	<p>Account <html:text property="pendTrAccount" /> Confirmation number <html:text property="pendTrConfirmationNo" /></p>
	<p>From <html:text property="pendTrStartDate" /> to <html:text property="pendTrEndDate" /> (MM/DD/YYYY)</p>
	<p>Amount from <html:text property="pendTrMinAmount" /> to <html:text property="pendTrMaxAmount" /></p>
	<p>Frequency <html:select property="pendTrFrequency"><html:option value="">All</html:option>
		<html:option value="N">One-Time</html:option><html:option value="Y">Recurring</html:option></html:select>
	Status <html:select property="pendTrStatus"><html:option value="">All</html:option>
		<html:option value="2">Awaiting Approval</html:option><html:option value="6">Scheduled</html:option>
		<html:option value="46">Suspended</html:option></html:select></p>
	<button type="submit" name="action" value="pendTrSearch">Search</button>
<logic:notEmpty name="PendingTransferForm" property="businessDate">
	<p id="businessDate">Business date: <bean:write name="PendingTransferForm" property="businessDate" /></p>
</logic:notEmpty>
<logic:notEmpty name="PendingTransferForm" property="pendingTransfersTableData">
<table id="pendingTransfers">
	<tr><th>Confirmation number</th><th>From</th><th>To</th><th>Date</th><th>Amount</th><th>Status</th><th>Frequency</th><th>Actions</th></tr>
<%	List rows = form.getPendingTransfersTableData();
	for (int i = 1; i < rows.size(); i++) {
		List row = (List) rows.get(i);
		String state = ((String) row.get(8)).startsWith("Recurring") ? "ViewTransfer_Recurring" : "ViewTransfer_INIT"; %>
	<tr id="transfer<%= cell(row, 0) %>"><td><%= cell(row, 2) %></td><td><%= cell(row, 3) %></td><td><%= cell(row, 4) %></td>
		<td><%= cell(row, 5) %></td><td><%= cell(row, 6) %></td><td><%= cell(row, 7) %></td><td><%= cell(row, 8) %></td><td><%
		String[] actions = ((String) row.get(9)).split(",");
		for (int a = 0; a < actions.length; a++) {
			if (actions[a].equals("View")) { %><a href="ExecViewTransfer.do?action=INIT&amp;state=<%= state %>&amp;paypayref=<%= cell(row, 0) %>&amp;paybatchref=<%= cell(row, 1) %>">View</a> <%
			} else { %><span><%= actions[a] %></span> <% }
		} %></td></tr>
<%	} %>
</table>
<%	if (form.getPaginationIndex() != null) {
		String[] pages = form.getPaginationIndex().split("~"); %>
	<p id="page">Page <%= pages[0] %> of <%= pages[1] %>
<%		if (!pages[0].equals("1")) { %><button type="submit" name="actionType" value="prev">Previous</button><% } %>
<%		if (!pages[0].equals(pages[1])) { %><button type="submit" name="actionType" value="next">Next</button><% } %></p>
<%	} %>
</logic:notEmpty>
	<input type="hidden" name="action" value="<%= form.getAction() %>" />
	<input type="hidden" name="state" value="PendingTransfer_INIT" />
	<input type="hidden" name="openFlag" value="true" />
</html:form>
</body>
</html>
