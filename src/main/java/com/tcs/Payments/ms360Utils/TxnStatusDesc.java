package com.tcs.Payments.ms360Utils;

/**
 * Maps transaction status codes, carried in the constant names, to display text; several codes
 * share one text, so the text alone cannot recover the code.
 */
public class TxnStatusDesc {

	public static final String STATUS_2 = "Awaiting Approval";
	
	public static final String STATUS_4 = "Executed";
	
	public static final String STATUS_6 = "Scheduled";
	
	public static final String STATUS_20 = "Cancelled";
	
	/**
	 * STATUS_44, STATUS_50 and STATUS_52 all read "Not Approved", just as STATUS_2 and STATUS_80
	 * both read "Awaiting Approval".
	 */
	public static final String STATUS_44 = "Not Approved";
	
	public static final String STATUS_46 = "Suspended";
	
	public static final String STATUS_48 = "Returned";
	
	public static final String STATUS_50 = "Not Approved";
	
	public static final String STATUS_52 = "Not Approved";
	
	public static final String STATUS_80 = "Awaiting Approval";

}
