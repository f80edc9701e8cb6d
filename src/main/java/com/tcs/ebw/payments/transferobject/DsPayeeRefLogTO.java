/*
 * Holds one set of DS_PAYEE_REF_LOG values as a plain mutable bean. Each private field starts as
 * null, its setter stores whatever reference it is given without checks, and its getter returns
 * that same value unchanged. No field depends on another, so callers may set them in any order and
 * leave any of them unset. toString reads every field once, in declaration order, to build a
 * multi-line dump.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object represents the data related to the DS_PAYEE_REF_LOG table
 */
public class DsPayeeRefLogTO extends EBWTransferObject implements Serializable {

	/**
	 * Every field starts as null, not as an empty string or zero. A null from a getter therefore
	 * means the value was never set or was cleared by passing null to its setter.
	 */
	private String account_form = null;

	private String account_owner = null;

	/**
	 * Held as a boxed Double so it can be null. Unboxing an unset value into a primitive double
	 * throws NullPointerException, and a whole number such as 12 is kept and printed as 12.0.
	 */
	private Double branch_id = null;

	/**
	 * The cpy-prefixed fields share names with fields in DsPayeeRefTO and ExtAcctDeleteOutTO, but
	 * nothing here copies values between those classes, so each one is set on its own.
	 */
	private String cpyaccnum = null;

	private String cpyacctype = null;

	private String cpybankcode = null;

	private String cpyboname1 = null;

	private String cpypayeeid = null;

	private String cpypayeename1 = null;

	private String cpystatus = null;

	/**
	 * The three created_modified_by fields are independent strings, and setting one leaves the
	 * other two unchanged.
	 */
	private String created_modified_by_emp_id = null;

	private String created_modified_by_id = null;

	private String created_modified_by_role = null;

	private String deleteflag = null;

	/**
	 * Like branch_id, this is a nullable Double, so it needs a null check before any arithmetic.
	 */
	private Double fa_id = null;

	private String key_client = null;

	private String key_link = null;

	private String last_action = null;

	private String life_user_id = null;

	private String sign_up_mode = null;

	private String usercomments = null;

	/**
	 * A Double, so a value of 3 set here reads back as 3.0 and prints as ver_trials = 3.0 in
	 * toString.
	 */
	private Double ver_trials = null;

	private String voided_check = null;

	public String getAccount_form() {
		return account_form;
	}

	public void setAccount_form(String account_form) {
		this.account_form = account_form;
	}

	public String getAccount_owner() {
		return account_owner;
	}

	public void setAccount_owner(String account_owner) {
		this.account_owner = account_owner;
	}

	public Double getBranch_id() {
		return branch_id;
	}

	public void setBranch_id(Double branch_id) {
		// There is no range or null check, and the reference passed in replaces the old value
		// outright.
		this.branch_id = branch_id;
	}

	public String getCpyaccnum() {
		return cpyaccnum;
	}

	public void setCpyaccnum(String cpyaccnum) {
		this.cpyaccnum = cpyaccnum;
	}

	public String getCpyacctype() {
		return cpyacctype;
	}

	public void setCpyacctype(String cpyacctype) {
		this.cpyacctype = cpyacctype;
	}

	public String getCpybankcode() {
		return cpybankcode;
	}

	public void setCpybankcode(String cpybankcode) {
		this.cpybankcode = cpybankcode;
	}

	public String getCpyboname1() {
		return cpyboname1;
	}

	public void setCpyboname1(String cpyboname1) {
		this.cpyboname1 = cpyboname1;
	}

	public String getCpypayeeid() {
		return cpypayeeid;
	}

	public void setCpypayeeid(String cpypayeeid) {
		this.cpypayeeid = cpypayeeid;
	}

	public String getCpypayeename1() {
		return cpypayeename1;
	}

	public void setCpypayeename1(String cpypayeename1) {
		this.cpypayeename1 = cpypayeename1;
	}

	public String getCpystatus() {
		return cpystatus;
	}

	public void setCpystatus(String cpystatus) {
		this.cpystatus = cpystatus;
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

	public String getCreated_modified_by_role() {
		return created_modified_by_role;
	}

	public void setCreated_modified_by_role(String created_modified_by_role) {
		this.created_modified_by_role = created_modified_by_role;
	}

	public String getDeleteflag() {
		return deleteflag;
	}

	public void setDeleteflag(String deleteflag) {
		this.deleteflag = deleteflag;
	}

	public Double getFa_id() {
		return fa_id;
	}

	public void setFa_id(Double fa_id) {
		this.fa_id = fa_id;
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

	public String getSign_up_mode() {
		return sign_up_mode;
	}

	public void setSign_up_mode(String sign_up_mode) {
		this.sign_up_mode = sign_up_mode;
	}

	public String getUsercomments() {
		return usercomments;
	}

	public void setUsercomments(String usercomments) {
		this.usercomments = usercomments;
	}

	public Double getVer_trials() {
		return ver_trials;
	}

	public void setVer_trials(Double ver_trials) {
		this.ver_trials = ver_trials;
	}

	public String getVoided_check() {
		return voided_check;
	}

	public void setVoided_check(String voided_check) {
		this.voided_check = voided_check;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Each field line is built by string concatenation, so a null field appears as the text
		// null instead of throwing.
		StringBuffer strB = new StringBuffer();
		// Every line, including this separator and the header, ends in a carriage return plus line
		// feed. Splitting the result on \r\n gives the separator, the header and then one entry
		// per field.
		strB.append("=====================================================\r\n");
		strB.append("Data for DsPayeeRefLogTO \r\n");
		// Fields are printed in declaration order. Only this class's own fields appear, because
		// nothing here reads the inherited EBWTransferObject state.
		strB.append("account_form = " + this.account_form + "\r\n");
		strB.append("account_owner = " + this.account_owner + "\r\n");
		strB.append("branch_id = " + this.branch_id + "\r\n");
		strB.append("cpyaccnum = " + this.cpyaccnum + "\r\n");
		strB.append("cpyacctype = " + this.cpyacctype + "\r\n");
		strB.append("cpybankcode = " + this.cpybankcode + "\r\n");
		strB.append("cpyboname1 = " + this.cpyboname1 + "\r\n");
		strB.append("cpypayeeid = " + this.cpypayeeid + "\r\n");
		strB.append("cpypayeename1 = " + this.cpypayeename1 + "\r\n");
		strB.append("cpystatus = " + this.cpystatus + "\r\n");
		strB.append("created_modified_by_emp_id = " + this.created_modified_by_emp_id + "\r\n");
		strB.append("created_modified_by_id = " + this.created_modified_by_id + "\r\n");
		strB.append("created_modified_by_role = " + this.created_modified_by_role + "\r\n");
		strB.append("deleteflag = " + this.deleteflag + "\r\n");
		// Double fields are converted with Double.toString, so a fa_id of 7 shows as fa_id = 7.0.
		strB.append("fa_id = " + this.fa_id + "\r\n");
		strB.append("key_client = " + this.key_client + "\r\n");
		strB.append("key_link = " + this.key_link + "\r\n");
		strB.append("last_action = " + this.last_action + "\r\n");
		strB.append("life_user_id = " + this.life_user_id + "\r\n");
		strB.append("sign_up_mode = " + this.sign_up_mode + "\r\n");
		strB.append("usercomments = " + this.usercomments + "\r\n");
		strB.append("ver_trials = " + this.ver_trials + "\r\n");
		strB.append("voided_check = " + this.voided_check + "\r\n");
		// Each call builds a new string from the current field values, so a dump taken before a
		// later setter call will not show that change.
		return strB.toString();
	}
}
