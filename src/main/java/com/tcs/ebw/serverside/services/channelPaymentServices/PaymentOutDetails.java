/*
 * Holds the confirmation number the payments hub returns for one payment. It is a serializable
 * bean whose only field stays null until setPayConfirmationNumber fills it.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import java.io.Serializable;

/**
 * What the payments hub answers for one payment sent to it.
 */
public class PaymentOutDetails implements Serializable {

	private String payConfirmationNumber = null;

	/**
	 * @return The confirmation number the payments hub gave the payment.
	 */
	public String getPayConfirmationNumber() {
		return payConfirmationNumber;
	}

	public void setPayConfirmationNumber(String payConfirmationNumber) {
		this.payConfirmationNumber = payConfirmationNumber;
	}
}
