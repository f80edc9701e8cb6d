/*
 * Carries one payee id string beside inherited EBWTransferObject state, with a getter, a setter
 * and a multi-line text form for logging.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

public class ExtAcctVerifyInTO extends EBWTransferObject implements Serializable {

	public void setCpypayeeid(String cpypayeeid) {
		this.cpypayeeid = cpypayeeid;
	}

	public String getCpypayeeid() {
		return cpypayeeid;
	}

	private String cpypayeeid = null;
	
	
	/**
	 * Returns the String representation of the class.
	 */

	@Override
	public String toString() {

		StringBuffer strB = new StringBuffer();

		strB
				.append("=====================================================\r\n");
		strB.append("Data for ExtAcctVerifyInTO \r\n");

		// super.toString() is not called, so inherited fields never appear; each line ends in CRLF
		// and a null id prints "null".
		strB.append("cpypayeeid = " + this.cpypayeeid + "\r\n");
		return strB.toString();

	}
}
