package rta;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

/**
 * Stand-in for the real-time accounting (RTA) host, which holds on the client's account the
 * amount of each transfer booked there until the transfer is executed or cancelled. It checks
 * each request and records it in the log4j logger "RTA"; the host commits it with the
 * channel's transaction (DBProcedureChannel).
 */
public class RTAHost {

	private static final Logger rta = Logger.getLogger("RTA");

	/**
	 * Releases the amount held for a cancelled transaction.
	 * 
	 * @throws Exception When the transaction, the account or a positive amount is missing.
	 */
	public static void releaseBooking(String transactionId, String keyAccount, BigDecimal amount) throws Exception {
		if (transactionId == null || keyAccount == null || amount == null || amount.signum() <= 0)
			throw new Exception("RTA: incomplete release request for transaction " + transactionId);
		rta.info("Released " + amount + " held on " + keyAccount + " for transaction " + transactionId);
	}
}
