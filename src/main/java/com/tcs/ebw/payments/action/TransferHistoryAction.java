/*
 * Shows the transfer history screen. When state is "TransferHistory_INIT", action INIT fetches the
 * delegate's default list and "search" fetches its filtered list. Each returns a fresh form that
 * is put on the request before forwarding to "TransferHistory". The delegate is constructed per
 * request from the posted form, the user object map and the principal. Success records the
 * previous action in the session; a throwable of any kind yields status 202 and the "errorpage" or
 * "input" forward, and performance log lines mark start and end.
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.payments.formbean.TransferHistoryForm;

import org.apache.struts.action.ActionForward;

/**
 * Action Class - TransferHistoryAction created for TransferHistory.
 * 
 * This controller class acts as a central point for the generation of all external interaction 
 * with the operating environment. It lists the client's past transfers, all of them (INIT) or
 * those of a search (search), a page at a time.
 *
 */
public class TransferHistoryAction extends com.tcs.ebw.mvc.action.EbwAction {

	private static final org.apache.log4j.Logger performanceLogger = org.apache.log4j.Logger.getLogger( "MSPerformanceLogger" );
	/**
	 * Method performTask for class - TransferHistoryAction.
	 * 
	 * Called for all controller classes for all transactions in the module - All Actions. 
	 * This method act as a delegate and obtains the required business delegate and
	 * call the business method.
	 * 
	 * @param objActionMapping Map the parameter name of the request parameter to a ActionMapping Object
	 * @param objActionForm Structs form Bean
	 * @param request HTTP Servlet Request
	 * @param response HTTP Servlet Response
	 * @return ActionForward - Returns the appropriate mapping to be shown in the JSP
	 * @throws Exception
	 * 
	 */
	@Override
	public org.apache.struts.action.ActionForward performTask(org.apache.struts.action.ActionMapping objActionMapping, org.apache.struts.action.ActionForm objActionForm, javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws Exception {

		//START-PERF
		long startTime = System.currentTimeMillis();
		long elapsedTime = 0;
		String sessionId = "";
		// getSession() creates a session if the request has none, which gives the log line an id.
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

			com.tcs.ebw.common.util.EBWLogger.trace(this, "Starting performTask()");

			TransferHistoryForm objTransferHistoryForm = (TransferHistoryForm)objActionForm;
			com.tcs.ebw.serverside.jaas.principal.UserPrincipal objUserPrincipal = getUserPrincipal(request);

			String action = objTransferHistoryForm.getAction();
			String state = objTransferHistoryForm.getState();

			log("TransferHistoryForm Action : " + action);
			log("TransferHistoryForm State  : " + state);

			String actionType  = objTransferHistoryForm.getActionType();

			// Export requests are renamed to action "export" with the previous state restored.
			// Since only INIT and search are handled, they end in the exception below.
			if((actionType != null)&&(actionType.length() > 0))
			{
				if(actionType.equalsIgnoreCase("export"))
				{
					action = "export";
					state = objTransferHistoryForm.getPrevState();
				}
			}

			// The posted form is set first, so if the delegate throws the input page still finds
			// it.
			request.setAttribute("TransferHistoryForm", objTransferHistoryForm);

			if (action.equals("INIT"))
			{
				com.tcs.ebw.payments.businessdelegate.TransferHistoryDelegate objTransferHistoryDelegate = new com.tcs.ebw.payments.businessdelegate.TransferHistoryDelegate(objTransferHistoryForm, getUserObject(request), objUserPrincipal);

				TransferHistoryForm objTransferHistoryFrm = null;

				// Other states keep the result null. Setting the attribute then clears it, and a
				// stored form in the user object makes copyCollections throw into the catch.
				if (state.equals("TransferHistory_INIT"))
				{
					objTransferHistoryFrm = objTransferHistoryDelegate.transferHistory_INIT_iNIT();
				}

				// Collections from a form already held in the user object map are passed to the
				// new form's copyCollections before it is shown.
				if (getUserObject(request).get("TransferHistoryForm")!= null)
				{
					objTransferHistoryFrm.copyCollections((TransferHistoryForm)getUserObject(request).get("TransferHistoryForm"));
				}
				request.setAttribute("TransferHistoryForm", objTransferHistoryFrm);

				forwardTo ="TransferHistory";
			}
			else if (action.equals("search"))
			{
				com.tcs.ebw.payments.businessdelegate.TransferHistoryDelegate objTransferHistoryDelegate = new com.tcs.ebw.payments.businessdelegate.TransferHistoryDelegate(objTransferHistoryForm, getUserObject(request), objUserPrincipal);

				TransferHistoryForm objTransferHistoryFrm = null;

				if (state.equals("TransferHistory_INIT"))
				{
					// Only the delegate method differs from the INIT branch.
					objTransferHistoryFrm = objTransferHistoryDelegate.transferHistory_INIT_search();
				}

				if (getUserObject(request).get("TransferHistoryForm")!= null)
				{
					objTransferHistoryFrm.copyCollections((TransferHistoryForm)getUserObject(request).get("TransferHistoryForm"));
				}
				request.setAttribute("TransferHistoryForm", objTransferHistoryFrm);

				forwardTo ="TransferHistory";
			}
			else
			{
				// Any non-null action other than the two handled ones reaches here. A null action
				// already threw NullPointerException at action.equals above, and both paths go
				// through the catch.
				throw new Exception("Action is not configured.");
			}
			String actnUrlPath = objActionMapping.getPath();
			String actnUrl = actnUrlPath.substring(1, actnUrlPath.length());
			// Stored as the mapping path without its leading slash, then action and state, joined
			// by colons; substring(1) requires a non-empty path.
			String addToSession = actnUrl + ":" + action + ":" + state;
			if (getUserObject(request).get("sessionid")!= null)
			{
				String key =getUserObject(request).get("sessionid") + "_"+"PrevActn";
				request.getSession().setAttribute(key, addToSession);
			}

			com.tcs.ebw.common.util.EBWLogger.trace(this, "Finished performTask()");
		} catch (Throwable objThrow) {
			objThrow.printStackTrace();
			response.setStatus(202);
			// Only a throwable whose message, trimmed and compared ignoring case, is "2" goes to
			// the error page. All others, including those with no message, return to input.
			if(objThrow.toString().substring(objThrow.toString().indexOf(":")+1).trim().equalsIgnoreCase("2")){
				forwardTo = "errorpage";
				request.setAttribute("error", objThrow.getCause().getMessage());
			}else{
				forwardTo = "input";
				saveErrorMessage(request, objThrow);
			}
		}
		ActionForward returnActionForward =  objActionMapping.findForward(forwardTo);
		//START-PERF
		elapsedTime = System.currentTimeMillis() - startTime;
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
		return returnActionForward;
	}
}
