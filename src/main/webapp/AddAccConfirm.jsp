<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- The outcome of adding an external account --%>
<html>
<head><title>Add External Account</title></head>
<body>
<h2>Add External Account</h2>
<logic:messagesPresent><ul id="errors"><html:messages id="error"><li><bean:write name="error" /></li></html:messages></ul></logic:messagesPresent>
<logic:messagesNotPresent>
<logic:notEmpty name="AddAccConfirmForm" property="error">
<p id="error"><bean:write name="AddAccConfirmForm" property="error" /></p>
</logic:notEmpty>
<logic:empty name="AddAccConfirmForm" property="error">
<p id="confirm">The external account is added and awaits verification. Two trial deposits of less than $0.50
each are sent to it; once they appear on its statement, verify the account with their amounts.</p>
</logic:empty>
</logic:messagesNotPresent>
<p><a href="ExecAccMaintenance.do?action=INIT&amp;state=AccMaintenance_INIT">External accounts</a></p>
</body>
</html>
