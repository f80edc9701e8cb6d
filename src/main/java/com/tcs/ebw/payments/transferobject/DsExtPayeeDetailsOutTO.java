/*
 * Collects four values about an external account: its account number, its payee id, its creation
 * time and the user it belongs to. Each value is set and read on its own, none is checked, and
 * toString lists all four in alphabetical order.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This transfer object holds the details of an external account that are sent to the
 * notification service.
 */
public class DsExtPayeeDetailsOutTO extends EBWTransferObject implements Serializable {

	/**
	 * The account number is text, so leading zeros and any formatting in it are kept exactly.
	 */
	private String cpyaccnum = null;

	private String cpypayeeid = null;

	/**
	 * Stored by reference: the getter returns the same Timestamp object that was passed to the
	 * setter, so changing that object afterwards changes this one too.
	 */
	private Timestamp created_date = null;

	private String life_user_id = null;

	public String getCpyaccnum() {
		return cpyaccnum;
	}

	public void setCpyaccnum(String cpyaccnum) {
		this.cpyaccnum = cpyaccnum;
	}

	public String getCpypayeeid() {
		return cpypayeeid;
	}

	public void setCpypayeeid(String cpypayeeid) {
		this.cpypayeeid = cpypayeeid;
	}

	public Timestamp getCreated_date() {
		return created_date;
	}

	public void setCreated_date(Timestamp created_date) {
		this.created_date = created_date;
	}

	public String getLife_user_id() {
		return life_user_id;
	}

	public void setLife_user_id(String life_user_id) {
		this.life_user_id = life_user_id;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsExtPayeeDetailsOutTO \r\n");
		strB.append("cpyaccnum = " + this.cpyaccnum + "\r\n");
		strB.append("cpypayeeid = " + this.cpypayeeid + "\r\n");
		strB.append("created_date = " + this.created_date + "\r\n");
		strB.append("life_user_id = " + this.life_user_id + "\r\n");
		return strB.toString();
	}
}
