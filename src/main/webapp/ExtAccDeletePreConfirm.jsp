<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- An external account before it is deleted --%>
<html>
<head><title>Delete External Account</title></head>
<body>
<h2>Delete External Account</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<logic:messagesNotPresent>
<html:form action="/ExecExtAccDeletePreConfirm">
	<input type="hidden" name="action" value="extAccDelPreConfirmbut" />
	<input type="hidden" name="state" value="ExtAccDeletePreConfirm_INIT" />
	<html:hidden property="cpypayeeid" />
	<html:hidden property="versionnum" />
	<html:hidden property="businessDate" />
	<html:hidden property="nickName" />
	<html:hidden property="accNum1" />
	<html:hidden property="accType" />
	<html:hidden property="extRoutingNum" />
	<html:hidden property="cpyboname1" />
	<html:hidden property="sign_up_mode" />
	<html:hidden property="account_owner" />
	<html:hidden property="account_form" />
	<html:hidden property="voided_check" />
	<table id="account">
		<tr><td>Nickname</td><td><bean:write name="ExtAccDeletePreConfirmForm" property="nickName" /></td></tr>
		<tr><td>Financial institution</td><td><bean:write name="ExtAccDeletePreConfirmForm" property="cpyboname1" /></td></tr>
		<tr><td>Routing number</td><td><bean:write name="ExtAccDeletePreConfirmForm" property="extRoutingNum" /></td></tr>
		<tr><td>Account type</td><td><bean:write name="ExtAccDeletePreConfirmForm" property="accTypeDesc" /></td></tr>
		<tr><td>Account number</td><td><bean:write name="ExtAccDeletePreConfirmForm" property="accNum" /></td></tr>
	</table>
	<logic:equal name="ExtAccDeletePreConfirmForm" property="supFlag" value="DisplayWarning">
		<p id="warning">The pending transfers to this account will be cancelled.</p>
	</logic:equal>
	<html:submit value="Delete" />
</html:form>
</logic:messagesNotPresent>
</body>
</html>
