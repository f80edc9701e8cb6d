/*
 * Serves the pre-confirmation screen of a new external account. Action "confirmbut" at state
 * AddAccPreConf_INIT hands the posted AddAccPreConfForm to its delegate, which returns an
 * AddAccConfirmForm. That form is stored in the request under "AddAccConfirmForm" beside the
 * posted one, and the "AddAccConfirm" forward is chosen. A payments hook runs on the posted form
 * before the dispatch, and again afterwards with both forms and the forward. The path, action and
 * state are recorded in the session between those two hook calls.
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.payments.formbean.AddAccConfirmForm;
import com.tcs.ebw.payments.formbean.AddAccPreConfForm;

import org.apache.struts.action.ActionForward;

/**
 * Action Class - AddAccPreConfAction created for AddAccPreConf.
 * 
 * This controller class acts as a central point for the generation of all external interaction 
 * with the operating environment. On confirmation the new external account is created with its
 * two trial deposits, and the outcome is shown (AddAccConfirm).
 *
 */
public class AddAccPreConfAction extends com.tcs.ebw.mvc.action.EbwAction {

	private static final org.apache.log4j.Logger performanceLogger = org.apache.log4j.Logger.getLogger( "MSPerformanceLogger" );
	/**
	 * Method performTask for class - AddAccPreConfAction.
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
		// getSession() creates a session when none exists, so the log normally carries a real id.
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

			// A form bean of another type throws here, and the request ends at the input forward.
			AddAccPreConfForm objAddAccPreConfForm = (AddAccPreConfForm)objActionForm;
			com.tcs.ebw.serverside.jaas.principal.UserPrincipal objUserPrincipal = getUserPrincipal(request);

			PaymentsActionHook objPaymentsActionHook = new PaymentsActionHook();

			// Runs before action and state are read, so anything it sets on the form affects the
			// dispatch.
			objPaymentsActionHook.preAddAccPreConf(objAddAccPreConfForm, request, getUserObject(request), objUserPrincipal);

			String action = objAddAccPreConfForm.getAction();
			String state = objAddAccPreConfForm.getState();

			log("AddAccPreConfForm Action : " + action);
			log("AddAccPreConfForm State  : " + state);

			com.tcs.ebw.mvc.validator.EbwForm objPostActionForm = null;

			String actionType  = objAddAccPreConfForm.getActionType();

			// An export request replaces action with "export" and state with prevState. As only
			// "confirmbut" is served, it ends at the not-configured exception.
			if((actionType != null)&&(actionType.length() > 0))
			{
				if(actionType.equalsIgnoreCase("export"))
				{
					action = "export";
					state = objAddAccPreConfForm.getPrevState();
				}
			}

			// The posted form stays under its own name even after success, because the result goes
			// under a different attribute.
			request.setAttribute("AddAccPreConfForm", objAddAccPreConfForm);

			// The comparison is exact and case-sensitive, so "ConfirmBut" does not reach the
			// delegate; a null action throws here and ends at input.
			if (action.equals("confirmbut"))
			{
				com.tcs.ebw.payments.businessdelegate.AddAccPreConfDelegate objAddAccPreConfDelegate = new com.tcs.ebw.payments.businessdelegate.AddAccPreConfDelegate(objAddAccPreConfForm, getUserObject(request), objUserPrincipal);

				AddAccConfirmForm objAddAccConfirmFrm = null;

				// Any other state leaves the confirm form null, and null is what the request and
				// the post hook receive.
				if (state.equals("AddAccPreConf_INIT"))
				{
					objAddAccConfirmFrm = objAddAccPreConfDelegate.addAccPreConf_INIT_confirmbut();

					objPostActionForm = objAddAccConfirmFrm;
				}

				// The stored copy is looked up under the result's name, "AddAccConfirmForm", not
				// under the posted form's name.
				if (getUserObject(request).get("AddAccConfirmForm")!= null)
				{
					objAddAccConfirmFrm.copyCollections((AddAccConfirmForm)getUserObject(request).get("AddAccConfirmForm"));
				}
				request.setAttribute("AddAccConfirmForm", objAddAccConfirmFrm);

				forwardTo ="AddAccConfirm";
			}
			else
			{
				throw new Exception("Action is not configured.");
			}
			String actnUrlPath = objActionMapping.getPath();
			String actnUrl = actnUrlPath.substring(1, actnUrlPath.length());
			// With a mapping path "/AddAccPreConf" the record is
			// "AddAccPreConf:confirmbut:AddAccPreConf_INIT".
			String addToSession = actnUrl + ":" + action + ":" + state;
			if (getUserObject(request).get("sessionid")!= null)
			{
				String key =getUserObject(request).get("sessionid") + "_"+"PrevActn";
				request.getSession().setAttribute(key, addToSession);
			}

			// The hook gets the posted form and the confirm form as separate arguments, and its
			// return value becomes the forward looked up below.
			forwardTo = objPaymentsActionHook.postAddAccPreConf(action, state, objAddAccPreConfForm, objPostActionForm, request, getUserObject(request), objUserPrincipal, forwardTo);

			com.tcs.ebw.common.util.EBWLogger.trace(this, "Finished performTask()");
		} catch (Throwable objThrow) {
			objThrow.printStackTrace();
			response.setStatus(202);
			// The throwable's string, cut after its first colon and trimmed, decides the outcome:
			// "2" picks the error page with the cause's message, and anything else picks the input
			// page with a saved error message.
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
