package notification;

import org.apache.log4j.Logger;

/**
 * Stand-in for the notification service that tells clients of events on their accounts and
 * transfers (e-mail, alerts). It delivers each notification to the log4j logger "Notifications".
 */
public class NotificationService {

	private static final Logger notifications = Logger.getLogger("Notifications");

	/**
	 * Delivers the notification of an event with its details.
	 */
	public static void send(String notificationEventId, Object details) {
		notifications.info(notificationEventId + " : " + details);
	}
}
