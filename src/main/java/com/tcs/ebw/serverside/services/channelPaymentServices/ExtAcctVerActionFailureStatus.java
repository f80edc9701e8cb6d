/*
 * Checks that an external account's version is unchanged, then runs one database statement for the
 * failed-verification action and reports the outcome through a ServiceContext. The version data
 * comes from the last VersionChkInDtls in the inputs and goes to VerifyVersionMismatch under the
 * key "PaymentDetails". A critical or severe result stops the call before the statement runs.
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

public class ExtAcctVerActionFailureStatus extends DatabaseService {
	/**
	 * Set from the inherited serviceConnection on each call and shared with the version checker
	 * and the context, so one call uses one connection.
	 */
	Connection conn = null;

	public ArrayList<Object> ExtAcctActionFailureStatusVerifyExe(String[] stmntId,
			Object[] toObjects, Boolean executeFlag, String transferType)
			throws Exception {

		EBWLogger.trace(this,
				"Starting ExtAcctCountSetVerifyExe method in ExtAcctCountSetVerifyExe class");

		// Only the first statement ID and the first transfer object are executed, so both arrays
		// need at least one element or indexing fails before the try block.
		String[] extAcctCountFailureStmntId = { stmntId[0] };
		Object[] extAcctCountFailureTOobj = { toObjects[0] };
		// The caller's flag is overridden, so the statement always runs with execution enabled.
		executeFlag = true;
		Object objOutput = null;
		conn = (Connection) serviceConnection;
		ArrayList externalOutput = new ArrayList();
		ServiceContext objserviceContext = new ServiceContext();
		ArrayList verifyExtAcctOutDetails = new ArrayList();
		objserviceContext.setConnection(conn);
		HashMap extAccDetails = new HashMap();
		try {
			VersionChkInDtls objVersionChkInDtls = new VersionChkInDtls();
			// If several inputs are VersionChkInDtls, the last one wins; if none is present, the
			// empty default built above is checked.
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
			// A critical or severe result means the account version changed, so the context is
			// returned at once and the statement is not run.
			if (objserviceContext.getMaxSeverity() == MessageType.CRITICAL
					|| objserviceContext.getMaxSeverity() == MessageType.SEVERE) {
				verifyExtAcctOutDetails.add(objserviceContext);
				return verifyExtAcctOutDetails;
			}

			EBWLogger.logDebug(this, "Executing.... "
					+ extAcctCountFailureStmntId[0]);
			EBWLogger.logDebug(this, "Executing TO.... "
					+ extAcctCountFailureTOobj[0].getClass());
			this.execute(extAcctCountFailureStmntId[0],
					extAcctCountFailureTOobj[0], executeFlag);
			EBWLogger.logDebug(this, "Execution Completed...."
					+ extAcctCountFailureStmntId[0]);

			EBWLogger.logDebug(this, "Executed ExtAcctCountSetVerifyExe");
			EBWLogger
					.trace(this,
							"Finished ExtAcctCountSetVerifyExe method in ExtAcctCountSetVerifyExe class");
			objserviceContext.setServiceCallSuccessful(true);
		} catch (SQLException sqlexception) {
			sqlexception.printStackTrace();
			// The failure is recorded as critical code 999001 and then rethrown, so the caller
			// gets the exception and not the list.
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
			// Any other exception is also recorded and then propagates, because the inner catch
			// only matches SQLException, which the earlier handler already took.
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

}
