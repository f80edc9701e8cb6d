package com.tcs.bancs.channels.integration;

import java.io.Serializable;

/**
 * Stand-in for an account of the channel's client context (outside code): the members the
 * application reads, and a setter for the sign-in stand-in.
 */
public class MMAccount implements Serializable {

	/**
	 * Number of the financial advisor of the account.
	 */
	private String faNumber = null;

	public String getFaNumber() {
		return faNumber;
	}

	public void setFaNumber(String faNumber) {
		this.faNumber = faNumber;
	}
}
