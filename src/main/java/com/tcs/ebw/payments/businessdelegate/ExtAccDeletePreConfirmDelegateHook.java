/*
 * Hooks that run before and after the service calls of an external-account deletion flow, which
 * has an initial load step and a pre-confirm step. The pre hooks fill transfer objects held in the
 * Object[] at objParam[1]: a branch code from a property file, and the user's identity and role
 * from the principal's context. The post hooks read the service result to set a warning flag on
 * the form, check status consistency, and turn business-rule messages into JSON stored on the
 * principal. The hooks keep no instance state and pass data only through the parameter array, the
 * forms and the principal.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.Payments.ms360Utils.MSCommonUtils;
import com.tcs.Payments.serverValidations.StatusConsistencyChk;
import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.ExtAccDeleteConfirmForm;
import com.tcs.ebw.payments.formbean.ExtAccDeletePreConfirmForm;
import com.tcs.ebw.payments.transferobject.DAPChkInputDetails;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.ExtAcctDeleteOutTO;
import com.tcs.ebw.payments.transferobject.MSUser_DetailsTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ExtAccDeletePreConfirmDelegateHook extends BusinessDelegateHook {
	/**
	 * Runs before the initial load service. objParam[1] must be an Object[] whose element 0 is a
	 * DsConfigDetailsTO. Its branch code is set from the "OU_ID" property so the service receives
	 * it.
	 */
	public void preExtAccountDeleteExtAccountDelete_INITextAccDeleteINIT(EbwForm objSourceForm,
			Object[] objParam, Class[] objParamType, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) throws Exception {
		EBWLogger
		.trace(
				this,
				"Starting preExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut");
		try {
			ExtAccDeletePreConfirmForm objExtAccDeletePreConfirm = (ExtAccDeletePreConfirmForm)objSourceForm;
			Object[] deleteTxnTO = (Object[]) objParam[1];
			DsConfigDetailsTO objDsConfigDetails =(DsConfigDetailsTO) deleteTxnTO[0];
			String qzBranchCode  = PropertyFileReader.getProperty("OU_ID");
			objDsConfigDetails.setBranch_code(qzBranchCode);
		} catch (Exception exception) {
			// Rethrows the exception unchanged, so the "Finished" trace is not logged when a cast
			// or index fails.
			throw exception;
		}
		EBWLogger
		.trace(
				this,
				"Finished preExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut");
	
	}
	/**
	 * Runs after the initial load. objReturn must be an Object[] holding an ExtAcctDeleteOutTO at
	 * index 1, at index 2 a list whose element 1 is itself a list, and at index 3 the list of
	 * valid statuses.
	 */
	public void postExtAccountDeleteExtAccountDelete_INITextAccDeleteINIT(EbwForm objSourceForm,
			EbwForm objTargetForm, Object objReturn, Object[] objParam,
			UserPrincipal objUserPrincipal, HashMap retainDataMap, HashMap objUserSessionObject)
	throws Exception {
		EBWLogger
		.trace(
				this,
				"Starting postExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut");
		try {	
			ExtAccDeletePreConfirmForm objExtAccDeletePreConfirm = (ExtAccDeletePreConfirmForm) objSourceForm;
			ExtAcctDeleteOutTO extAcctDeleteOutTO=(ExtAcctDeleteOutTO)((Object[])objReturn)[1];
			Object[] returnArray = (Object[])objReturn; 
			ArrayList arrayList=(ArrayList)returnArray[2];
			ArrayList innerList=(ArrayList)arrayList.get(1);
			
			// If the inner list's first element is the string "0", the form gets
			// NotDisplayWarning. Any other value, such as "2", gives DisplayWarning. A null first
			// element throws NullPointerException, which is rethrown.
			if(innerList.get(0).equals("0"))
			{
				objExtAccDeletePreConfirm.setSupFlag("NotDisplayWarning");
			}
			else
			{
				objExtAccDeletePreConfirm.setSupFlag("DisplayWarning");
			}
			
			/* For status consistency checks */
			
			if((objExtAccDeletePreConfirm.getCpypayeeid()!=null) || (objExtAccDeletePreConfirm.getCpypayeeid()!="")){
				// Compares the account's current status from the output TO with the statuses at
				// returnArray[3]. A CRITICAL maximum severity aborts the step with MSERR001.
				StatusConsistencyChk statusConsistency=new StatusConsistencyChk();
				ArrayList event_valid_statuses=(ArrayList)((Object[])objReturn)[3];
				String delete_ExtAcctstatus= extAcctDeleteOutTO.getCpystatus();
				ServiceContext contextData = statusConsistency.verifyStatusConsistency(event_valid_statuses,delete_ExtAcctstatus);
				EBWLogger.logDebug(this, "Max Severity : " + contextData.getMaxSeverity());
				if (contextData.getMaxSeverity() == MessageType.CRITICAL){		
					throw new EbwException("MSERR001");
				}
			}
			/* Status Consistencyends */


		} catch (Exception exception) {
			throw exception;
		}
		EBWLogger
		.trace(
				this,
				"Finished postExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut");
		
	}
	/**
	 * Runs before the pre-confirm service. Elements 1, 6 and 8 of the objParam[1] array are read,
	 * and element 9 is written, so the array needs at least ten slots in that layout.
	 */
	public void preExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut(EbwForm objSourceForm,
			Object[] objParam, Class[] objParamType, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) throws Exception {
		EBWLogger
		.trace(
				this,
				"Starting preExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut");
		try {
			ExtAccDeletePreConfirmForm objExtAccDeletePreConfirm = (ExtAccDeletePreConfirmForm)objSourceForm;
			Object[] objarr=(Object[]) objParam[1];
			DsPayTxnsLogTO objdsPayTxnsLogTO=(DsPayTxnsLogTO)objarr[6];
			DsPayeeRefLogTO objdsPayeeRefLogTO=(DsPayeeRefLogTO)objarr[1];
			DAPChkInputDetails dapChkInputDetails=(DAPChkInputDetails)objarr[8];	
	
			MMContext objMMContextData = objUserPrincipal.getContextData();
			MSCommonUtils objMSCommonUtils = new MSCommonUtils();
			// Builds the display name from the non-empty first, middle and last names, each
			// followed by a space except the last name. For example, "Ann", null and "Lee" give
			// "Ann Lee", while a first name alone gives "Ann " with a trailing space.
			StringBuffer userFullName = new StringBuffer();

			if(objMMContextData.getFirstName()!=null && !objMMContextData.getFirstName().equalsIgnoreCase(""))
			{
				userFullName.append(objMMContextData.getFirstName());
				userFullName.append(" ");
			}                		                		                		

			if(objMMContextData.getMiddleName()!=null && !objMMContextData.getMiddleName().equalsIgnoreCase(""))
			{
				userFullName.append(objMMContextData.getMiddleName());
				userFullName.append(" ");
			}                		                		                		

			if(objMMContextData.getLastName()!=null && !objMMContextData.getLastName().equalsIgnoreCase(""))
			{
				userFullName.append(objMMContextData.getLastName());
			}                		

			String userName = userFullName.toString();
			String userId = objMMContextData.getLoginId();
			String lifeTimeUserId=objMMContextData.getUuid();
			String clientIdentifier=objMMContextData.getClientIdentifier();
			String maskedClientIdentifier=objMMContextData.getMaskedClientIdentifier();
			
			String userRole=null;
			boolean isFA = objMMContextData.isFA();
			// The role is "FA" when the context marks the user as FA, otherwise "Client". This
			// same string is written into several audit fields below.
			if (isFA){ 
				userRole="FA";
			}else{
				userRole="Client";
			}

			MSUser_DetailsTO objMSUserDetails = new MSUser_DetailsTO();
			objMSUserDetails = objMSCommonUtils.setMSUserDetailsTO(objMMContextData);
			// Replaces slot 9 of the caller's parameter array in place, so the service call
			// receives the user details built from the context.
			objarr[9] = objMSUserDetails;  

			// Copies the identity values into the audit fields of the transaction log, the payee
			// reference log and the DAP check input before the service runs.
			objdsPayTxnsLogTO.setLife_user_id(lifeTimeUserId);
			objdsPayTxnsLogTO.setCreated_modified_by_id(userId);
			objdsPayTxnsLogTO.setCreated_modified_by_role(userRole);
			objdsPayTxnsLogTO.setCreated_modified_by_emp_id(userRole);
			objdsPayTxnsLogTO.setCreated_modified_by_name(userName);
			objdsPayTxnsLogTO.setPaygroupid(userRole);
			
			objdsPayeeRefLogTO.setLife_user_id(lifeTimeUserId);
			objdsPayeeRefLogTO.setCreated_modified_by_id(userName);
			objdsPayeeRefLogTO.setCreated_modified_by_role(userRole);
			objdsPayeeRefLogTO.setCreated_modified_by_emp_id(userId);
			objdsPayeeRefLogTO.setKey_client(clientIdentifier);
			objdsPayeeRefLogTO.setKey_link(maskedClientIdentifier);
			
			dapChkInputDetails.setLife_user_id(lifeTimeUserId);
			
		} catch (Exception exception) {
			throw exception;
		}
		EBWLogger
		.trace(
				this,
				"Finished preExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut");

	}
	
	/**
	 * Runs after the pre-confirm service. objReturn must be an ArrayList with a ServiceContext at
	 * index 0. A CRITICAL severity throws MSERR001. ERROR or SEVERE gathers business errors. Any
	 * other severity leaves the target form and the principal unchanged.
	 */
	public void postExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal, HashMap retainDataMap, HashMap objUserSessionObject)
			throws Exception {
		EBWLogger
		.trace(
				this,
				"Starting postExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut");

		try {
			ExtAccDeletePreConfirmForm objExtAccDeletePreConfirm = (ExtAccDeletePreConfirmForm) objSourceForm;
			ExtAccDeleteConfirmForm objExtAccDeleteConfirm = (ExtAccDeleteConfirmForm) objTargetForm;
			ArrayList acctDeltionResult=(ArrayList) objReturn; 
			String brMessages="";
			ServiceContext contextData =  (ServiceContext)acctDeltionResult.get(0);
			EBWLogger.logDebug(this,"Max Severity : "+ contextData.getMaxSeverity());
			if (contextData.getMaxSeverity() == MessageType.CRITICAL){		
				throw new EbwException("MSERR001");
			}//end of if Loop

			if ((contextData.getMaxSeverity() == MessageType.ERROR) || (contextData.getMaxSeverity() == MessageType.SEVERE)){
				ArrayList contextMessages = contextData.getMessages();
				ArrayList<Object> businessErrors = new ArrayList<Object>();
				// Only messages whose code is 100001 are kept, and each adds the first element of
				// its args list. For example, two such messages with args ["A"] and ["B","x"]
				// yield ["A","B"].
				for(int i = 0; i < contextMessages.size(); i++) {
					Message objContextMess =  (Message)contextMessages.get(i);
					if(objContextMess.getCode() == 100001) {
						ArrayList<Object> objBussErrString = (ArrayList<Object>)(ArrayList)objContextMess.getArgs();
						businessErrors.add(objBussErrString.get(0));		
					}//end of if loop		
				}//end of for loop
				HashMap<String, JSONArray> busniessErrorMessages = new HashMap();
				JSONArray jsonError = new JSONArray();
				// Produces {"BusinessErrors":[...]} as a string on the principal and sets the
				// brErrors flag on the target form. Both happen even when no message matched and
				// the array is empty.
				jsonError = JSONArray.fromObject(businessErrors);
				objExtAccDeleteConfirm.setBrErrors(true);
				busniessErrorMessages.put("BusinessErrors", jsonError);
				JSONObject jsonErrorMess = JSONObject.fromObject(busniessErrorMessages);
				objUserPrincipal.setBrErrorMessages(jsonErrorMess.toString());
			}//end of if Loop

		} catch (Exception exception) {
			// Rethrows unchanged, including the MSERR001 raised above, so the caller sees the
			// original exception.
			throw exception;
		}
		EBWLogger.trace(this, "Finished postExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut");

	}
}
