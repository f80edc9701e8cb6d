/*
 * Carries two independent strings, an application id and an event name. Both start as null and are
 * set and read separately, and toString prints them under a separator and a header.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object holds the application and event whose valid transaction statuses are read.
 */
public class DsStatusConsistency extends EBWTransferObject implements Serializable {

	private String application_id = null;

	private String event_name = null;

	public String getApplication_id() {
		return application_id;
	}

	public void setApplication_id(String application_id) {
		this.application_id = application_id;
	}

	public String getEvent_name() {
		return event_name;
	}

	public void setEvent_name(String event_name) {
		this.event_name = event_name;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// A field left unset prints as the text null, for example application_id = null, and each
		// line ends in \r\n.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsStatusConsistency \r\n");
		strB.append("application_id = " + this.application_id + "\r\n");
		strB.append("event_name = " + this.event_name + "\r\n");
		return strB.toString();
	}
}
