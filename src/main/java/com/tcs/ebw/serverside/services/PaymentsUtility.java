package com.tcs.ebw.serverside.services;

import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;

import java.util.HashMap;

import notification.NotificationService;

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
		Object eventDetails = details.get(isExternalAccount ? "ExternalAccDetails" : "PaymentDetails");
		try {
			if (eventDetails == null)
				throw new Exception("No details for notification " + notificationEventId);
			NotificationService.send(notificationEventId, eventDetails);
		} catch (Exception exception) {
			context.addMessage(MessageType.ERROR, 999001, Message.getExceptionMessage(exception));
		}
		EBWLogger.trace("PaymentsUtility", "Finished sendNotificationDetails for " + notificationEventId);
	}
}
