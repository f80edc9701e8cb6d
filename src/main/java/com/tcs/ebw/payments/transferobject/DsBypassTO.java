/*
 * Holds an account number, a routing number, client and link keys, a user id and a reference id,
 * all as plain Strings. Nothing checks their format or length, and a routing number with leading
 * zeros keeps them because it is text, not a number. toString prints all six fields.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object represents the data related to the DS_BYPASS table
 */
public class DsBypassTO extends EBWTransferObject implements Serializable {

	private String accnum = null;

	private String key_client = null;

	private String key_link = null;

	private String life_user_id = null;

	private String refid = null;

	private String routingnum = null;

	public String getAccnum() {
		return accnum;
	}

	public void setAccnum(String accnum) {
		this.accnum = accnum;
	}

	public String getKey_client() {
		return key_client;
	}

	public void setKey_client(String key_client) {
		this.key_client = key_client;
	}

	public String getKey_link() {
		return key_link;
	}

	public void setKey_link(String key_link) {
		this.key_link = key_link;
	}

	public String getLife_user_id() {
		return life_user_id;
	}

	public void setLife_user_id(String life_user_id) {
		this.life_user_id = life_user_id;
	}

	public String getRefid() {
		return refid;
	}

	public void setRefid(String refid) {
		this.refid = refid;
	}

	public String getRoutingnum() {
		return routingnum;
	}

	public void setRoutingnum(String routingnum) {
		this.routingnum = routingnum;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Output order is alphabetical and matches the field declarations. Each line ends with a
		// literal CRLF on every platform, because the line separator is written into the string
		// and not read from the line.separator property.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsBypassTO \r\n");
		strB.append("accnum = " + this.accnum + "\r\n");
		strB.append("key_client = " + this.key_client + "\r\n");
		strB.append("key_link = " + this.key_link + "\r\n");
		strB.append("life_user_id = " + this.life_user_id + "\r\n");
		strB.append("refid = " + this.refid + "\r\n");
		strB.append("routingnum = " + this.routingnum + "\r\n");
		return strB.toString();
	}
}
