/*
 * Holds one payment transaction: its batch, group and payment references, the payee's id, name,
 * account number, account type and bank code, the paydebitamt and payvatamt amounts with
 * paycurrcode, the creation, payment and requested execution times, and who created or modified
 * it. Amounts are BigDecimal and times are Timestamp; every other value, status codes and flags
 * included, is a String. Each field starts null and is stored and returned by reference with no
 * checks, so the object is only as consistent as the caller makes it. No serialVersionUID is
 * declared, so the JVM derives one from the class's shape, and adding or removing a field changes
 * it.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This transfer object represents the data related to the DS_PAY_TXNS table
 */
public class DsPayTxnsTO extends EBWTransferObject implements Serializable {

	/**
	 * acct_to_type and paypayee_acct_type are separate fields; setting one does not change the
	 * other.
	 */
	private String acct_to_type = null;

	private String acct_user_id = null;

	private String acct_user_name = null;

	private String bfsfilereferenceno = null;

	private String created_by_role = null;

	private String createdby = null;

	private String createdby_name = null;

	/**
	 * createddate keeps nanosecond precision, and Timestamp.equals compares the nanos too, so two
	 * values that differ only there are unequal.
	 */
	private Timestamp createddate = null;

	/**
	 * deleteflag is a String, not a boolean, so any text is accepted; null, an empty string and a
	 * flag value are three distinct states here.
	 */
	private String deleteflag = null;

	private String key_client = null;

	private String key_link = null;

	private String life_user_id = null;

	private String modifiedby = null;

	private String paybatchref = null;

	/**
	 * payccsstatuscode holds a status as text; this class enforces no list of valid codes.
	 */
	private String payccsstatuscode = null;

	/**
	 * paycurrcode is stored as given; the BigDecimal amounts carry no currency of their own, so
	 * within this object the currency travels only in this field.
	 */
	private String paycurrcode = null;

	/**
	 * paydebitamt keeps its BigDecimal scale: equals treats 100 and 100.00 as different, compareTo
	 * treats them as equal, and toString prints the scaled form.
	 */
	private BigDecimal paydebitamt = null;

	private String paygroupid = null;

	private String paypayee_acct_type = null;

	/**
	 * The payee account number is text, so leading zeros survive, and no length or checksum rule
	 * is applied.
	 */
	private String paypayeeaccnum = null;

	private String paypayeebankcode = null;

	private String paypayeeid = null;

	private String paypayeename1 = null;

	private String paypayref = null;

	/**
	 * paypymtdate, createddate and requested_exe_dt are independent Timestamps; none is derived
	 * from another here, and each setter keeps the caller's object, not a copy.
	 */
	private Timestamp paypymtdate = null;

	private String payumi = null;

	private BigDecimal payvatamt = null;

	/**
	 * pmnt_confirmationno is free text and can stay null after every other field is set.
	 */
	private String pmnt_confirmationno = null;

	private Timestamp requested_exe_dt = null;

	/**
	 * trial_depo and txn_type are Strings, and no set of values is enforced for them.
	 */
	private String trial_depo = null;

	private String txn_type = null;

	public String getAcct_to_type() {
		return acct_to_type;
	}

	public void setAcct_to_type(String acct_to_type) {
		this.acct_to_type = acct_to_type;
	}

	public String getAcct_user_id() {
		return acct_user_id;
	}

	public void setAcct_user_id(String acct_user_id) {
		this.acct_user_id = acct_user_id;
	}

	public String getAcct_user_name() {
		return acct_user_name;
	}

	public void setAcct_user_name(String acct_user_name) {
		this.acct_user_name = acct_user_name;
	}

	public String getBfsfilereferenceno() {
		return bfsfilereferenceno;
	}

	public void setBfsfilereferenceno(String bfsfilereferenceno) {
		this.bfsfilereferenceno = bfsfilereferenceno;
	}

	public String getCreated_by_role() {
		return created_by_role;
	}

	public void setCreated_by_role(String created_by_role) {
		this.created_by_role = created_by_role;
	}

	public String getCreatedby() {
		return createdby;
	}

	public void setCreatedby(String createdby) {
		this.createdby = createdby;
	}

	public String getCreatedby_name() {
		return createdby_name;
	}

	public void setCreatedby_name(String createdby_name) {
		this.createdby_name = createdby_name;
	}

	public Timestamp getCreateddate() {
		return createddate;
	}

	public void setCreateddate(Timestamp createddate) {
		this.createddate = createddate;
	}

	public String getDeleteflag() {
		return deleteflag;
	}

	public void setDeleteflag(String deleteflag) {
		this.deleteflag = deleteflag;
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

	public String getModifiedby() {
		return modifiedby;
	}

	public void setModifiedby(String modifiedby) {
		this.modifiedby = modifiedby;
	}

	public String getPaybatchref() {
		return paybatchref;
	}

	public void setPaybatchref(String paybatchref) {
		this.paybatchref = paybatchref;
	}

	public String getPayccsstatuscode() {
		return payccsstatuscode;
	}

	public void setPayccsstatuscode(String payccsstatuscode) {
		this.payccsstatuscode = payccsstatuscode;
	}

	public String getPaycurrcode() {
		return paycurrcode;
	}

	public void setPaycurrcode(String paycurrcode) {
		this.paycurrcode = paycurrcode;
	}

	public BigDecimal getPaydebitamt() {
		return paydebitamt;
	}

	public void setPaydebitamt(BigDecimal paydebitamt) {
		this.paydebitamt = paydebitamt;
	}

	public String getPaygroupid() {
		return paygroupid;
	}

	public void setPaygroupid(String paygroupid) {
		this.paygroupid = paygroupid;
	}

	public String getPaypayee_acct_type() {
		return paypayee_acct_type;
	}

	public void setPaypayee_acct_type(String paypayee_acct_type) {
		this.paypayee_acct_type = paypayee_acct_type;
	}

	public String getPaypayeeaccnum() {
		return paypayeeaccnum;
	}

	public void setPaypayeeaccnum(String paypayeeaccnum) {
		this.paypayeeaccnum = paypayeeaccnum;
	}

	public String getPaypayeebankcode() {
		return paypayeebankcode;
	}

	public void setPaypayeebankcode(String paypayeebankcode) {
		this.paypayeebankcode = paypayeebankcode;
	}

	public String getPaypayeeid() {
		return paypayeeid;
	}

	public void setPaypayeeid(String paypayeeid) {
		this.paypayeeid = paypayeeid;
	}

	public String getPaypayeename1() {
		return paypayeename1;
	}

	public void setPaypayeename1(String paypayeename1) {
		this.paypayeename1 = paypayeename1;
	}

	public String getPaypayref() {
		return paypayref;
	}

	public void setPaypayref(String paypayref) {
		this.paypayref = paypayref;
	}

	public Timestamp getPaypymtdate() {
		return paypymtdate;
	}

	public void setPaypymtdate(Timestamp paypymtdate) {
		this.paypymtdate = paypymtdate;
	}

	public String getPayumi() {
		return payumi;
	}

	public void setPayumi(String payumi) {
		this.payumi = payumi;
	}

	public BigDecimal getPayvatamt() {
		return payvatamt;
	}

	public void setPayvatamt(BigDecimal payvatamt) {
		this.payvatamt = payvatamt;
	}

	public String getPmnt_confirmationno() {
		return pmnt_confirmationno;
	}

	public void setPmnt_confirmationno(String pmnt_confirmationno) {
		this.pmnt_confirmationno = pmnt_confirmationno;
	}

	public Timestamp getRequested_exe_dt() {
		return requested_exe_dt;
	}

	public void setRequested_exe_dt(Timestamp requested_exe_dt) {
		this.requested_exe_dt = requested_exe_dt;
	}

	public String getTrial_depo() {
		return trial_depo;
	}

	public void setTrial_depo(String trial_depo) {
		this.trial_depo = trial_depo;
	}

	public String getTxn_type() {
		return txn_type;
	}

	public void setTxn_type(String txn_type) {
		this.txn_type = txn_type;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Prints a separator line and a header, then one name = value line per field in
		// alphabetical order, each ended by CRLF. Null fields print as null, Timestamps as
		// yyyy-mm-dd hh:mm:ss.fffffffff, and BigDecimals in their toString form, which keeps the
		// scale.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsPayTxnsTO \r\n");
		strB.append("acct_to_type = " + this.acct_to_type + "\r\n");
		strB.append("acct_user_id = " + this.acct_user_id + "\r\n");
		strB.append("acct_user_name = " + this.acct_user_name + "\r\n");
		strB.append("bfsfilereferenceno = " + this.bfsfilereferenceno + "\r\n");
		strB.append("created_by_role = " + this.created_by_role + "\r\n");
		strB.append("createdby = " + this.createdby + "\r\n");
		strB.append("createdby_name = " + this.createdby_name + "\r\n");
		strB.append("createddate = " + this.createddate + "\r\n");
		strB.append("deleteflag = " + this.deleteflag + "\r\n");
		strB.append("key_client = " + this.key_client + "\r\n");
		strB.append("key_link = " + this.key_link + "\r\n");
		strB.append("life_user_id = " + this.life_user_id + "\r\n");
		strB.append("modifiedby = " + this.modifiedby + "\r\n");
		strB.append("paybatchref = " + this.paybatchref + "\r\n");
		strB.append("payccsstatuscode = " + this.payccsstatuscode + "\r\n");
		strB.append("paycurrcode = " + this.paycurrcode + "\r\n");
		strB.append("paydebitamt = " + this.paydebitamt + "\r\n");
		strB.append("paygroupid = " + this.paygroupid + "\r\n");
		strB.append("paypayee_acct_type = " + this.paypayee_acct_type + "\r\n");
		strB.append("paypayeeaccnum = " + this.paypayeeaccnum + "\r\n");
		strB.append("paypayeebankcode = " + this.paypayeebankcode + "\r\n");
		strB.append("paypayeeid = " + this.paypayeeid + "\r\n");
		strB.append("paypayeename1 = " + this.paypayeename1 + "\r\n");
		strB.append("paypayref = " + this.paypayref + "\r\n");
		strB.append("paypymtdate = " + this.paypymtdate + "\r\n");
		strB.append("payumi = " + this.payumi + "\r\n");
		strB.append("payvatamt = " + this.payvatamt + "\r\n");
		strB.append("pmnt_confirmationno = " + this.pmnt_confirmationno + "\r\n");
		strB.append("requested_exe_dt = " + this.requested_exe_dt + "\r\n");
		strB.append("trial_depo = " + this.trial_depo + "\r\n");
		strB.append("txn_type = " + this.txn_type + "\r\n");
		return strB.toString();
	}
}
