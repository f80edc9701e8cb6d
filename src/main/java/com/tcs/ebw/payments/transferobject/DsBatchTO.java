/*
 * Holds one batch record: its reference, group id, the users who created and last modified it and
 * when, the number of transactions and the entry time. Values are stored and returned exactly as
 * set, with no validation or defaults, and toString lists all eight for logging.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This transfer object represents the data related to the DS_BATCH table
 */
public class DsBatchTO extends EBWTransferObject implements Serializable {

	private String batbatchref = null;

	private String batcreatedby = null;

	/**
	 * The created and modified times are java.sql.Timestamp values that keep fractional seconds
	 * down to nanoseconds, and the setters keep the passed object by reference.
	 */
	private Timestamp batcreateddate = null;

	private String batgrpid = null;

	private String batmodifiedby = null;

	private Timestamp batmodifieddate = null;

	/**
	 * A transaction count typed as Double, so 5 is held as 5.0; intValue converts it to a count
	 * and drops any fraction.
	 */
	private Double batnooftxns = null;

	private Timestamp txn_entry_date = null;

	public String getBatbatchref() {
		return batbatchref;
	}

	public void setBatbatchref(String batbatchref) {
		this.batbatchref = batbatchref;
	}

	public String getBatcreatedby() {
		return batcreatedby;
	}

	public void setBatcreatedby(String batcreatedby) {
		this.batcreatedby = batcreatedby;
	}

	public Timestamp getBatcreateddate() {
		return batcreateddate;
	}

	public void setBatcreateddate(Timestamp batcreateddate) {
		this.batcreateddate = batcreateddate;
	}

	public String getBatgrpid() {
		return batgrpid;
	}

	public void setBatgrpid(String batgrpid) {
		this.batgrpid = batgrpid;
	}

	public String getBatmodifiedby() {
		return batmodifiedby;
	}

	public void setBatmodifiedby(String batmodifiedby) {
		this.batmodifiedby = batmodifiedby;
	}

	public Timestamp getBatmodifieddate() {
		return batmodifieddate;
	}

	public void setBatmodifieddate(Timestamp batmodifieddate) {
		this.batmodifieddate = batmodifieddate;
	}

	public Double getBatnooftxns() {
		return batnooftxns;
	}

	public void setBatnooftxns(Double batnooftxns) {
		this.batnooftxns = batnooftxns;
	}

	public Timestamp getTxn_entry_date() {
		return txn_entry_date;
	}

	public void setTxn_entry_date(Timestamp txn_entry_date) {
		this.txn_entry_date = txn_entry_date;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Prints a fixed separator, the class header, then each field alphabetically as name =
		// value with CRLF endings; null fields print as null.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsBatchTO \r\n");
		strB.append("batbatchref = " + this.batbatchref + "\r\n");
		strB.append("batcreatedby = " + this.batcreatedby + "\r\n");
		strB.append("batcreateddate = " + this.batcreateddate + "\r\n");
		strB.append("batgrpid = " + this.batgrpid + "\r\n");
		strB.append("batmodifiedby = " + this.batmodifiedby + "\r\n");
		strB.append("batmodifieddate = " + this.batmodifieddate + "\r\n");
		strB.append("batnooftxns = " + this.batnooftxns + "\r\n");
		strB.append("txn_entry_date = " + this.txn_entry_date + "\r\n");
		return strB.toString();
	}
}
