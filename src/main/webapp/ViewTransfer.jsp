<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- One transfer's details. A recurring view adds the series' frequency and the transfers executed
	so far; a view of a past transfer adds the date it was executed. --%>
<html>
<head><title>Transfer Details</title></head>
<body>
<h2>Transfer Details</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<logic:messagesNotPresent>
<table id="transfer">
	<tr><td>Confirmation number</td><td><bean:write name="ViewTransferForm" property="confirmationNo" /></td></tr>
	<tr><td>Type</td><td><bean:write name="ViewTransferForm" property="transferType" /></td></tr>
	<tr><td>From</td><td><bean:write name="ViewTransferForm" property="fromAccount" /></td></tr>
	<tr><td>To</td><td><bean:write name="ViewTransferForm" property="toAccount" /></td></tr>
	<tr><td>Amount</td><td><bean:write name="ViewTransferForm" property="amount" /></td></tr>
	<tr><td>Date</td><td><bean:write name="ViewTransferForm" property="transferDate" /></td></tr>
	<tr><td>Status</td><td><bean:write name="ViewTransferForm" property="status" /></td></tr>
<logic:match name="ViewTransferForm" property="state" value="Recurring">
	<tr><td>Frequency</td><td><bean:write name="ViewTransferForm" property="frequency" /></td></tr>
	<tr><td>Transfers executed</td><td><bean:write name="ViewTransferForm" property="transfersDone" /></td></tr>
</logic:match>
<logic:match name="ViewTransferForm" property="state" value="History">
	<tr><td>Executed on</td><td><bean:write name="ViewTransferForm" property="executedDate" /></td></tr>
</logic:match>
</table>
</logic:messagesNotPresent>
</body>
</html>
