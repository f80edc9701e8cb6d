/*
 * Carries one log entry for a payment transaction: the amount, the debit and credit accounts,
 * frombranch_id, fromfa_id, tobranch_id and tofa_id, the batch, group and payment references, the
 * status and last action, and who made the change with their role, comments and time. The amount
 * is a BigDecimal while the branch and fa ids are Doubles, so the two print and compare by
 * different rules. Every field starts null and is passed in and out by reference without checks,
 * and toString prints all twenty-two fields for logging.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This transfer object represents the data related to the DS_PAY_TXNS_LOG table
 */
public class DsPayTxnsLogTO extends EBWTransferObject implements Serializable {

	/**
	 * BigDecimal keeps its scale, so 10.50 stays 10.50, and only compareTo, not equals, treats
	 * 10.5 and 10.50 as the same amount. toString can print some values in exponent form, such as
	 * 1E+3.
	 */
	private BigDecimal amount = null;

	private String created_modified_by_comments = null;

	private String created_modified_by_emp_id = null;

	private String created_modified_by_id = null;

	private String created_modified_by_name = null;

	private String created_modified_by_role = null;

	/**
	 * created_modified_date, initiation_date and request_date are separate Timestamps; nothing
	 * here orders them or fills one from another.
	 */
	private Timestamp created_modified_date = null;

	/**
	 * The field names credit_act_no and debit_acct_no are spelled differently, and each getter and
	 * setter follows its own field exactly, so bean-property or reflective access must use these
	 * exact forms.
	 */
	private String credit_act_no = null;

	private String debit_acct_no = null;

	/**
	 * The four branch and fa ids are Doubles: an id of 7 is held and printed as 7.0, and
	 * Double.equals matches 7.0 but not an Integer 7.
	 */
	private Double frombranch_id = null;

	private Double fromfa_id = null;

	private Timestamp initiation_date = null;

	private String last_action = null;

	private String life_user_id = null;

	private String paybatchref = null;

	/**
	 * paybatchref, paygroupid and paypayref are independent references; setting one never sets the
	 * others.
	 */
	private String paygroupid = null;

	private String paypayref = null;

	private Timestamp request_date = null;

	private Double tobranch_id = null;

	private Double tofa_id = null;

	/**
	 * trial_depo is a String, and this class enforces no fixed set of values for it.
	 */
	private String trial_depo = null;

	/**
	 * txn_status and last_action are free text; any code value is accepted and stored.
	 */
	private String txn_status = null;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCreated_modified_by_comments() {
		return created_modified_by_comments;
	}

	public void setCreated_modified_by_comments(String created_modified_by_comments) {
		this.created_modified_by_comments = created_modified_by_comments;
	}

	public String getCreated_modified_by_emp_id() {
		return created_modified_by_emp_id;
	}

	public void setCreated_modified_by_emp_id(String created_modified_by_emp_id) {
		this.created_modified_by_emp_id = created_modified_by_emp_id;
	}

	public String getCreated_modified_by_id() {
		return created_modified_by_id;
	}

	public void setCreated_modified_by_id(String created_modified_by_id) {
		this.created_modified_by_id = created_modified_by_id;
	}

	public String getCreated_modified_by_name() {
		return created_modified_by_name;
	}

	public void setCreated_modified_by_name(String created_modified_by_name) {
		this.created_modified_by_name = created_modified_by_name;
	}

	public String getCreated_modified_by_role() {
		return created_modified_by_role;
	}

	public void setCreated_modified_by_role(String created_modified_by_role) {
		this.created_modified_by_role = created_modified_by_role;
	}

	public Timestamp getCreated_modified_date() {
		return created_modified_date;
	}

	public void setCreated_modified_date(Timestamp created_modified_date) {
		this.created_modified_date = created_modified_date;
	}

	public String getCredit_act_no() {
		return credit_act_no;
	}

	public void setCredit_act_no(String credit_act_no) {
		this.credit_act_no = credit_act_no;
	}

	public String getDebit_acct_no() {
		return debit_acct_no;
	}

	public void setDebit_acct_no(String debit_acct_no) {
		this.debit_acct_no = debit_acct_no;
	}

	public Double getFrombranch_id() {
		return frombranch_id;
	}

	public void setFrombranch_id(Double frombranch_id) {
		this.frombranch_id = frombranch_id;
	}

	public Double getFromfa_id() {
		return fromfa_id;
	}

	public void setFromfa_id(Double fromfa_id) {
		this.fromfa_id = fromfa_id;
	}

	public Timestamp getInitiation_date() {
		return initiation_date;
	}

	public void setInitiation_date(Timestamp initiation_date) {
		this.initiation_date = initiation_date;
	}

	public String getLast_action() {
		return last_action;
	}

	public void setLast_action(String last_action) {
		this.last_action = last_action;
	}

	public String getLife_user_id() {
		return life_user_id;
	}

	public void setLife_user_id(String life_user_id) {
		this.life_user_id = life_user_id;
	}

	public String getPaybatchref() {
		return paybatchref;
	}

	public void setPaybatchref(String paybatchref) {
		this.paybatchref = paybatchref;
	}

	public String getPaygroupid() {
		return paygroupid;
	}

	public void setPaygroupid(String paygroupid) {
		this.paygroupid = paygroupid;
	}

	public String getPaypayref() {
		return paypayref;
	}

	public void setPaypayref(String paypayref) {
		this.paypayref = paypayref;
	}

	public Timestamp getRequest_date() {
		return request_date;
	}

	public void setRequest_date(Timestamp request_date) {
		this.request_date = request_date;
	}

	public Double getTobranch_id() {
		return tobranch_id;
	}

	public void setTobranch_id(Double tobranch_id) {
		this.tobranch_id = tobranch_id;
	}

	public Double getTofa_id() {
		return tofa_id;
	}

	public void setTofa_id(Double tofa_id) {
		this.tofa_id = tofa_id;
	}

	public String getTrial_depo() {
		return trial_depo;
	}

	public void setTrial_depo(String trial_depo) {
		this.trial_depo = trial_depo;
	}

	public String getTxn_status() {
		return txn_status;
	}

	public void setTxn_status(String txn_status) {
		this.txn_status = txn_status;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Lists the fields alphabetically, one name = value pair per CRLF line, after a separator
		// and a header. Nulls print as null, and the Timestamps print in yyyy-mm-dd
		// hh:mm:ss.fffffffff form.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsPayTxnsLogTO \r\n");
		strB.append("amount = " + this.amount + "\r\n");
		strB.append("created_modified_by_comments = " + this.created_modified_by_comments + "\r\n");
		strB.append("created_modified_by_emp_id = " + this.created_modified_by_emp_id + "\r\n");
		strB.append("created_modified_by_id = " + this.created_modified_by_id + "\r\n");
		strB.append("created_modified_by_name = " + this.created_modified_by_name + "\r\n");
		strB.append("created_modified_by_role = " + this.created_modified_by_role + "\r\n");
		strB.append("created_modified_date = " + this.created_modified_date + "\r\n");
		strB.append("credit_act_no = " + this.credit_act_no + "\r\n");
		strB.append("debit_acct_no = " + this.debit_acct_no + "\r\n");
		strB.append("frombranch_id = " + this.frombranch_id + "\r\n");
		strB.append("fromfa_id = " + this.fromfa_id + "\r\n");
		strB.append("initiation_date = " + this.initiation_date + "\r\n");
		strB.append("last_action = " + this.last_action + "\r\n");
		strB.append("life_user_id = " + this.life_user_id + "\r\n");
		strB.append("paybatchref = " + this.paybatchref + "\r\n");
		strB.append("paygroupid = " + this.paygroupid + "\r\n");
		strB.append("paypayref = " + this.paypayref + "\r\n");
		strB.append("request_date = " + this.request_date + "\r\n");
		strB.append("tobranch_id = " + this.tobranch_id + "\r\n");
		strB.append("tofa_id = " + this.tofa_id + "\r\n");
		strB.append("trial_depo = " + this.trial_depo + "\r\n");
		strB.append("txn_status = " + this.txn_status + "\r\n");
		return strB.toString();
	}
}
