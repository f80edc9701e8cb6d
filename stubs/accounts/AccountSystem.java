/*
 * Checks only that the three numbers are all digits and returns a new two-entry view on each call.
 */
package accounts;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Stand-in for the account system that answers the view of a client's brokerage account. It
 * holds no accounts: every account whose office, account and FA numbers are all digits is
 * answered as open, named by its office and account numbers; the request goes to the log4j
 * logger "Accounts".
 */
public class AccountSystem {

	private static final Logger accounts = Logger.getLogger("Accounts");

	/**
	 * @return The view: "Status" and "FriendlyName".
	 * @throws Exception When a number is missing or not all digits.
	 */
	public static HashMap getAccountView(String officeNumber, String accountNumber, String faNumber) throws Exception {
		String[] numbers = { officeNumber, accountNumber, faNumber };
		for (int i = 0; i < numbers.length; i++)
			if (numbers[i] == null || !numbers[i].matches("\\d+"))
				throw new Exception("Account system: no account " + officeNumber + "-" + accountNumber + "-" + faNumber);
		accounts.info("Account view of " + officeNumber + "-" + accountNumber + "-" + faNumber);
		HashMap view = new HashMap();
		view.put("Status", "Open");
		view.put("FriendlyName", officeNumber + " " + accountNumber);
		return view;
	}
}
