/*
 * Copies a payment's current state into a history TO and inserts it through setPaymentLogDetails.
 * It reads the PaymentDetails, MSFromAccDetails and MSUserDetails entries that
 * MapPaymentInputDetails put in the details map.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.DsPayTxnsLogTO;
import com.tcs.ebw.payments.transferobject.FromMSAcc_DetailsTO;
import com.tcs.ebw.payments.transferobject.MSUser_DetailsTO;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;
import com.tcs.ebw.serverside.services.DatabaseService;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * Records each change of a transaction in its history (DS_PAY_TXNS_LOG).
 */
public class CreatePaymentLogService extends DatabaseService {

	/**
	 * Writes a history entry (statement setPaymentLogDetails) for the transaction of the details
	 * that MapPaymentInputDetails gathered: its reference, batch, amount, requested date and
	 * comments, the account debited and the external account credited, the new status and the
	 * action, and the user who acted.
	 * 
	 * @param payStatusFlag New status of the transaction.
	 * @param loggingAction Action, such as Cancelled.
	 * @param txnDetails Details of the payment.
	 * @param context Context of the service.
	 */
	public void setCreatePaymentDetailsLog(int payStatusFlag, String loggingAction, HashMap txnDetails,
			ServiceContext context) throws Exception {
		EBWLogger.trace(this, "Starting setCreatePaymentDetailsLog : " + loggingAction);
		// All three entries must be present. A missing one causes a NullPointerException that the
		// caller receives, unlike the context messages used by PaymentsUtility.
		PaymentDetailsTO objPaymentDetails = (PaymentDetailsTO) txnDetails.get("PaymentDetails");
		FromMSAcc_DetailsTO objFromMSAccDetails = (FromMSAcc_DetailsTO) txnDetails.get("MSFromAccDetails");
		MSUser_DetailsTO objMSUserDetails = (MSUser_DetailsTO) txnDetails.get("MSUserDetails");
		DsPayTxnsLogTO objPayTxnsLog = new DsPayTxnsLogTO();
		objPayTxnsLog.setPaypayref(objPaymentDetails.getTransactionId());
		objPayTxnsLog.setPaybatchref(objPaymentDetails.getTxnBatchId());
		// The numeric status flag is stored as its decimal text, so 3 becomes "3".
		objPayTxnsLog.setTxn_status(String.valueOf(payStatusFlag));
		objPayTxnsLog.setLast_action(loggingAction);
		// A missing amount leaves the history amount unset, which binds as null. Otherwise the
		// amount text must be numeric, because a text such as "1,000.00" makes new BigDecimal
		// throw.
		if (objPaymentDetails.getTransfer_Amount() != null)
			objPayTxnsLog.setAmount(new BigDecimal(objPaymentDetails.getTransfer_Amount()));
		objPayTxnsLog.setDebit_acct_no(objFromMSAccDetails.getAccountNumber());
		objPayTxnsLog.setCredit_act_no(objPaymentDetails.getExtAccount_RefId());
		// A missing requested date leaves the request date unset. Otherwise ConvertionUtil
		// converts it to a Timestamp.
		if (objPaymentDetails.getRequestedDate() != null)
			objPayTxnsLog.setRequest_date(ConvertionUtil.convertToTimestamp(objPaymentDetails.getRequestedDate()));
		// The change time is always this server's clock at logging, never a time carried by the
		// payment.
		objPayTxnsLog.setCreated_modified_date(new Timestamp(System.currentTimeMillis()));
		objPayTxnsLog.setCreated_modified_by_comments(objPaymentDetails.getCreated_by_comments());
		objPayTxnsLog.setCreated_modified_by_id(objMSUserDetails.getUserId());
		objPayTxnsLog.setCreated_modified_by_name(objMSUserDetails.getUserName());
		objPayTxnsLog.setCreated_modified_by_role(objMSUserDetails.getUserRole());
		objPayTxnsLog.setLife_user_id(objMSUserDetails.getLifeUserId());
		// Runs on the service connection, so the entry is committed together with the rest of the
		// caller's work.
		execute("setPaymentLogDetails", objPayTxnsLog);
		EBWLogger.trace(this, "Finished setCreatePaymentDetailsLog");
	}
}
