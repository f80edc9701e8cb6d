/*
 * Creates an external payee account together with two trial-deposit transactions, driving
 * statement IDs and transfer objects that the caller passes by position. It first counts matching
 * payee references, and only a zero count leads on to the bypass update, the payee and payee-log
 * inserts, and a date decision. If the business date is a holiday, or the cut-off check moves
 * creation to another date, the batch and trial deposits are scheduled. A same-day creation
 * inserts them, calls the payment hub, stores the confirmation numbers and sends a notification.
 * One ServiceContext carries the connection and collects messages, and a critical or error
 * severity ends the flow early with only that context returned.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.Payments.DateUtilities.DateFunctions;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.DsBatchTO;
import com.tcs.ebw.payments.transferobject.DsExtPayeeDetailsOutTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsLogTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefTO;
import com.tcs.ebw.serverside.services.channelPaymentServices.PaymentOutDetails;
import com.tcs.ebw.serverside.services.channelPaymentServices.ValidateExtAcctCutOffTime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

/**
 * Uses the inherited execute, executeQuery and serviceConnection; the conn field is overwritten on
 * each creation call.
 */
public class AccountCreationService extends DatabaseService {

	/**
	 * Set from serviceConnection at the start of each creation call and shared with the
	 * ServiceContext and the cut-off validator, so all of them work on one connection.
	 */
	Connection conn=null;
	
	/**
	 * Expects at least eight statement IDs and eight TOs. By their use, oTO[0] is the payee ref,
	 * [1] its log, [2] the batch, [3] and [4] the two trial-deposit transactions, [5] and [6]
	 * their logs, and [7] the bypass TO. stmntID[6] is the count query, [7] the bypass update and
	 * [5] the confirmation-number update. Returns a list whose first entry is the ServiceContext.
	 */
	public ArrayList ExtAccountCreationService(String[] stmntID, Object[] oTO,
			Boolean optional,Date Business_date,Date PaymentDate) throws Exception, SQLException {
		
		EBWLogger.trace("AccountCreationService",
		"Entered into main of accountcreationservice");
		
		
		Object objOutputCnt = null;
		// The caller's flag is replaced, so every execute and executeQuery call here receives
		// true.
		optional=true;
		String notificationEventId="";
		boolean isExternalAccount=true;
		
		//Getting connection and passing to this objservicecontext
		Vector result = new Vector();
		ArrayList outputCntList = new ArrayList();
		
		conn = (Connection)serviceConnection;
        com.tcs.bancs.channels.context.ServiceContext objserviceContext = new ServiceContext();
        objserviceContext.setConnection(conn);
        
        HashMap txnAccDetails = new HashMap();
        
		//Insert Statements for External Account Creation Service
        String[] allStmdId							= new  String[] {stmntID[0],stmntID[1],stmntID[2],stmntID[3],stmntID[4]};
		Object[] alltoObjects						= new Object[] {oTO[0],oTO[1],oTO[2],oTO[3],oTO[4],oTO[5],oTO[6]};
		String[] trialDepositStmdId                 = new String[] { stmntID[3] };
		// Both arrays point at the same two transaction TOs, so values set through one are seen
		// through the other.
		Object[] objtrailDepositTO             		= new Object[] { oTO[3], oTO[4]};
		String[] trialDepositPaymentsStmdId         = new String[] { stmntID[5] };
		Object[] objtrailDepositPaymentsTO     		= new Object[] { oTO[3], oTO[4]};
		String[] accttransStmdId                    = new String[] { stmntID[0], stmntID[1]};
		Object[] objaccttransTO                     = new Object[] { oTO[0], oTO[1]};
		String[] UpdateBypassStmdId 				= new String[] { stmntID[7]};
		Object[] objUpdateBypassTO                  = new Object[] { oTO[7]};
		String[] CheckPayRefStmdId                  = new String[] { stmntID[6] };
		Object[] objCheckPayRefTO                   = new Object[] { oTO[0] };
		Object[] objCutoffTO	 					= new Object[] { oTO[2],oTO[3],oTO[4],oTO[5],oTO[6]};
		optional=true;
		
		String NName="";
		ArrayList paymentsHubReturn 				= new ArrayList();
		ArrayList externalOutput 					= new ArrayList();
		String paymentHubConfNo1					= "";
		String paymentHubConfNo2					= "";
		
		// The calendar stays on the business date for the holiday checks, while creationDate
		// starts at PaymentDate and may be replaced by a computed date.
		Calendar c = Calendar.getInstance();
		c.setTime(Business_date);
		Date creationDate=PaymentDate;
		boolean isDirectDBCall = true;
		String actionKey="Create";
		
		try {
			
			EBWLogger.logDebug(this, "Statement Length :" + stmntID.length);
            for (int x = 0; x < stmntID.length; x++) {
                EBWLogger.logDebug(this, "Statements Name :" + stmntID[x]);
            }
			
    			for (int i = 0; i < oTO.length; i++) {
                EBWLogger.logDebug(this, "TO Object Names with Data :" + oTO[i]);
            }
			
			// toFlag and toIndex start at 1 and are recomputed after the payee inserts.
			int toFlag = 1;
			int toIndex = toFlag;
			
			// Check for Count in Ds Pay Ref table
			EBWLogger.logDebug(this,"Check for Count in Ds_Payee_Ref Table");
			EBWLogger.logDebug(this, "Executing...." + CheckPayRefStmdId[0]);
			EBWLogger.logDebug(this,"Executing TO.... " + objCheckPayRefTO[0].getClass());
			objOutputCnt = executeQuery( CheckPayRefStmdId[0],objCheckPayRefTO[0], optional );
			EBWLogger.logDebug(this, "Execution Completed...." + CheckPayRefStmdId[0]);

			ArrayList extAcctCountList=(ArrayList)objOutputCnt;
			// The second entry of the query result is a list whose first element is read as the
			// count; the first entry is only fetched.
			ArrayList firstVar =(ArrayList) extAcctCountList.get(0);
			ArrayList secondVar =(ArrayList) extAcctCountList.get(1);
			String strDBCount=secondVar.get(0).toString();
			
			// Only the exact string "0" continues with creation. Any other count falls to the
			// failure list below.
			if(strDBCount.equalsIgnoreCase("0")) {
				
				EBWLogger.logDebug(this, "Change Status as Utilized Means ExtAcct is Present in DS_BYPASS table with active status");
				EBWLogger.logDebug(this, "Executing.... "+UpdateBypassStmdId[0]);
				EBWLogger.logDebug(this, "Executing TO.... "+objUpdateBypassTO[0].getClass());
				// The bypass update runs before any payee insert, inside the same connection.
				execute(UpdateBypassStmdId[0],objUpdateBypassTO[0], optional);
				EBWLogger.logDebug(this, "Execution Completed...."+ UpdateBypassStmdId[0]);

				// Pass 0 inserts the payee ref and pass 1 its log. After each insert the payee id
				// held by the ref TO is copied into the log TO and both trial-deposit TOs, so the
				// log insert on pass 1 carries it.
				for (int m = 0; m < accttransStmdId.length; m++) {
					EBWLogger.logDebug(this, "Executing.... " + accttransStmdId[m]);
					EBWLogger.logDebug(this, "Executing TO.... "+ objaccttransTO[m].getClass());
					execute(accttransStmdId[m],objaccttransTO[m], optional);
					EBWLogger.logDebug(this, "Execution Completed...."+ accttransStmdId[m]);
					
					DsPayeeRefTO dspayeerefto = (DsPayeeRefTO) objaccttransTO[0];
					DsPayeeRefLogTO dspayeereflogto = (DsPayeeRefLogTO) objaccttransTO[1];
                    dspayeereflogto.setCpypayeeid(dspayeerefto.getCpypayeeid());
					DsPayTxnsTO dspaytxnsto = (DsPayTxnsTO) objtrailDepositTO[0];
					DsPayTxnsTO dspaytxnsto1 = (DsPayTxnsTO) objtrailDepositTO[1];
					dspaytxnsto.setPaypayeeaccnum(dspayeerefto.getCpypayeeid());
                    dspaytxnsto1.setPaypayeeaccnum(dspayeerefto.getCpypayeeid());
                    NName=dspayeerefto.getCpypayeename1();
                }

				// With two payee statements this gives 1 + 2 - 1 = 2.
				toFlag = toFlag + accttransStmdId.length - 1;
				toIndex = toFlag;
				String transferType="ACH";
				String prevAction = "Create";
				ValidateExtAcctCutOffTime objValidateExtAcctCutOffTime=new ValidateExtAcctCutOffTime();
				objValidateExtAcctCutOffTime.setConnection(conn);
				
				DateFunctions dateFunction = new DateFunctions();
				// The holiday check is made on the business date, not on PaymentDate, for ACH
				// transfers.
				boolean isHoliday=dateFunction.checkHoliday(c,transferType, isDirectDBCall, objserviceContext);

				// On a holiday no cut-off check or hub call is made: creation moves to the next
				// business day and the inserts are stored as scheduled.
				if(isHoliday){
					creationDate=dateFunction.getNextFutureBusinessDay(c,transferType, isDirectDBCall, objserviceContext);
					objValidateExtAcctCutOffTime.setSheduledValues(objserviceContext,objCutoffTO,actionKey,creationDate);
					executeTransactionStmts(allStmdId,alltoObjects,optional);
				} else {
					// Only a payment dated on the business date goes through the cut-off check.
					// The check can return a different date, which then selects the scheduled path
					// below.
					if(creationDate.compareTo(Business_date)==0){
						creationDate=objValidateExtAcctCutOffTime.getExtAcctCutOffTime(objserviceContext,objCutoffTO,transferType,Business_date,prevAction,creationDate);
						// A critical or error message from the cut-off check returns a one-element
						// list holding just the context, before any insert.
						if(objserviceContext.getMaxSeverity() == MessageType.CRITICAL||objserviceContext.getMaxSeverity() == MessageType.ERROR){
							externalOutput.add(objserviceContext);
							return externalOutput;
						}
					}
					// The batch TO and both trial-deposit TOs go into the map under the keys the
					// payment utility reads them by.
					txnAccDetails.put("Current_DsBatchObjTrial",oTO[2]);
					txnAccDetails.put("Current_DsPayTxnObjTrial1",oTO[3]);
					txnAccDetails.put("Current_DsPayTxnObjTrial2",oTO[4]);
					// Example: business date and returned creation date both equal means a
					// same-day run; any other date takes the else branch and is scheduled.
					if(creationDate.compareTo(Business_date)==0){
						executeTransactionStmts(allStmdId,alltoObjects,optional);					
						//executes Payment flow and returns confirmation number.
						PaymentsUtility.executeTrialDepoPayment(txnAccDetails,objserviceContext);
						// This check also stops on SEVERE, unlike the cut-off and notification
						// checks. The inserts have already run at this point.
						if(objserviceContext.getMaxSeverity() == MessageType.CRITICAL||objserviceContext.getMaxSeverity() == MessageType.SEVERE||objserviceContext.getMaxSeverity() == MessageType.ERROR){
							externalOutput.add(objserviceContext);
							return externalOutput;
						}
						// If the utility left no output under this key, the list stays empty and
						// both confirmation numbers remain empty strings.
						if(txnAccDetails.containsKey("TrialDepoOuputDetails")){
							paymentsHubReturn=(ArrayList)txnAccDetails.get("TrialDepoOuputDetails");
						}
						// A non-empty result is read as two PaymentOutDetails, one per trial
						// deposit, in the same order as oTO[3] and oTO[4].
						if(!paymentsHubReturn.isEmpty()){
							PaymentOutDetails objPayReturn1=(PaymentOutDetails)paymentsHubReturn.get(0);
							PaymentOutDetails objPayReturn2=(PaymentOutDetails)paymentsHubReturn.get(1);
							paymentHubConfNo1=objPayReturn1.getPayConfirmationNumber();
							paymentHubConfNo2=objPayReturn2.getPayConfirmationNumber();
						}
						
						
						DsPayTxnsTO dspaytxnstopayments1 = (DsPayTxnsTO)objtrailDepositPaymentsTO[0];
						DsPayTxnsTO dspaytxnstopayments2 = (DsPayTxnsTO)objtrailDepositPaymentsTO[1];
						
						if (objtrailDepositPaymentsTO[0] instanceof DsPayTxnsTO) {
                            dspaytxnstopayments1.setPmnt_confirmationno(paymentHubConfNo1);
                        }
                        if (objtrailDepositPaymentsTO[1] instanceof DsPayTxnsTO) {
                            dspaytxnstopayments2.setPmnt_confirmationno(paymentHubConfNo2);
                        }
						// The single update statement runs once for each of the two trial-deposit
						// TOs, writing the confirmation numbers set just above.
						for (int s = 0; s < trialDepositPaymentsStmdId.length; s++) {
	                        for (int j = 0; j < 2; j++) {
	                            EBWLogger.logDebug(this, "Executing....11.. " + objtrailDepositPaymentsTO[j]);
	                            execute(trialDepositPaymentsStmdId[s],objtrailDepositPaymentsTO[j], optional);
	                            EBWLogger.logDebug(this, "Execution Completed.... " + trialDepositPaymentsStmdId[s]);
	                            EBWLogger.logDebug(this,"Executed UpdatePaymentConfNoService");	    	
	                        }
	                    }
						
				        EBWLogger.logDebug(this, "HUB Service called successfully and Updated the Confirmation Number");
				       	// AccNum comes from the first transaction's paypayeeid, while the payee id
				       	// stored in the details comes from paypayeeaccnum, which holds the id
				       	// copied in the payee loop.
				       	String AccNum = dspaytxnstopayments1.getPaypayeeid();
				        DsExtPayeeDetailsOutTO objExternalAccDetails=new DsExtPayeeDetailsOutTO();
				        objExternalAccDetails.setLife_user_id(dspaytxnstopayments1.getLife_user_id());
				        objExternalAccDetails.setCpypayeeid(dspaytxnstopayments1.getPaypayeeaccnum());
				        objExternalAccDetails.setCpyaccnum(getAccNumFormat(NName, AccNum));
				        
				        // The notification call reads the masked account label and ids from the
				        // map under this key.
				        txnAccDetails.put("ExternalAccDetails",objExternalAccDetails);
				        
				        EBWLogger.logDebug(this, "Call Notification Service");
				        notificationEventId = "NOTIFY_P1";
				        // The notification goes out after the hub call and the confirmation
				        // updates; an error here returns the context alone, with the inserts
				        // already done.
				        PaymentsUtility.sendNotificationDetails(txnAccDetails,notificationEventId,isExternalAccount,objserviceContext);
				        if(objserviceContext.getMaxSeverity() == MessageType.CRITICAL||objserviceContext.getMaxSeverity() == MessageType.ERROR){
				        	externalOutput.add(objserviceContext);
				        	return externalOutput;
				        }
				        EBWLogger.logDebug(this, "Notification Service Executed successfully");
					} else {
						// A future creation date records the scheduled values on the context and
						// then runs the same inserts as the same-day path, without the hub call.
						objValidateExtAcctCutOffTime.setSheduledValues(objserviceContext,objCutoffTO,actionKey,creationDate);
						executeTransactionStmts(allStmdId,alltoObjects,optional);
					}
					EBWLogger.logDebug(this,"Executed External Account Service");
				}


			}else {
				// The failure entry is a flat list of four strings, alternating labels and values,
				// added to the second element of the returned list.
				EBWLogger.logDebug(this, "Account is already Existing, Please select another account ");
				ArrayList failureactnum = new ArrayList();
				failureactnum.add("Status");
				failureactnum.add("Message");
				failureactnum.add("Failure1");
				failureactnum.add("Account is already Existing, Please select another account.");
				outputCntList.add(failureactnum);
			}
			EBWLogger.trace(this,"Finished with ExtAccountCreation method of implementation class");
			// Reached on both the created and the already-existing paths, since the duplicate case
			// is reported through the output list and not as an error.
			objserviceContext.setServiceCallSuccessful(true);
		} catch (SQLException se) {
			try {
				se.printStackTrace();
				throw se;
			} catch (SQLException e) {
				e.printStackTrace();
				throw e;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			try {
				throw e1;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		// Normal return is [context, list], where the list is empty after a creation and holds the
		// four-string failure entry for an existing account.
		externalOutput.add(objserviceContext);
		externalOutput.add(outputCntList);
		return externalOutput;
	}

	/**
	 * Reads the same positions as the caller's arrays. Index 2 is the batch, 3 and 4 are the
	 * transactions, and 5 and 6 are their logs. stmntID[2], [3] and [4] are the matching inserts.
	 */
	public void executeTransactionStmts(String[] stmntID, Object[] oTO,
			Boolean optional) throws Exception {
		
		String[] trialDepositStmdId                 = new String[] { stmntID[3] };
		Object[] objtrailDepositTO             		= new Object[] { oTO[3], oTO[4]};
		String[] trialDepositLogStmdId          	= new String[] { stmntID[4] };
		Object[] objtrailDepositLogTO            	= new Object[] { oTO[5],oTO[6]};
		String[] batchStmdId                        = new String[] { stmntID[2] };
		Object[] objBatchTO                        	= new Object[] { oTO[2] };
		
			EBWLogger.logDebug(this, "Executing.... " + batchStmdId[0]);
			EBWLogger.logDebug(this, "Executing TO.... " + objBatchTO[0].getClass());
			// The batch goes in first so that its batch ref can be copied onto both transactions
			// before they are inserted.
			execute(batchStmdId[0], objBatchTO[0], optional);
			EBWLogger.logDebug(this, "Execution Completed...." + batchStmdId[0]);
			
			DsBatchTO dsbatchto =(DsBatchTO) objBatchTO[0];
			
			DsPayTxnsTO dspaytxnsto = (DsPayTxnsTO) objtrailDepositTO[0];
			DsPayTxnsTO dspaytxnsto1 = (DsPayTxnsTO) objtrailDepositTO[1];
            dspaytxnsto.setPaybatchref(dsbatchto.getBatbatchref());
            dspaytxnsto1.setPaybatchref(dsbatchto.getBatbatchref());
        
        // Trial Deposit Details
        for (int s = 0; s < trialDepositStmdId.length; s++) {
            // Each pass inserts one transaction and then updates the TOs. Values set on pass 0
            // reach the second TO before its own insert, but changes to the first TO come after
            // its insert and are seen only by later readers of the object.
            for (int j = 0; j < 2; j++) {
                EBWLogger.logDebug(this, "Executing.... " + trialDepositStmdId[s]);
                EBWLogger.logDebug(this, "Executing TO.... " + objtrailDepositTO[j].getClass());
                execute(trialDepositStmdId[s], objtrailDepositTO[j], optional);
                EBWLogger.logDebug(this, "Execution Completed...." + trialDepositStmdId[s]);
                
                
                
    			DsPayTxnsTO dspaytxnsto11 = (DsPayTxnsTO) objtrailDepositTO[0];
    			DsPayTxnsTO dspaytxnsto22 = (DsPayTxnsTO) objtrailDepositTO[1];
    			DsPayTxnsLogTO dspaytxnslogto = (DsPayTxnsLogTO) objtrailDepositLogTO[0];
    			DsPayTxnsLogTO dspaytxnslogto1 = (DsPayTxnsLogTO) objtrailDepositLogTO[1];

                // Each log TO takes the batch ref and payment ref its transaction holds once the
                // insert has run, so the logs are inserted only after both passes.
                dspaytxnslogto.setPaybatchref(dspaytxnsto11.getPaybatchref());
                dspaytxnslogto.setPaypayref(dspaytxnsto11.getPaypayref());
                dspaytxnslogto1.setPaybatchref(dspaytxnsto22.getPaybatchref());
                dspaytxnslogto1.setPaypayref(dspaytxnsto22.getPaypayref());
                
                // Each transaction's payumi is copied from its own trial-deposit value, and both
                // are typed ACH-OUT.
                dspaytxnsto11.setPayumi(dspaytxnsto.getTrial_depo());
                dspaytxnsto22.setPayumi(dspaytxnsto1.getTrial_depo());
                dspaytxnsto11.setTxn_type("ACH-OUT");
                dspaytxnsto22.setTxn_type("ACH-OUT");

                // The first transaction also takes the second one's debit amount as its VAT amount
                // and the second one's payment ref as its file reference.
                dspaytxnsto11.setPayvatamt(dspaytxnsto1.getPaydebitamt());
                dspaytxnsto11.setBfsfilereferenceno(dspaytxnsto1.getPaypayref());
            }
        }
        
        // Both log rows are inserted with stmntID[4], in the same order as the transactions.
        for (int s = 0; s < trialDepositLogStmdId.length; s++) {
            for (int j = 0; j < 2; j++) {
            	
                EBWLogger.logDebug(this, "Executing.... Log  " + trialDepositLogStmdId[s]);
                EBWLogger.logDebug(this, "Executing TO.... Log " + objtrailDepositLogTO[j].getClass());
                execute(trialDepositLogStmdId[s], objtrailDepositLogTO[j], optional);
                EBWLogger.logDebug(this, "Execution Completed.... Log " + trialDepositLogStmdId[s]);
            }
        }
        // End of trial deposits insertion

		
	}
	
	/**
	 * Builds the masked label used in the notification details. It returns null if either argument
	 * is null or empty.
	 */
	public String getAccNumFormat(String ext_Nick_Name,String ext_Acc_Num){
			
			String extAccNum=null;
			if(ext_Nick_Name!=null && ext_Acc_Num!=null && !ext_Nick_Name.equalsIgnoreCase("") && !ext_Acc_Num.equalsIgnoreCase("")){
			
			String  stringMatch = "XX";
			// Only the last four characters are kept. A number of four characters or fewer is used
			// whole.
			if(ext_Acc_Num.length() > 4 ) {
				int dispStartIndex = ext_Acc_Num.length()-4;
				ext_Acc_Num=ext_Acc_Num.substring(dispStartIndex);
			}
			// Example: "Savings" and "123456789" give "Savings (XX-6789)", and "Savings" with "12"
			// gives "Savings (XX-12)".
			extAccNum = ext_Nick_Name + " " + "(" + stringMatch + "-" + ext_Acc_Num + ")";
			}else{
				extAccNum=null;
			}
			return extAccNum;
		}
	
}
