package com.tcs.ebw.payments.businessdelegate;

import com.tcs.Payments.serverValidations.ValidateExtAcct;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.AddAccPreConfForm;
import com.tcs.ebw.payments.formbean.AddExternalAccountForm;
import com.tcs.ebw.payments.transferobject.DsBypassTO;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * This program is used to record any consumer added accounts.
 */

public class AddExternalAccountDelegateHook extends BusinessDelegateHook
{
	/*
	 * This is the pre hook for Add External Account page 
	 */	
	public void preAddExternalAccountAddExternalAccount_INITINIT(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception
	{
		// Only fields of the first transfer object are overridden; the form itself is read but not
		// changed.
		EBWLogger.trace(this, "Starting preAddExternalAccountAddExternalAccount_INITINIT");
		@SuppressWarnings("unused")
		AddExternalAccountForm objAddExternalAccount = (AddExternalAccountForm)objSourceForm;
		try
		{

			//Override the BRANCH_CODE in the AddExtAcctInitTO
			//with the OU_ID property.

			Object[] addExtAcctInitTO = (Object[])objParam[1];
			
			// objParam[1] must be an Object[] whose element 0 is a DsConfigDetailsTO, or a
			// ClassCastException is raised. The TO is changed in place, so the service call that
			// follows reads the replaced branch code.
			DsConfigDetailsTO objDsConfigDetails = (DsConfigDetailsTO) addExtAcctInitTO[0];


			String qzBranchCode = PropertyFileReader.getProperty("OU_ID");
			objDsConfigDetails.setBranch_code(qzBranchCode);
		}
		catch(Exception  exception)
		{
			// The exception is rethrown unchanged, so the "Finished" trace below is logged only
			// when the override succeeds.
			throw exception;
		}

		EBWLogger.trace(this, "Finished preAddExternalAccountAddExternalAccount_INITINIT");

	}

	/*
	 * This is the post hook for Add External Account page 
	 */	
	public void postAddExternalAccountAddExternalAccount_INITINIT(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject)
	{
		EBWLogger.trace(this, "Starting postAddExternalAccountAddExternalAccount_INITINIT");
		// The cast still runs, so any form that is not an AddExternalAccountForm fails here with
		// ClassCastException.
		AddExternalAccountForm objAddExternalAccount = (AddExternalAccountForm)objSourceForm;
		EBWLogger.trace(this, "Finished postAddExternalAccountAddExternalAccount_INITINIT");

	}

	/*
	 * This is the pre hook for Add External Account page 
	 */	
	public void preAddExternalAccountAddExternalAccount_INITcontBut(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject)
	{
		EBWLogger.trace(this, "Starting preAddExternalAccountAddExternalAccount_INITcontBut");
		@SuppressWarnings("unused")
		AddExternalAccountForm objAddExternalAccount = (AddExternalAccountForm)objSourceForm;
		EBWLogger.trace(this, "Finished preAddExternalAccountAddExternalAccount_INITcontBut");

	}

	/*
	 * This is the post hook for Add External Account page 
	 */	
	public void postAddExternalAccountAddExternalAccount_INITcontBut(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject)
	{
		EBWLogger.trace(this, "Starting postAddExternalAccountAddExternalAccount_INITcontBut");
		@SuppressWarnings("unused")
		AddExternalAccountForm objAddExternalAccount = (AddExternalAccountForm)objSourceForm;
		EBWLogger.trace(this, "Finished postAddExternalAccountAddExternalAccount_INITcontBut");

	}


	/*
	 * This is the pre hook for Add External Account page 
	 */
	public void preAddExternalAccountAddExternalAccount_INITsubmitbut(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception
	{

		EBWLogger.trace(this, "Starting preAddExternalAccountAddExternalAccount_INITsubmitbut");

		try
		{
			AddExternalAccountForm objAddExternalAccount = (AddExternalAccountForm)objSourceForm;
			//Call function to validate form data
			ValidateExtAcct objValidateExtAcct =  new ValidateExtAcct();  
			String validationErr = objValidateExtAcct.validateExtAcctFrm(objAddExternalAccount);
			
			//Error Handling
			//If a validation error occurs then code flow jumps out of prehook with the error as an exception
			if((validationErr!=null)&&(!validationErr.trim().equalsIgnoreCase("")))
			{
				throw new Exception(validationErr);	
			}
			
			
			// objParam[1] must hold at least three elements, in this order: payee reference,
			// bypass, final payee. A different order or type fails with ClassCastException.
			Object[] objarr=(Object[])objParam[1];

			DsPayeeRefTO objdsPayeeRefTO1=(DsPayeeRefTO)objarr[0]; //Payee Reference
			DsBypassTO objdsBypassTO1=(DsBypassTO)objarr[1]; //Bypass
			DsPayeeRefTO objdsPayeeRefTO2=(DsPayeeRefTO)objarr[2]; //Final Payee
		
			// objUserPrincipal must be non-null and carry context data, or the name checks below
			// throw NullPointerException.
			MMContext objMMContextData =  objUserPrincipal.getContextData();

			//Build the user's full name
			StringBuffer userFullName=new StringBuffer();
			if((objMMContextData.getFirstName()!=null)&&(!objMMContextData.getFirstName().equalsIgnoreCase("")))
			{
				userFullName.append(objMMContextData.getFirstName());
				userFullName.append(" ");
			}
			if((objMMContextData.getMiddleName()!=null)&&(!objMMContextData.getMiddleName().equalsIgnoreCase("")))
			{
				userFullName.append(objMMContextData.getMiddleName());
				userFullName.append(" ");
			}
			if((objMMContextData.getLastName()!=null)&&(!objMMContextData.getLastName().equalsIgnoreCase("")))
			{
				userFullName.append(objMMContextData.getLastName());
			}
			String fullName=userFullName.toString();
			String client_id = objMMContextData.getLoginId();
			String lifeTimeUserId = objMMContextData.getUuid();

			String clientIdentifier = objMMContextData.getClientIdentifier();
			String maskedClientIdentifier = objMMContextData.getMaskedClientIdentifier();	
			
			
           String userRole=null;
	       
	       boolean isFA = objMMContextData.isFA(); //Fetching the User Type from context data
           if(isFA)
           {
        	   userRole="FA";
          }else{
        	   userRole="Client";
           }
           //TO 1 
           
	       objdsPayeeRefTO1.setLife_user_id(lifeTimeUserId);
	       // All three transfer objects get the same life user id, client key and masked key, so
	       // they stay consistent for one request.
	       objdsBypassTO1.setLife_user_id(lifeTimeUserId);
	       objdsPayeeRefTO2.setLife_user_id(lifeTimeUserId);
	       
	       //Setting the client identifier and masked client identifier
	       objdsPayeeRefTO1.setKey_client( clientIdentifier );
	       objdsPayeeRefTO1.setKey_link(maskedClientIdentifier);
	       
	       //TO2
	       objdsBypassTO1.setKey_client(clientIdentifier);
	       objdsBypassTO1.setKey_link(maskedClientIdentifier);
	       
	       //TO3
	       objdsPayeeRefTO2.setKey_client(clientIdentifier);
	       objdsPayeeRefTO2.setKey_link(maskedClientIdentifier);
	       
	       
	       		
		}
		catch(Exception  exception)
		{
			throw exception;
		}
		EBWLogger.trace(this, "Finished preAddExternalAccountAddExternalAccount_INITsubmitbut");
	}
	
	/*
	 * This is the post hook for Add External Account page 
	 */
	
	public void postAddExternalAccountAddExternalAccount_INITsubmitbut(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) throws Exception
	{
		EBWLogger.trace(this, "Starting postAddExternalAccountAddExternalAccount_INITsubmitbut");

		try
		{
			AddExternalAccountForm objAddExternalAccount = (AddExternalAccountForm)objSourceForm;
			AddAccPreConfForm objAddAccPreConf = (AddAccPreConfForm)objTargetForm;	 

			// objReturn must be an ArrayList with the ServiceContext at index 0 and the result
			// groups (an ArrayList of rows) at index 1.
			ArrayList ArrayRes = (ArrayList) objReturn;
			String brMessages = ""; //holds bussiness error
			//Fetch ServiceContext from ArrayList
			ServiceContext contextData = (ServiceContext) ArrayRes.get(0);
			
			//Fetch result groups from ArrayList
			ArrayList resultGroups = (ArrayList) ArrayRes.get(1);
			//Check if service returned error
			 
			EBWLogger.logDebug(this,"Max Severity : "+contextData.getMaxSeverity());

			//Failure case
			if(contextData.getMaxSeverity() == MessageType.CRITICAL )
			{
				// A CRITICAL severity stops processing here, so result rows are never examined for
				// a failed service.
				throw new EbwException("MSERR001");
			}
			//Check if resultgroups is available
			if(!resultGroups.isEmpty())
			{
				//Only the first tuple of the resultgroup is checked
				ArrayList resultRow = (ArrayList) resultGroups.get(0);
				// An empty first row leaves the target form untouched. A non-empty row needs at
				// least three elements, because index 2 holds the failure code.
				if(!resultRow.isEmpty())
				{
					EBWLogger.logDebug(this,"Failure value coming in AddAccountDelegateHook **** "+resultRow.get(2).toString());
					//Map the failure code to its error message
					if(resultRow.get(2).toString().equalsIgnoreCase("Failure1"))
					{
						// The ErrMessage bundle is looked up for the default locale. A missing
						// bundle or key throws MissingResourceException, which is rethrown below.
						ResourceBundle connProperties = ResourceBundle.getBundle("ErrMessage");
						String connError = connProperties.getString("Pay_0050");
						EBWLogger.logDebug(this,"connError --- Failure Error "+connError);
						objAddAccPreConf.setError(connError);
							
					}
					else if(resultRow.get(2).toString().equalsIgnoreCase("Failure2"))
					{
						ResourceBundle connProperties = ResourceBundle.getBundle("ErrMessage");
						String connError = connProperties.getString("Pay_0051");
						objAddAccPreConf.setError(connError);
					}
					
				}
				
			}
		}
		catch(Exception  exception)
		{
			throw exception;
		}
		EBWLogger.trace(this, "Finished postAddExternalAccountAddExternalAccount_INITsubmitbut");
	}

}
