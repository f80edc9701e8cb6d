<%@ page contentType="text/html;charset=UTF-8" import="org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- Change the nickname of an external account --%>
<html>
<head><title>Edit External Account</title></head>
<body>
<h2>Edit External Account</h2>
<%-- A validation error reads "Validation Error" then code#Err_Code#text#Err_Separator# per check --%>
<logic:messagesPresent><ul id="errors"><html:messages id="error">
<% for (String text : error.replaceFirst("^Validation Error", "").split("#Err_Separator#")) { %>	<li><%= ResponseUtils.filter(text.replaceFirst("^.*#Err_Code#", "")) %></li>
<% } %></html:messages></ul></logic:messagesPresent>
<logic:messagesNotPresent>
<html:form action="/ExecExtAccountEdit">
	<input type="hidden" name="action" value="extAccEditSubmitbut" />
	<input type="hidden" name="state" value="ExtAccountEdit_INIT" />
	<html:hidden property="cpypayeeid" />
	<html:hidden property="versionnum" />
	<html:hidden property="nickName" />
	<html:hidden property="finInstitution" />
	<html:hidden property="extRoutingNum" />
	<html:hidden property="accType" />
	<html:hidden property="accTypeDesc" />
	<html:hidden property="accNum" />
	<html:hidden property="accNumTemp" />
	<html:hidden property="extAccStatus" />
	<html:hidden property="status" />
	<html:hidden property="lifeuserid" />
	<html:hidden property="sign_up_mode" />
	<html:hidden property="account_owner" />
	<html:hidden property="account_form" />
	<html:hidden property="voided_check" />
	<table id="account">
		<tr><td>Financial institution</td><td><bean:write name="ExtAccountEditForm" property="finInstitution" /></td></tr>
		<tr><td>Routing number</td><td><bean:write name="ExtAccountEditForm" property="extRoutingNum" /></td></tr>
		<tr><td>Account type</td><td><bean:write name="ExtAccountEditForm" property="accTypeDesc" /></td></tr>
		<tr><td>Account number</td><td><bean:write name="ExtAccountEditForm" property="accNum" /></td></tr>
		<tr><td>Status</td><td><bean:write name="ExtAccountEditForm" property="status" /></td></tr>
		<tr><td>Nickname</td><td><input type="text" name="nickNameEdit" maxlength="30"
			value="<bean:write name="ExtAccountEditForm" property="nickName" />" /></td></tr>
	</table>
	<html:submit value="Save" />
</html:form>
</logic:messagesNotPresent>
</body>
</html>
