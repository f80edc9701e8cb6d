/*
 * Guards payment events by status. verifyCurrentStatusChk runs its two queries on the connection
 * given through setConnection, so setConnection must be called first. It reads the record's
 * present status and the statuses allowed for the event, then hands both to
 * verifyStatusConsistency. That method records a CRITICAL message in a fresh ServiceContext when
 * the status is not listed, and the boolean answer is taken from that context's maximum severity.
 */
package com.tcs.Payments.serverValidations;

import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.DsStatusConsistency;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;
import com.tcs.ebw.serverside.query.QueryExecutor;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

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
		// Row 0 is the header row, so the scan starts at 1; an empty list or a header alone leaves
		// the status invalid.
		for (int i = 1; i < event_valid_statuses.size(); i++)
		{
			// The status must equal the first column exactly, letter case included.
			if (((ArrayList) event_valid_statuses.get(i)).get(0).equals(currentStatus))
				isStatusValid = true;
		}
		if (!isStatusValid)
			context.addMessage(MessageType.CRITICAL, 999004, currentStatus);
		EBWLogger.trace(this, "Finished verifyStatusConsistency : " + isStatusValid);
		return context;
	}

	/**
	 * Set by setConnection and used by both queries of verifyCurrentStatusChk; this class neither
	 * opens nor closes it.
	 */
	private Connection connection = null;

	/**
	 * @param serviceConnection The JDBC connection of the calling service.
	 */
	public void setConnection(Object serviceConnection)
	{
		this.connection = (Connection) serviceConnection;
	}

	/**
	 * Reads the current status of the record of "PaymentDetails" (PaymentDetailsTO) with the
	 * statement named by its status check id (TXNSTATUS: the transaction of getTransactionId) and
	 * checks it against the statuses valid for its application id and event
	 * (getStatusChkEventDesc).
	 * 
	 * @param details Details of the service.
	 * @param context Context of the service; a record no longer there or in another status adds
	 *        no message, the caller leaves it alone.
	 * @return Whether the event may happen to the record now.
	 */
	public boolean verifyCurrentStatusChk(HashMap details, ServiceContext context) throws Exception
	{
		PaymentDetailsTO paymentDetails = (PaymentDetailsTO) details.get("PaymentDetails");
		QueryExecutor queryExecutor = new QueryExecutor();
		queryExecutor.setConnection(connection);
		// The status check id names the statement, so the same method serves whatever record the
		// details point at. Fewer than two rows means only the header came back, so the record is
		// gone and the answer is false without reading the valid statuses.
		ArrayList current = (ArrayList) queryExecutor.executeQuery(paymentDetails.getStatusChkId(), paymentDetails);
		if (current.size() < 2)
			return false;
		DsStatusConsistency event = new DsStatusConsistency();
		event.setApplication_id(paymentDetails.getApplicationId());
		event.setEvent_name(paymentDetails.getStatusChkEventDesc());
		ArrayList validStatuses = (ArrayList) queryExecutor.executeQuery("getValidTxnStatus", event);
		// Only the first data row counts, with its first column taken as the status. The answer is
		// true unless the new context holds the CRITICAL message 999004.
		return verifyStatusConsistency(validStatuses, (String) ((ArrayList) current.get(1)).get(0)).getMaxSeverity() != MessageType.CRITICAL;
	}
}
