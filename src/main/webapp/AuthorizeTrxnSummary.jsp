<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- Transfers awaiting authorisation (state AuthorizeTrxnSummary_INIT) and locked transfers
	(state AuthorizeTrxnSummary_Locked): the rows of each list after its header row --%>
<html>
<head><title>Authorize Transactions</title></head>
<body>
<h2>Authorize Transactions</h2>
<p><a href="ExecAuthorizeTrxnSummary.do?action=INIT&amp;state=AuthorizeTrxnSummary_INIT">Awaiting authorisation</a> |
	<a href="ExecAuthorizeTrxnSummary.do?action=INIT&amp;state=AuthorizeTrxnSummary_Locked">Locked</a></p>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<logic:messagesNotPresent>
<logic:notEmpty name="AuthorizeTrxnSummaryForm" property="authorizeTrxnsTableData">
<h3>Transactions awaiting authorisation</h3>
<table id="authorizeTrxns">
	<tr><th>Reference</th><th>Type</th><th>From account</th><th>To</th><th>Amount</th><th>Payment date</th><th>Created by</th></tr>
	<logic:iterate id="row" name="AuthorizeTrxnSummaryForm" property="authorizeTrxnsTableData" offset="1">
	<tr><logic:iterate id="cell" name="row"><td><bean:write name="cell" ignore="true" /></td></logic:iterate></tr>
	</logic:iterate>
</table>
</logic:notEmpty>
<logic:notEmpty name="AuthorizeTrxnSummaryForm" property="lockedTrxnsTableData">
<h3>Locked transactions</h3>
<table id="lockedTrxns">
	<tr><th>Reference</th><th>Type</th><th>From account</th><th>To</th><th>Amount</th><th>Payment date</th><th>Created by</th></tr>
	<logic:iterate id="row" name="AuthorizeTrxnSummaryForm" property="lockedTrxnsTableData" offset="1">
	<tr><logic:iterate id="cell" name="row"><td><bean:write name="cell" ignore="true" /></td></logic:iterate></tr>
	</logic:iterate>
</table>
</logic:notEmpty>
</logic:messagesNotPresent>
</body>
</html>
