/*
 * Wraps the calls that a payment flow makes to outside systems. These are notifications, the RTA
 * host, the account system, the limit service and the payments hub. Each method reads transfer
 * objects from the shared details map, filled mainly by MapPaymentInputDetails. Any exception,
 * including a missing or wrongly typed entry, becomes a message in the ServiceContext rather than
 * being thrown. Callers must therefore inspect the context to learn of failures. getAccountDetails
 * and executeTrialDepoPayment also write their results back into the map or its objects for later
 * steps.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.DsBatchTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsTO;
import com.tcs.ebw.payments.transferobject.FromMSAcc_DetailsTO;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;
import com.tcs.ebw.serverside.services.channelPaymentServices.LimitRequestProcessor;
import com.tcs.ebw.serverside.services.channelPaymentServices.PaymentOutDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import accounts.AccountSystem;
import limits.LimitService;
import notification.NotificationService;
import paymentshub.PaymentsHub;
import rta.RTAHost;

/**
 * The calls that the payment services make to the systems around the channel database. Each
 * takes the details of the service and its context, and reports a failure as a message in the
 * context.
 */
public class PaymentsUtility {

	/**
	 * Sends the client the notification of an event: about the external account of
	 * "ExternalAccDetails" (DsExtPayeeDetailsOutTO) when isExternalAccount, else about the
	 * transaction of "PaymentDetails" (PaymentDetailsTO). Missing details, or a notification
	 * service that fails, add an ERROR message 999001 to the context.
	 * 
	 * @param details Details of the service.
	 * @param notificationEventId Event, such as NOTIFY_P3 (account verified).
	 * @param isExternalAccount Whether the event is about an external account.
	 * @param context Context of the service.
	 */
	public static void sendNotificationDetails(HashMap details, String notificationEventId, boolean isExternalAccount,
			ServiceContext context) {
		EBWLogger.trace("PaymentsUtility", "Starting sendNotificationDetails for " + notificationEventId);
		// The flag selects the entry: ExternalAccDetails for an external account, PaymentDetails
		// otherwise.
		Object eventDetails = details.get(isExternalAccount ? "ExternalAccDetails" : "PaymentDetails");
		try {
			// Thrown inside the try so that missing details are reported like a failed send, as an
			// ERROR message.
			if (eventDetails == null)
				throw new Exception("No details for notification " + notificationEventId);
			NotificationService.send(notificationEventId, eventDetails);
		} catch (Exception exception) {
			// ERROR is used here, whereas the RTA, account and limit calls report CRITICAL.
			context.addMessage(MessageType.ERROR, 999001, Message.getExceptionMessage(exception));
		}
		EBWLogger.trace("PaymentsUtility", "Finished sendNotificationDetails for " + notificationEventId);
	}

	/**
	 * Sends the real-time accounting (RTA) host the request of a transaction's action: a cancelled
	 * transaction of "PaymentDetails" (PaymentDetailsTO) that is booked there
	 * (getRta_booked_flag "Y") has the amount held on the account of "MSFromAccDetails" released.
	 * A refusal or failure adds a CRITICAL message 999001 to the context.
	 * 
	 * @param details Details of the payment (MapPaymentInputDetails).
	 * @param context Context of the service.
	 */
	public static void processRTARequest(HashMap details, ServiceContext context) {
		EBWLogger.trace("PaymentsUtility", "Starting processRTARequest");
		// Read outside the try, but first dereferenced inside it. A missing entry therefore
		// becomes a NullPointerException reported as a CRITICAL message.
		PaymentDetailsTO objPaymentDetails = (PaymentDetailsTO) details.get("PaymentDetails");
		try {
			// Only a cancelled transaction booked at the RTA host leads to a call. Any other
			// transaction sends nothing and adds no message.
			if (objPaymentDetails.isTxnCancelled() && "Y".equalsIgnoreCase(objPaymentDetails.getRta_booked_flag()))
				RTAHost.releaseBooking(objPaymentDetails.getTransactionId(),
						((FromMSAcc_DetailsTO) details.get("MSFromAccDetails")).getKeyAccount(),
						new BigDecimal(objPaymentDetails.getTransfer_Amount()));
		} catch (Exception exception) {
			context.addMessage(MessageType.CRITICAL, 999001, Message.getExceptionMessage(exception));
		}
		EBWLogger.trace("PaymentsUtility", "Finished processRTARequest");
	}

	/**
	 * Completes the account the funds come from ("MSFromAccDetails", FromMSAcc_DetailsTO) with its
	 * status and name from the account system, when it is marked for an account view call. An
	 * account the account system does not know, or a failure, adds a CRITICAL message 999001.
	 * 
	 * @param details Details of the payment (MapPaymentInputDetails).
	 * @param context Context of the service.
	 */
	public static void getAccountDetails(HashMap details, ServiceContext context) {
		EBWLogger.trace("PaymentsUtility", "Starting getAccountDetails");
		FromMSAcc_DetailsTO objFromMSAccDetails = (FromMSAcc_DetailsTO) details.get("MSFromAccDetails");
		try {
			if (objFromMSAccDetails.isAcntViewCallReq()) {
				// Only the status and friendly name are taken from the returned map.
				HashMap accountView = AccountSystem.getAccountView(objFromMSAccDetails.getOfficeNumber(),
						objFromMSAccDetails.getAccountNumber(), objFromMSAccDetails.getFaNumber());
				objFromMSAccDetails.setStatus((String) accountView.get("Status"));
				objFromMSAccDetails.setFriendlyName((String) accountView.get("FriendlyName"));
				// Cleared only after both values are set. A failure keeps the flag true, so a
				// later call tries the account view again.
				objFromMSAccDetails.setAcntViewCallReq(false);
			}
		} catch (Exception exception) {
			context.addMessage(MessageType.CRITICAL, 999001, Message.getExceptionMessage(exception));
		}
		EBWLogger.trace("PaymentsUtility", "Finished getAccountDetails");
	}

	/**
	 * Posts the transaction of "PaymentDetails" (PaymentDetailsTO) to the limit service against the
	 * account of "MSFromAccDetails", when LimitRequestProcessor finds a limit call needed, with the
	 * create, update and delete flags and the limit action it set. A refusal or failure adds a
	 * CRITICAL message 999001.
	 * 
	 * @param details Details of the payment (MapPaymentInputDetails).
	 * @param context Context of the service.
	 */
	public static void processLimitRequest(HashMap details, ServiceContext context) {
		EBWLogger.trace("PaymentsUtility", "Starting processLimitRequest");
		try {
			// getLimitAction decides whether to call. It also sets the create, update, delete and
			// limit-action fields read from objPaymentDetails below, so it must run first.
			if (LimitRequestProcessor.getLimitAction(details)) {
				PaymentDetailsTO objPaymentDetails = (PaymentDetailsTO) details.get("PaymentDetails");
				// The amount is parsed with new BigDecimal. A missing or non-numeric transfer
				// amount throws and is reported as a CRITICAL message.
				LimitService.post(((FromMSAcc_DetailsTO) details.get("MSFromAccDetails")).getKeyAccount(),
						objPaymentDetails.getTransactionId(), new BigDecimal(objPaymentDetails.getTransfer_Amount()),
						objPaymentDetails.getCreate_limit(), objPaymentDetails.getUpdate_limit(),
						objPaymentDetails.getDelete_limit(), objPaymentDetails.getLimit_Action());
			}
		} catch (Exception exception) {
			context.addMessage(MessageType.CRITICAL, 999001, Message.getExceptionMessage(exception));
		}
		EBWLogger.trace("PaymentsUtility", "Finished processLimitRequest");
	}

	/**
	 * Sends the two trial deposits of a new external account ("Current_DsPayTxnObjTrial1" and
	 * "Current_DsPayTxnObjTrial2", DsPayTxnsTO, of the batch "Current_DsBatchObjTrial", DsBatchTO)
	 * to the payments hub, and puts what the hub answers for each, in that order, under
	 * "TrialDepoOuputDetails" (ArrayList of PaymentOutDetails). A payment the hub refuses adds a
	 * SEVERE message 999001 to the context.
	 * 
	 * @param details Details of the service.
	 * @param context Context of the service.
	 */
	public static void executeTrialDepoPayment(HashMap details, ServiceContext context) {
		EBWLogger.trace("PaymentsUtility", "Starting executeTrialDepoPayment");
		DsBatchTO batch = (DsBatchTO) details.get("Current_DsBatchObjTrial");
		ArrayList outDetails = new ArrayList();
		try {
			// Sent in this fixed order, so entry 0 of the result list belongs to trial 1 and entry
			// 1 to trial 2.
			for (String key : new String[] { "Current_DsPayTxnObjTrial1", "Current_DsPayTxnObjTrial2" }) {
				DsPayTxnsTO payment = (DsPayTxnsTO) details.get(key);
				PaymentOutDetails paymentOut = new PaymentOutDetails();
				// The hub's answer is kept as the payment's confirmation number.
				paymentOut.setPayConfirmationNumber(PaymentsHub.submitPayment(batch.getBatbatchref(), payment.getPaypayref(),
						payment.getPaypayeebankcode(), payment.getPaypayeeid(), payment.getPaydebitamt(), payment.getPaycurrcode()));
				outDetails.add(paymentOut);
			}
			// Stored only when both trials succeed. If the second fails after the first was
			// submitted, the map gets no list, although the first payment was still sent.
			details.put("TrialDepoOuputDetails", outDetails);
		} catch (Exception exception) {
			// SEVERE is used here, whereas the other calls report ERROR or CRITICAL.
			context.addMessage(MessageType.SEVERE, 999001, Message.getExceptionMessage(exception));
		}
		EBWLogger.trace("PaymentsUtility", "Finished executeTrialDepoPayment");
	}
}
