/*
 * Serializable holder for one event description string.
 */
package com.tcs.Payments.EAITO;

import java.io.Serializable;

public class NOTIFICATION_EVENT implements Serializable{

	private static final long serialVersionUID = -3860582263128628338L;
	private String EVENT_DESC = null;
	public String getEVENT_DESC() {
		return EVENT_DESC;
	}
	public void setEVENT_DESC(String event_desc) {
		EVENT_DESC = event_desc;
	}
	public String toString()
	{
			// TAB holds CRLF, so each part prints on its own line, and a null EVENT_DESC prints as
			// the text null.
			String TAB = "\r\n"; 
			String retValue = "";
			retValue = "NOTIFICATION_EVENT ( "
				 
				+ super.toString() + TAB
				 
				+ "EVENT_DESC = " + this.EVENT_DESC + TAB 				+ " )";
      	return retValue;
   	}
}
