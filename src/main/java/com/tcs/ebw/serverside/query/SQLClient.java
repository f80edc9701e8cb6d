/*
 * main loads the Statement bundle, then creates a QueryExecutor inside a try that prints any
 * exception's stack trace.
 */
package com.tcs.ebw.serverside.query;

import java.util.ResourceBundle;
import java.util.Vector;

public class SQLClient {

	
	public static void main(String[] args) {
		ResourceBundle bundle = ResourceBundle.getBundle("Statement");
		try {
			QueryExecutor qe= new QueryExecutor();
			
			Vector vSequence = null;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	

}
