/*
 * Deletes an external account and cancels the payment transactions linked to it, all on the
 * connection held in serviceConnection. deleteExternalAccount first checks the account version. It
 * then runs two statements and a query that returns the linked transactions. Each transaction that
 * passes a status check is cancelled, logged and sent to RTA; ACH-OUT transactions also go through
 * the account and limit services, and each is then notified. One account-level notification
 * follows the loop, and a single ServiceContext carries messages through every step, ending the
 * call early when a check finds a blocking severity. getAccNumFormat builds the masked account
 * label used in that notification.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.Payments.serverValidations.StatusConsistencyChk;
import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.payments.transferobject.DeleteExtAccTO;
import com.tcs.ebw.payments.transferobject.DsExtPayeeDetailsOutTO;
import com.tcs.ebw.payments.transferobject.ExtAcctMaintDelDsPayTxnsOutTO;
import com.tcs.ebw.payments.transferobject.FromMSAcc_DetailsTO;
import com.tcs.ebw.payments.transferobject.MSUser_DetailsTO;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;
import com.tcs.ebw.payments.transferobject.ToMSAcc_DetailsTO;
import com.tcs.ebw.payments.transferobject.VersionChkInDtls;
import com.tcs.ebw.serverside.services.channelPaymentServices.CreatePaymentLogService;
import com.tcs.ebw.serverside.services.channelPaymentServices.MapPaymentInputDetails;
import com.tcs.ebw.serverside.services.channelPaymentServices.VerifyVersionMismatch;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DeleteExtAccService extends DatabaseService
	{
		/**
		 * Set from serviceConnection at the start of each deleteExternalAccount call and handed to
		 * every helper service, so all their work runs on the same connection.
		 */
		Connection conn = null;
		/**
		 * Expects stmntId with at least seven entries and toObjects with at least ten, where
		 * toObjects[7] is a VersionChkInDtls and toObjects[9] an MSUser_DetailsTO. Returns a list
		 * whose first element is the ServiceContext. A stop after a failed step returns only that
		 * element, while a finished run or an SQLException also adds toObjects as the second
		 * element.
		 */
		public ArrayList<Object> deleteExternalAccount(String[] stmntId,Object[] toObjects,Boolean commitFlag, Date businessDate,String NName, String AccNum,String transferType,String lifeUserId)throws Exception
		{
			EBWLogger.trace(this,"Starting deleteExternalAccount method in DeleteExtAccService class");
			// Statements 0, 1, 2 and 6, with the TOs at the same indexes, form the account set;
			// positions 0 and 1 are run with execute and position 2 with executeQuery.
			String [] deleteExtAccStmntId = {stmntId[0],stmntId[1],stmntId[2],stmntId[6]};
			Object [] deleteExtAccTOObj = {toObjects[0],toObjects[1],toObjects[2],toObjects[6]};
			Object [] versionDapTO={toObjects[7]} ;
			MSUser_DetailsTO objMsUserDetailsTOFrmDlgt = (MSUser_DetailsTO) toObjects[9];
			//Statements for cancelling the linked transactions
			String [] txnparntbatStmntId = {stmntId[3],stmntId[4],stmntId[5]};
			// The caller's commitFlag is replaced here, so every execute and executeQuery call
			// below receives TRUE.
			commitFlag = Boolean.TRUE;
			conn = (Connection)serviceConnection;
			//Notification Event Id
			String notificationEventId="";
			// Never reassigned, so the per-transaction notification check always sees a non-null
			// value other than INT.
			String txnTypeNotification="";
			boolean isExternalAccount=true;
			// One context is passed to the version check, status checks, logging, RTA, account,
			// limit and notification calls, and its maximum severity is read after each of them to
			// decide whether to stop.
			ServiceContext objserviceContext = new ServiceContext();
			objserviceContext.setConnection(conn);
			ArrayList setDeleteExtAcctDetails = new ArrayList();
			HashMap extAccDetails = new HashMap();
			int payStatusFlag = 0;		
			try
			{
				EBWLogger.logDebug(this,"Statement Length :"+deleteExtAccStmntId.length);
				for(int x =0;x<deleteExtAccStmntId.length;x++)
					{
						EBWLogger.logDebug(this,"Statements Name :"+deleteExtAccStmntId[x]); 						
					}
					
				for(int a =0;a<deleteExtAccTOObj.length;a++)
					{
						EBWLogger.logDebug(this,"TO Object Length :"+deleteExtAccTOObj[a]);
					}
				
					// The reference id, number and current version from toObjects[7] feed the
					// version check, and the same reference id also tags the notification details.
					VersionChkInDtls objVersionChkInDtls=(VersionChkInDtls)versionDapTO[0];
					// To Check the External Account Version Mismatch
					PaymentDetailsTO externalAccDetails = new PaymentDetailsTO();
					externalAccDetails.setExtAccount_RefId(objVersionChkInDtls.getAccReferenceId());
					externalAccDetails.setExtAccount_Number(objVersionChkInDtls.getAccRefNumber());
					externalAccDetails.setExtAccount_Version(ConvertionUtil.convertToString(objVersionChkInDtls.getCurrentVersion()));
					externalAccDetails.setVersionChkId("Account");
					
					//External account details used for the notification
					
					DsExtPayeeDetailsOutTO objExtAccDetails = new DsExtPayeeDetailsOutTO();
					objExtAccDetails.setLife_user_id(lifeUserId);
					objExtAccDetails.setCpypayeeid(objVersionChkInDtls.getAccReferenceId());
					// For example NName Savings and AccNum 123456789 give Savings (XX-6789); a
					// null or empty argument leaves the label null.
					objExtAccDetails.setCpyaccnum(getAccNumFormat(NName,AccNum));
					
					extAccDetails.put("PaymentDetails",externalAccDetails);
					extAccDetails.put("ExternalAccDetails",objExtAccDetails);
					
					EBWLogger.logDebug(this,"Checking the version num for the External Acct...");
					VerifyVersionMismatch objVerMismatch = new VerifyVersionMismatch();
					objVerMismatch.setConnection(conn);
					String versionType="ExtAcctVersion";
					// Runs before any statement, so a mismatch recorded as CRITICAL or SEVERE
					// returns the context alone, with no statement run by this method.
					objVerMismatch.compareVersionNum(extAccDetails,versionType,objserviceContext);
					
					if(objserviceContext.getMaxSeverity()==MessageType.CRITICAL||objserviceContext.getMaxSeverity()==MessageType.SEVERE)
					{
						setDeleteExtAcctDetails.add(objserviceContext);
						return setDeleteExtAcctDetails;
					}
			// Runs statements 0 and 1 with their TOs, only after the version check passed and
			// before the linked transactions are read.
			for(int j=0;j<2;j++) 
			  {				  
				  EBWLogger.logDebug(this,"Executing.... "+deleteExtAccStmntId[j]); 
				  EBWLogger.logDebug(this,"Executing TO.... "+deleteExtAccTOObj[j].getClass());
				  execute(deleteExtAccStmntId[j],deleteExtAccTOObj[j],commitFlag);
				  EBWLogger.logDebug(this,"Execution Completed...."+deleteExtAccStmntId[j]);
			  }
			
			EBWLogger.logDebug(this,"Executing.... "+deleteExtAccStmntId[2]);
			EBWLogger.logDebug(this,"Executing TO.... "+deleteExtAccTOObj[2].getClass()); 
			// Returns the transactions tied to the account as an ExtAcctMaintDelDsPayTxnsOutTO
			// array; a null result skips the whole cancellation loop and goes straight to the
			// account notification.
			Object objOutput1 = executeQuery(deleteExtAccStmntId[2],deleteExtAccTOObj[2],commitFlag);
			EBWLogger.logDebug(this,"Execution Completed.... "+deleteExtAccStmntId[2]);
			if(objOutput1!=null)
					{
						ExtAcctMaintDelDsPayTxnsOutTO[] extAcctMaintDelDsPayTxnsOutTO = (ExtAcctMaintDelDsPayTxnsOutTO[]) objOutput1;
						for(int j=0;j<extAcctMaintDelDsPayTxnsOutTO.length;j++)
						{
							HashMap txnDetails = new HashMap();							
							PaymentDetailsTO objPaymentDetails = new PaymentDetailsTO();
							MSUser_DetailsTO objMSUser_Details = new MSUser_DetailsTO();
							FromMSAcc_DetailsTO objFromMSAcc_Details = new FromMSAcc_DetailsTO();
							ToMSAcc_DetailsTO objToMSAcc_Details = new ToMSAcc_DetailsTO();	
							ExtAcctMaintDelDsPayTxnsOutTO extAcctMaintDelDsPayTxnsOutTO1 = extAcctMaintDelDsPayTxnsOutTO[j];
							
							String from_acc = extAcctMaintDelDsPayTxnsOutTO1.getFrombr_acct_no_fa(); 
							String to_acc = extAcctMaintDelDsPayTxnsOutTO1.getTobr_acct_no_fa(); 
							String txn_type = extAcctMaintDelDsPayTxnsOutTO1.getTxn_type(); 
							String acc_user_id = extAcctMaintDelDsPayTxnsOutTO1.getAcct_user_id();
							String paypayref = extAcctMaintDelDsPayTxnsOutTO1.getPaypayref();
							String paybatchref = extAcctMaintDelDsPayTxnsOutTO1.getPaybatchref();
						 
							String recFlag = extAcctMaintDelDsPayTxnsOutTO1.getPayrecurring();
							String paystatuscode = extAcctMaintDelDsPayTxnsOutTO1.getPayccsstatuscode();
							String txn_life_user_id = lifeUserId;

							objPaymentDetails.setRequestedDate(ConvertionUtil.convertToString(extAcctMaintDelDsPayTxnsOutTO1.getRequested_exe_dt()));
							objPaymentDetails.setTransfer_Amount(ConvertionUtil.convertToString(extAcctMaintDelDsPayTxnsOutTO1.getPaydebitamt()));
							objPaymentDetails.setTransfer_Type(txn_type);
							objPaymentDetails.setTransactionId(extAcctMaintDelDsPayTxnsOutTO1.getPaypayref());
							objPaymentDetails.setActualExecDate(ConvertionUtil.convertToString(extAcctMaintDelDsPayTxnsOutTO1.getRequested_exe_dt()));
							objPaymentDetails.setBusiness_Date(ConvertionUtil.convertToString(businessDate));
							objPaymentDetails.setCurrent_owner_role(ConvertionUtil.convertToString(extAcctMaintDelDsPayTxnsOutTO1.getCurrent_owner_role()));
													
							//Checking the transaction current status, only transactions with a valid status are cancelled
							StatusConsistencyChk statusConsistency = new StatusConsistencyChk();
							statusConsistency.setConnection(serviceConnection);
							boolean isTxnStatusValid = false; 		
						    objPaymentDetails.setStatusChkId("TXNSTATUS");
						    objPaymentDetails.setApplicationId(PropertyFileReader.getProperty("APPL_ID"));
						    objPaymentDetails.setStatusChkEventDesc("Cancel_Txn");
							objPaymentDetails.setTransactionId(paypayref);
							objPaymentDetails.setTxnBatchId(paybatchref);
							txnDetails.put("PaymentDetails", objPaymentDetails);
							// Transactions that fail this status check are skipped without an
							// error and left as they are; only those passing it go through
							// cancellation.
							isTxnStatusValid = statusConsistency.verifyCurrentStatusChk(txnDetails,objserviceContext);
							if(isTxnStatusValid)
							{
							//Reading the branch code and application id
							String branch_Id = PropertyFileReader.getProperty("OU_ID");
							String application_Id = PropertyFileReader.getProperty("APPL_ID");
							String systemDesc =  PropertyFileReader.getProperty("MM_SYSTEM_DESC");
							objPaymentDetails.setFrmAcc_InContext(false);
							objPaymentDetails.setToAcc_InContext(false);
							objPaymentDetails.setBusiness_Date(ConvertionUtil.convertToString(businessDate));
							objPaymentDetails.setMsBranchId(branch_Id);
							objPaymentDetails.setMMSystemDesc(systemDesc);
							objPaymentDetails.setTransfer_Type(txn_type);
							objPaymentDetails.setTransactionId(paypayref);
							objPaymentDetails.setTxnBatchId(paybatchref);					
							objPaymentDetails.setExtAccount_RefId(extAcctMaintDelDsPayTxnsOutTO1.getPaypayeeaccnum());
							// The status read from the query row is kept as the previous status
							// before the current status is set below.
							objPaymentDetails.setTxnPrevStatusCode(extAcctMaintDelDsPayTxnsOutTO1.getPayccsstatuscode());
							objPaymentDetails.setCreated_by_comments("Cancelled due to External Account Deletion");
							objPaymentDetails.setTxnCancelled(true);
							// The same status 20 is written to the DeleteExtAccTO and used as
							// payStatusFlag for logging, so the payment details, the statement TO
							// and the log entry all carry it.
							objPaymentDetails.setTxnCurrentStatusCode("20");
							objPaymentDetails.setRta_booked_flag(extAcctMaintDelDsPayTxnsOutTO1.getRta_booked_in_flag());
							// The from and to account TOs are passed empty, with their InContext
							// flags set false above; the user details come from toObjects[9].
							Object[] objTOParam = {objPaymentDetails,objFromMSAcc_Details,objToMSAcc_Details,objMsUserDetailsTOFrmDlgt};
							MapPaymentInputDetails objMapConfirmDetails = new MapPaymentInputDetails();
							objMapConfirmDetails.setConnection(conn);
							// txnDetails is replaced by the map this returns, and every later step
							// in the iteration (logging, RTA, account, limit, notification) works
							// on that new map.
							txnDetails = objMapConfirmDetails.setPaymentConfirmDetails(objTOParam,objserviceContext);
							DeleteExtAccTO objDeleteExtAccTO = new DeleteExtAccTO();					
							objDeleteExtAccTO.setPaypayref(paypayref);
							objDeleteExtAccTO.setRequestedexedate(ConvertionUtil.convertToTimestamp(businessDate));					
							objDeleteExtAccTO.setStatus("20");
							objDeleteExtAccTO.setPaybatchref(paybatchref);
							objDeleteExtAccTO.setPar_txn_no(extAcctMaintDelDsPayTxnsOutTO1.getPar_txn_no());
							Object[] objextAcctTxnDeleteTO = {objDeleteExtAccTO};
							
							// Runs statements 3, 4 and 5 in order, each with the same
							// DeleteExtAccTO carrying the payment and batch references, the parent
							// transaction number, status 20 and the business date as requested
							// date.
							for(int m=0;m<txnparntbatStmntId.length;m++) 
							  {					  
								  EBWLogger.logDebug(this,"Executing.... "+txnparntbatStmntId[m]); 
								  execute(txnparntbatStmntId[m],objextAcctTxnDeleteTO[0],commitFlag);
								  EBWLogger.logDebug(this,"Execution Completed.... "+txnparntbatStmntId[m]);
							  }
											
							//Doing Transaction logging in Channels DB
							EBWLogger.logDebug(this,"Start --> Transaction Logging in the Channels DB (Suspended Status)");
							payStatusFlag = 20;
							String loggingAction = "Cancelled";
							CreatePaymentLogService objTxnLogging = new CreatePaymentLogService();
							objTxnLogging.setConnection(conn);
							// Logs the transaction with status 20 and action Cancelled after its
							// statements have run.
							objTxnLogging.setCreatePaymentDetailsLog(payStatusFlag,loggingAction,txnDetails,objserviceContext);
							EBWLogger.logDebug(this,"End --> Transaction Logged in the Channels DB (Deleted Status)");
							EBWLogger.logDebug(this,"Calling the RTA Service");
							// Set on the shared context before the RTA call and never cleared, so
							// it stays set for later transactions in the loop and for the rest of
							// the call.
							objserviceContext.setCallRTAImmediateCommit(true);
							PaymentsUtility.processRTARequest(txnDetails,objserviceContext);
							// A stop here returns after this transaction's statements and log
							// entry have already been executed, and transactions handled earlier
							// in the loop have already gone through every step.
							if(objserviceContext.getMaxSeverity()==MessageType.CRITICAL || objserviceContext.getMaxSeverity()==MessageType.SEVERE)
							{
								EBWLogger.logDebug(this,"RTA Service Failed for External Account Cancelled Trxn..");
								setDeleteExtAcctDetails.add(objserviceContext);
								return setDeleteExtAcctDetails;
							}	
							EBWLogger.logDebug(this,"RTA Executed successfully ");
							//If pay type is ACH-OUT then call merlin for delete ext account
							if(txn_type!=null&& txn_type.equalsIgnoreCase("ACH-OUT"))
							{							
								EBWLogger.logDebug(this,"Executing the Merlin Service..");
								// Only ACH-OUT transactions reach this account lookup and the
								// limit check after it; other types go straight to the
								// notification.
								PaymentsUtility.getAccountDetails(txnDetails,objserviceContext);								
								if(objserviceContext.getMaxSeverity()==MessageType.CRITICAL || objserviceContext.getMaxSeverity()==MessageType.SEVERE)
								{
									setDeleteExtAcctDetails.add(objserviceContext);
									return setDeleteExtAcctDetails;
								}
								EBWLogger.logDebug(this,"Executed the Merlin Service..");
								//Calling Limit Check for each cancelled transaction
								EBWLogger.logDebug(this,"Calling BusinessRule Service limit check for delete case..");
								objPaymentDetails.setChildTxnCreated(false);
								PaymentsUtility.processLimitRequest(txnDetails,objserviceContext);
								if(objserviceContext.getMaxSeverity()==MessageType.CRITICAL || objserviceContext.getMaxSeverity()==MessageType.SEVERE)
								{
									EBWLogger.logDebug(this,"BusinessRule Limit check Service encountered Hard Error or Technical Failure");
									setDeleteExtAcctDetails.add(objserviceContext);
									return setDeleteExtAcctDetails;
								}
							}
							EBWLogger.logDebug(this,"Call Notification Service for Transaction");
							// The per-transaction notification passes false here, while the
							// account-level call after the loop passes isExternalAccount, which is
							// true.
							boolean isTxnExternalAccount = false;
							// Because txnTypeNotification never changes, this branch is always
							// taken: recFlag Y in any case selects NOTIFY_P12, and any other or
							// null value selects NOTIFY_P11.
							if((txnTypeNotification!=null) ? (!txnTypeNotification.equalsIgnoreCase("INT")): (false))
							{	
								if((recFlag!=null) ? recFlag.equalsIgnoreCase("Y") : false)
								{
									notificationEventId="NOTIFY_P12";
								}
								else
								{
									notificationEventId="NOTIFY_P11";
								}
							}
							PaymentsUtility.sendNotificationDetails(txnDetails,notificationEventId,isTxnExternalAccount,objserviceContext);
							if(objserviceContext.getMaxSeverity()==MessageType.CRITICAL || objserviceContext.getMaxSeverity()==MessageType.SEVERE)
							{
								setDeleteExtAcctDetails.add(objserviceContext);
								return setDeleteExtAcctDetails;
							}	
							EBWLogger.logDebug(this,"Notification Service for Transaction Executed successfully");                             
								}							
						}						
					}
							EBWLogger.logDebug(this,"Call Notification Service");
							// Sent once after all linked transactions, using extAccDetails, which
							// holds the masked account label, the life user id and the reference
							// id built before the version check.
							notificationEventId="NOTIFY_P6";
							PaymentsUtility.sendNotificationDetails(extAccDetails,notificationEventId,isExternalAccount,objserviceContext);
							// This check stops on CRITICAL or ERROR, while the earlier checks stop
							// on CRITICAL or SEVERE.
							if(objserviceContext.getMaxSeverity()==MessageType.CRITICAL || objserviceContext.getMaxSeverity()==MessageType.ERROR)
							{
								setDeleteExtAcctDetails.add(objserviceContext);
								return setDeleteExtAcctDetails;
							}	
							EBWLogger.logDebug(this,"Notification Service Executed successfully");
							EBWLogger.logDebug(this,"Executed deleteExternalAccount");	
							EBWLogger.trace(this,"Finished deleteExternalAccount method in DeleteExtAccService class");
					// Reached only when no check stopped the call; the list then returns the
					// context followed by toObjects.
					objserviceContext.setServiceCallSuccessful(true);						
				}catch(SQLException sqlexception){
					sqlexception.printStackTrace();
					// Recorded as CRITICAL 999001, then rethrown and caught at once, so the
					// exception does not leave the method and the context plus toObjects are still
					// returned.
					objserviceContext.addMessage(MessageType.CRITICAL,999001,Message.getExceptionMessage(sqlexception));
					try
					{
						sqlexception.printStackTrace();
						throw sqlexception;
					}
					catch(SQLException e1)
					{
						e1.printStackTrace();
					}
					
				}catch(Exception exception){
					exception.printStackTrace();
					// Any exception reaching this block is not an SQLException, since the earlier
					// block takes those. The rethrow below therefore escapes the inner catch and
					// leaves the method, and the CRITICAL message added here does not reach the
					// caller through the returned list.
					objserviceContext.addMessage(MessageType.CRITICAL,999001,Message.getExceptionMessage(exception));
					try
					{
						throw exception;
					}
					catch(SQLException e1)
					{
						e1.printStackTrace();
					}
				}
				setDeleteExtAcctDetails.add(objserviceContext);
				setDeleteExtAcctDetails.add(toObjects);
				return setDeleteExtAcctDetails;	
		}
		
		/* function to get user friendly extAcc Number format with mask
		 * @param ext_Nick_Name,ext_Acc_Num
		 * @return String formated External_AccNUm  
		 */
		
	   public String getAccNumFormat(String ext_Nick_Name, String ext_Acc_Num)
		 {
			  String extAccNum = null;	
			
			   // Either value null or empty returns null.
			   if((ext_Nick_Name!=null && ext_Acc_Num!=null) && ( !ext_Nick_Name.equalsIgnoreCase("") && !ext_Acc_Num.equalsIgnoreCase("") ))
				  {   
					  // Keeps only the last four characters: a nine-character 123456789 starts at
					  // index 5 and gives 6789, and numbers of four or fewer characters are shown
					  // whole.
					  if(ext_Acc_Num.length()>4)
					  {
						  int dispStartIndex = ext_Acc_Num.length()-4 ;
						  ext_Acc_Num = ext_Acc_Num.substring(dispStartIndex);
					  }
					  extAccNum = ext_Nick_Name+" "+"(XX-"+ext_Acc_Num+")";
				  }
			
			return extAccNum;
		
		 }	
	}
