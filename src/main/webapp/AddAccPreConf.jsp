<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- The new external account for confirmation, or why it cannot be added --%>
<html>
<head><title>Confirm External Account</title></head>
<body>
<h2>Confirm External Account</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<logic:notEmpty name="AddAccPreConfForm" property="error">
<p id="error"><bean:write name="AddAccPreConfForm" property="error" /></p>
<p><a href="ExecAddExternalAccount.do?action=INIT">Add an account</a></p>
</logic:notEmpty>
<logic:empty name="AddAccPreConfForm" property="error">
<table id="account">
	<tr><td>Nickname</td><td><bean:write name="AddAccPreConfForm" property="nickname" /></td></tr>
	<tr><td>Financial institution</td><td><bean:write name="AddAccPreConfForm" property="bankName" /></td></tr>
	<tr><td>Routing number</td><td><bean:write name="AddAccPreConfForm" property="routingNum" /></td></tr>
	<tr><td>Account type</td><td><logic:equal name="AddAccPreConfForm" property="acctype" value="PC">Personal Checking</logic:equal><logic:equal
		name="AddAccPreConfForm" property="acctype" value="BC">Business Checking</logic:equal><logic:equal
		name="AddAccPreConfForm" property="acctype" value="PS">Personal Savings</logic:equal><logic:equal
		name="AddAccPreConfForm" property="acctype" value="BS">Business Savings</logic:equal></td></tr>
	<tr><td>Account number</td><td><bean:write name="AddAccPreConfForm" property="bankAccnum" /></td></tr>
</table>
<p>Two trial deposits of less than $0.50 each will be sent to this account to verify it.</p>
<html:form action="/ExecAddAccPreConf">
	<input type="hidden" name="action" value="confirmbut" />
	<input type="hidden" name="state" value="AddAccPreConf_INIT" />
	<html:hidden property="acctype" />
	<html:hidden property="bankAccnum" />
	<html:hidden property="bankName" />
	<html:hidden property="businessDate" />
	<html:hidden property="nickname" />
	<html:hidden property="routingNum" />
	<html:submit value="Confirm" />
</html:form>
</logic:empty>
</body>
</html>
