/*
 * Holds two-letter account type codes, personal or business crossed with checking or savings, plus
 * the plain Checking and Savings labels.
 */
package com.tcs.Payments.ms360Utils;

public class ExtAccountTypeDesc {

	public static final String PER_CHECK = "PC";
	
	public static final String BUSS_CHECK = "BC";
	
	public static final String PER_SAVE = "PS";
	
	public static final String BUSS_SAVE = "BS";
	
	public static final String CHECK = "Checking";
	
	public static final String SAVE = "Savings";
	
}
