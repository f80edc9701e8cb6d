/*
 * Handles the success path of an external account verification: it confirms the account version is
 * unchanged, runs two database statements and then sends a notification. The version data comes
 * from the last VersionChkInDtls in the inputs and is checked by VerifyVersionMismatch. The two
 * statements use toObjects[0] and toObjects[1], and toObjects[4] supplies the payee details that
 * getAccNumFormat masks for the notification. Every stage records into one ServiceContext, and a
 * bad severity after the version check or the notification ends the call early.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.DsExtPayeeDetailsOutTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsNonDBTO;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;
import com.tcs.ebw.payments.transferobject.VersionChkInDtls;
import com.tcs.ebw.serverside.services.DatabaseService;
import com.tcs.ebw.serverside.services.PaymentsUtility;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class ExtAcctVerActionSuccessStatus extends DatabaseService {
	Connection conn = null;

	public ArrayList<Object> ExtAcctActionSuccessStatusVerifyExe(String[] stmntId,
			Object[] toObjects, Boolean executeFlag, String transferType)
			throws Exception {

		EBWLogger
				.trace(this,
						"Starting ExtAcctActionSuccessStatusVerifyExe method in ExtAcctActionSuccessStatusVerifyExe class");

		// stmntId needs at least two entries and toObjects at least five, with index 4 holding a
		// DsPayTxnsNonDBTO. Indexes 2 and 3 are seen only by the version-details scan below.
		String[] extAcctSuccessVerifyStmntId = { stmntId[0], stmntId[1] };
		Object[] extAcctSuccessVerifyTOobj = { toObjects[0], toObjects[1],
				toObjects[4] };
		executeFlag = true;
		conn = (Connection) serviceConnection;
		ArrayList externalOutput = new ArrayList();
		ServiceContext objserviceContext = new ServiceContext();
		ArrayList verifyExtAcctOutDetails = new ArrayList();
		objserviceContext.setConnection(conn);
		HashMap extAccDetails = new HashMap();
		String notificationEventId = "";
		boolean isExternalAccount = true;
		try {
			VersionChkInDtls objVersionChkInDtls = new VersionChkInDtls();
			for (int i = 0; i < toObjects.length; i++) {
				if (toObjects[i] != null
						&& toObjects[i] instanceof VersionChkInDtls) {
					objVersionChkInDtls = (VersionChkInDtls) toObjects[i];
				}
			}
			PaymentDetailsTO externalAccDetails = new PaymentDetailsTO();
			externalAccDetails.setExtAccount_RefId(objVersionChkInDtls
					.getAccReferenceId());
			externalAccDetails.setExtAccount_Number(objVersionChkInDtls
					.getAccRefNumber());
			externalAccDetails.setExtAccount_Version(ConvertionUtil
					.convertToString(objVersionChkInDtls.getCurrentVersion()));
			externalAccDetails.setVersionChkId("Account");
			extAccDetails.put("PaymentDetails", externalAccDetails);

			/*
			 * Checks whether External Account version has been changed as a part
			 * of Ext Acct Updation.
			 */

			EBWLogger.logDebug(this,
					"Checking the version num for the External Acct...");
			VerifyVersionMismatch objVerMismatch = new VerifyVersionMismatch();
			objVerMismatch.setConnection(conn);
			String versionType = "ExtAcctVersion";
			objVerMismatch.compareVersionNum(extAccDetails, versionType,
					objserviceContext);
			// A critical or severe result from the version check returns before either statement
			// runs or any notification is sent.
			if (objserviceContext.getMaxSeverity() == MessageType.CRITICAL
					|| objserviceContext.getMaxSeverity() == MessageType.SEVERE) {
				verifyExtAcctOutDetails.add(objserviceContext);
				return verifyExtAcctOutDetails;
			}

			EBWLogger.logDebug(this, "Executing.... "
					+ extAcctSuccessVerifyStmntId[0]);
			EBWLogger.logDebug(this, "Executing TO.... "
					+ extAcctSuccessVerifyTOobj[0].getClass());
			// The two statements run in order on the shared connection. If the second one throws,
			// the first has already been executed, and the handlers below record and rethrow.
			this.execute(extAcctSuccessVerifyStmntId[0],
					extAcctSuccessVerifyTOobj[0], executeFlag);
			EBWLogger.logDebug(this, "Execution Completed...."
					+ extAcctSuccessVerifyStmntId[0]);

			EBWLogger.logDebug(this, "Executing.... "
					+ extAcctSuccessVerifyStmntId[1]);
			EBWLogger.logDebug(this, "Executing TO.... "
					+ extAcctSuccessVerifyTOobj[1].getClass());
			this.execute(extAcctSuccessVerifyStmntId[1],
					extAcctSuccessVerifyTOobj[1], executeFlag);
			EBWLogger.logDebug(this, "Execution Completed...."
					+ extAcctSuccessVerifyStmntId[1]);

			// A wrong type at index 4 causes a ClassCastException here, which the generic handler
			// records and rethrows.
			DsPayTxnsNonDBTO extAcctVerifyTOobj = (DsPayTxnsNonDBTO) extAcctSuccessVerifyTOobj[2];

			DsExtPayeeDetailsOutTO objExtAccDetails = new DsExtPayeeDetailsOutTO();
			objExtAccDetails.setLife_user_id(extAcctVerifyTOobj
					.getLifeuserid());
			objExtAccDetails.setCpypayeeid(extAcctVerifyTOobj.getCpypayeeid());
			// The notification shows the account as its nickname plus a masked number, not the
			// full number.
			objExtAccDetails.setCpyaccnum(getAccNumFormat(extAcctVerifyTOobj
					.getNickName(), extAcctVerifyTOobj.getExtaccnum()));
			objExtAccDetails.setCreated_date(extAcctVerifyTOobj
					.getCreated_date());
			// The map passed to the notification carries both the version-check payment details
			// and these payee details.
			extAccDetails.put("ExternalAccDetails", objExtAccDetails);

			/*
			 * Call Notification Service (To send notifications)
			 * 
			 */

			EBWLogger.logDebug(this, "Call Notification Service");
			notificationEventId = "NOTIFY_P3";
			PaymentsUtility.sendNotificationDetails(extAccDetails,
					notificationEventId, isExternalAccount, objserviceContext);
			// This check tests CRITICAL or ERROR rather than SEVERE, and returns a separate list
			// holding the same context, so the success flag stays unset.
			if (objserviceContext.getMaxSeverity() == MessageType.CRITICAL
					|| objserviceContext.getMaxSeverity() == MessageType.ERROR) {
				externalOutput.add(objserviceContext);
				return externalOutput;
			}
			EBWLogger.logDebug(this, "Notification Service Executed successfully");
			
			EBWLogger.logDebug(this, "Executed ExtAcctActionSuccessStatusVerifyExe");
			EBWLogger
					.trace(this,
							"Finished ExtAcctActionSuccessStatusVerifyExe method in ExtAcctActionSuccessStatusVerifyExe class");
			objserviceContext.setServiceCallSuccessful(true);
		} catch (SQLException sqlexception) {
			sqlexception.printStackTrace();
			// Every failure is recorded as critical code 999001 and then rethrown, so the context
			// is not returned on this path.
			objserviceContext.addMessage(MessageType.CRITICAL, 999001, Message
					.getExceptionMessage(sqlexception));
			try {
				sqlexception.printStackTrace();
				throw sqlexception;
			} catch (SQLException sqlexception1) {
				sqlexception1.printStackTrace();
				throw sqlexception;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			objserviceContext.addMessage(MessageType.CRITICAL, 999001, Message
					.getExceptionMessage(exception));
			try {
				throw exception;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		verifyExtAcctOutDetails.add(objserviceContext);
		return verifyExtAcctOutDetails;
	}

	/**
	 * Masks an account number for display. Both inputs must be non-null and non-empty or the
	 * result is null; otherwise only the last four characters are kept. For example, nickname
	 * "Savings" with number "123456789" gives "Savings (XX-6789)", and with number "12" gives
	 * "Savings (XX-12)".
	 */
	public String getAccNumFormat(String ext_Nick_Name,String ext_Acc_Num){

		String extAccNum = null;
		int dispStartIndex;
		if (ext_Nick_Name != null && ext_Acc_Num !=null
				&& !ext_Nick_Name.equalsIgnoreCase("")&& !ext_Acc_Num.equalsIgnoreCase("")) {
			if (ext_Acc_Num.length() > 4) {
				dispStartIndex = (ext_Acc_Num.length() - 4);
				ext_Acc_Num = ext_Acc_Num.substring(dispStartIndex);
			}
			extAccNum = ext_Nick_Name + " " + "(XX-" + ext_Acc_Num + ")";
		}
		return extAccNum;
	}
}
