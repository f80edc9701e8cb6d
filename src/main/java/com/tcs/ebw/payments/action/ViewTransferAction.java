/*
 * Handles the view-transfer screen request. It reads the action and state from the form. For the
 * INIT action it picks one ViewTransferDelegate method by state, merges collections kept in the
 * user object into the result, and places that form in the request. It then records the mapping
 * path, action and state in the session, under a key built from the user object's session id. Any
 * Throwable leads either to the error page or to the input page with a saved message, and the
 * start and end of each call go to the performance logger with elapsed milliseconds.
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.mvc.action.EbwAction;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.businessdelegate.ViewTransferDelegate;
import com.tcs.ebw.payments.formbean.ViewTransferForm;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ViewTransferAction extends EbwAction {

	/**
	 * A separate named logger; the start and end entries share remote address, thread id and
	 * session id so the two lines of one call can be paired.
	 */
	private static final Logger performanceLogger = Logger.getLogger("MSPerformanceLogger");

	public ActionForward performTask(ActionMapping _objActionMapping, ActionForm _objForm,
			HttpServletRequest _objHttpServletRequest, HttpServletResponse _objHttpServletResponse) 
	throws Exception {

		long startTime = System.currentTimeMillis();
		long elapsedTime = 0;
		String sessionId = "";

		if(_objHttpServletRequest.getSession() != null){
			sessionId = _objHttpServletRequest.getSession().getId();
		}

		if(performanceLogger.isInfoEnabled()){
			performanceLogger.info("IP Address : " + _objHttpServletRequest.getRemoteAddr() + " - Thread Id : "+Thread.currentThread().getId()+ " - Session Id : "+sessionId+" - "+this.getClass().getName()+" - performTask(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse) - Start");
		}

		ActionForward objActionForward = null;

		ViewTransferForm objViewTransferForm = null;
		String action = "";
		String state = "";
		// The forward name used unless something else picks one; a successful INIT changes it to
		// ViewTransfer, and a failure changes it to errorpage or input.
		String returnPageName = "input";

		try {

			EBWLogger.trace(this, "Starting performTask()");

			objViewTransferForm = (ViewTransferForm)_objForm;

			//Get the UserPrincipal from request
			UserPrincipal objUserPrincipal = getUserPrincipal(_objHttpServletRequest);

			//Get the Action from objViewTransferForm
			action 	= objViewTransferForm.getAction();

			//Get the State from objViewTransferForm
			state 	= objViewTransferForm.getState();
			log("ViewTransferForm Action : " + action);
			log("ViewTransferForm State  : " + state);

			// create the postActionForm
			EbwForm objPostActionForm = null;
			String actionType=objViewTransferForm.getActionType();

			// An export request replaces the form's action with "export" and restores the previous
			// state, so the INIT branch below is not taken and the not-configured exception is
			// raised.
			if(actionType != null && actionType.length()>0 && actionType.equalsIgnoreCase("export"))
			{  
				action = "export";
				state = objViewTransferForm.getPrevState();
			}

			/** Put the form object into the Request **/
			_objHttpServletRequest.setAttribute("ViewTransferForm", objViewTransferForm);

			// based on Action call the corresponding business delegate
			if(action.equals("INIT")) 
			{
				/** *******************************************************************************
				 *  ViewTransfer Screen INIT flow will come here
				 *********************************************************************************** */								

				/** Instantiate the required business delegate **/
				ViewTransferDelegate objViewTransferDelegate = 
					new ViewTransferDelegate(objViewTransferForm, getUserObject(_objHttpServletRequest), objUserPrincipal);

				ViewTransferForm objViewTransferFrm = null;
				// Each state maps to exactly one delegate method, and the returned form replaces
				// the posted one in the request.
				if (state.equals("ViewTransfer_INIT")) 
				{
					/** execute the viewTransfer_INIT **/
					objViewTransferFrm = objViewTransferDelegate.viewTransfer_INIT_iNIT();
					objPostActionForm = objViewTransferFrm;
				}
				else if (state.equals("ViewTransfer_Recurring")) 
				{
					/** execute the viewTransfer_Recurring **/
					objViewTransferFrm = objViewTransferDelegate.viewTransfer_Recurring_iNIT();
					objPostActionForm = objViewTransferFrm;
				}
				else if (state.equals("ViewTransfer_OneTimeHistory")) 
				{
					/** execute the viewTransfer_OneTimeHistory **/
					objViewTransferFrm = objViewTransferDelegate.viewTransfer_OneTimeHistory_iNIT();
					objPostActionForm = objViewTransferFrm;
				}
				else if (state.equals("ViewTransfer_RecurringHistory")) 
				{
					/** execute the viewTransfer_RecurringHistory **/
					objViewTransferFrm = objViewTransferDelegate.viewTransfer_RecurringHistory_iNIT();
					objPostActionForm = objViewTransferFrm;
				}
				// When a ViewTransferForm is held in the user object, its collections are copied
				// into the freshly built form so they carry over to this request.
				if(getUserObject(_objHttpServletRequest).get("ViewTransferForm") != null){
					objViewTransferFrm.copyCollections((ViewTransferForm)getUserObject(_objHttpServletRequest).get("ViewTransferForm"));
				}
				_objHttpServletRequest.setAttribute("ViewTransferForm", objViewTransferFrm);


				returnPageName = "ViewTransfer";

			}
			else if (!action.equals("INIT"))
			{
				String str = "Action is not configured.";
				throw new Exception(str);
			}

			/** Store the action name to session **/
			String actnUrlPath = _objActionMapping.getPath();
			//Remove first '/' in the ActionMapping
			String actnUrl = actnUrlPath.substring(1, actnUrlPath.length());
			// Example: mapping path "/ViewTransfer", action INIT and state ViewTransfer_Recurring
			// give "ViewTransfer:INIT:ViewTransfer_Recurring".
			String addToSession = actnUrl+":"+action+":"+state;

			HashMap objSessionMap = new HashMap();
			// The session id may be missing from the user object, so the previous action is only stored when it is present
			if(getUserObject(_objHttpServletRequest).get("sessionid")!= null){
				// Stored under "<sessionid>_PrevActn", and reached only when nothing above threw.
				String key	= 	getUserObject(_objHttpServletRequest).get("sessionid")+"_PrevActn";
				_objHttpServletRequest.getSession().setAttribute(key,addToSession);	
			}
			EBWLogger.trace(this, "Finished performTask()");

		}
		catch (Throwable objThrow) {
			objThrow.printStackTrace();
			String objThrowMessage=objThrow.toString();

			// toString is "ClassName: message", so only the text after the first colon is kept;
			// "java.lang.Exception: 2" leaves "2". With no colon, indexOf gives -1 and the whole
			// string is kept.
			objThrowMessage=objThrowMessage.substring(objThrowMessage.indexOf(":")+1).trim();
			if(objThrowMessage.equalsIgnoreCase("2")){
				returnPageName="errorpage";
				// In the "2" case the page shows the cause's message, so that exception has to
				// carry a cause.
				_objHttpServletRequest.setAttribute("error",objThrow.getCause().getMessage());
			}else{
				returnPageName="input";

				saveErrorMessage(_objHttpServletRequest, objThrow);
			}
		}

		// The forward is looked up after the try/catch, so success and every failure path each
		// return a mapping entry.
		objActionForward = _objActionMapping.findForward(returnPageName);
		elapsedTime = (System.currentTimeMillis() - startTime);

		if(performanceLogger.isInfoEnabled()){
			performanceLogger.info("IP Address : " + _objHttpServletRequest.getRemoteAddr() + " - Thread Id : "+Thread.currentThread().getId()+ " - Session Id : "+sessionId+" - "+this.getClass().getName()+" - performTask(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse) - End - ElapsedTime : "+elapsedTime);
		}

		return objActionForward;
	}

}
