package paymentshub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Stand-in for the payments hub that sends ACH payments out to the banks. It checks each payment
 * (a routing number of nine digits whose ABA check digit is right, an account number, an amount
 * above zero), numbers the payments it accepts and records them in the log4j logger
 * "PaymentsHub".
 */
public class PaymentsHub {

	private static final Logger payments = Logger.getLogger("PaymentsHub");

	private static long lastNumber = 0;

	/**
	 * Takes one payment.
	 * 
	 * @return The confirmation number of the payment: PH, the day and its number.
	 * @throws Exception when the payment is refused, saying why.
	 */
	public static synchronized String submitPayment(String batchReference, String paymentReference,
			String routingNumber, String accountNumber, BigDecimal amount, String currency) throws Exception {
		if (routingNumber == null || !routingNumber.matches("[0-9]{9}"))
			throw new Exception("Payment " + paymentReference + " refused: routing number " + routingNumber + " is not nine digits");
		int sum = 0;
		for (int i = 0; i < 9; i++)
			sum += (routingNumber.charAt(i) - '0') * new int[] { 3, 7, 1 }[i % 3];
		if (sum % 10 != 0)
			throw new Exception("Payment " + paymentReference + " refused: routing number " + routingNumber + " fails its check digit");
		if (accountNumber == null || accountNumber.trim().length() == 0)
			throw new Exception("Payment " + paymentReference + " refused: no account number");
		if (amount == null || amount.signum() <= 0)
			throw new Exception("Payment " + paymentReference + " refused: amount " + amount);
		String confirmationNumber = "PH" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", ++lastNumber);
		payments.info(confirmationNumber + " : batch " + batchReference + ", payment " + paymentReference + ", " + amount + " "
				+ currency + " to " + routingNumber + "/" + accountNumber);
		return confirmationNumber;
	}
}
