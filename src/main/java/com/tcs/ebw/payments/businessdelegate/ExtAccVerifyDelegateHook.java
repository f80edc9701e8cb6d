/*
 * Hook methods for an external-account verification screen, written as pre/post pairs for the
 * initial load, the verify submit, and the follow-up success and failure submits. Each pre hook
 * reads the signed-in user's context (lifetime id, client identifier, masked client identifier,
 * and for audit records the full name, role and login id) and copies it onto the form or onto
 * transfer objects inside objParam[1]. Each post hook unpacks objReturn. A CRITICAL service
 * severity becomes an EbwException. ERROR or SEVERE messages with code 100001 become a JSON
 * "BusinessErrors" string stored on the user principal. Otherwise the hook sets form fields and a
 * state string.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.Payments.serverValidations.StatusConsistencyChk;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.ExtAccVerifyForm;
import com.tcs.ebw.payments.transferobject.DAPChkInputDetails;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsOut;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsNonDBTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefNonDBTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefTO;
import com.tcs.ebw.payments.transferobject.ExtAcctTrialStatusTO;
import com.tcs.ebw.payments.transferobject.ExtAcctVerifyOutTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Stateless apart from the arguments passed in; all data moves through the forms, the parameter
 * and return arrays, and the user principal.
 */
public class ExtAccVerifyDelegateHook extends BusinessDelegateHook {
	
	  /**
	   * Copies the lifetime user id, client key and masked client key from the user context onto
	   * the form, then sets the branch code on the DsConfigDetailsTO at index 2 of objParam[1].
	   * objParam[1] must be an Object[] of at least three elements with that type at index 2, or a
	   * ClassCastException or ArrayIndexOutOfBoundsException propagates.
	   */
	  public void preExtAccVerifyExtAccVerify_INIT(EbwForm objSourceForm,Object[] objParam,Class[] objParamType,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject) throws Exception
		  {
		       EBWLogger.trace(this,"Starting preExtAccVerifyExtAccVerify_INIT");
			  try
			  {
				   ExtAccVerifyForm objExtAccVerify=(ExtAccVerifyForm)objSourceForm;
				   
				    MMContext objMMContextData=objUserPrincipal.getContextData();
					// Builds "first middle last", skipping null or empty parts and adding a space
					// after first and middle only; e.g. first "Ann", middle null, last "Lee" gives
					// "Ann Lee", while a missing last name leaves a trailing space, "Ann ".
					StringBuffer userFullName=new StringBuffer();
					if((objMMContextData.getFirstName())!=null && !((objMMContextData.getFirstName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getFirstName());
						userFullName.append(" ");
					}
					if((objMMContextData.getMiddleName())!=null && !((objMMContextData.getMiddleName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getMiddleName());
						userFullName.append(" ");
					}
					if((objMMContextData.getLastName())!=null && !((objMMContextData.getLastName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getLastName());				
					}
					String userName=userFullName.toString();
					String userId=objMMContextData.getLoginId();
					String lifeTimeUserId=objMMContextData.getUuid();
					String clientIdentifier=objMMContextData.getClientIdentifier();
					String maskedClientIdentifier=objMMContextData.getMaskedClientIdentifier();
					String userRole=null;
					// The role is derived from the single isFA flag, so any user who is not FA is
					// recorded as "Client".
					boolean isFA=objMMContextData.isFA();
					
					if(isFA){
						userRole="FA";
					}else{
						userRole="Client";
					}
					
					objExtAccVerify.setLifeuserid(lifeTimeUserId);
			        objExtAccVerify.setKey_client(clientIdentifier);
			        objExtAccVerify.setKey_link(maskedClientIdentifier);
			        //Obtain the DsConfigDetailsTO Object and set the Branch Code from the OU_ID property
			        Object[] extAccVerifyInitTO=(Object[])objParam[1];
			        DsConfigDetailsTO objDsConfigDetails=(DsConfigDetailsTO)extAccVerifyInitTO[2];
			        // The branch code comes from the OU_ID property, not from the user context, so
			        // it is the same for every user this hook serves.
			        String qzBranchCode=PropertyFileReader.getProperty("OU_ID");
					objDsConfigDetails.setBranch_code(qzBranchCode);
			  }

			  catch(Exception exception)
			  {
				// Rethrows unchanged; the only effect of the try block is that the "Finished"
				// trace below is skipped when something fails.
				throw exception;
			  }
			  EBWLogger.trace(this,"Finished preExtAccVerifyExtAccVerify_INIT");
		  }
		  
	  /**
	   * Expects objReturn to be an Object[] holding ExtAcctVerifyOutTO at 0, the list of valid
	   * statuses at 1, DsConfigDetailsOut at 2 and ExtAcctTrialStatusTO at 3. Dates and the trial
	   * status go onto the source form, identity keys onto the target form. When the source form
	   * carries a payee id, the hook also runs the status check and chooses the state.
	   */
	  public void postExtAccVerifyExtAccVerify_INIT(EbwForm objSourceForm,EbwForm objTargetForm,Object objReturn,Object[] objParam,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject) throws Exception
		  {
		       EBWLogger.trace(this,"Starting postExtAccVerifyExtAccVerify_INIT");
			  try
			  {
				  ExtAccVerifyForm objExtAccVerify=(ExtAccVerifyForm)objSourceForm;
				  ExtAccVerifyForm objTargetExtAccVerify=(ExtAccVerifyForm)objTargetForm;
			      ExtAcctVerifyOutTO extAcctVerifyOutTO=(ExtAcctVerifyOutTO)((Object[])objReturn)[0];
				 
				  DsConfigDetailsOut dsConfigDetailsOut =(DsConfigDetailsOut)((Object[])objReturn)[2];
				  ExtAcctTrialStatusTO extAcctTrialStatusTO= (ExtAcctTrialStatusTO)((Object[])objReturn)[3];
				  								
				// The business date is stored on the form as a string and converted back to a Date
				// further down, so both conversions must use matching formats in ConvertionUtil.
				objExtAccVerify.setBusinessDate(ConvertionUtil.convertToString(dsConfigDetailsOut.getBusiness_date()));
				//Set the values from the Obtained Objects
			    objExtAccVerify.setPayccsstatuscode(extAcctTrialStatusTO.getPayccsstatuscode());
				// Payment date and status code come from the trial-status object, not from the
				// verification output at index 0.
				objExtAccVerify.setPaypymtdate(ConvertionUtil.convertToString(extAcctTrialStatusTO.getPaypymtdate()));
				//Obtaining the LifeUserId ,key_client,key_link from Session.
												       
					MMContext objMMContextData=objUserPrincipal.getContextData();
					StringBuffer userFullName=new StringBuffer();
					if((objMMContextData.getFirstName())!=null && !((objMMContextData.getFirstName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getFirstName());
						userFullName.append(" ");
					}
					if((objMMContextData.getMiddleName())!=null && !((objMMContextData.getMiddleName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getMiddleName());
						userFullName.append(" ");
					}
					if((objMMContextData.getLastName())!=null && !((objMMContextData.getLastName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getLastName());				
					}
					String userName=userFullName.toString();
					String userId=objMMContextData.getLoginId();
					String lifeTimeUserId=objMMContextData.getUuid();
					String clientIdentifier=objMMContextData.getClientIdentifier();
					String maskedClientIdentifier=objMMContextData.getMaskedClientIdentifier();
					String userRole=null;
					boolean isFA=objMMContextData.isFA();
					
					if(isFA){
						userRole="FA";
					}else{
						userRole="Client";
					}
				
					// Identity keys are written to the target form here, whereas the init pre hook
					// wrote them to the source form.
					objTargetExtAccVerify.setLifeuserid(lifeTimeUserId);
        		    objTargetExtAccVerify.setKey_client(clientIdentifier);
        		    objTargetExtAccVerify.setKey_link(maskedClientIdentifier);
		  //Validation of Flag with bus and Payment Date
				  if(objExtAccVerify.getCpyPayeeid()!=null && !objExtAccVerify.getCpyPayeeid().equals(""))
					{
						
						// The status check runs only when the source form has a non-empty payee
						// id; with no payee, neither the status check nor the state selection
						// happens.
						StatusConsistencyChk statusConsistency=new StatusConsistencyChk();
						ServiceContext contextData;
						
						// Index 1 of the returned array is the list of statuses allowed for this
						// event; the payee's current status from index 0 is checked against it.
						ArrayList	event_valid_statuses=(ArrayList)((Object[])objReturn)[1];
						//Verification of External Account
						String Verify_ExtAcctstatus = extAcctVerifyOutTO.getCpystatus();	
						
						// verifyStatusConsistency reports its outcome as a ServiceContext whose
						// maximum severity decides whether the flow may continue.
						contextData =  statusConsistency.verifyStatusConsistency(event_valid_statuses,Verify_ExtAcctstatus);
						
						EBWLogger.logDebug(this, "Max Severity : " + contextData.getMaxSeverity());
						
						// Only CRITICAL stops the flow here; ERROR or SEVERE from the status check
						// falls through to the date test unchanged.
						if(contextData.getMaxSeverity()==MessageType.CRITICAL)
						{

							// MSERR001 is the same code thrown for CRITICAL severity by every post
							// hook in this class.
							throw new EbwException("MSERR001");
						
										}
						
						// Both dates are read back from the form strings set above, so they
						// reflect this call's returned objects.
						java.util.Date bussDate = com.tcs.ebw.common.util.ConvertionUtil.convertToDate(objExtAccVerify.getBusinessDate());
						java.util.Date pymtDate = com.tcs.ebw.common.util.ConvertionUtil.convertToDate(objExtAccVerify.getPaypymtdate());
						
						// Both dates and this status code must be non-null, or the comparison
						// below throws a NullPointerException.
						String trialStatusVal = objExtAccVerify.getPayccsstatuscode();
						System.out.println("Business Date" + bussDate);
						System.out.println("Payment Date" + pymtDate);
						
						// Date.after is strict: business date 10th, payment date 9th and status
						// "4" selects ExtAccVerify_INIT. Equal dates, or any status other than "4"
						// (compared ignoring case), selects ExtAccVerify_Message.
						if(bussDate.after (pymtDate) && trialStatusVal.equalsIgnoreCase("4"))
					
						{
							objExtAccVerify.setState("ExtAccVerify_INIT");
					
						}
						else{
							objExtAccVerify.setState("ExtAccVerify_Message");
						}
						}
					}
			  
			  
			  
			  catch(Exception exception)
			  {
				throw exception;
			  }
			  EBWLogger.trace(this,"Finished postExtAccVerifyExtAccVerify_INIT");
		  }
		  

		 
		  /**
		   * Expects objParam[1] to be an Object[] holding DsPayTxnsNonDBTO at 0, DsPayeeRefNonDBTO
		   * at 1 and DsPayeeRefLogTO at 2. It stamps the user's lifetime id and both client keys
		   * on all three, and fills the audit fields of the log object.
		   */
		  public void preExtAccVerifyExtAccVerify_INITextAccVerSubmitbut(EbwForm objSourceForm,Object[] objParam,Class[] objParamType,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject) throws Exception
		  {
		       EBWLogger.trace(this,"Starting preExtAccVerifyExtAccVerify_INITextAccVerSubmitbut");
			  try
			  {
				  ExtAccVerifyForm objExtAccVerify=(ExtAccVerifyForm)objSourceForm;
				  	Object[] objarr=(Object[])objParam[1]; 
				  	DsPayTxnsNonDBTO objdsPayTxnsNonDBTO = (DsPayTxnsNonDBTO)objarr[0];
				  	DsPayeeRefNonDBTO objdsPayeeRefNonDBTO = (DsPayeeRefNonDBTO)objarr[1];
				  	DsPayeeRefLogTO objdsPayeeRefLogTO = (DsPayeeRefLogTO)objarr[2];
				    MMContext objMMContextData=objUserPrincipal.getContextData();
					StringBuffer userFullName=new StringBuffer();
					if((objMMContextData.getFirstName())!=null && !((objMMContextData.getFirstName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getFirstName());
						userFullName.append(" ");
					}
					if((objMMContextData.getMiddleName())!=null && !((objMMContextData.getMiddleName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getMiddleName());
						userFullName.append(" ");
					}
					if((objMMContextData.getLastName())!=null && !((objMMContextData.getLastName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getLastName());				
					}
					String userName=userFullName.toString();
					String userId=objMMContextData.getLoginId();
					String lifeTimeUserId=objMMContextData.getUuid();
					String clientIdentifier=objMMContextData.getClientIdentifier();
					String maskedClientIdentifier=objMMContextData.getMaskedClientIdentifier();
					String userRole=null;
					boolean isFA=objMMContextData.isFA();
					
					if(isFA){
						userRole="FA";
					}else{
						userRole="Client";
					}
				  	// The three objects use different setter names for the lifetime id
				  	// (setLifeuserid, setLifeUserId, setLife_user_id), so each must be set through
				  	// its own type.
				  	objdsPayTxnsNonDBTO.setLifeuserid(lifeTimeUserId);
				  	objdsPayTxnsNonDBTO.setKey_client(clientIdentifier);
				  	objdsPayTxnsNonDBTO.setKey_link(maskedClientIdentifier);
				  	objdsPayeeRefNonDBTO.setLifeUserId(lifeTimeUserId);
				  	objdsPayeeRefNonDBTO.setKey_client(clientIdentifier);
				  	objdsPayeeRefNonDBTO.setKey_link(maskedClientIdentifier);
				  	objdsPayeeRefLogTO.setLife_user_id(lifeTimeUserId);
				  	// The audit "by id" field receives the built full name, while the login id
				  	// goes into the employee-id field.
				  	objdsPayeeRefLogTO.setCreated_modified_by_id(userName);
					objdsPayeeRefLogTO.setCreated_modified_by_role(userRole);
					objdsPayeeRefLogTO.setCreated_modified_by_emp_id(userId);
					objdsPayeeRefLogTO.setKey_client(clientIdentifier);
        		    objdsPayeeRefLogTO.setKey_link(maskedClientIdentifier);
				  	
			  }
			  catch(Exception exception)
			  {
				throw exception;
			  }
			  EBWLogger.trace(this,"Finished preExtAccVerifyExtAccVerify_INITextAccVerSubmitbut");
		  }
		  /**
		   * Expects objReturn to be an ArrayList with a ServiceContext at 0 and, when the severity
		   * is below ERROR, an Object[] at 1 holding DsPayTxnsNonDBTO and DsPayeeRefNonDBTO. Index
		   * 1 is only read on that path, so error results need not carry it.
		   */
		  public void postExtAccVerifyExtAccVerify_INITextAccVerSubmitbut(EbwForm objSourceForm,EbwForm objTargetForm,Object objReturn,Object[] objParam,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject) throws Exception
		  {
		       EBWLogger.trace(this,"Starting postExtAccVerifyExtAccVerify_INITextAccVerSubmitbut");
			  try
			  {
				  ExtAccVerifyForm objExtAccVerify=(ExtAccVerifyForm)objSourceForm;
				  ExtAccVerifyForm objTargetExtAccVerify=(ExtAccVerifyForm)objTargetForm;
				  ArrayList transactionOutDetails=(ArrayList)objReturn;
				  ServiceContext contextData;
				  // The service's maximum severity decides one of three paths: throw on CRITICAL,
				  // collect business errors on ERROR or SEVERE, otherwise read the verification
				  // outcome.
				  contextData=(ServiceContext)transactionOutDetails.get(0);
				  String brMessages="";
				  EBWLogger.logDebug(this, "Max Severity : " + contextData.getMaxSeverity());
							 
				   if(contextData.getMaxSeverity()==MessageType.CRITICAL)
				   {

					throw new EbwException("MSERR001");
				
								}else if (contextData.getMaxSeverity()==MessageType.ERROR || contextData.getMaxSeverity()==MessageType.SEVERE) 
								{
									// supFlag "error" is set only by this hook; the success and
									// failure post hooks report errors without it.
									objTargetExtAccVerify.setSupFlag("error");
									ArrayList contextMessages=contextData.getMessages();
									ArrayList<Object> businessErrors=new ArrayList<Object>();
									// Only messages with code 100001 contribute, each through the
									// first element of its args. For two messages, one with code
									// 100001 and args ["X"] and one with another code, the list
									// becomes ["X"].
									for(int i=0;i<contextMessages.size();i++){
										com.tcs.bancs.channels.context.Message objContextMess=(com.tcs.bancs.channels.context.Message)contextMessages.get(i);
										
										if(objContextMess.getCode() == 100001){
											// getArgs is treated as an ArrayList that must hold at
											// least one element, or get(0) throws.
											ArrayList<Object> objBussErrString=(ArrayList<Object>)(ArrayList) objContextMess.getArgs();
											businessErrors.add(objBussErrString.get(0));
										}	
									}
									
									HashMap<String, JSONArray> busniessErrorMessages=new HashMap<String, JSONArray>();
									JSONArray jsonError=new JSONArray();
									jsonError=JSONArray.fromObject(businessErrors);
									// brErrors is set to true even when no message had code
									// 100001, in which case the JSON holds an empty array.
									objTargetExtAccVerify.setBrErrors(true);
									busniessErrorMessages.put("BusinessErrors", jsonError);
									// The map serialises to a JSON object with one key, e.g.
									// {"BusinessErrors":["X"]}.
									JSONObject jsonErrorMess=JSONObject.fromObject(busniessErrorMessages);
									// The JSON text is stored on the user principal rather than on
									// the form.
									objUserPrincipal.setBrErrorMessages(jsonErrorMess.toString());
								}
								
								else{
								Object[] extConfirmToObj=(Object[])transactionOutDetails.get(1) ;
								DsPayTxnsNonDBTO objDsPayTxnsNonDBTO = (DsPayTxnsNonDBTO)extConfirmToObj[0];
							 	// The external status flag decides the outcome: "0" or "1" gives
							 	// Failure, "2" gives Success, ignoring case. Any other value
							 	// leaves the flag and state as they were, and a null flag throws a
							 	// NullPointerException.
							 	String CountVal =  objDsPayTxnsNonDBTO.getExtStatusFlag();	
							 	if(CountVal.equalsIgnoreCase("0") || CountVal.equalsIgnoreCase("1")) 
										
											{
												// setting CPY PAEE STATUS and state
												objExtAccVerify.setExtAcctStatusFlag("Failure");
												// The state string is set on the source form, while
												// supFlag and brErrors above go on the target form.
												objExtAccVerify.setState("ExtAccVerify_Failure");
													EBWLogger.logDebug(this, "Entered in If loop "+ "Failure");
											} else if(CountVal.equalsIgnoreCase("2"))  {
												// setting CPY PAEE STATUS and state
														objExtAccVerify.setExtAcctStatusFlag("Success");
														objExtAccVerify.setState("ExtAccVerify_Success");
														EBWLogger.logDebug(this, "Entered in If loop "+ "Success");
											}
							 	
							 	// The verification count is copied on both the Failure and Success
							 	// paths, and also when the status flag matched neither.
							 	DsPayeeRefNonDBTO objDsPayeeRefNonDBTO = (DsPayeeRefNonDBTO)extConfirmToObj[1];
							 	EBWLogger.logDebug(this,"objReturn in ExtAccVerifyDelegate Hook***** objDsPayeeRefNonDBTO.getExtAcctCountVal()**********"+objDsPayeeRefNonDBTO.getExtAcctCountVal());
							 	objExtAccVerify.setExtAccVerCount(objDsPayeeRefNonDBTO.getExtAcctCountVal());
								}
			  }
			  catch(Exception exception)
			  {
				throw exception;
			  }
			  EBWLogger.trace(this,"Finished postExtAccVerifyExtAccVerify_INITextAccVerSubmitbut");
		  }
		  
		  /**
		   * Expects objParam[1] to be an Object[] holding DsPayeeRefTO at 0, DsPayeeRefLogTO at 1,
		   * DAPChkInputDetails at 3 and DsPayTxnsNonDBTO at 4; index 2 is not read. The payee and
		   * its log get identity and audit fields, and the last two objects get only the lifetime
		   * id.
		   */
		  public void preExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess(EbwForm objSourceForm,Object[] objParam,Class[] objParamType,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject) throws Exception
		  {
		       EBWLogger.trace(this,"Starting preExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess");
			  try
			  {
			  	  ExtAccVerifyForm objExtAccVerify=(ExtAccVerifyForm)objSourceForm;
				  Object[] objarr=(Object[])objParam[1]; 
				  DsPayeeRefTO objdsPayeeRefTO = (DsPayeeRefTO)objarr[0];
			      DsPayeeRefLogTO objdsPayeeRefLogTO = (DsPayeeRefLogTO)objarr[1];
				  DAPChkInputDetails dapChkInputDetails = (DAPChkInputDetails) objarr[3];
				  DsPayTxnsNonDBTO objDsPayTxnsNonDBTO=(DsPayTxnsNonDBTO) objarr[4]; 
				 
				    MMContext objMMContextData=objUserPrincipal.getContextData();
					StringBuffer userFullName=new StringBuffer();
					if((objMMContextData.getFirstName())!=null && !((objMMContextData.getFirstName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getFirstName());
						userFullName.append(" ");
					}
					if((objMMContextData.getMiddleName())!=null && !((objMMContextData.getMiddleName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getMiddleName());
						userFullName.append(" ");
					}
					if((objMMContextData.getLastName())!=null && !((objMMContextData.getLastName()).equalsIgnoreCase("")))
					{
						userFullName.append(objMMContextData.getLastName());				
					}
					String userName=userFullName.toString();
					String userId=objMMContextData.getLoginId();
					String lifeTimeUserId=objMMContextData.getUuid();
					String clientIdentifier=objMMContextData.getClientIdentifier();
					String maskedClientIdentifier=objMMContextData.getMaskedClientIdentifier();
					String userRole=null;
					boolean isFA=objMMContextData.isFA();
					
					if(isFA){
						userRole="FA";
					}else{
						userRole="Client";
					}
				  objdsPayeeRefTO.setLife_user_id(lifeTimeUserId);
			      objdsPayeeRefTO.setKey_client(clientIdentifier);
        		  objdsPayeeRefTO.setKey_link(maskedClientIdentifier);
				  // The log object gets the same audit mapping as in the submit pre hook: full
				  // name as id, role, and login id as employee id.
				  objdsPayeeRefLogTO.setLife_user_id(lifeTimeUserId);
				  objdsPayeeRefLogTO.setCreated_modified_by_id(userName);
				  objdsPayeeRefLogTO.setCreated_modified_by_role(userRole);
				  objdsPayeeRefLogTO.setCreated_modified_by_emp_id(userId);
				  objdsPayeeRefLogTO.setKey_client(clientIdentifier);
        		  objdsPayeeRefLogTO.setKey_link(maskedClientIdentifier);
				  // DAPChkInputDetails and DsPayTxnsNonDBTO receive only the lifetime id, not the
				  // client keys.
				  dapChkInputDetails.setLife_user_id(lifeTimeUserId);
				  objDsPayTxnsNonDBTO.setLifeuserid(lifeTimeUserId);	

			  }
			  catch(Exception exception)
			  {
				throw exception;
			  }
			  EBWLogger.trace(this,"Finished preExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess");
		  }
		  
		  /**
		   * Handles the success submit result, an ArrayList with a ServiceContext at 0. Severity
		   * handling matches the submit post hook except that supFlag is not set. When severity is
		   * below ERROR, nothing on either form changes.
		   */
		  public void postExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess(EbwForm objSourceForm,EbwForm objTargetForm,Object objReturn,Object[] objParam,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject) throws Exception
		  {
		       EBWLogger.trace(this,"Starting postExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess");
			  try
			  { 

				  ExtAccVerifyForm objExtAccVerify=(ExtAccVerifyForm)objSourceForm;
				  ExtAccVerifyForm objTargetExtAccVerify=(ExtAccVerifyForm)objTargetForm;
				  ArrayList acctVerifySuccessResult=(ArrayList)objReturn;
				  String brMessages="";
				  ServiceContext contextData;
				  contextData=(ServiceContext)acctVerifySuccessResult.get(0);
				  EBWLogger.logDebug(this, "Max Severity : " + contextData.getMaxSeverity());
							 
				   // CRITICAL ends the request with an exception before any form field is touched.
				   if(contextData.getMaxSeverity()==MessageType.CRITICAL)
				   {

					throw new EbwException("MSERR001");
				
								}else if (contextData.getMaxSeverity()==MessageType.ERROR || contextData.getMaxSeverity()==MessageType.SEVERE) 
								{
									ArrayList contextMessages=contextData.getMessages();
									ArrayList<Object> businessErrors=new ArrayList<Object>();
									for(int i=0;i<contextMessages.size();i++){
										com.tcs.bancs.channels.context.Message objContextMess=(com.tcs.bancs.channels.context.Message)contextMessages.get(i);
										
										// As in the submit post hook, only code 100001 messages
										// are collected, each through the first element of its
										// args.
										if(objContextMess.getCode() == 100001){
											ArrayList<Object> objBussErrString=(ArrayList<Object>)(ArrayList) objContextMess.getArgs();
											businessErrors.add(objBussErrString.get(0));
										}	
									}
									
									HashMap<String, JSONArray> busniessErrorMessages=new HashMap<String, JSONArray>();
									JSONArray jsonError=new JSONArray();
									jsonError=JSONArray.fromObject(businessErrors);
									// The error flag goes on the target form, while the message
									// text goes on the user principal.
									objTargetExtAccVerify.setBrErrors(true);
									busniessErrorMessages.put("BusinessErrors", jsonError);
									JSONObject jsonErrorMess=JSONObject.fromObject(busniessErrorMessages);
									objUserPrincipal.setBrErrorMessages(jsonErrorMess.toString());
								}
			  
			  }
			  catch(Exception exception)
			  {
				throw exception;
			  }
			  EBWLogger.trace(this,"Finished postExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess");
		  }
		  
		  /**
		   * Expects objParam[1] to be an Object[] with DsPayeeRefTO at 0 and DAPChkInputDetails at
		   * 2. Only those two are filled, and no log object is involved on this path. The name and
		   * role are built as in the other pre hooks.
		   */
		  public void preExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure(EbwForm objSourceForm,Object[] objParam,Class[] objParamType,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject) throws Exception
		  {
		       EBWLogger.trace(this,"Starting preExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure");
			  try
			  {
				      ExtAccVerifyForm objExtAccVerify=(ExtAccVerifyForm)objSourceForm;
					  Object[] objarr=(Object[])objParam[1]; 
					  DsPayeeRefTO objdsPayeeRefTO = (DsPayeeRefTO)objarr[0];
					  DAPChkInputDetails dapChkInputDetails = (DAPChkInputDetails) objarr[2];
					 
					    MMContext objMMContextData=objUserPrincipal.getContextData();
						StringBuffer userFullName=new StringBuffer();
						if((objMMContextData.getFirstName())!=null && !((objMMContextData.getFirstName()).equalsIgnoreCase("")))
						{
							userFullName.append(objMMContextData.getFirstName());
							userFullName.append(" ");
						}
						if((objMMContextData.getMiddleName())!=null && !((objMMContextData.getMiddleName()).equalsIgnoreCase("")))
						{
							userFullName.append(objMMContextData.getMiddleName());
							userFullName.append(" ");
						}
						if((objMMContextData.getLastName())!=null && !((objMMContextData.getLastName()).equalsIgnoreCase("")))
						{
							userFullName.append(objMMContextData.getLastName());				
						}
						String userName=userFullName.toString();
						String userId=objMMContextData.getLoginId();
						String lifeTimeUserId=objMMContextData.getUuid();
						String clientIdentifier=objMMContextData.getClientIdentifier();
						String maskedClientIdentifier=objMMContextData.getMaskedClientIdentifier();
						String userRole=null;
						boolean isFA=objMMContextData.isFA();
						
						if(isFA){
							userRole="FA";
						}else{
							userRole="Client";
						}
					  // The payee object gets the lifetime id and both client keys, while the DAP
					  // check input gets only the lifetime id.
					  objdsPayeeRefTO.setLife_user_id(lifeTimeUserId);
					  objdsPayeeRefTO.setKey_client(clientIdentifier);
					  objdsPayeeRefTO.setKey_link(maskedClientIdentifier);
					  dapChkInputDetails.setLife_user_id(lifeTimeUserId);
					  
				  }	
			  catch(Exception exception)
			  {
				throw exception;
			  }
			  EBWLogger.trace(this,"Finished preExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure");
		  }
		  		  			

		
		  /**
		   * Handles the failure submit result the same way as the success post hook: it throws on
		   * CRITICAL, and on ERROR or SEVERE it collects code-100001 messages into the principal's
		   * JSON and sets brErrors on the target form. It changes nothing otherwise.
		   */
		  public void postExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure(EbwForm objSourceForm,EbwForm objTargetForm,Object objReturn,Object[] objParam,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject) throws Exception
		  {
		       EBWLogger.trace(this,"Starting postExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure");
			  try
			  {
			 

				  ExtAccVerifyForm objExtAccVerify=(ExtAccVerifyForm)objSourceForm;
				  ExtAccVerifyForm objTargetExtAccVerify=(ExtAccVerifyForm)objTargetForm;
				  ArrayList acctVerifyFailureResult=(ArrayList)objReturn;
				  String brMessages="";
				  ServiceContext contextData;
				  contextData=(ServiceContext)acctVerifyFailureResult.get(0);
				  EBWLogger.logDebug(this, "Max Severity : " + contextData.getMaxSeverity());
							 
				   if(contextData.getMaxSeverity()==MessageType.CRITICAL)
				   {

					throw new EbwException("MSERR001");
				
								}else if (contextData.getMaxSeverity()==MessageType.ERROR || contextData.getMaxSeverity()==MessageType.SEVERE) 
								{
									ArrayList contextMessages=contextData.getMessages();
									ArrayList<Object> businessErrors=new ArrayList<Object>();
									for(int i=0;i<contextMessages.size();i++){
										com.tcs.bancs.channels.context.Message objContextMess=(com.tcs.bancs.channels.context.Message)contextMessages.get(i);
										
										// A message whose code differs from 100001 is skipped, so
										// its details never reach the JSON.
										if(objContextMess.getCode() == 100001){
											ArrayList<Object> objBussErrString=(ArrayList<Object>)(ArrayList) objContextMess.getArgs();
											businessErrors.add(objBussErrString.get(0));
										}	
									}
									
									HashMap<String, JSONArray> busniessErrorMessages=new HashMap<String, JSONArray>();
									JSONArray jsonError=new JSONArray();
									jsonError=JSONArray.fromObject(businessErrors);
									objTargetExtAccVerify.setBrErrors(true);
									busniessErrorMessages.put("BusinessErrors", jsonError);
									JSONObject jsonErrorMess=JSONObject.fromObject(busniessErrorMessages);
									// Overwrites any business-error JSON already on the principal
									// from an earlier hook in the same session.
									objUserPrincipal.setBrErrorMessages(jsonErrorMess.toString());
								}
				
				  }
			  catch(Exception exception)
			  {
				throw exception;
			  }
			  EBWLogger.trace(this,"Finished postExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure");
		  }
	  
	
}
