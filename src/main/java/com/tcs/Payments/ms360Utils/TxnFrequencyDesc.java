/*
 * Holds display text for transaction frequencies as string constants: one one-time value and eight
 * recurring ones.
 */
package com.tcs.Payments.ms360Utils;

public class TxnFrequencyDesc {

	public static final String ONE_TIME = "One-Time";
	
	public static final String REC_W = "Recurring (Weekly)";
	
	public static final String REC_OW = "Recurring (Every other week)";

	public static final String REC_M = "Recurring (Monthly)";

	public static final String REC_FBD = "Recurring (First business day of month)";

	public static final String REC_LBD = "Recurring (Last business day of month)";

	/**
	 * REC_Q and REC_H are worded in months rather than as quarterly or semiannual, so text
	 * matching must use these exact strings.
	 */
	public static final String REC_Q = "Recurring (Every 3 Months)";

	public static final String REC_H = "Recurring (Every 6 Months)";

	public static final String REC_Y = "Recurring (Annually)";
	
}
