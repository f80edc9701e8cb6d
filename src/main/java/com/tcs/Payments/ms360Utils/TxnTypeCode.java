/*
 * Holds short transaction type codes; ACH_TYPE is the general code beside the directional ACH-OUT
 * and ACH-IN codes.
 */
package com.tcs.Payments.ms360Utils;

public class TxnTypeCode {

	public static final String INTERNAL = "INT";
	
	public static final String ACH_TYPE = "ACH"; 
	
	public static final String ACH_WITHDRAWAL = "ACH-OUT";

	public static final String ACH_DEPOSIT = "ACH-IN";
	
	public static final String PORTFOLIO_LOAN = "PLA";
}
