/*
 * Carries a single business date from a configuration lookup; it is set, read back and printed
 * unchanged.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.util.Date;

/**
 * This transfer object holds the business date read from the DS_CONFIG_DETAILS table
 */
public class DsConfigDetailsOut extends EBWTransferObject implements Serializable {

	/**
	 * Typed as java.util.Date, so a java.sql.Date or a Timestamp can also be stored here, and
	 * toString then prints in that subclass's format.
	 */
	private Date business_date = null;

	public Date getBusiness_date() {
		return business_date;
	}

	public void setBusiness_date(Date business_date) {
		this.business_date = business_date;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsConfigDetailsOut \r\n");
		strB.append("business_date = " + this.business_date + "\r\n");
		return strB.toString();
	}
}
