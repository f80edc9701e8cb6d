/*
 * Fills the transfer objects for the add-account confirmation service from the logged-in user's
 * context before the service runs, then inspects what the service returns. The pre method expects
 * objParam[1] to be an Object array of eight transfer objects in a fixed order. It writes the
 * user's full name, login ID, lifetime ID, client identifiers and role into those objects in
 * place, so the service sees the changes through the same array. The post method reads an
 * ArrayList whose entry 0 is a ServiceContext and whose entry 1 is a list of result rows. It
 * throws on critical severity, and on a "Failure1" status it puts a bundle error message on the
 * confirm form.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.bancs.channels.integration.MMAccount;
import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.AddAccConfirmForm;
import com.tcs.ebw.payments.formbean.AddAccPreConfForm;
import com.tcs.ebw.payments.transferobject.DsBatchTO;
import com.tcs.ebw.payments.transferobject.DsBypassTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsLogTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * This delegate hook class is used to pre populate after screen return data and
 * other pre processing.
 */
public class AddAccPreConfDelegateHook extends BusinessDelegateHook {
	
	/*
	 * While confirming account addition 
	 * it is used to set 
	 * key client ID, 
	 * key link ID,
	 * account owner
	 * and user IDs
	 */
	
    /**
     *
     * This hook method will be invoked before call to service method AddAccPreConf_INIT_confirm_but is executed.
     *
     */
	
    public void preAddAccPreConfAddAccPreConf_INITconfirmbut( 
    		                                                     EbwForm objSourceForm, 
    		                                                     Object[] objParam, 
    		                                                     Class[] objParamType,
    		                                                     UserPrincipal objUserPrincipal,
    		                                                     HashMap retainDataMap, 
    		                                                     HashMap objUserSessionObject )
            throws Exception
    {
        EBWLogger.trace(this,"Starting preAddAccPreConfAddAccPreConf_INITconfirmbut");    	
    	try
        {
            // The cast throws ClassCastException for any other form type; the form is used here
            // only to receive the currency code.
            AddAccPreConfForm objAddAccPreConf = (AddAccPreConfForm) objSourceForm;
            /*
             *  Service parameter list.
             */
            Object objarr[] = (Object[]) objParam[1];
            // Positions are fixed: 0 payee ref, 1 payee ref log, 2 batch, 3 and 4 transactions, 5
            // and 6 transaction logs, 7 bypass. A caller that orders them differently gets a
            // ClassCastException, and a shorter array gets ArrayIndexOutOfBoundsException.
            DsPayeeRefTO     objdsPayeeRefTO1    = (DsPayeeRefTO) objarr[0];
            DsPayeeRefLogTO  objdsPayeeRefLogTO1 = (DsPayeeRefLogTO) objarr[1];
            DsBatchTO 	     objdsBatchTO        = (DsBatchTO) objarr[2];
            DsPayTxnsTO 	 objdsPayTxnsTO1 	 = (DsPayTxnsTO) objarr[3];
            DsPayTxnsTO 	 objdsPayTxnsTO2	 = (DsPayTxnsTO) objarr[4];
            DsPayTxnsLogTO   objdsPayTxnsLogTO1  = (DsPayTxnsLogTO) objarr[5];
            DsPayTxnsLogTO   objdsPayTxnsLogTO2  = (DsPayTxnsLogTO) objarr[6];
            DsBypassTO		 objdsBypassTO		 = (DsBypassTO) objarr[7];
            /*
             *  Service parameter list End.
             */
            MMContext objMMContextData = objUserPrincipal.getContextData();
			ArrayList objMMContextAcc  = objMMContextData.getAccounts();
			
			// Each pass overwrites the same from/to FA fields on both log objects, so after the
			// loop they hold the FA number of the last account, with from and to equal and both
			// branch IDs null. With an empty account list the log objects keep whatever FA values
			// they already had.
			for (int i = 0; i < objMMContextData.getAccounts().size(); i++)
			{
				MMAccount objMMAccount = (MMAccount) objMMContextAcc.get(i);
				objdsPayTxnsLogTO1.setFromfa_id(ConvertionUtil.convertToDouble(
								objMMAccount.getFaNumber()));
				objdsPayTxnsLogTO1.setFrombranch_id(null);
				objdsPayTxnsLogTO1.setTofa_id(ConvertionUtil.convertToDouble(
								objMMAccount.getFaNumber()));
				objdsPayTxnsLogTO1.setTobranch_id(null);

				objdsPayTxnsLogTO2.setFromfa_id(ConvertionUtil.convertToDouble(
								objMMAccount.getFaNumber()));
				objdsPayTxnsLogTO2.setFrombranch_id(null);
				objdsPayTxnsLogTO2.setTofa_id(ConvertionUtil.convertToDouble(
								objMMAccount.getFaNumber()));
				objdsPayTxnsLogTO2.setTobranch_id(null);
			}
            // Joins only the non-null, non-empty name parts, each followed by one space except the
            // last name. For example first "Ann", empty middle, last "Lee" gives "Ann Lee", while
            // a missing last name leaves a trailing space, as in "Ann ".
            StringBuffer userFullName = new StringBuffer();
			if (objMMContextData.getFirstName() != null
					&& !objMMContextData.getFirstName().equalsIgnoreCase("")) {
				userFullName.append(objMMContextData.getFirstName());
				userFullName.append(" ");
			}

			if (objMMContextData.getMiddleName() != null
					&& !objMMContextData.getMiddleName()
							.equalsIgnoreCase("")) {
				userFullName.append(objMMContextData.getMiddleName());
				userFullName.append(" ");
			}
			if (objMMContextData.getLastName() != null
					&& !objMMContextData.getLastName().equalsIgnoreCase("")) {
				userFullName.append(objMMContextData.getLastName());
			}
			String userName=userFullName.toString();
			// The login ID, the lifetime UUID and the two client identifiers are copied unchanged
			// into several objects below.
			String userId = objMMContextData.getLoginId();
			String lifeTimeUserId = objMMContextData.getUuid();
			String clientIdentifier=objMMContextData.getClientIdentifier();
			String maskedClientIdentifier=objMMContextData.getMaskedClientIdentifier();
			
			/*
			 * Account Owner Set
			 */
			String account_owner = userName;
			/*
			 *  The group ID (CGRPID) is FA for an FA user, Client otherwise.
			 */
			String userRole=null;
			// The role string doubles as the group ID on the payee ref, batch, transaction and
			// transaction log objects, so changing these values changes every one of those fields.
			boolean isFA= objMMContextData.isFA();
			
			if(isFA){
				userRole="FA";				
			}
			else{
				
				userRole="Client";
			}
			    // The same currency code goes on the form and on both transaction objects, keeping
			    // the screen and the stored transactions in step.
			    String currencyCode=PropertyFileReader.getProperty("Currency_code_local");
			    
			    objAddAccPreConf.setCurrencyCode(currencyCode);
			    // Creator and modifier get the full display name, while the payee reference number
			    // gets the login ID.
			    objdsPayeeRefTO1.setLife_user_id(lifeTimeUserId);
			objdsPayeeRefTO1.setCpygrpid(userRole);
			objdsPayeeRefTO1.setCreatedby(userName);
			
			objdsPayeeRefTO1.setModifiedby(userName);
			objdsPayeeRefTO1.setCpypayeerefno(userId);
			objdsPayeeRefTO1.setKey_client(clientIdentifier);
			objdsPayeeRefTO1.setKey_link(maskedClientIdentifier);
			objdsPayeeRefTO1.setAccount_owner(account_owner);
			
			objdsPayeeRefLogTO1.setLife_user_id(lifeTimeUserId);
			objdsPayeeRefLogTO1.setCreated_modified_by_id(userName);
			objdsPayeeRefLogTO1.setCreated_modified_by_role(userRole);
			objdsPayeeRefLogTO1.setCreated_modified_by_emp_id(userId);
			objdsPayeeRefLogTO1.setKey_client(clientIdentifier);
			objdsPayeeRefLogTO1.setKey_link(maskedClientIdentifier);
			objdsPayeeRefLogTO1.setAccount_owner(account_owner);
			
			// The batch is marked as holding a single transaction.
			objdsBatchTO.setBatnooftxns(new Double(1));
			objdsBatchTO.setBatgrpid(userRole);
			objdsBatchTO.setBatmodifiedby(userName);
			objdsBatchTO.setBatcreatedby(userName);
			
			// Both transaction objects get identical values. Note that createdby takes the login
			// ID while modifiedby and the name fields take the full name.
			objdsPayTxnsTO1.setLife_user_id(lifeTimeUserId);
			objdsPayTxnsTO2.setLife_user_id(lifeTimeUserId);
			
			objdsPayTxnsTO1.setAcct_user_id(userId);
			objdsPayTxnsTO2.setAcct_user_id(userId);
			objdsPayTxnsTO1.setCreatedby(userId);
			objdsPayTxnsTO2.setCreatedby(userId);
			objdsPayTxnsTO1.setModifiedby(userName);
			objdsPayTxnsTO2.setModifiedby(userName);
			
			objdsPayTxnsTO1.setAcct_user_id(userId);
			objdsPayTxnsTO2.setAcct_user_id(userId);
			// Both transactions are flagged as trial deposits with ACH-OUT as the destination type
			// and transaction type.
			objdsPayTxnsTO1.setTrial_depo("Y");
			objdsPayTxnsTO2.setTrial_depo("Y");
			objdsPayTxnsTO1.setAcct_user_name(userName);
			objdsPayTxnsTO2.setAcct_user_name(userName);
			objdsPayTxnsTO1.setCreated_by_role(userRole);
			objdsPayTxnsTO2.setCreated_by_role(userRole);
			objdsPayTxnsTO1.setCreatedby_name(userName);
			objdsPayTxnsTO2.setCreatedby_name(userName);
			objdsPayTxnsTO1.setPaygroupid(userRole);
			objdsPayTxnsTO2.setPaygroupid(userRole);
			objdsPayTxnsTO1.setAcct_to_type("ACH-OUT");
			objdsPayTxnsTO2.setAcct_to_type("ACH-OUT");
			objdsPayTxnsTO1.setTxn_type("ACH-OUT");		//txn_type also must be ACH_OUT
			objdsPayTxnsTO2.setTxn_type("ACH-OUT");		//txn_type also must be ACH_OUT
			objdsPayTxnsTO1.setPaycurrcode(currencyCode);
			objdsPayTxnsTO2.setPaycurrcode(currencyCode);
			objdsPayTxnsTO1.setKey_client(clientIdentifier);
			objdsPayTxnsTO2.setKey_client(clientIdentifier);
			objdsPayTxnsTO1.setKey_link(maskedClientIdentifier);
			objdsPayTxnsTO2.setKey_link(maskedClientIdentifier);
			// Both log objects mirror the user fields of the transactions; the role is set twice
			// with the same value, so the second call has no further effect.
			objdsPayTxnsLogTO1.setLife_user_id(lifeTimeUserId);
			objdsPayTxnsLogTO2.setLife_user_id(lifeTimeUserId);
			objdsPayTxnsLogTO1.setCreated_modified_by_name(userName);
			objdsPayTxnsLogTO2.setCreated_modified_by_name(userName);
			objdsPayTxnsLogTO1.setCreated_modified_by_id(userId);
			objdsPayTxnsLogTO2.setCreated_modified_by_id(userId);
			objdsPayTxnsLogTO1.setCreated_modified_by_role(userRole);
			objdsPayTxnsLogTO2.setCreated_modified_by_role(userRole);
			objdsPayTxnsLogTO1.setCreated_modified_by_emp_id(userId);
			objdsPayTxnsLogTO2.setCreated_modified_by_emp_id(userId);
			objdsPayTxnsLogTO1.setCreated_modified_by_role(userRole);
			objdsPayTxnsLogTO2.setCreated_modified_by_role(userRole);
			objdsPayTxnsLogTO1.setTrial_depo("Y");
			objdsPayTxnsLogTO2.setTrial_depo("Y");
			
			objdsPayTxnsLogTO1.setPaygroupid(userRole);
			objdsPayTxnsLogTO2.setPaygroupid(userRole);
			
			// Only the lifetime ID and the two client identifiers are set on the bypass object.
			objdsBypassTO.setLife_user_id(lifeTimeUserId);
			
			objdsBypassTO.setKey_client(clientIdentifier);
			objdsBypassTO.setKey_link(maskedClientIdentifier);
			
			
			
        }
        
        catch(Exception exception)
        {
            // Rethrown unchanged, so the finishing trace below is written only when no exception
            // occurs.
            throw exception;
        }
		EBWLogger.trace(this,"Finished preAddAccPreConfAddAccPreConf_INITconfirmbut");
    }
 
     /**
     * This hook method will be invoked after call to service method AddAccPreConf_INIT_confirm_but is executed.
     *
     */

    public void postAddAccPreConfAddAccPreConf_INITconfirmbut( 
    		                                                      EbwForm objSourceForm, 
											                      EbwForm objTargetForm, 
											                      Object objReturn, 
											                      Object[] objParam,
											                      UserPrincipal objUserPrincipal,  
											                      HashMap retainDataMap, HashMap objUserSessionObject )
            throws Exception
    {
        EBWLogger.trace(this,"Starting postAddAccPreConfAddAccPreConf_INITconfirmbut");
        try
        {
        	AddAccPreConfForm objAddAccPreConf = (AddAccPreConfForm) objSourceForm;
            AddAccConfirmForm objAddAccConfirm = (AddAccConfirmForm) objTargetForm;
            // objReturn must be an ArrayList with at least two entries; fewer entries throw
            // IndexOutOfBoundsException before any check.
            ArrayList acctCreationResult   = (ArrayList)objReturn;
        	String               brMessages        = "";
        	ServiceContext contextData=(ServiceContext)acctCreationResult.get(0);
        	ArrayList resultDetails=(ArrayList)acctCreationResult.get(1);
        	EBWLogger.logDebug(this,"Max Severity : " + contextData.getMaxSeverity());
        	// A critical maximum severity aborts with error code "MSERR001", so the confirm form
        	// gets no message in that case.
        	if (contextData.getMaxSeverity() == MessageType.CRITICAL) {
        			throw new EbwException("MSERR001");
        	}
        	 else if(resultDetails.isEmpty() == false)
       		 {
       			 // Only the first result row is examined, and its element at index 2 is taken as
       			 // the status text. A row with fewer than three elements, or a null at index 2,
       			 // throws.
       			 ArrayList firstDetail=(ArrayList)resultDetails.get(0);
       			 if(firstDetail.isEmpty() == false)
       			 {
       				// If the service returns failure then the error message is set on the confirm form
	       			EBWLogger.logDebug(this,"Failure value coming in AddPreConfdelegate **** " + firstDetail.get(2).toString());
	       			// The match ignores case; any other status leaves the target form untouched.
	       			if(firstDetail.get(2).toString().equalsIgnoreCase("Failure1"))
	       			{
		       			// The message comes from key "Pay_0050" of the "ErrMessage" bundle, and
		       			// getString throws MissingResourceException if that key is absent.
		       			ResourceBundle connProperties= ResourceBundle.getBundle("ErrMessage"); 
		       			String connError=connProperties.getString("Pay_0050");
		       			objAddAccConfirm.setError(connError);
	       			}
       			 }
       		 }
        }
        
        catch(Exception exception)
        {
            throw exception;
        }
        
        EBWLogger.trace(this,"Finished postAddAccPreConfAddAccPreConf_INITconfirmbut");
    }       
}
