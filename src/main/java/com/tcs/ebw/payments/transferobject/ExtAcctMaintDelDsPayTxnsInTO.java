/*
 * Holds two string keys, cpypayeeid and lifeuserid, each with one plain getter and setter. Both
 * start null and nothing here checks them, so a key that was never set stays null.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object holds the keys of an external account whose pay transactions are read.
 */
public class ExtAcctMaintDelDsPayTxnsInTO extends EBWTransferObject implements Serializable {

	private String cpypayeeid = null;

	private String lifeuserid = null;

	public String getCpypayeeid() {
		return cpypayeeid;
	}

	public void setCpypayeeid(String cpypayeeid) {
		this.cpypayeeid = cpypayeeid;
	}

	public String getLifeuserid() {
		return lifeuserid;
	}

	public void setLifeuserid(String lifeuserid) {
		this.lifeuserid = lifeuserid;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Builds a log block: a rule line, a title line, then one "name = value" line per key,
		// each ending in CR LF. With only cpypayeeid set to "P1", the last line reads "lifeuserid
		// = null".
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for ExtAcctMaintDelDsPayTxnsInTO \r\n");
		strB.append("cpypayeeid = " + this.cpypayeeid + "\r\n");
		strB.append("lifeuserid = " + this.lifeuserid + "\r\n");
		return strB.toString();
	}
}
