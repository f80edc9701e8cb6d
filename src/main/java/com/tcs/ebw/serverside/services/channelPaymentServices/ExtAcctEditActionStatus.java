/*
 * Edits an external account only after checking its version. It takes the VersionChkInDtls from
 * transObj and builds a PaymentDetailsTO under the key "PaymentDetails" holding the account's
 * reference id, number and current version. VerifyVersionMismatch compares that version, type
 * "ExtAcctVersion", and writes any findings into the shared ServiceContext. A SEVERE or CRITICAL
 * result stops the call before any write. Otherwise the edit statement runs, and only when it
 * returns "0" are the history entry and the transfers' update run and the context marked
 * successful. The returned list holds just the context.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;
import com.tcs.ebw.payments.transferobject.VersionChkInDtls;
import com.tcs.ebw.serverside.services.DatabaseService;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This business class is used to update the Actionstatus of the External account.
 */


public class ExtAcctEditActionStatus extends DatabaseService 
{
    Connection conn = null;
    /**
     * stmntId and transObj need at least three entries; the isTransaction argument is replaced by
     * TRUE, so every statement runs inside the service transaction.
     */
    public ArrayList<Object> ExtAcctEditActionStatusExe(String[] stmntId,Object[] transObj,Boolean isTransaction,String transferType) throws Exception, SQLException
    {
        EBWLogger.trace(this,"Starting ExtAcctEditActionStatusExe method in ExtAcctEditActionStatusExe class");
        String[] extAcctEditStmntId = {stmntId[0],stmntId[1],stmntId[2]};
        Object[] extAcctEditTOobj = {transObj[0],transObj[1],transObj[2]};
        isTransaction = Boolean.TRUE;
        Object objOutput = null;
        conn = (Connection)serviceConnection;
        ArrayList externalOutput = new ArrayList();
        ServiceContext objserviceContext= new ServiceContext();
        ArrayList<Object> verifyExtAcctEditOutDetails = new ArrayList<Object>();
        objserviceContext.setConnection(conn);
        Object countVal = null;
        Object editResult = null;
        HashMap extAccDetails = new HashMap();
        try
        {
            VersionChkInDtls objVersionChkInDtls = new VersionChkInDtls();
            // Scans every entry; if several are VersionChkInDtls the last one wins, and if none is
            // found the freshly created default instance supplies the values.
            for(int i=0;i<transObj.length;i++)
            {
                if(transObj[i]!=null && transObj[i] instanceof VersionChkInDtls)
                {
                    objVersionChkInDtls = (VersionChkInDtls)transObj[i];
                }
            }
            PaymentDetailsTO externalAccDetails = new PaymentDetailsTO();
            externalAccDetails.setExtAccount_RefId(objVersionChkInDtls.getAccReferenceId());
            externalAccDetails.setExtAccount_Number(objVersionChkInDtls.getAccRefNumber());
            // The version is carried as a string inside the TO.
            externalAccDetails.setExtAccount_Version(ConvertionUtil.convertToString(objVersionChkInDtls.getCurrentVersion()));
            externalAccDetails.setVersionChkId("Account");
            extAccDetails.put("PaymentDetails",externalAccDetails);
            //Verify for the version mismatch for the External Account
            EBWLogger.logDebug(this,"Checking the version num for the External Acct...");
            VerifyVersionMismatch objVerMismatch = new VerifyVersionMismatch();
            objVerMismatch.setConnection(conn);
            String versionType = "ExtAcctVersion";
            objVerMismatch.compareVersionNum(extAccDetails,versionType,objserviceContext); 
            // Only these two severities stop the edit; lower-severity messages left by the version
            // check stay in the context, and the call goes on.
            if(objserviceContext.getMaxSeverity()==MessageType.CRITICAL || objserviceContext.getMaxSeverity()==MessageType.SEVERE)
            {
                verifyExtAcctEditOutDetails.add(objserviceContext);
                return verifyExtAcctEditOutDetails;
            }
            //After verifying for versionMismatch , proceed with the Edit   
            EBWLogger.logDebug(this,"Executing.... " +extAcctEditStmntId[1]);
            EBWLogger.logDebug(this,"Executing TO.... " +extAcctEditTOobj[1].getClass());
            editResult = execute(extAcctEditStmntId[1],extAcctEditTOobj[1], isTransaction);
            EBWLogger.logDebug(this,"Execution Completed...." +extAcctEditStmntId[1]);
            
            // The history entry and the transfers' update run only when the edit returns the string
            // "0". Any other result returns the context without the success flag and without a message.
            if(editResult != null && ((String)editResult).equals("0"))
            {
                EBWLogger.logDebug(this,"Executing.... " +extAcctEditStmntId[2]);
                EBWLogger.logDebug(this,"Executing TO.... " +extAcctEditTOobj[2].getClass());
                //Make entry to the Verification history table
                execute(extAcctEditStmntId[2],extAcctEditTOobj[2], isTransaction);
                EBWLogger.logDebug(this,"Execution Completed...." +extAcctEditStmntId[2]);   
                //Carry the new nickname onto the account's transfers
                execute(extAcctEditStmntId[0],extAcctEditTOobj[0], isTransaction);
                
                EBWLogger.logDebug(this,"Executed ExtAcctEditActionStatusExe");
                EBWLogger.trace(this,"Finished ExtAcctEditActionStatusExe method in ExtAcctEditActionStatusExe class");
                objserviceContext.setServiceCallSuccessful(true);
            }
        }
        catch(java.sql.SQLException sqlexception)
        {
            // A CRITICAL message 999001 with the exception text is added. The inner rethrow is
            // caught at once, so the method returns normally with that message and no success
            // flag.
            sqlexception.printStackTrace();                
            objserviceContext.addMessage(MessageType.CRITICAL,999001,Message.getExceptionMessage(sqlexception));
            try
            {
                sqlexception.printStackTrace();
                throw sqlexception;
            }
            catch(SQLException sqlexception1)
            {
                sqlexception1.printStackTrace();
            }
        }
        catch(Exception exception)
        {
            // Other exceptions get the same message and are then rethrown, so the caller receives
            // the exception, not the context.
            exception.printStackTrace();
            objserviceContext.addMessage(MessageType.CRITICAL,999001,Message.getExceptionMessage(exception));
            throw exception;
        }  
        // Every normal return yields a one-element list holding only the context.
        verifyExtAcctEditOutDetails.add(objserviceContext);
        return verifyExtAcctEditOutDetails;
    }
}
