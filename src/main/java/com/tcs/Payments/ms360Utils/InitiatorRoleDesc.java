/*
 * Holds initiator role labels as string constants; INITBRAN and INITNBOP share their text with
 * labels in ApproverRoleDesc.
 */
package com.tcs.Payments.ms360Utils;

public class InitiatorRoleDesc {

	public static final String INITBRAN = "Branch";
	
	public static final String INITNBOP = "NBO";
	
	public static final String Client = "Client";
	
	public static final String FA = "FA";

}
