/*
 * Holds display labels for approver roles as string constants; APRVBRAN and APRVNBOP carry the
 * same text as the branch and NBO labels in InitiatorRoleDesc.
 */
package com.tcs.Payments.ms360Utils;

public class ApproverRoleDesc {

	public static final String APRVRISK = "Fraud Ops";
	
	public static final String APRVBRAN = "Branch";
	
	public static final String APRVRSSO = "RSS";
	
	public static final String APRVNBOP = "NBO";

	public static final String APRVMARP = "Banking Ops Rep";
	
	public static final String APRVMAMG = "Banking Ops Manager";
	
	public static final String APRVMAVP = "Banking Ops Officer";

	public static final String APRVOFAC = "AML";

}
