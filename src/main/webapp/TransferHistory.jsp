<%@ page contentType="text/html;charset=UTF-8" import="java.util.List,com.tcs.ebw.payments.formbean.TransferHistoryForm" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- The client's past transfers, all of them or those of a search, a page at a time, each with a
	link to its details. A row holds the columns of getTransferHistoryLIST
	(getSearchTransferHistoryLIST): 0 payment reference, 1 batch reference, 2 confirmation number,
	3 from, 4 to, 5 date, 6 amount, 7 status, 8 the actions it allows, 9 frequency. The search
	posts action search; the paging buttons repeat the action shown (the hidden field after them)
	with actionType. --%>
<%! /** The text of a cell of the table, empty for none. */
	String cell(List row, int i) { return row.get(i) == null ? "" : (String) row.get(i); } %>
<html>
<head><title>Transfer History</title></head>
<body>
<h2>Transfer History</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<% TransferHistoryForm form = (TransferHistoryForm) request.getAttribute("TransferHistoryForm"); %>
<html:form action="/ExecTransferHistory">
	<p>Account <html:text property="account" /> Confirmation number <html:text property="confirmationNo" /></p>
	<p>From <html:text property="startDate" /> to <html:text property="endDate" /> (MM/DD/YYYY)</p>
	<p>Amount from <html:text property="minAmount" /> to <html:text property="maxAmount" /></p>
	<p>Frequency <html:select property="frequency"><html:option value="">All</html:option>
		<html:option value="N">One-Time</html:option><html:option value="Y">Recurring</html:option></html:select>
	Status <html:select property="status"><html:option value="">All</html:option>
		<html:option value="4">Executed</html:option><html:option value="20">Cancelled</html:option>
		<html:option value="44">Not Approved</html:option><html:option value="46">Suspended</html:option>
		<html:option value="48">Returned</html:option></html:select></p>
	<button type="submit" name="action" value="search">Search</button>
<logic:notEmpty name="TransferHistoryForm" property="businessDate">
	<p id="businessDate">Business date: <bean:write name="TransferHistoryForm" property="businessDate" /></p>
</logic:notEmpty>
<logic:notEmpty name="TransferHistoryForm" property="transfersTableData">
<table id="transfers">
	<tr><th>Confirmation number</th><th>From</th><th>To</th><th>Date</th><th>Amount</th><th>Status</th><th>Frequency</th><th>Actions</th></tr>
<%	List rows = form.getTransfersTableData();
	for (int i = 1; i < rows.size(); i++) {
		List row = (List) rows.get(i);
		String state = ((String) row.get(9)).startsWith("Recurring") ? "ViewTransfer_RecurringHistory" : "ViewTransfer_OneTimeHistory"; %>
	<tr id="transfer<%= cell(row, 0) %>"><td><%= cell(row, 2) %></td><td><%= cell(row, 3) %></td><td><%= cell(row, 4) %></td>
		<td><%= cell(row, 5) %></td><td><%= cell(row, 6) %></td><td><%= cell(row, 7) %></td><td><%= cell(row, 9) %></td><td><%
		String[] actions = ((String) row.get(8)).split(",");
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
	<input type="hidden" name="state" value="TransferHistory_INIT" />
	<input type="hidden" name="openFlag" value="true" />
</html:form>
</body>
</html>
