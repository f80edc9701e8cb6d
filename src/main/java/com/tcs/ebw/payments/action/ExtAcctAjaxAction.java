/*
 * Answers an Ajax call from the add external account screen. When the action is contBut and the
 * state AddExternalAccount_INIT, it passes the routingNum parameter to AddExternalAccountDelegate
 * and writes the returned string straight to the response. It returns null, so Struts renders no
 * page and the body is only what was written. Any other action or state writes nothing. Errors are
 * printed and answered with status 202, and start and end timings go to the performance logger.
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.common.util.EBWLogger;

/**
 * Action Class - ExtAcctAjaxAction created for AddExtAccount.
 * 
 * This controller class acts as a central point for the generation of all external interaction 
 * with the operating environment.
 */
public class ExtAcctAjaxAction extends com.tcs.ebw.mvc.action.EbwAction {

	/**
	 * Shared category, so the start and end lines of a request match by IP, thread and session id.
	 */
	private static final org.apache.log4j.Logger performanceLogger = org.apache.log4j.Logger.getLogger("MSPerformanceLogger");
	
	/**
	 * Method performTask for class - ExtAcctAjaxAction.
	 * 
	 * Called for all controller classes for all transactions in the module - All Actions. 
	 * This method act as a delegate and obtains the required business delegate and
	 * call the business method.
	 * 
	 * @param objActionMapping Map the parameter name of the request parameter to a ActionMapping Object
	 * @param objActionForm Structs form Bean
	 * @param request HTTP Servlet Request
	 * @param response HTTP Servlet Response
	 * @return always null; the result is written directly to the response
	 * @throws Exception
	 * 
	 */
	@Override
	public org.apache.struts.action.ActionForward performTask(org.apache.struts.action.ActionMapping objActionMapping, org.apache.struts.action.ActionForm objActionForm, javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws Exception {

		//START-PERF
		long startTime = System.currentTimeMillis();
		long elapsedTime = 0;
		String sessionId = "";
      // getSession() creates a session if none exists, so the id is normally present.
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
		
		String forwardTo = "input";

		try {

			// Values come from request parameters, not the form bean; a missing action parameter
			// makes equals throw, which the catch turns into a 202 reply with an empty body.
			String action = request.getParameter("action");
			String state = request.getParameter("state");
			String screenName = request.getParameter("screenName");
			String routingNumber = request.getParameter("routingNum");
			
			
			EBWLogger.logDebug(this,"Routing number in Ajax ... "+routingNumber);
			

			
			if (action.equals("contBut")) {
				
				com.tcs.ebw.payments.businessdelegate.AddExternalAccountDelegate objAddExternalAccountDelegate = new com.tcs.ebw.payments.businessdelegate.AddExternalAccountDelegate();
				
				if (state.equals("AddExternalAccount_INIT")) {
					
					// The delegate receives the action and state as well as the routing number,
					// and its output string is the whole response body.
					String outputFx = objAddExternalAccountDelegate.addExternalAccount_INIT_contBut(action, state,routingNumber);
					response.getWriter().write(outputFx);
					   
				}
			}

		} catch (Throwable objThrow) {
			objThrow.printStackTrace();
			// Status 202 marks a failed call; nothing else is written.
			response.setStatus(202);

		}
		//START-PERF
		elapsedTime = System.currentTimeMillis() - startTime;
		// Elapsed milliseconds cover the whole call, failure included.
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
