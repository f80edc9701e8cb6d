/*
 * Serves an AJAX call with no form or forward. The transferType and amount request parameters go
 * with the user's principal to the delegate, and the string it returns is written as the whole
 * response body. Returning null from performTask tells Struts the response has already been
 * produced. Any failure is printed, the status is set to 202 and this code writes no body; start
 * and end timings go to the performance logger.
 */
package com.tcs.ebw.payments.action;

/**
 * Action Class - CheckConfigParamsAjax created for the payment screens.
 *
 * This class acts as ajax action class to get the configuration values of a transfer type
 * (request parameter transferType) checked against an amount (parameter amount): cut-off times,
 * amount limits and the like, "~"-separated.
 * 
 */
public class CheckConfigParamsAjaxAction extends com.tcs.ebw.mvc.action.EbwAction {

	private static final org.apache.log4j.Logger performanceLogger = org.apache.log4j.Logger.getLogger("MSPerformanceLogger");
	
	/**
	 * Method performTask for class -CheckConfigParamsAjaxAction.
	 * 
	 * Called for all controller classes for all transactions in the module. 
	 * This method act as a delegate and obtains the required business delegate and
	 * call the business method.
	 * 
	 * @param objActionMapping Map the parameter name of the request parameter to a ActionMapping Object
	 * @param objActionForm Structs form Bean
	 * @param request HTTP Servlet Request
	 * @param response HTTP Servlet Response
	 * @return always null; the configuration string is written directly to the response
	 * @throws Exception
	 * 
	 */
	@Override
	public org.apache.struts.action.ActionForward performTask(org.apache.struts.action.ActionMapping objActionMapping, org.apache.struts.action.ActionForm objActionForm, javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws Exception {

		//START-PERF
		long startTime = System.currentTimeMillis();
		long elapsedTime = 0;
		String sessionId = "";
      // getSession() creates a session if none exists, so the id is logged even for a first call.
      if(request.getSession() != null){
          sessionId = request.getSession().getId();
      }
      if (performanceLogger.isInfoEnabled()) {
          performanceLogger.info(new StringBuilder("IP Address : ").append(request.getRemoteAddr())
                  .append(" - Thread Id : ").append(Thread.currentThread().getId())
                  .append(" - Session Id : ").append(sessionId)
                  .append(" - ").append(this.getClass().getName())
                  .append(" - performTask(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse) - Start")
                  .toString());
      }
		//END-PERF
		
		try{
			com.tcs.ebw.common.util.EBWLogger.trace(this, "Starting performTask()");
			com.tcs.ebw.serverside.jaas.principal.UserPrincipal objUserPrincipal = getUserPrincipal(request);
			// Either parameter is null when absent from the request; both are passed on unchecked,
			// and amount stays the raw text.
			String transferType = request.getParameter("transferType");
	        String responseData = null;
	        com.tcs.ebw.payments.businessdelegate.CheckConfigParamsAjaxDelegate checkConfigParamsAjaxDlt = new com.tcs.ebw.payments.businessdelegate.CheckConfigParamsAjaxDelegate(objUserPrincipal);
	        responseData = checkConfigParamsAjaxDlt.checkConfigParamsAjax_INIT_iNIT(transferType, request.getParameter("amount"));
	  
	        // PrintWriter.write(String) reads the string's length, so a null result throws here
	        // and is handled by the catch below.
	        response.getWriter().write(responseData);
	        com.tcs.ebw.common.util.EBWLogger.trace(this, "Finished performTask()");
		}catch (Throwable ex) {
			ex.printStackTrace();
			// Only the status marks the failure; the "Finished" trace line is skipped and the
			// caller gets an empty body.
			response.setStatus(202);
		}
		//START-PERF
		elapsedTime = System.currentTimeMillis() - startTime;
		// The elapsed time, taken just above, includes writing the response.
		if (performanceLogger.isInfoEnabled()) {
	          performanceLogger.info(new StringBuilder("IP Address : ").append(request.getRemoteAddr())
                  .append(" - Thread Id : ").append(Thread.currentThread().getId())
                  .append(" - Session Id : ").append(sessionId)
                  .append(" - ").append(this.getClass().getName())
                  .append(" - performTask(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse) - End - ElapsedTime : ")
                  .append(elapsedTime)
                  .toString());
		}
		//END-PERF
		return null;
	}
}
