/*
 * Handles the external account verification screen. It reads the two small amounts the user typed,
 * turns them into decimal values on ExtAccVerifyForm, then routes on the form's action and state
 * to ExtAccVerifyDelegate. INIT loads the screen and stores the attempt count in the session.
 * extAccVerSubmitbut submits the amounts, and the status flag and attempt count then decide
 * whether the user may retry or whether the failure or success delegate method is called.
 * PaymentsActionHook runs before and after the work, and its post step has the last word on the
 * forward name. Each request also records "path:action:state" in the session and writes start and
 * end timings to the performance logger.
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.formbean.ExtAccVerifyForm;

import org.apache.struts.action.ActionForward;

/**
 * Action Class - ExtAccVerifyAction created for ExtAccVerify.
 * 
 * This controller class acts as a central point for the generation of all external interaction 
 * with the operating environment.
 *
 */
public class ExtAccVerifyAction extends com.tcs.ebw.mvc.action.EbwAction {

	/**
	 * Category logger shared by the action classes; the start and end lines of one request carry
	 * the same IP, thread and session id, so they can be paired.
	 */
	private static final org.apache.log4j.Logger performanceLogger = org.apache.log4j.Logger.getLogger( "MSPerformanceLogger" );
	int finalCount = 1;
	/**
	 * Holds the attempt count parsed from the form on the last INIT request; the same value is put
	 * in the session under "finalCount".
	 */
	int finalCountVal = 1;

	int s = 1;
	java.util.HashMap hashacccount = new java.util.HashMap();
	java.util.HashMap sessionhashacccount = null;

	/**
	 * Method performTask for class - ExtAccVerifyAction.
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
      // getSession() with no argument creates a session when none exists, so the id is normally
      // filled in; the empty string only remains if no session is returned.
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
				ExtAccVerifyForm objExtAccVerifyForm = (ExtAccVerifyForm)objActionForm;
				com.tcs.ebw.serverside.jaas.principal.UserPrincipal objUserPrincipal = getUserPrincipal(request);

				PaymentsActionHook objPaymentsActionHook = new PaymentsActionHook();

				// The pre hook runs before any value is read, so it can adjust the form first.
				objPaymentsActionHook.preExtAccVerify(objExtAccVerifyForm, request, getUserObject(request), objUserPrincipal);

				String action = request.getParameter("action");
				String state = request.getParameter("state");
				String screenName = request.getParameter("screenName");
				String verAmt1 = request.getParameter("extAccVerAmt1");
				String verAmt2 = request.getParameter("extAccVerAmt2");
				String accno1 = request.getParameter("extAccVerAccNum1");
				String accno2 = request.getParameter("extAccVerAccNum");
				String accFI = request.getParameter("extAccVerFI");
				
				String extAccverCount = objExtAccVerifyForm.getExtAccVerCount();		

				com.tcs.ebw.common.util.EBWLogger.logDebug(this, "verAmt11 *** Before Change ** in action "+verAmt1);
				com.tcs.ebw.common.util.EBWLogger.logDebug(this, "verAmt22 *** Before Change ** in action "+verAmt2);


				// The user enters only the digits after the decimal point, so "0." is put in front
				// before conversion: an entry of 12 becomes "0.12" and 5 becomes "0.5".
				String verAmt11 = "0."+verAmt1;
				String verAmt22 = "0."+verAmt2;

				objExtAccVerifyForm.setExtAccVerAmt1(ConvertionUtil.convertToDouble(verAmt11));
				objExtAccVerifyForm.setExtAccVerAmt2(ConvertionUtil.convertToDouble(verAmt22));

				com.tcs.ebw.common.util.EBWLogger.logDebug(this, "verAmt11 *** After Change ** in action "+objExtAccVerifyForm.getExtAccVerAmt1());
				com.tcs.ebw.common.util.EBWLogger.logDebug(this, "verAmt22 *** After Change ** in action "+objExtAccVerifyForm.getExtAccVerAmt2());


				// The form's action and state replace the values read from the request parameters,
				// so the routing below depends on the bound form alone.
				action = objExtAccVerifyForm.getAction();
				state = objExtAccVerifyForm.getState();

				log("ExtAccVerifyForm Action : " + action);
				log("ExtAccVerifyForm State  : " + state);

				com.tcs.ebw.mvc.validator.EbwForm objPostActionForm = null;

				String actionType  = objExtAccVerifyForm.getActionType();

				// An export request takes the action "export" and the state the form saved
				// earlier; since neither branch below matches "export", such a request ends in the
				// not-configured exception and the input forward.
				if((actionType != null)&&(actionType.length() > 0))
				{
					if(actionType.equalsIgnoreCase("export"))
					{
						action = "export";
						state = objExtAccVerifyForm.getPrevState();
					}
				}

				// Set before branching so the page still has the submitted form if a later step
				// throws; the successful branches replace it with the delegate's result.
				request.setAttribute("ExtAccVerifyForm", objExtAccVerifyForm);
				if (action.equals("INIT"))
				{
					com.tcs.ebw.payments.businessdelegate.ExtAccVerifyDelegate objExtAccVerifyDelegate = new com.tcs.ebw.payments.businessdelegate.ExtAccVerifyDelegate(objExtAccVerifyForm, getUserObject(request), objUserPrincipal);

					ExtAccVerifyForm objExtAccVerifyFrm = null;
					
					if (state.equals("ExtAccVerify_INIT"))
					{
						objExtAccVerifyFrm = objExtAccVerifyDelegate.extAccVerify_INIT_extAccVerINIT();

						objPostActionForm = objExtAccVerifyFrm;

						// The count must be a whole-number string; anything else throws
						// NumberFormatException, which the catch below turns into the input
						// forward. The int is boxed into an Integer for the session.
						finalCountVal = Integer.parseInt(objExtAccVerifyForm.getExtAccVerCount());
						
						request.getSession().setAttribute("finalCount", finalCountVal);
					}

					// When the user object holds an earlier ExtAccVerifyForm, its collections are
					// copied into the form sent to the page.
					if (getUserObject(request).get("ExtAccVerifyForm")!= null)
					{
						objExtAccVerifyFrm.copyCollections((com.tcs.ebw.payments.formbean.ExtAccVerifyForm)getUserObject(request).get("ExtAccVerifyForm"));
					}
					request.setAttribute("ExtAccVerifyForm", objExtAccVerifyFrm);

					forwardTo ="ExtAccVerify";
				}
				else if (action.equals("extAccVerSubmitbut"))
				{
					com.tcs.ebw.payments.businessdelegate.ExtAccVerifyDelegate objExtAccVerifyDelegate = new com.tcs.ebw.payments.businessdelegate.ExtAccVerifyDelegate(objExtAccVerifyForm, getUserObject(request), objUserPrincipal);

					ExtAccVerifyForm objExtAccVerifyFrm = null;

					if (state.equals("ExtAccVerify_INIT"))
					{
						objExtAccVerifyFrm = objExtAccVerifyDelegate.extAccVerify_INIT_extAccVerSubmitbut();
						
						// The status flag is read from the submitted form after the submit
						// delegate call. On failure the count decides: at 3 or less, say 2, the
						// amounts are cleared and the state is set back to ExtAccVerify_INIT so
						// the user can try again; above 3, say 4, the failure delegate method's
						// form replaces the result. A flag that is neither value keeps the submit
						// call's form.
						if(objExtAccVerifyForm.getExtAcctStatusFlag().equalsIgnoreCase("Failure")) {
							EBWLogger.logDebug(this, "Failure Case******** ");
							String countValDB = objExtAccVerifyForm.getExtAccVerCount();
							int countvalDB1 = Integer.parseInt(countValDB);
							
							int j=countvalDB1;
							if(j <= 3) {
								EBWLogger.logDebug(this, "Failure IF of Action < 3 ******** ");
								// The count is written back unchanged, only converted to a string.
								objExtAccVerifyForm.setExtAccVerCount(ConvertionUtil.convertToString(j));
								objExtAccVerifyFrm.setExtAccVerAmt1(null);
								objExtAccVerifyFrm.setExtAccVerAmt2(null);
								objExtAccVerifyForm.setState("ExtAccVerify_INIT");
							}
							else if(j > 3) {
								EBWLogger.logDebug(this, "Failure IF of Action > 3 ******** ");
								objExtAccVerifyFrm = objExtAccVerifyDelegate.extAccVerify_INIT_extAccVerSubmitbutFailure();
							} 
						} else if(objExtAccVerifyForm.getExtAcctStatusFlag().equalsIgnoreCase("Success")) {
							EBWLogger.logDebug(this, "Success Case******** ");
							objExtAccVerifyFrm = objExtAccVerifyDelegate.extAccVerify_INIT_extAccVerSubmitbutSuccess();
						}

						// Whichever of the three delegate calls produced this form, it is what the
						// post hook receives as the post-action form.
						objPostActionForm = objExtAccVerifyFrm;
					}

					if (getUserObject(request).get("ExtAccVerifyForm")!= null)
					{
						objExtAccVerifyFrm.copyCollections((com.tcs.ebw.payments.formbean.ExtAccVerifyForm)getUserObject(request).get("ExtAccVerifyForm"));
					}
					request.setAttribute("ExtAccVerifyForm", objExtAccVerifyFrm);

					forwardTo ="ExtAccVerify";
				}

				else if (!action.equals("INIT"))
				{
					// INIT was handled above, so this is reached by every action other than the
					// two handled ones.
					throw new Exception("Action is not configured.");
				}
				String actnUrlPath = objActionMapping.getPath();
				// Drops the leading slash of the mapping path, so "/ExtAccVerify" with INIT and
				// ExtAccVerify_INIT is stored as "ExtAccVerify:INIT:ExtAccVerify_INIT".
				String actnUrl = actnUrlPath.substring(1, actnUrlPath.length());
				String addToSession = actnUrl + ":" + action + ":" + state;
				java.util.HashMap hashPrevActn = new java.util.HashMap();
				if (getUserObject(request).get("sessionid")!= null)
				{
					// The key is the user object's session id plus "_PrevActn"; without that id
					// nothing is recorded.
					String key =getUserObject(request).get("sessionid") + "_"+"PrevActn";
					request.getSession().setAttribute(key, addToSession);
				}

				// The post hook gets the computed forward and may return a different one, which is
				// used as is.
				forwardTo = objPaymentsActionHook.postExtAccVerify(action, state, objExtAccVerifyForm, objPostActionForm, request, getUserObject(request), objUserPrincipal, forwardTo);
				
				com.tcs.ebw.common.util.EBWLogger.trace(this, "Finished performTask()");
			} catch (Throwable objThrow) {
				objThrow.printStackTrace();
				// Any failure answers with status 202 rather than an error code.
				response.setStatus(202);
				// Looks at the text after the first colon of the throwable's toString. An
				// Exception("2") gives "java.lang.Exception: 2", which matches and sends the page
				// to errorpage with the cause's message; other errors go back to the input page
				// with the saved message.
				if(objThrow.toString().substring(objThrow.toString().indexOf(":")+1).trim().equalsIgnoreCase("2")){
					forwardTo = "errorpage";
					request.setAttribute("error", objThrow.getCause().getMessage());
				}else{
					forwardTo = "input";
					saveErrorMessage(request, objThrow);
				}
			}
		// The forward is looked up by name in the mapping, so each name used above must exist
		// there.
		ActionForward returnActionForward =  objActionMapping.findForward(forwardTo);
		//START-PERF
		elapsedTime = System.currentTimeMillis() - startTime;
		// Elapsed time is in milliseconds from the start of performTask, error path included.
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
