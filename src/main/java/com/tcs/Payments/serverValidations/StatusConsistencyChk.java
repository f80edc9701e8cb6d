package com.tcs.Payments.serverValidations;

import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;

import java.util.ArrayList;

/**
 * Checks that a payee or a transaction is in a status in which an event of the application may
 * happen. The statuses valid for an event are the rows of DS_STATUS_CONSISTENCY that statement
 * getValidTxnStatus gives for the application id and the event name.
 */
public class StatusConsistencyChk
{

	/**
	 * Compares the current status with the statuses valid for the event.
	 * 
	 * @param event_valid_statuses Table of getValidTxnStatus: the header row, then one row per valid status.
	 * @param currentStatus Status of the payee or transaction.
	 * @return A ServiceContext holding a CRITICAL message 999004 with the status when the status is
	 *         not valid for the event, and no message when it is.
	 */
	public ServiceContext verifyStatusConsistency(ArrayList event_valid_statuses, String currentStatus)
	{
		EBWLogger.trace(this, "Starting verifyStatusConsistency for status " + currentStatus);
		ServiceContext context = new ServiceContext();
		boolean isStatusValid = false;
		for (int i = 1; i < event_valid_statuses.size(); i++)
		{
			if (((ArrayList) event_valid_statuses.get(i)).get(0).equals(currentStatus))
				isStatusValid = true;
		}
		if (!isStatusValid)
			context.addMessage(MessageType.CRITICAL, 999004, currentStatus);
		EBWLogger.trace(this, "Finished verifyStatusConsistency : " + isStatusValid);
		return context;
	}
}
