/*
 * Holds RTA action keys as string constants; the clear state uses "NA" rather than an RTA_ key.
 */
package com.tcs.Payments.ms360Utils;

public class RTAActionKeyDesc {

	public static final String RTA_PENDING = "RTA_PEND";
	
	public static final String RTA_INTRADAY = "RTA_INTRA";
	
	public static final String RTA_CLEAR = "NA";
	
}
