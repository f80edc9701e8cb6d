<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- Verify an external account: the client enters the cents of its two trial deposits --%>
<html>
<head><title>Verify External Account</title></head>
<body>
<h2>Verify External Account</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<logic:messagesNotPresent>
<table id="account">
	<tr><td>Nickname</td><td><bean:write name="ExtAccVerifyForm" property="extAccVerNName" /></td></tr>
	<tr><td>Financial institution</td><td><bean:write name="ExtAccVerifyForm" property="extAccVerFI" /></td></tr>
	<tr><td>Routing number</td><td><bean:write name="ExtAccVerifyForm" property="extRoutingNum" /></td></tr>
	<tr><td>Account type</td><td><bean:write name="ExtAccVerifyForm" property="accTypeDesc" /></td></tr>
	<tr><td>Account number</td><td><bean:write name="ExtAccVerifyForm" property="extAccVerAccNum" /></td></tr>
</table>
<logic:equal name="ExtAccVerifyForm" property="state" value="ExtAccVerify_INIT">
<logic:equal name="ExtAccVerifyForm" property="extAcctStatusFlag" value="Failure">
<bean:define id="attempts" name="ExtAccVerifyForm" property="extAccVerCount" type="java.lang.String" />
<p id="failure">The amounts do not match the trial deposits. Failed attempt <%= Integer.parseInt(attempts) - 1 %> of 3.</p>
</logic:equal>
<p>Enter the two trial deposit amounts sent to this account, in cents.</p>
<html:form action="/ExecExtAccVerify">
	<input type="hidden" name="action" value="extAccVerSubmitbut" />
	<input type="hidden" name="state" value="ExtAccVerify_INIT" />
	<input type="hidden" name="extAcctStatusFlag" value="" />
	<html:hidden property="cpyPayeeid" />
	<html:hidden property="extAccVerCount" />
	<html:hidden property="versionnum" />
	<html:hidden property="extAccVerNName" />
	<html:hidden property="extAccVerFI" />
	<html:hidden property="extRoutingNum" />
	<html:hidden property="extAccVerAccType" />
	<html:hidden property="accTypeDesc" />
	<html:hidden property="extAccVerAccNum" />
	<html:hidden property="extAccVerAccNum1" />
	<html:hidden property="created_date" />
	<html:hidden property="sign_up_mode" />
	<html:hidden property="account_owner" />
	<html:hidden property="account_form" />
	<html:hidden property="voided_check" />
	<p>First amount: $0.<input type="text" name="extAccVerAmt1" size="2" maxlength="2" /></p>
	<p>Second amount: $0.<input type="text" name="extAccVerAmt2" size="2" maxlength="2" /></p>
	<html:submit value="Verify" />
</html:form>
</logic:equal>
<logic:equal name="ExtAccVerifyForm" property="state" value="ExtAccVerify_Message">
<p id="message">The trial deposits have not reached this account yet. Please verify it once they appear on its statement.</p>
</logic:equal>
<logic:equal name="ExtAccVerifyForm" property="state" value="ExtAccVerify_Success">
<p id="success">The account is verified.</p>
</logic:equal>
<logic:equal name="ExtAccVerifyForm" property="state" value="ExtAccVerify_Failure">
<p id="locked">The amounts did not match three times. The account is locked.</p>
</logic:equal>
</logic:messagesNotPresent>
</body>
</html>
