/*
 * Drives the external account delete pre-confirmation screen, with PaymentsActionHook pre and post
 * calls around a branch on the form's action and state. INIT asks the delegate for a refreshed
 * form of the same type and forwards to "ExtAccDeletePreConfirm". "extAccDelPreConfirmbut" asks it
 * for the confirmation screen's form and forwards to "ExtAccDeleteConfirm". Each result form is
 * given the copy kept in the user object map and becomes the request attribute the page reads.
 * After the previous action is stored in the session, the post hook picks the final forward; any
 * throwable sends the request to "errorpage" or "input".
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.payments.formbean.ExtAccDeleteConfirmForm;
import com.tcs.ebw.payments.formbean.ExtAccDeletePreConfirmForm;

import org.apache.struts.action.ActionForward;

/**
 * Action Class - ExtAccDeletePreConfirmAction created for ExtAccDeletePreConfirm.
 * 
 * This controller class acts as a central point for the generation of all external interaction 
 * with the operating environment.
 *
 */
public class ExtAccDeletePreConfirmAction extends com.tcs.ebw.mvc.action.EbwAction {

	private static final org.apache.log4j.Logger performanceLogger = org.apache.log4j.Logger.getLogger( "MSPerformanceLogger" );
	/**
	 * Method performTask for class - ExtAccDeletePreConfirmAction.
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

				ExtAccDeletePreConfirmForm objExtAccDeletePreConfirmForm = (ExtAccDeletePreConfirmForm)objActionForm;
				com.tcs.ebw.serverside.jaas.principal.UserPrincipal objUserPrincipal = getUserPrincipal(request);

				PaymentsActionHook objPaymentsActionHook = new PaymentsActionHook();

				// The pre hook runs before action and state are read, so any change it makes to
				// them on the form decides the branch taken.
				objPaymentsActionHook.preExtAccDeletePreConfirm(objExtAccDeletePreConfirmForm, request, getUserObject(request), objUserPrincipal);

				String action = objExtAccDeletePreConfirmForm.getAction();
				String state = objExtAccDeletePreConfirmForm.getState();

				log("ExtAccDeletePreConfirmForm Action : " + action);
				log("ExtAccDeletePreConfirmForm State  : " + state);

				com.tcs.ebw.mvc.validator.EbwForm objPostActionForm = null;

				String actionType  = objExtAccDeletePreConfirmForm.getActionType();

				// An actionType of "export", in any case, replaces action with "export" and state
				// with the form's previous state. No branch below handles "export", so such a
				// request reaches the final throw and returns to "input" with a saved message.
				if((actionType != null)&&(actionType.length() > 0))
				{
					if(actionType.equalsIgnoreCase("export"))
					{
						action = "export";
						state = objExtAccDeletePreConfirmForm.getPrevState();
					}
				}

				// The incoming form is exposed first so the input page still has it if a later
				// step throws; the INIT branch replaces it.
				request.setAttribute("ExtAccDeletePreConfirmForm", objExtAccDeletePreConfirmForm);

				if (action.equals("INIT"))
				{
					com.tcs.ebw.payments.businessdelegate.ExtAccDeletePreConfirmDelegate objExtAccDeletePreConfirmDelegate = new com.tcs.ebw.payments.businessdelegate.ExtAccDeletePreConfirmDelegate(objExtAccDeletePreConfirmForm, getUserObject(request), objUserPrincipal);

					ExtAccDeletePreConfirmForm objExtAccDeletePreConfirmFrm = null;

					// Any other state leaves the result form null. The request attribute is then
					// set to null, or, when the user object holds a stored form, the
					// copyCollections call throws and the catch takes over.
					if (state.equals("ExtAccDeletePreConfirm_INIT"))
					{
						objExtAccDeletePreConfirmFrm = objExtAccDeletePreConfirmDelegate.extAccDeletePreConfirm_INIT_extAcctINIT();

						objPostActionForm = objExtAccDeletePreConfirmFrm;
					}

					// The user object map can hold a form under the screen's name; when present,
					// the new form's copyCollections is given that stored form.
					if (getUserObject(request).get("ExtAccDeletePreConfirmForm")!= null)
					{
						objExtAccDeletePreConfirmFrm.copyCollections((com.tcs.ebw.payments.formbean.ExtAccDeletePreConfirmForm)getUserObject(request).get("ExtAccDeletePreConfirmForm"));
					}
					request.setAttribute("ExtAccDeletePreConfirmForm", objExtAccDeletePreConfirmFrm);

					forwardTo ="ExtAccDeletePreConfirm";
				}
				else if (action.equals("extAccDelPreConfirmbut"))
				{
					com.tcs.ebw.payments.businessdelegate.ExtAccDeletePreConfirmDelegate objExtAccDeletePreConfirmDelegate = new com.tcs.ebw.payments.businessdelegate.ExtAccDeletePreConfirmDelegate(objExtAccDeletePreConfirmForm, getUserObject(request), objUserPrincipal);

					ExtAccDeleteConfirmForm objExtAccDeleteConfirmFrm = null;

					if (state.equals("ExtAccDeletePreConfirm_INIT"))
					{
						// Returns a form of the next screen's type, which becomes
						// objPostActionForm for the post hook.
						objExtAccDeleteConfirmFrm = objExtAccDeletePreConfirmDelegate.extAccDeletePreConfirm_INIT_extAccDelPreConfirmbut();

						objPostActionForm = objExtAccDeleteConfirmFrm;
					}

					if (getUserObject(request).get("ExtAccDeleteConfirmForm")!= null)
					{
						objExtAccDeleteConfirmFrm.copyCollections((com.tcs.ebw.payments.formbean.ExtAccDeleteConfirmForm)getUserObject(request).get("ExtAccDeleteConfirmForm"));
					}
					request.setAttribute("ExtAccDeleteConfirmForm", objExtAccDeleteConfirmFrm);

					forwardTo ="ExtAccDeleteConfirm";
				}

				else if (!action.equals("INIT"))
				{
					throw new Exception("Action is not configured.");
				}
				String actnUrlPath = objActionMapping.getPath();
				String actnUrl = actnUrlPath.substring(1, actnUrlPath.length());
				// For path "/extAccDel", action "INIT" and state "ExtAccDeletePreConfirm_INIT"
				// this gives "extAccDel:INIT:ExtAccDeletePreConfirm_INIT".
				String addToSession = actnUrl + ":" + action + ":" + state;
				java.util.HashMap hashPrevActn = new java.util.HashMap();
				if (getUserObject(request).get("sessionid")!= null)
				{
					String key =getUserObject(request).get("sessionid") + "_"+"PrevActn";
					request.getSession().setAttribute(key, addToSession);
				}

				// The hook receives the current forwardTo, and its return value is the forward
				// used. A null result form is passed when the state matched no case. It runs after
				// the session write, so the forward it picks does not change the recorded previous
				// action.
				forwardTo = objPaymentsActionHook.postExtAccDeletePreConfirm(action, state, objExtAccDeletePreConfirmForm, objPostActionForm, request, getUserObject(request), objUserPrincipal, forwardTo);
				
				com.tcs.ebw.common.util.EBWLogger.trace(this, "Finished performTask()");
			} catch (Throwable objThrow) {
				objThrow.printStackTrace();
				response.setStatus(202);
				// Same test on the throwable's text after its first colon: a message of exactly
				// "2" (case and surrounding spaces ignored) picks the error page and needs a cause
				// for its message.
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
