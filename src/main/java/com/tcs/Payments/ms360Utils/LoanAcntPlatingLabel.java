/*
 * Holds two label strings, one for the client and one for a line-of-credit balance.
 */
package com.tcs.Payments.ms360Utils;

public class LoanAcntPlatingLabel {
	
	public static final String CLIENT_NAME = "Client";
	public static final String OUTSTANDING_BAL = "Variable Rate Revolving Line of Credit Balance";

}
