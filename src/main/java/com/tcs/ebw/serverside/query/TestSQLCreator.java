package com.tcs.ebw.serverside.query;

import com.tcs.ebw.common.util.EBWLogger;

/**
 * 
 * This is a test class to test the Running Out of the SQLCreator class which is
 * used in the Custom Framework.
 * 
 */
public class TestSQLCreator {

	/**
	 * The main Method Starts the execution
	 * 
	 */
	public static void main(String[] ar) {
		// With no arguments, ar[0] throws ArrayIndexOutOfBoundsException, which is caught and
		// printed here.
		try {
			EBWLogger.logDebug("TestSQLCreator ",
					"tablename is " + ar[0]);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
