<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- Balance of an account: the enquiry's answer "account~balance" in request attribute
	BalanceEnqResult --%>
<html>
<head><title>Balance Enquiry</title></head>
<body>
<h2>Balance Enquiry</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<html:form action="/ExecBalanceEnq">
	<input type="hidden" name="action" value="INIT" />
	<input type="hidden" name="state" value="BalanceEnq_INIT" />
	<p>Account number: <html:text property="accountNo" /> <html:submit value="Enquire" /></p>
</html:form>
<logic:present name="BalanceEnqResult">
<logic:notEmpty name="BalanceEnqForm" property="accountNo">
<% String result = (String) request.getAttribute("BalanceEnqResult"); %>
<p id="balance">Account <b><bean:write name="BalanceEnqForm" property="accountNo" /></b>: balance
	<b><%= result.substring(result.lastIndexOf('~') + 1) %></b></p>
</logic:notEmpty>
</logic:present>
</body>
</html>
