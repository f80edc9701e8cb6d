/*
 * Groups the payee, client and link keys, the user, the transaction and batch references, the
 * requested execution time, the status and the version number that a delete request passes along.
 * Each field is independent and starts null, and nothing checks that the values agree with one
 * another, so a caller must fill every field its query needs before handing the object on.
 * toString dumps all ten fields for logging.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This transfer object carries the keys and status used to delete an external account and its
 * pending transactions.
 */
public class DeleteExtAccTO extends EBWTransferObject implements Serializable {

	private String cpypayeeid = null;

	private String key_client = null;

	private String key_link = null;

	private String lifeuserid = null;

	/**
	 * Stored as a Double, so a whole number such as 42 is held and printed as 42.0; a caller that
	 * compares it with text or an integer must convert it first.
	 */
	private Double par_txn_no = null;

	private String paybatchref = null;

	private String paypayref = null;

	/**
	 * The setter keeps the caller's Timestamp object itself, not a copy, so later changes to that
	 * object show through here.
	 */
	private Timestamp requestedexedate = null;

	private String status = null;

	/**
	 * Also a Double; null means never set, which is not the same as 0.0.
	 */
	private Double versionnum = null;

	public String getCpypayeeid() {
		return cpypayeeid;
	}

	public void setCpypayeeid(String cpypayeeid) {
		this.cpypayeeid = cpypayeeid;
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

	public String getLifeuserid() {
		return lifeuserid;
	}

	public void setLifeuserid(String lifeuserid) {
		this.lifeuserid = lifeuserid;
	}

	public Double getPar_txn_no() {
		return par_txn_no;
	}

	public void setPar_txn_no(Double par_txn_no) {
		this.par_txn_no = par_txn_no;
	}

	public String getPaybatchref() {
		return paybatchref;
	}

	public void setPaybatchref(String paybatchref) {
		this.paybatchref = paybatchref;
	}

	public String getPaypayref() {
		return paypayref;
	}

	public void setPaypayref(String paypayref) {
		this.paypayref = paypayref;
	}

	public Timestamp getRequestedexedate() {
		return requestedexedate;
	}

	public void setRequestedexedate(Timestamp requestedexedate) {
		this.requestedexedate = requestedexedate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Double getVersionnum() {
		return versionnum;
	}

	public void setVersionnum(Double versionnum) {
		this.versionnum = versionnum;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Lists the fields in alphabetical order, one per CRLF line; the Timestamp prints in its
		// yyyy-mm-dd hh:mm:ss.fffffffff form.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DeleteExtAccTO \r\n");
		strB.append("cpypayeeid = " + this.cpypayeeid + "\r\n");
		strB.append("key_client = " + this.key_client + "\r\n");
		strB.append("key_link = " + this.key_link + "\r\n");
		strB.append("lifeuserid = " + this.lifeuserid + "\r\n");
		strB.append("par_txn_no = " + this.par_txn_no + "\r\n");
		strB.append("paybatchref = " + this.paybatchref + "\r\n");
		strB.append("paypayref = " + this.paypayref + "\r\n");
		strB.append("requestedexedate = " + this.requestedexedate + "\r\n");
		strB.append("status = " + this.status + "\r\n");
		strB.append("versionnum = " + this.versionnum + "\r\n");
		return strB.toString();
	}
}
