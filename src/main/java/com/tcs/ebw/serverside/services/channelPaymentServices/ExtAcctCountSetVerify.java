/*
 * Records one more verification attempt on an external account. It first checks that the stored
 * count still equals the count the caller submitted, then writes that count plus one onto the
 * payee ref TO and runs the update. It re-reads the account's status and, when the status is "0"
 * or "1", writes a history entry whose comment and status follow from the new count. Every
 * statement runs on the service connection with the transaction flag forced on. The caller gets a
 * list holding the ServiceContext, plus the original transObj array when the run got past the
 * count check.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.DsPayTxnsNonDBTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefNonDBTO;
import com.tcs.ebw.payments.transferobject.ExtAcctVerCountTO;
import com.tcs.ebw.serverside.services.DatabaseService;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * This business class is used to SET the COUNTS in the DB, when Verify an External Account.
 */


public class ExtAcctCountSetVerify extends DatabaseService 
{
    /**
     * Set to the service connection at the start of each call and handed to the ServiceContext.
     */
    Connection conn = null;
    /**
     * stmntId and transObj need at least four entries; transObj[0] must be a DsPayTxnsNonDBTO, [1]
     * a DsPayeeRefNonDBTO, [2] a DsPayeeRefLogTO. incrCountVal must be a decimal integer string,
     * and the isTransaction argument is replaced by TRUE.
     */
    public ArrayList<Object> ExtAcctCountSetVerifyExe(String[] stmntId,Object[] transObj,Boolean isTransaction,String lifeUserId,String incrCountVal) throws Exception
    {
        EBWLogger.trace(this,"Starting ExtAcctCountSetVerifyExe method in ExtAcctCountSetVerifyExe class");
        String[] extAcctCountSetVerifyStmntId = {stmntId[0],stmntId[1],stmntId[2],stmntId[3]};
        Object[] extAcctCountSetVerifyTOobj = {transObj[0],transObj[1],transObj[2],transObj[3]};
        /*{stmntId[0]: select the ExtAccNum,ExtRefNum accto DsPayee table after updating the count values 
         * stmntId[1]: updates the colin the DsPayee table
         * stmntId[2]: updates the DsPayeeRefLog table 
         * stmntId[3]: compares the versionnums to check for the versionMisMatch 
         */       
        isTransaction = Boolean.TRUE;
        Object objOutput = null;
        conn = (Connection)serviceConnection;
        String notificationEventId = "";
        boolean isExternalAccount =true;
        ArrayList externalOutput = new ArrayList();
        ServiceContext objserviceContext= new ServiceContext();
        objserviceContext.setConnection(conn);
        HashMap beanTODetails = new HashMap();
        try
        {
            
            EBWLogger.logDebug(this,"Executing.... " +extAcctCountSetVerifyStmntId[3]);
            EBWLogger.logDebug(this,"Executing TO.... " +extAcctCountSetVerifyTOobj[3].getClass());
            // Runs the version statement, stmntId[3], first; its result must be an
            // ExtAcctVerCountTO, whose getCpybranchscode value is taken as the stored count.
            Object verifyOutput = executeQuery(extAcctCountSetVerifyStmntId[3],extAcctCountSetVerifyTOobj[3],isTransaction);          
            EBWLogger.logDebug(this,"Execution Completed...." +extAcctCountSetVerifyStmntId[3]);
            ExtAcctVerCountTO objExtAcctVerCountTO = (ExtAcctVerCountTO)verifyOutput;
            String verifyCountVal = objExtAcctVerCountTO.getCpybranchscode();
            ResourceBundle messages = ResourceBundle.getBundle("ErrMessage");
            String versionMismatchCode = "Pay_0091";
            // Case-insensitive comparison. On a mismatch the list holds only the context, with a
            // SEVERE message 100001 taken from key Pay_0091 of the ErrMessage bundle; nothing has
            // been written yet and the success flag is not set.
            if(!verifyCountVal.equalsIgnoreCase(incrCountVal)){
                objserviceContext.addMessage(MessageType.SEVERE,100001,messages.getString(versionMismatchCode));
                externalOutput.add(objserviceContext);
                return externalOutput; 
            }

            // Example: incrCountVal "2" gives finalValue 3, stored as "3". A non-numeric value
            // throws here and is rethrown by the general catch.
            int finalCountVal = Integer.parseInt(incrCountVal); 
            EBWLogger.logDebug(this,"finalCountVal in delegate after Submit ******* "+finalCountVal);
            int finalValue = finalCountVal+1;
            
            DsPayeeRefNonDBTO objdsPayeeRefNonDBTO = (DsPayeeRefNonDBTO)extAcctCountSetVerifyTOobj[1]; 
            objdsPayeeRefNonDBTO.setExtAcctCountVal(ConvertionUtil.convertToString(finalValue));
            EBWLogger.logDebug(this,"Executing.... " +extAcctCountSetVerifyStmntId[1]);
            EBWLogger.logDebug(this,"Executing TO.... " +extAcctCountSetVerifyTOobj[1].getClass());
            //Update the final count value of the External Account   
            execute(extAcctCountSetVerifyStmntId[1],extAcctCountSetVerifyTOobj[1], isTransaction);
            EBWLogger.logDebug(this,"Execution Completed...." +extAcctCountSetVerifyStmntId[1]);
            
            
            //Fetch sourcebank,branch,acctNum, refNum of the ExtAccount
            EBWLogger.logDebug(this,"Executing.... " +extAcctCountSetVerifyStmntId[0]);
            EBWLogger.logDebug(this,"Executing TO.... " +extAcctCountSetVerifyTOobj[0].getClass());
            // Reads the account back after the count update.
            Object extAcctOutput = executeQuery(extAcctCountSetVerifyStmntId[0],extAcctCountSetVerifyTOobj[0],isTransaction);
            EBWLogger.logDebug(this,"Execution Completed...." +extAcctCountSetVerifyStmntId[0]);
            
            ArrayList extAcctVerifyCountList = (ArrayList)extAcctOutput;
            ArrayList one = (ArrayList)extAcctVerifyCountList.get(0);
            // The status flag is taken from the first column of the element at index 1 and also
            // copied onto the transactions TO.
            ArrayList two = (ArrayList)extAcctVerifyCountList.get(1);
            
            DsPayTxnsNonDBTO objDsPayTxnsNonDBTO = (DsPayTxnsNonDBTO)extAcctCountSetVerifyTOobj[0];
            objDsPayTxnsNonDBTO.setExtStatusFlag(two.get(0).toString());
            
            // Any other status skips the history entry, but the call still ends as successful.
            if(two.get(0).toString().equalsIgnoreCase("0") || two.get(0).toString().equalsIgnoreCase("1"))
            {
                
                String countVal = objdsPayeeRefNonDBTO.getExtAcctCountVal();
                DsPayeeRefLogTO objdsPayeeRefLogTO = (DsPayeeRefLogTO)extAcctCountSetVerifyTOobj[2];
                // countVal is the incremented value. "2" and "3" log attempts 1 and 2 of 3 with
                // status "31"; "4" logs attempt 3 of 3 with status "33". Example: incrCountVal "3"
                // gives "4" and status "33". Any other count runs the insert with the log TO
                // exactly as the caller filled it.
                if(countVal.toString().equalsIgnoreCase("2")){
                    objdsPayeeRefLogTO.setLast_action("Verified");
                    objdsPayeeRefLogTO.setUsercomments("System : Failed attempt 1 of 3"); 
                    objdsPayeeRefLogTO.setCpystatus("31");
                }
                else if(countVal.toString().equalsIgnoreCase("3")){
                    objdsPayeeRefLogTO.setLast_action("Verified");
                    objdsPayeeRefLogTO.setUsercomments("System : Failed attempt 2 of 3");
                    objdsPayeeRefLogTO.setCpystatus("31");
                }
                else if(countVal.toString().equalsIgnoreCase("4")){
                    objdsPayeeRefLogTO.setLast_action("Verified");
                    objdsPayeeRefLogTO.setUsercomments("System : Failed attempt 3 of 3");
                    objdsPayeeRefLogTO.setCpystatus("33");
                }
                
                EBWLogger.logDebug(this,"Executing.... " +extAcctCountSetVerifyStmntId[2]);
                EBWLogger.logDebug(this,"Executing TO.... " +extAcctCountSetVerifyTOobj[2].getClass());
                //Make entry to the Verification history table
                execute(extAcctCountSetVerifyStmntId[2],extAcctCountSetVerifyTOobj[2], isTransaction);
                EBWLogger.logDebug(this,"Execution Completed...." +extAcctCountSetVerifyStmntId[2]);   
            }
            
            EBWLogger.logDebug(this,"Executed ExtAcctCountSetVerifyExe");
            EBWLogger.trace(this,"Finished ExtAcctCountSetVerifyExe method in ExtAcctCountSetVerifyExe class");
            objserviceContext.setServiceCallSuccessful(true);
        }
        catch(java.sql.SQLException sqlexception)
        {
            // SQL and other exceptions are printed and rethrown, so the caller receives the
            // exception rather than a context, and no message is added.
            try
            {
                sqlexception.printStackTrace();
                throw sqlexception;
            }
            catch(SQLException sqlexception1)
            {
                sqlexception1.printStackTrace();
                throw sqlexception;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw exception;
        }  
        // On success the second element is the caller's own transObj array, whose TOs now carry
        // the new count and status flag.
        externalOutput.add(objserviceContext);
        externalOutput.add(transObj);
        return externalOutput;
    }
}
