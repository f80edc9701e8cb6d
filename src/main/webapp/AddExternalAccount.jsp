<%@ page contentType="text/html;charset=UTF-8" import="org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- Add an external account: Continue looks up the bank of the routing number, then submits --%>
<html>
<head><title>Add External Account</title></head>
<body>
<h2>Add External Account</h2>
<%-- A validation error reads "Validation Error" then code#Err_Code#text#Err_Separator# per check --%>
<logic:messagesPresent><ul id="errors"><html:messages id="error">
<% for (String text : error.replaceFirst("^Validation Error", "").split("#Err_Separator#")) { %>	<li><%= ResponseUtils.filter(text.replaceFirst("^.*#Err_Code#", "")) %></li>
<% } %></html:messages></ul></logic:messagesPresent>
<p>Business date: <bean:write name="AddExternalAccountForm" property="businessDate" ignore="true" /></p>
<html:form action="/ExecAddExternalAccount">
	<input type="hidden" name="action" value="submitbut" />
	<input type="hidden" name="state" value="AddExternalAccount_INIT" />
	<html:hidden property="businessDate" />
	<html:hidden property="bankName" />
	<table id="account">
		<tr><td>Account type</td><td><html:select property="acctype">
			<html:option value="">Select</html:option>
			<html:option value="PC">Personal Checking</html:option>
			<html:option value="BC">Business Checking</html:option>
			<html:option value="PS">Personal Savings</html:option>
			<html:option value="BS">Business Savings</html:option>
		</html:select></td></tr>
		<tr><td>Routing number</td><td><html:text property="routingNum" maxlength="9" /> <span id="bank"></span></td></tr>
		<tr><td>Account number</td><td><html:text property="bankAccnum" maxlength="17" /></td></tr>
		<tr><td>Nickname</td><td><html:text property="nickname" maxlength="30" /></td></tr>
	</table>
	<input type="button" value="Continue" onclick="contBut(this.form)" />
</html:form>
<script type="text/javascript">
function contBut(form) {
	var request = new XMLHttpRequest();
	request.open("GET", "ExecExtAcctAjax.do?action=contBut&state=AddExternalAccount_INIT&routingNum="
		+ encodeURIComponent(form.routingNum.value), true);
	request.onload = function() {
		var answer = request.responseText;
		if (answer.indexOf("ERRORMSG~") == 0) {
			document.getElementById("bank").textContent = answer.substring(9);
		} else {
			form.bankName.value = answer;
			form.submit();
		}
	};
	request.send();
}
</script>
</body>
</html>
