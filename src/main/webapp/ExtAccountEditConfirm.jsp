<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%-- The external account after its nickname was changed --%>
<html>
<head><title>External Account Changed</title></head>
<body>
<h2>External Account Changed</h2>
<p id="confirm">The account is now called <b id="nickName"><bean:write name="ExtAccountEditForm" property="nickNameEdit" /></b>.</p>
<table id="account">
	<tr><td>Financial institution</td><td><bean:write name="ExtAccountEditForm" property="finInstitution" /></td></tr>
	<tr><td>Account type</td><td><bean:write name="ExtAccountEditForm" property="accTypeDesc" /></td></tr>
	<tr><td>Account number</td><td><bean:write name="ExtAccountEditForm" property="accNum" /></td></tr>
</table>
</body>
</html>
