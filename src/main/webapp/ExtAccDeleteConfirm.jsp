<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%-- The external account after it was deleted --%>
<html>
<head><title>External Account Deleted</title></head>
<body>
<h2>External Account Deleted</h2>
<p id="confirm">The account is deleted. Reference number: <b id="refNum"><bean:write name="ExtAccDeleteConfirmForm" property="extAccDelConfDelRefNum" /></b></p>
</body>
</html>
