/*
 * Delegates a call to the service that EBWServiceFactory creates for the given statement id,
 * invoking its execute with the id, the transfer object and false, and returns whatever that
 * service produced.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;

import java.sql.SQLException;
import java.util.ArrayList;

public class DelegateCallService extends DatabaseService 
{ 
	
	public static Object executeService(String statementids,Object tos) throws Exception,SQLException {

		EBWLogger.trace("DelegateCallService", "Starting executeService method in DelegateCallService class");

		
		Object obj = null;
		try {
			EBWLogger.trace("DelegateCallService", "Inside executeService");
			EBWLogger.logDebug("DelegateCallService", " :Started Query Execution:--"+statementids);
			
			// The Class array must match these arguments position by position: String, Object,
			// Boolean.
			Object[] objParams = {statementids,tos, new Boolean(false)};
	    	Class[] cls = {String.class,Object.class, Boolean.class};
	    	IEBWService ieb = EBWServiceFactory.create(statementids);
			obj=ieb.execute(cls, objParams);
			
			EBWLogger.logDebug("DelegateCallService", "Finished Query Execution: Query Output--"+obj);
			// obj is already assigned, so if this cast fails the result is still returned after
			// the stack trace.
			ArrayList outList=(ArrayList)obj;
			EBWLogger.logDebug("DelegateCallService", "ArrayList Output--"+outList);
			EBWLogger.trace("DelegateCallService", "Finished with execute method of implementation class");
		

	} catch (SQLException sqlexception) {
	       try {
	    	   sqlexception.printStackTrace();
			 throw sqlexception;
		 	}
	      catch (SQLException sqlexception1) {
		   sqlexception1.printStackTrace();
		    } 
	}
	
	catch(Exception exception)
	 { 
         exception.printStackTrace();
	 
	 }
	// Any Exception is printed and swallowed, so callers get null when creating or running the
	// service failed.
	return obj;

}
	
}
