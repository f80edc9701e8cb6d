<%@ page contentType="text/html;charset=UTF-8" import="java.util.List,com.tcs.ebw.payments.formbean.AccMaintenanceForm" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- The client's external accounts, a page at a time, with links to verify, edit or delete each.
	A row of the table extAccMaintenance holds the columns of getExternalAccountsLIST as
	AccMaintenanceDelegateHook leaves them: 0 payee id, 1 image (1 awaiting, 2 not), 2 nickname,
	4 bank, 5 account number, 6 status, 7 the actions the account allows. --%>
<%! /** The text of a cell of the table, empty for none. */
	String cell(List row, int i) { return row.get(i) == null ? "" : (String) row.get(i); } %>
<html>
<head><title>External Accounts</title></head>
<body>
<h2>External Accounts</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<logic:messagesNotPresent>
<% AccMaintenanceForm form = (AccMaintenanceForm) request.getAttribute("AccMaintenanceForm"); %>
<logic:equal name="AccMaintenanceForm" property="awaitingExists" value="Exist">
<p id="awaiting">Accounts marked <span class="awaiting">*</span> await the verification of their trial deposits.</p>
</logic:equal>
<table id="extAccMaintenance">
	<tr><th></th><th>Nickname</th><th>Financial institution</th><th>Account number</th><th>Status</th><th>Actions</th></tr>
<%	List rows = (List) form.getExtAccMaintenanceCollection().getData();
	for (int i = 0; i < rows.size(); i++) {
		List row = (List) rows.get(i);
		String id = (String) row.get(0);
		String actions = (String) row.get(7); %>
	<tr id="account<%= id %>">
		<td class="<%= "1".equals(row.get(1)) ? "awaiting" : "notawaiting" %>"><%= "1".equals(row.get(1)) ? "*" : "" %></td>
		<td><%= cell(row, 2) %></td><td><%= cell(row, 4) %></td><td><%= cell(row, 5) %></td><td><%= cell(row, 6) %></td>
		<td><% if (actions.indexOf(">Edit<") >= 0) { %><a href="ExecExtAccountEdit.do?action=INIT&amp;state=ExtAccountEdit_INIT&amp;cpypayeeid=<%= id %>">Edit</a> <% } %><%
			if (actions.indexOf(">Verify<") >= 0) { %><a href="ExecExtAccVerify.do?action=INIT&amp;state=ExtAccVerify_INIT&amp;cpyPayeeid=<%= id %>">Verify</a> <% } %><%
			if (actions.indexOf(">Delete<") >= 0) { %><a href="ExecExtAccDeletePreConfirm.do?action=INIT&amp;state=ExtAccDeletePreConfirm_INIT&amp;cpypayeeid=<%= id %>">Delete</a><% } %></td>
	</tr>
<%	} %>
</table>
<%	if (form.getPaginationIndex() != null) {
		String[] pages = form.getPaginationIndex().split("~"); %>
<p id="page">Page <%= pages[0] %> of <%= pages[1] %>
<%		if (!pages[0].equals("1")) { %> <a href="ExecAccMaintenance.do?action=INIT&amp;state=AccMaintenance_INIT&amp;actionType=prev">Previous</a><% } %>
<%		if (!pages[0].equals(pages[1])) { %> <a href="ExecAccMaintenance.do?action=INIT&amp;state=AccMaintenance_INIT&amp;actionType=next">Next</a><% } %></p>
<%	} %>
</logic:messagesNotPresent>
</body>
</html>
