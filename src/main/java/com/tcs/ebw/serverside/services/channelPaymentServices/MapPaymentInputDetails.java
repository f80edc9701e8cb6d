/*
 * Builds the details map for one payment from the caller's four transfer objects. When the source
 * account is not in the user's context, it first fills that account from the transaction's stored
 * data, using the default ArrayList output of getTxnFromAccDetails. The map it returns is what
 * CreatePaymentLogService and PaymentsUtility read.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.FromMSAcc_DetailsTO;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;
import com.tcs.ebw.serverside.services.DatabaseService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gathers the details of a payment into the map that the services after it (logging, RTA,
 * account system, limits, notifications) read.
 */
public class MapPaymentInputDetails extends DatabaseService {

	/**
	 * Maps the payment's transfer objects by key: "PaymentDetails" (PaymentDetailsTO),
	 * "MSFromAccDetails" (FromMSAcc_DetailsTO), "MSToAccDetails" (ToMSAcc_DetailsTO) and
	 * "MSUserDetails" (MSUser_DetailsTO). An account the funds come from that is not in the user's
	 * context (isFrmAcc_InContext false) takes its office, account and FA numbers
	 * ("office-account-FA") and its key account from the transaction (statement
	 * getTxnFromAccDetails), and is marked for an account view call; when the transaction names no
	 * such account (a trial deposit, a transfer booked without one), no account view call is marked.
	 * 
	 * @param objTOParam The four transfer objects, in that order.
	 * @param context Context of the service.
	 * @return The details of the payment.
	 */
	public HashMap setPaymentConfirmDetails(Object[] objTOParam, ServiceContext context) throws Exception {
		EBWLogger.trace(this, "Starting setPaymentConfirmDetails");
		PaymentDetailsTO objPaymentDetails = (PaymentDetailsTO) objTOParam[0];
		FromMSAcc_DetailsTO objFromMSAccDetails = (FromMSAcc_DetailsTO) objTOParam[1];
		// An account already in the user's context is left exactly as passed, including its
		// account view flag.
		if (!objPaymentDetails.isFrmAcc_InContext()) {
			// The cast relies on getTxnFromAccDetails having the default output type. Row 0 holds
			// the column names, and row 1, when present, is the first data row.
			ArrayList txnAccount = (ArrayList) executeQuery("getTxnFromAccDetails", objPaymentDetails);
			// A size above 1 means at least one data row came back. A null first column means the
			// transaction names no source account.
			if (txnAccount.size() > 1 && ((ArrayList) txnAccount.get(1)).get(0) != null) {
				ArrayList row = (ArrayList) txnAccount.get(1);
				// Example: "100-2000-30" gives office "100", account "2000" and FA "30". "100"
				// alone gives office "100" with a null account and FA number.
				String[] officeAccFa = ((String) row.get(0)).split("-");
				objFromMSAccDetails.setOfficeNumber(officeAccFa[0]);
				objFromMSAccDetails.setAccountNumber(officeAccFa.length > 1 ? officeAccFa[1] : null);
				objFromMSAccDetails.setFaNumber(officeAccFa.length > 2 ? officeAccFa[2] : null);
				objFromMSAccDetails.setKeyAccount((String) row.get(1));
				objFromMSAccDetails.setAcntViewCallReq(true);
			} else {
				// Cleared so that getAccountDetails makes no account system call for this payment.
				objFromMSAccDetails.setAcntViewCallReq(false);
			}
		}
		// Entries 2 and 3 are stored as given, without a type check. Their types are only checked
		// when a later step casts them.
		HashMap txnDetails = new HashMap();
		txnDetails.put("PaymentDetails", objPaymentDetails);
		txnDetails.put("MSFromAccDetails", objFromMSAccDetails);
		txnDetails.put("MSToAccDetails", objTOParam[2]);
		txnDetails.put("MSUserDetails", objTOParam[3]);
		EBWLogger.trace(this, "Finished setPaymentConfirmDetails");
		return txnDetails;
	}
}
