/*
 * Handles the screen for editing an external account. It routes on the form's action and state to
 * ExtAccountEditDelegate, which loads the edit screen on INIT and applies the change on
 * extAccEditSubmitbut. The delegate's returned form, merged with collections from any
 * ExtAccountEditForm kept in the user object, becomes the request attribute the page reads.
 * PaymentsActionHook runs around the work, its post step chooses the final forward, and the last
 * "path:action:state" is recorded in the session. Start and end lines with elapsed time go to the
 * performance logger.
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.payments.formbean.ExtAccountEditForm;

import org.apache.struts.action.ActionForward;

/**
 * Action Class - ExtAccountEditAction created for ExtAccountEdit.
 * 
 * This controller class acts as a central point for the generation of all external interaction 
 * with the operating environment.
 *
 */
public class ExtAccountEditAction extends com.tcs.ebw.mvc.action.EbwAction {

	/**
	 * Same category as the other actions, so the start and end lines of one request can be paired
	 * by IP, thread and session id.
	 */
	private static final org.apache.log4j.Logger performanceLogger = org.apache.log4j.Logger.getLogger( "MSPerformanceLogger" );
	/**
	 * Method performTask for class - ExtAccountEditAction.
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
      // getSession() creates a session if needed, so the id is normally filled in.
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

				ExtAccountEditForm objExtAccountEditForm = (ExtAccountEditForm)objActionForm;
				com.tcs.ebw.serverside.jaas.principal.UserPrincipal objUserPrincipal = getUserPrincipal(request);

				PaymentsActionHook objPaymentsActionHook = new PaymentsActionHook();

				// Runs before action and state are read, so the hook can alter the form first.
				objPaymentsActionHook.preExtAccountEdit(objExtAccountEditForm, request, getUserObject(request), objUserPrincipal);

				String action = objExtAccountEditForm.getAction();
				String state = objExtAccountEditForm.getState();

				log("ExtAccountEditForm Action : " + action);
				log("ExtAccountEditForm State  : " + state);

				com.tcs.ebw.mvc.validator.EbwForm objPostActionForm = null;

				String actionType  = objExtAccountEditForm.getActionType();

				// An export request takes the action "export" and the saved previous state; no
				// branch below handles "export", so it ends in the not-configured exception.
				if((actionType != null)&&(actionType.length() > 0))
				{
					if(actionType.equalsIgnoreCase("export"))
					{
						action = "export";
						state = objExtAccountEditForm.getPrevState();
					}
				}

				// Set first so the page has the submitted form if a later step throws.
				request.setAttribute("ExtAccountEditForm", objExtAccountEditForm);

				if (action.equals("INIT"))
				{
					com.tcs.ebw.payments.businessdelegate.ExtAccountEditDelegate objExtAccountEditDelegate = new com.tcs.ebw.payments.businessdelegate.ExtAccountEditDelegate(objExtAccountEditForm, getUserObject(request), objUserPrincipal);

					ExtAccountEditForm objExtAccountEditFrm = null;

					if (state.equals("ExtAccountEdit_INIT"))
					{
						objExtAccountEditFrm = objExtAccountEditDelegate.extAccountEdit_INIT_extAcctINIT();

						objPostActionForm = objExtAccountEditFrm;
					}

					// Collections from an ExtAccountEditForm kept in the user object are copied
					// into the returned form.
					if (getUserObject(request).get("ExtAccountEditForm")!= null)
					{
						objExtAccountEditFrm.copyCollections((com.tcs.ebw.payments.formbean.ExtAccountEditForm)getUserObject(request).get("ExtAccountEditForm"));
					}
					request.setAttribute("ExtAccountEditForm", objExtAccountEditFrm);

					forwardTo ="ExtAccountEdit";
				}
				else if (action.equals("extAccEditSubmitbut"))
				{
					// Logs the payee id carried in the form before the form is handed to the
					// delegate.
					com.tcs.ebw.common.util.EBWLogger.logDebug(this, "Payeeid in action **** "+objExtAccountEditForm.getCpypayeeid());
					com.tcs.ebw.payments.businessdelegate.ExtAccountEditDelegate objExtAccountEditDelegate = new com.tcs.ebw.payments.businessdelegate.ExtAccountEditDelegate(objExtAccountEditForm, getUserObject(request), objUserPrincipal);

					ExtAccountEditForm objExtAccountEditFrm = null;

					// Only the ExtAccountEdit_INIT state calls the delegate, and the returned form
					// is passed to the post hook.
					if (state.equals("ExtAccountEdit_INIT"))
					{
						objExtAccountEditFrm = objExtAccountEditDelegate.extAccountEdit_INIT_extAccEditSubmitbut();

						objPostActionForm = objExtAccountEditFrm;
					}

					if (getUserObject(request).get("ExtAccountEditForm")!= null)
					{
						objExtAccountEditFrm.copyCollections((com.tcs.ebw.payments.formbean.ExtAccountEditForm)getUserObject(request).get("ExtAccountEditForm"));
					}
					request.setAttribute("ExtAccountEditForm", objExtAccountEditFrm);

					// A submit leads to the confirm page, while INIT returns to the edit screen.
					forwardTo ="ExtAccountEditConfirm";
				}

				else if (!action.equals("INIT"))
				{
					// Any action other than the two handled above raises this exception.
					throw new Exception("Action is not configured.");
				}
				String actnUrlPath = objActionMapping.getPath();
				// Strips the leading slash, so "/ExtAccountEdit" with INIT and ExtAccountEdit_INIT
				// becomes "ExtAccountEdit:INIT:ExtAccountEdit_INIT", stored under the user
				// object's session id plus "_PrevActn".
				String actnUrl = actnUrlPath.substring(1, actnUrlPath.length());
				String addToSession = actnUrl + ":" + action + ":" + state;
				java.util.HashMap hashPrevActn = new java.util.HashMap();
				if (getUserObject(request).get("sessionid")!= null)
				{
					String key =getUserObject(request).get("sessionid") + "_"+"PrevActn";
					request.getSession().setAttribute(key, addToSession);
				}

				// The forward returned by the post hook is the one used.
				forwardTo = objPaymentsActionHook.postExtAccountEdit(action, state, objExtAccountEditForm, objPostActionForm, request, getUserObject(request), objUserPrincipal, forwardTo);
				
				com.tcs.ebw.common.util.EBWLogger.trace(this, "Finished performTask()");
			} catch (Throwable objThrow) {
				objThrow.printStackTrace();
				// Failures answer with status 202.
				response.setStatus(202);
				// The text after the first colon of toString decides: a message of exactly "2"
				// leads to errorpage with the cause's message, and anything else goes to the input
				// page with the error saved.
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
		// Elapsed milliseconds cover the whole call, error path included.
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
