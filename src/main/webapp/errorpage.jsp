<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Error</title></head>
<body>
<h2>Your request could not be completed</h2>
<p id="error"><bean:write name="error" scope="request" ignore="true" /></p>
</body>
</html>
