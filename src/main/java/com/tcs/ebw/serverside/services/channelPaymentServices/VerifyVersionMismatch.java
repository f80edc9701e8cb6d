/*
 * Guards against stale updates. compareVersionNum runs the statement named by versionType through
 * the inherited executeQuery and takes the stored version from the result. It then compares that
 * version numerically with the version the screen read. A mismatch or a missing record does not
 * throw; it adds a severe message to the ServiceContext, so callers must check the context's
 * messages after the call to learn whether the check failed.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;
import com.tcs.ebw.serverside.services.DatabaseService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * Checks that a record has not changed since the screen read it, before a service changes it.
 */
public class VerifyVersionMismatch extends DatabaseService {

	/**
	 * Reads the stored version with the statement named by the version type (ExtAcctVersion: the
	 * external account of PaymentDetailsTO.getExtAccount_RefId) and compares it with
	 * getExtAccount_Version. A different version, or a record no longer there, adds a SEVERE
	 * message 100001 with the text of ErrMessage Pay_0091 to the context.
	 * 
	 * @param details Details of the service: "PaymentDetails" holds the PaymentDetailsTO.
	 * @param versionType Kind of record, and the statement that reads its version.
	 * @param context Context of the service.
	 */
	public void compareVersionNum(HashMap details, String versionType, ServiceContext context) throws Exception {
		EBWLogger.trace(this, "Starting compareVersionNum for " + versionType);
		PaymentDetailsTO paymentDetails = (PaymentDetailsTO) details.get("PaymentDetails");
		ArrayList stored = (ArrayList) executeQuery(versionType, paymentDetails);
		// Row 0 of the result is skipped, and the stored version is column 0 of row 1. Any result
		// with one row or fewer therefore leaves storedVersion null.
		String storedVersion = stored.size() > 1 ? (String) ((ArrayList) stored.get(1)).get(0) : null;
		EBWLogger.logDebug(this, "Version read : " + paymentDetails.getExtAccount_Version() + ", stored : " + storedVersion);
		// The null test comes first so that BigDecimal never gets a null stored version. compareTo
		// ignores scale, so "3" and "3.0" count as equal. A stored version that is not numeric
		// throws NumberFormatException out of the method.
		if (storedVersion == null
				|| new BigDecimal(storedVersion).compareTo(new BigDecimal(paymentDetails.getExtAccount_Version())) != 0) {
			context.addMessage(MessageType.SEVERE, 100001, ResourceBundle.getBundle("ErrMessage").getString("Pay_0091"));
		}
		EBWLogger.trace(this, "Finished compareVersionNum");
	}
}
