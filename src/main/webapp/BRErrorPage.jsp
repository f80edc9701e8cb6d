<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.tcs.ebw.serverside.jaas.principal.UserPrincipal,net.sf.json.JSONArray,net.sf.json.JSONObject,org.apache.struts.util.ResponseUtils" %>
<%-- The business-rule messages of the signed-in user: {"BusinessErrors":[...]} as the delegate hooks store them --%>
<html>
<head><title>Business rule errors</title></head>
<body>
<h2>Your request could not be completed</h2>
<ul id="brErrors">
<%
	UserPrincipal objUserPrincipal = (UserPrincipal) session.getAttribute("UserPrincipal");
	String brErrorMessages = (objUserPrincipal == null) ? null : objUserPrincipal.getBrErrorMessages();
	if (brErrorMessages != null && brErrorMessages.length() > 0) {
		JSONArray businessErrors = JSONObject.fromObject(brErrorMessages).getJSONArray("BusinessErrors");
		for (int i = 0; i < businessErrors.size(); i++) {
%>	<li><%= ResponseUtils.filter(businessErrors.getString(i)) %></li>
<%
		}
	}
%>
</ul>
</body>
</html>
