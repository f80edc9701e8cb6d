package limits;

import java.math.BigDecimal;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Stand-in for the business-rule limit service, which keeps how much of each account's transfer
 * limit its pending transfers use. It keeps the amounts in memory, by account and transaction,
 * while the JVM runs, and logs each request to the log4j logger "Limits".
 */
public class LimitService {

	private static final Logger limits = Logger.getLogger("Limits");

	private static final HashMap<String, HashMap<String, BigDecimal>> used = new HashMap<String, HashMap<String, BigDecimal>>();

	/**
	 * Counts a transaction against the account's limit (create or update) or releases it
	 * (delete).
	 * 
	 * @return The amount of the account's limit used afterwards.
	 * @throws Exception When the account, the transaction or the amount is missing.
	 */
	public static synchronized BigDecimal post(String keyAccount, String transactionId, BigDecimal amount, int createLimit,
			int updateLimit, int deleteLimit, String limitAction) throws Exception {
		if (keyAccount == null || transactionId == null || amount == null)
			throw new Exception("Limits: incomplete request for transaction " + transactionId);
		HashMap<String, BigDecimal> account = used.get(keyAccount);
		if (account == null)
			used.put(keyAccount, account = new HashMap<String, BigDecimal>());
		if (deleteLimit == 1)
			account.remove(transactionId);
		else if (createLimit == 1 || updateLimit == 1)
			account.put(transactionId, amount);
		BigDecimal total = BigDecimal.ZERO;
		for (BigDecimal each : account.values())
			total = total.add(each);
		limits.info(limitAction + " " + transactionId + " (" + amount + ") on " + keyAccount + ": " + total + " used");
		return total;
	}
}
