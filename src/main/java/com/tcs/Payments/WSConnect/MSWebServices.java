/*
 * Forwards a request vector and a control vector to a new SIAPIReceiver on each call, returns the
 * vector it replies with, and traces entry and exit in the log.
 */
package com.tcs.Payments.WSConnect;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.mswitch.protocol.api.SIAPIReceiver;

import java.util.Vector;

public class MSWebServices {

	@SuppressWarnings("unchecked")
	public Object executeQuery(Vector a_oVector, Vector a_oSIControlVector)
    {
    	EBWLogger.trace(this, "Starting method MS WebService Call");
    	System.out.println("Into MS WebService Call");
    	Vector output=null;
    	SIAPIReceiver objSIAPIReceiver = new SIAPIReceiver();
    	// On any exception the closing trace still runs and null is returned, so callers must
    	// check for null.
    	try{
    		output = objSIAPIReceiver.processMessage(a_oVector,a_oSIControlVector);
    	}catch (Exception e) {
    		EBWLogger.logDebug(this, "Exception in calling MS Webservices");
    		e.printStackTrace();
		}
    	EBWLogger.trace(this, "Finised method MS WebService Call");
    return output;
    }
}
