/*
 * Reads the FA indicator of the logged-in user from the JAAS Subject stored in the session under
 * "subject", using the first principal as a UserPrincipal and asking its MMContext.
 */
package com.tcs.ebw.common.util;

import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.servlet.http.HttpSession;

/**
 * Util functions for reading data from the user context.
 */
public class ContextDataUtil 
{
    public static boolean getFAIndicator(HttpSession session) throws Exception
    {
        boolean faIndicator = false;
        try
		{
        	EBWLogger.logDebug("ContextDataUtil", "Getting the FA Indicator from the Context");
			// If the session has no "subject" attribute, this line throws a NullPointerException.
			Set objSet = ((Subject)session.getAttribute("subject")).getPrincipals(); 
			Iterator objIterator = objSet.iterator();
	        // Only the first principal returned by the set's iterator is used; a principal of
	        // another type makes this cast fail.
	        UserPrincipal objUserPrincipal = (UserPrincipal) objIterator.next();
	    	
	        MMContext objMMContextData = objUserPrincipal.getContextData();
	        faIndicator = objMMContextData.isFA();
	        
        	EBWLogger.logDebug("ContextDataUtil", "FA Indicator recieved from context" + faIndicator);
        	
			return faIndicator;
		}
		catch (Exception exception) 
		{
			// Every exception reaches the caller unchanged.
			throw exception;
		}
    }
}
