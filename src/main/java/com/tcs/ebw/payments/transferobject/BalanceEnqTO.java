/*
 * A one-field value object: the account number is set, read back unchanged and printed by toString
 * for logging.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * Holds the account of a balance enquiry.
 */
public class BalanceEnqTO extends EBWTransferObject implements Serializable {

	private String accountNumber = null;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Writes a separator line, a header and the field, each ended by CRLF; an unset account
		// prints as the text null.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for BalanceEnqTO \r\n");
		strB.append("accountNumber = " + this.accountNumber + "\r\n");
		return strB.toString();
	}
}
