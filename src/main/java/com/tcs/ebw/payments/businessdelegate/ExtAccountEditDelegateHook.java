/*
 * Pre and post hooks around editing an external account: the INIT pair runs when the edit page
 * loads, and the Submitbut pair runs when the edit is submitted. The INIT post hook turns the
 * loaded account's status code into a display label and checks that status against the valid
 * statuses returned with it. The submit pre hook validates the form and stamps the logged-in
 * user's identifiers onto the transfer objects in objParam before the business call. The submit
 * post hook reads the resulting ServiceContext and either aborts or publishes business-rule errors
 * as JSON on the user principal.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.Payments.serverValidations.StatusConsistencyChk;
import com.tcs.Payments.serverValidations.ValidateExtAcct;
import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.ExtAccountEditForm;
import com.tcs.ebw.payments.transferobject.DAPChkInputDetails;
import com.tcs.ebw.payments.transferobject.DsPayTxnsNonDBTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefNonDBTO;
import com.tcs.ebw.payments.transferobject.ExtAcctEditOutTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ExtAccountEditDelegateHook extends BusinessDelegateHook {

	/**
	 * 
	 * pre delegate hook for initializing the extrenal account edit, once the
	 * page comes to view load.
	 * 
	 * @param objSourceForm
	 *            Formbean on which the business logic has to be performed
	 * @param objParam
	 *            Array containing the parameters for the Business Logic
	 * @param objParamType
	 *            Array containing the types of the parameters
	 * @param objUserPrincipal
	 *            UserPrincipal Object.
	 * @param retainDataMap
	 *            Map of retained data.
	 * @param objUserSessionObject
	 *            Map of user session data.
	 * @return Nothing.
	 */

	public void preExtAccountEditExtAccountEdit_INITextAccEditINIT(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception {
		EBWLogger.trace(this, "Starting preExtAccountEditExtAccountEdit_INITextAccEditSubmitbut");
		// Only the cast is done here, so a form that is not an ExtAccountEditForm fails with a
		// ClassCastException and nothing else happens on load.
		ExtAccountEditForm objExtAccountEdit = (ExtAccountEditForm) objSourceForm;
		
		EBWLogger.trace(this, "Finished preExtAccountEditExtAccountEdit_INITextAccEditSubmitbut");
	}

	/**
	 * 
	 * post delegate hook for initialising the external account edit, once the
	 * page comes to view load.
	 * 
	 * @param objSourceForm
	 *            Formbean on which the business logic has to be performed
	 * @param objTargetForm
	 *            Instance of the Formbean to be used to return the data
	 * @param objReturn
	 *            Contains the return value for the Business Logic
	 * @param objParam
	 *            Array containing the parameters for the Business Logic
	 * @param objUserPrincipal
	 *            UserPrincipal Object.
	 * @param retainDataMap
	 *            Map of retained data.
	 * @param objUserSessionObject
	 *            Map of user session data.
	 * @return Nothing.
	 */

	public void postExtAccountEditExtAccountEdit_INITextAccEditINIT(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) throws Exception {

		EBWLogger.trace(this, "Starting postExtAccountEditExtAccountEdit_INITextAccEditSubmitbut");
		try {
			ExtAccountEditForm objExtAccountEdit = (ExtAccountEditForm) objSourceForm;
			// objReturn must be an Object array whose slot 0 holds the loaded account and whose
			// slot 1 holds the list of statuses valid for this event.
			ExtAcctEditOutTO extAcctEditOutTO = (ExtAcctEditOutTO) ((Object[]) objReturn)[0];
			if (objExtAccountEdit.getCpypayeeid() != null
					|| objExtAccountEdit.getCpypayeeid() != "") {
				StatusConsistencyChk statusConsistency = new StatusConsistencyChk();
				ArrayList event_valid_statuses = (ArrayList) ((Object[]) objReturn)[1];
				String Verify_ExtAcctstatus = extAcctEditOutTO.getCpystatus();
				
				// Only codes 32 and 40 change the status label, and any other code leaves the
				// form's existing status as it was; for example, cpystatus "32" with
				// thirdpartyaccradio "YES" gives "Active (Outbound Only)", because both
				// comparisons ignore case.
				if(extAcctEditOutTO.getCpystatus().toString().equalsIgnoreCase("32"))
				 {
					if("Yes".equalsIgnoreCase(extAcctEditOutTO.getThirdpartyaccradio())){
						objExtAccountEdit.setStatus("Active (Outbound Only)");
					}else{
						objExtAccountEdit.setStatus("Active");
					}
 
					
                  }
				 
				  else if(extAcctEditOutTO.getCpystatus().toString().equalsIgnoreCase("40"))
				     {
					  objExtAccountEdit.setStatus("Awaiting Approval");
				     }
				// The consistency check runs after the label is set, so a CRITICAL result aborts
				// the load with MSERR001 even though the form was already changed.
				ServiceContext contextData = statusConsistency.verifyStatusConsistency(event_valid_statuses, Verify_ExtAcctstatus);
				EBWLogger.logDebug(this, "Max Severity : "
						+ contextData.getMaxSeverity());
				if (contextData.getMaxSeverity() == MessageType.CRITICAL) {
					throw new EbwException("MSERR001");
				}
			}

		} catch (Exception e) {
			// Exceptions are rethrown unchanged, so on any failure the finishing trace is skipped
			// and the caller sees the original exception.
			throw e;
		}
		EBWLogger.trace(this, "Finished postExtAccountEditExtAccountEdit_INITextAccEditSubmitbut");
	}

	/**
	 * 
	 * pre delegate hook for Inserting the records while the external account is
	 * in add mode.
	 * 
	 * @param objSourceForm
	 *            Formbean on which the business logic has to be performed
	 * @param objParam
	 *            Array containing the parameters for the Business Logic
	 * @param objParamType
	 *            Array containing the types of the parameters
	 * @param objUserPrincipal
	 *            UserPrincipal Object.
	 * @param retainDataMap
	 *            Map of retained data.
	 * @param objUserSessionObject
	 *            Map of user session data.
	 */

	public void preExtAccountEditExtAccountEdit_INITextAccEditSubmitbut(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception {

		EBWLogger.trace(this, "Starting preExtAccountEditExtAccountEdit_INITextAccEditSubmitbut");
		try {
			ExtAccountEditForm objExtAccountEdit = (ExtAccountEditForm) objSourceForm;
			// A validation error leaves the prehook as an exception, as on the add screen.
			String validationErr = new ValidateExtAcct().validateExtAcctEdtFrm(objExtAccountEdit);
			// A null or whitespace-only result means the form passed; any other text stops the
			// submit, with that text as the message, before any transfer object is touched.
			if ((validationErr != null) && (!validationErr.trim().equalsIgnoreCase(""))) {
				throw new Exception(validationErr);
			}
			// objParam[1] must be an Object array holding, by position, the transaction, the payee
			// reference, the payee log and, at index 4, the DAP check input; index 3 is not read
			// here.
			Object[] objarr = (Object[]) objParam[1];
			DsPayTxnsNonDBTO dsPayTxnsNDBTO = (DsPayTxnsNonDBTO) objarr[0];
			DsPayeeRefNonDBTO objdsPayeeRefNonDBTO = (DsPayeeRefNonDBTO) objarr[1];
			DsPayeeRefLogTO objdsPayeeRefLogTO = (DsPayeeRefLogTO) objarr[2];
			DAPChkInputDetails dapChkInputDetails = (DAPChkInputDetails) objarr[4];;

		
			
			// get the infomation of the logged in user.
			MMContext objMMContextData = objUserPrincipal.getContextData();
			String userName = "";
			String userId = "";
			String lifeTimeUserId = "";
			String clientIdentifier = "";
			String maskedClientIdentifier = "";
			String userRole = null;
			boolean isFA = false;
			StringBuffer userFullName = new StringBuffer();
			// The full name joins the non-empty first, middle and last names, with a space after
			// each of the first two; first "Ann", no middle name and last "Lee" give "Ann Lee",
			// while a first name alone leaves a trailing space.
			if ((objMMContextData.getFirstName() != null)
					&& (!objMMContextData.getFirstName().equalsIgnoreCase(""))) {
				userFullName.append(objMMContextData.getFirstName().toString());
				userFullName.append(" ");
			}
			if ((objMMContextData.getMiddleName() != null)
					&& (!objMMContextData.getMiddleName()
							.equalsIgnoreCase(""))) {
				userFullName.append(objMMContextData.getMiddleName().toString());
				userFullName.append(" ");
			}
			if ((objMMContextData.getLastName() != null)
					&& (!objMMContextData.getLastName().equalsIgnoreCase(""))) {
				userFullName.append(objMMContextData.getLastName().toString());
			}
			userName = userFullName.toString();

			// get the user Id of the loggedin user.
			userId = objMMContextData.getLoginId();
			// get the life time user id of the loggedin user.
			lifeTimeUserId = objMMContextData.getUuid();

			// get the client identifier of the userPrincipal.
			clientIdentifier = objMMContextData.getClientIdentifier();
			// get the masked client identifier for the userPrincipal.
			maskedClientIdentifier = objMMContextData
					.getMaskedClientIdentifier();

			// find the role of the logged in user FA or client.
			isFA = objMMContextData.isFA();

			// assign the role to a string variable.
			if (isFA) {
				// The role written to the payee log is the literal "FA" or "Client", taken from
				// the principal's context and not from the form.
				userRole = "FA";
			} else
				userRole = "Client";

			// setting the application owner key in db beans.
			if ((!objExtAccountEdit.getLifeuserid().toString()
					.equalsIgnoreCase(""))
					&& (objExtAccountEdit.getLifeuserid().toString().length() >= 1)) {
				// if life time user Id is not empty, setting the application
				// owner key with this value.
				objdsPayeeRefNonDBTO.setLifeUserId(objExtAccountEdit
						.getLifeuserid());
			} else {
				// if life time user Id is empty, setting the application owner
				// key with the lifeTimeUserId value of the userPrincipal.
				objdsPayeeRefNonDBTO.setLifeUserId(lifeTimeUserId);
			}
			// Only the payee reference record can take the form's life user id, while the
			// transaction, log and DAP objects always get the principal's uuid, so the two differ
			// whenever the form carries its own value.
			objdsPayeeRefNonDBTO.setKey_client(clientIdentifier);
			objdsPayeeRefNonDBTO.setKey_link(maskedClientIdentifier);

			dsPayTxnsNDBTO.setLifeuserid(lifeTimeUserId);
			dsPayTxnsNDBTO.setKey_client(clientIdentifier);
			dsPayTxnsNDBTO.setKey_link(maskedClientIdentifier);

			objdsPayeeRefLogTO.setLife_user_id(lifeTimeUserId);
			// The log records who made the change, with the display name in created_modified_by_id
			// and the login id in created_modified_by_emp_id.
			objdsPayeeRefLogTO.setCreated_modified_by_id(userName);
			objdsPayeeRefLogTO.setCreated_modified_by_role(userRole);
			objdsPayeeRefLogTO.setCreated_modified_by_emp_id(userId);
			objdsPayeeRefLogTO.setKey_client(clientIdentifier);
			objdsPayeeRefLogTO.setKey_link(maskedClientIdentifier);
			
			 dapChkInputDetails.setLife_user_id(lifeTimeUserId);
			
		} catch (Exception e) {
			throw e;
		}
		EBWLogger.trace(this, "Finished preExtAccountEditExtAccountEdit_INITextAccEditSubmitbut");
	}

	/**
	 * 
	 * postdelegate hook for Inserting the records while the external account is
	 * in add mode.
	 * 
	 * @param objSourceForm
	 *            Formbean on which the business logic has to be performed
	 * @param objTargetForm
	 *            Instance of the Formbean to be used to return the data
	 * @param objReturn
	 *            Contains the return value for the Business Logic
	 * @param objParam
	 *            Array containing the parameters for the Business Logic
	 * @param objUserPrincipal
	 *            UserPrincipal Object.
	 * @param retainDataMap
	 *            Map of retained data.
	 * @param objUserSessionObject
	 *            Map of user session data.
	 */

	public void postExtAccountEditExtAccountEdit_INITextAccEditSubmitbut(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) throws Exception {
		EBWLogger.trace(this, "Starting postExtAccountEditExtAccountEdit_INITextAccEditSubmitbut");
		try {
			ExtAccountEditForm objExtAccountEdit = (ExtAccountEditForm) objSourceForm;
			ExtAccountEditForm objExtAccountEdit1 = (ExtAccountEditForm) objTargetForm;
			// On submit, objReturn is a list whose first element is the ServiceContext of the
			// account update.
			ArrayList acctCreationResult = (ArrayList) objReturn;
			String brMessages = "";
			ServiceContext contextData = (ServiceContext) acctCreationResult.get(0);
			EBWLogger.logDebug(this, "Max Severity : "
					+ contextData.getMaxSeverity());
			// CRITICAL aborts with MSERR001, while ERROR and SEVERE are reported back on the form
			// instead; any lower severity leaves the target form untouched.
			if (contextData.getMaxSeverity() == MessageType.CRITICAL) {
				throw new EbwException("MSERR001");
			}
			if (contextData.getMaxSeverity() == MessageType.ERROR
					|| contextData.getMaxSeverity() == MessageType.SEVERE) {
				// Error markers go on the target form, not the source form, because the target is
				// the instance used to return data.
				objExtAccountEdit1.setSupFlag("error");
				ArrayList contextMessages = contextData.getMessages();
				ArrayList<Object> businessErrors = new ArrayList<Object>();;
				for (int i = 0; i < contextMessages.size(); i++) {
					Message objContextMess = (Message) contextMessages.get(i);
					// Only messages with code 100001 contribute, and only their first argument;
					// all other messages are left out of the errors sent back.
					if (objContextMess.getCode() == 100001) {
						
						ArrayList<Object> ObjErrArrayList = (ArrayList<Object>) (ArrayList) objContextMess.getArgs();
						businessErrors.add(ObjErrArrayList.get(0));
					} 

				}
				
				 HashMap<String ,  JSONArray> busniessErrorMessages = new HashMap<String, JSONArray>();
				 JSONArray jsonError = new JSONArray();
				 jsonError = JSONArray.fromObject(businessErrors);
				 objExtAccountEdit1.setBrErrors(true);
				 busniessErrorMessages.put("BusinessErrors", jsonError);
				 // The stored string has the shape {"BusinessErrors":[...]}; one matching message
				 // whose first argument is "X" yields {"BusinessErrors":["X"]}.
				 JSONObject jsonErrorMess = JSONObject.fromObject(busniessErrorMessages);
				 objUserPrincipal.setBrErrorMessages(jsonErrorMess.toString());
				 
			}

		} catch (Exception e) {
			throw e;
		}
		EBWLogger.trace(this, "Finished postExtAccountEditExtAccountEdit_INITextAccEditSubmitbut");
	}

}
