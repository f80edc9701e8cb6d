/*
 * Holds past-tense action labels as string constants; Sys_Reject differs from Reject only by its
 * "System" prefix.
 */
package com.tcs.Payments.ms360Utils;

public class AuditTrialAction {

	public static final String Create = "Created";
	public static final String Modify = "Modified";
	public static final String Approve = "Approved";
	public static final String Reject = "Rejected";
	public static final String Sys_Reject = "System Rejected";
	public static final String Cancel = "Cancelled";
	public static final String RSACallback = "RSA CallBack";
	public static final String Suspend = "Suspended";
	
	

}
