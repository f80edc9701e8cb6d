/*
 * Turns the error messages returned by a MasterCraft EJB call into one display string, filling
 * each message's placeholders and prefixing it with a severity label read from properties.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.mastercraft.mctype.errlib.MESSAGE;

import java.util.Vector;

public class MasterCraftEJBExceptionHandler extends EJBService{

	/**
	 * Reads the vector at index 2 of returnVector, so the argument needs at least three elements;
	 * a null there or an empty vector gives an empty string. Entries are joined with no separator.
	 */
	protected String handleMCEJBException(Vector returnVector){
		StringBuffer errors=new StringBuffer();//Initialising the string buffer
		if(returnVector.get(2)!=null) {
			Vector errorVect=(Vector)returnVector.get(2);
			//Formatting the messages coming from Mastercraft
			for(int j=0;j<errorVect.size();j++){
				MESSAGE msg=(MESSAGE)errorVect.get(j);
				try{
					EBWLogger.logDebug(this,"msg is :"+msg);
					if(msg!=null){
						EBWLogger.logDebug(this,"Error Code :"+msg.getCode());
						EBWLogger.logDebug(this,"Error Severity :"+msg.getMessageType());
						EBWLogger.logDebug(this,"Error LongDesc :"+msg.getLongDesc());
						String errString=msg.getLongDesc();
						// Each %n is replaced only when its argument is non-null, and every
						// occurrence changes: Account %1 not found with arg1 A1 becomes Account A1
						// not found.
						if(msg.arg1!=null) {
							if(errString.indexOf("%1")>-1){
								errString = errString.replace("%1",msg.arg1);
								EBWLogger.logDebug(this,"Error String in msg1 is :"+errString);
							}
						}
						
						if(msg.arg2!=null) {
							if(errString.indexOf("%2")>-1)
								errString = errString.replace("%2",msg.arg2);
						}
						
						if(msg.arg3!=null) {
							if(errString.indexOf("%3")>-1)
								errString = errString.replace("%3",msg.arg3);
						}
						
						if(msg.arg4!=null) {
							if(errString.indexOf("%4")>-1)
							errString = errString.replace("%4",msg.arg4);
						}
												
						EBWLogger.logDebug(this,"ErrString :"+errString);
						errors.append(PropertyFileReader.getPropertyKeyValue("MCErrors",String.valueOf(msg.getMessageType()))+ " :"+errString);
					}
				}catch(NullPointerException nullexp){
					EBWLogger.logDebug(this,"Message is null from vector");
				}
			}
		}
		return errors.toString();
	}
}
