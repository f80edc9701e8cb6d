/*
 * Handles a Struts request for the balance enquiry screen. It reads action and state from the
 * form, and for INIT builds the delegate from the form, the user object map and the principal,
 * then stores the delegate's answer on the request. A successful run records "path:action:state"
 * in the session under a key built from the user's session id, then forwards to "BalanceEnq". Any
 * throwable is caught, the status is set to 202, and the forward is chosen from the throwable's
 * text. Start and end lines with elapsed milliseconds go to the performance logger.
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.mvc.action.EbwAction;
import com.tcs.ebw.payments.businessdelegate.BalanceEnqDelegate;
import com.tcs.ebw.payments.formbean.BalanceEnqForm;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for the balance enquiry screen. Action "INIT" asks the delegate for the balance
 * of the form's account and puts its answer, "account~balance", in request attribute
 * "BalanceEnqResult". Any other action throws, and the request goes back to the "input" forward
 * with a saved error message.
 */
public class BalanceEnqAction extends EbwAction {

	private static final Logger performanceLogger = Logger.getLogger("MSPerformanceLogger");

	public ActionForward performTask(ActionMapping _objActionMapping, ActionForm _objForm,
			HttpServletRequest _objHttpServletRequest, HttpServletResponse _objHttpServletResponse) 
	throws Exception {

		long startTime = System.currentTimeMillis();
		long elapsedTime = 0;
		String sessionId = "";

		// getSession() without arguments creates a session when the request has none, so this also
		// starts one for a first visit; sessionId stays empty only if null comes back.
		if(_objHttpServletRequest.getSession() != null){
			sessionId = _objHttpServletRequest.getSession().getId();
		}

		if(performanceLogger.isInfoEnabled()){
			performanceLogger.info("IP Address : " + _objHttpServletRequest.getRemoteAddr() + " - Thread Id : "+Thread.currentThread().getId()+ " - Session Id : "+sessionId+" - "+this.getClass().getName()+" - performTask(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse) - Start");
		}

		String action = "";
		String state = "";
		// Stays "input" unless INIT succeeds, and the catch block sets it again either way.
		String returnPageName = "input";

		try {

			EBWLogger.trace(this, "Starting performTask()");

			BalanceEnqForm objBalanceEnqForm = (BalanceEnqForm)_objForm;

			//Get the UserPrincipal from request
			UserPrincipal objUserPrincipal = getUserPrincipal(_objHttpServletRequest);

			action 	= objBalanceEnqForm.getAction();
			state 	= objBalanceEnqForm.getState();
			log("BalanceEnqForm Action : " + action);
			log("BalanceEnqForm State  : " + state);

			/** Put the form object into the Request **/
			_objHttpServletRequest.setAttribute("BalanceEnqForm", objBalanceEnqForm);

			// Comparing from the literal keeps a null action from throwing here, so null falls to
			// the else branch. The state is read and logged but never tested.
			if("INIT".equals(action)) 
			{
				/** Instantiate the required business delegate **/
				BalanceEnqDelegate objBalanceEnqDelegate = 
					new BalanceEnqDelegate(objBalanceEnqForm, getUserObject(_objHttpServletRequest), objUserPrincipal);

				/** execute the balanceEnq_INIT **/
				_objHttpServletRequest.setAttribute("BalanceEnqResult", objBalanceEnqDelegate.balanceEnq_INIT_iNIT());

				returnPageName = "BalanceEnq";
			}
			else
			{
				String str = "Action is not configured.";
				// Thrown before the session write, so an unknown action leaves the previous action
				// record unchanged and ends on "input" with this message saved.
				throw new Exception(str);
			}

			/** Store the action name to session **/
			String actnUrlPath = _objActionMapping.getPath();
			//Remove first '/' in the ActionMapping
			String actnUrl = actnUrlPath.substring(1, actnUrlPath.length());
			// For a mapping path "/balanceEnq", action "INIT" and state "S" this yields
			// "balanceEnq:INIT:S"; a null state is appended as "null".
			String addToSession = actnUrl+":"+action+":"+state;

			if(getUserObject(_objHttpServletRequest).get("sessionid")!= null){
				String key	= 	getUserObject(_objHttpServletRequest).get("sessionid")+"_PrevActn";
				_objHttpServletRequest.getSession().setAttribute(key,addToSession);	
			}
			EBWLogger.trace(this, "Finished performTask()");

		}
		catch (Throwable objThrow) {
			objThrow.printStackTrace();
			_objHttpServletResponse.setStatus(202);
			String objThrowMessage=objThrow.toString();
			// Throwable.toString() is "class: message", so the text after the first colon is the
			// message: new Exception("2") gives "2" and the error page. With no message there is
			// no colon, indexOf returns -1, and substring(0) keeps the whole class name.
			objThrowMessage=objThrowMessage.substring(objThrowMessage.indexOf(":")+1).trim();
			if(objThrowMessage.equalsIgnoreCase("2")){
				returnPageName="errorpage";
				// Uses the cause's message as the error text, so this branch expects a throwable
				// built with a cause.
				_objHttpServletRequest.setAttribute("error",objThrow.getCause().getMessage());
			}else{
				returnPageName="input";
				saveErrorMessage(_objHttpServletRequest, objThrow);
			}
		}

		ActionForward objActionForward = _objActionMapping.findForward(returnPageName);
		elapsedTime = (System.currentTimeMillis() - startTime);

		if(performanceLogger.isInfoEnabled()){
			performanceLogger.info("IP Address : " + _objHttpServletRequest.getRemoteAddr() + " - Thread Id : "+Thread.currentThread().getId()+ " - Session Id : "+sessionId+" - "+this.getClass().getName()+" - performTask(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse) - End - ElapsedTime : "+elapsedTime);
		}

		return objActionForward;
	}

}
