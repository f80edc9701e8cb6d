/*
 * Builds two random two-decimal strings in the range 0.01 to 0.49, each from its own Random.
 */
package com.tcs.ebw.serverside.services;

import java.util.Random;

public class RandomNumberGenrator {
	
	public static String[] randgenerator(){
		
	// nextInt(49)+1 gives 1 to 49, and single digits are zero-padded, so 7 becomes 0.07 and 23
	// becomes 0.23.
	int dd1dec = new Random().nextInt(49)+1;
	int dd2dec = new Random().nextInt(49)+1;
	
	String[] rendom= new String[2];
	String rendom1 = dd1dec >= 10 ? String.valueOf(dd1dec) : "0"+ dd1dec;
	rendom[0] = "0."+rendom1;
	String rendom2 = dd2dec >= 10 ? String.valueOf(dd2dec): "0"+ dd2dec;
	rendom[1] = "0."+rendom2;
	
	System.out.println("Random number 1: "+rendom[0]);
	System.out.println("Random number 2: "+rendom[1]);
	return rendom;
	
	}

}
