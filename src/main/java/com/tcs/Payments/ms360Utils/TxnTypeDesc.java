/*
 * Holds transaction type descriptions that pair with the codes in TxnTypeCode; the portfolio loan
 * entry reads "PLA" as both code and description.
 */
package com.tcs.Payments.ms360Utils;

public class TxnTypeDesc {

	public static final String INT = "Internal Transfer";
	
	public static final String ACHOUT = "ACH Outgoing"; 
	
	public static final String ACHIN = "ACH Incoming";
	
	public static final String PLA = "PLA";
}
