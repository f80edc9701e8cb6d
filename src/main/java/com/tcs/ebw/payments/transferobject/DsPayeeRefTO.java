/*
 * Holds one set of DS_PAYEE_REF values as a mutable bean whose fields are all independent. Each
 * field starts as null, its setter replaces it with the given reference unchecked, and its getter
 * returns it unchanged. Only ver_trials and versionnum are boxed Doubles; the rest are strings.
 * toString walks every field in declaration order to produce a CRLF-separated dump.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object represents the data related to the DS_PAYEE_REF table
 */
public class DsPayeeRefTO extends EBWTransferObject implements Serializable {

	/**
	 * A field that is never set stays null, so a caller cannot tell an unset value from one set to
	 * null on purpose.
	 */
	private String account_form = null;

	private String account_owner = null;

	private String cpyaccnum = null;

	private String cpyacctype = null;

	private String cpybankcode = null;

	private String cpyboname1 = null;

	/**
	 * cpybranchscode, cpygrpid and cpypayeerefno exist in this class but not in DsPayeeRefLogTO,
	 * so they have no counterpart there when values are carried between the two.
	 */
	private String cpybranchscode = null;

	private String cpygrpid = null;

	private String cpypayeeid = null;

	private String cpypayeename1 = null;

	private String cpypayeerefno = null;

	private String cpystatus = null;

	/**
	 * createdby and modifiedby are two single fields here, where DsPayeeRefLogTO instead uses the
	 * trio created_modified_by_emp_id, created_modified_by_id and created_modified_by_role.
	 */
	private String createdby = null;

	private String deleteflag = null;

	private String key_client = null;

	private String key_link = null;

	private String life_user_id = null;

	private String modifiedby = null;

	private String sign_up_mode = null;

	/**
	 * Stored as free text; nothing here limits it to particular flag values.
	 */
	private String third_party_ind = null;

	/**
	 * ver_trials and versionnum are boxed Doubles. Both may be null, and unboxing a null one into
	 * a double throws NullPointerException.
	 */
	private Double ver_trials = null;

	/**
	 * A whole number stored here keeps its value but prints with a decimal, so 5 becomes
	 * versionnum = 5.0 in toString.
	 */
	private Double versionnum = null;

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

	public String getCpybranchscode() {
		return cpybranchscode;
	}

	public void setCpybranchscode(String cpybranchscode) {
		this.cpybranchscode = cpybranchscode;
	}

	public String getCpygrpid() {
		return cpygrpid;
	}

	public void setCpygrpid(String cpygrpid) {
		this.cpygrpid = cpygrpid;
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

	public String getCpypayeerefno() {
		return cpypayeerefno;
	}

	public void setCpypayeerefno(String cpypayeerefno) {
		this.cpypayeerefno = cpypayeerefno;
	}

	public String getCpystatus() {
		return cpystatus;
	}

	public void setCpystatus(String cpystatus) {
		this.cpystatus = cpystatus;
	}

	public String getCreatedby() {
		return createdby;
	}

	public void setCreatedby(String createdby) {
		this.createdby = createdby;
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

	public String getSign_up_mode() {
		return sign_up_mode;
	}

	public void setSign_up_mode(String sign_up_mode) {
		this.sign_up_mode = sign_up_mode;
	}

	public String getThird_party_ind() {
		return third_party_ind;
	}

	public void setThird_party_ind(String third_party_ind) {
		this.third_party_ind = third_party_ind;
	}

	public Double getVer_trials() {
		return ver_trials;
	}

	public void setVer_trials(Double ver_trials) {
		// Accepts null, which returns the field to its unset state.
		this.ver_trials = ver_trials;
	}

	public Double getVersionnum() {
		return versionnum;
	}

	public void setVersionnum(Double versionnum) {
		this.versionnum = versionnum;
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
		// The buffer is local to this call, and each field line is concatenated in full before it
		// is appended.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		// The header names the class as a literal, so a subclass that inherits this method would
		// still print DsPayeeRefTO.
		strB.append("Data for DsPayeeRefTO \r\n");
		// Lines follow declaration order, which is alphabetical, and cover only the fields
		// declared in this class.
		strB.append("account_form = " + this.account_form + "\r\n");
		strB.append("account_owner = " + this.account_owner + "\r\n");
		strB.append("cpyaccnum = " + this.cpyaccnum + "\r\n");
		strB.append("cpyacctype = " + this.cpyacctype + "\r\n");
		strB.append("cpybankcode = " + this.cpybankcode + "\r\n");
		strB.append("cpyboname1 = " + this.cpyboname1 + "\r\n");
		strB.append("cpybranchscode = " + this.cpybranchscode + "\r\n");
		strB.append("cpygrpid = " + this.cpygrpid + "\r\n");
		strB.append("cpypayeeid = " + this.cpypayeeid + "\r\n");
		strB.append("cpypayeename1 = " + this.cpypayeename1 + "\r\n");
		strB.append("cpypayeerefno = " + this.cpypayeerefno + "\r\n");
		strB.append("cpystatus = " + this.cpystatus + "\r\n");
		strB.append("createdby = " + this.createdby + "\r\n");
		strB.append("deleteflag = " + this.deleteflag + "\r\n");
		strB.append("key_client = " + this.key_client + "\r\n");
		strB.append("key_link = " + this.key_link + "\r\n");
		strB.append("life_user_id = " + this.life_user_id + "\r\n");
		strB.append("modifiedby = " + this.modifiedby + "\r\n");
		strB.append("sign_up_mode = " + this.sign_up_mode + "\r\n");
		strB.append("third_party_ind = " + this.third_party_ind + "\r\n");
		strB.append("ver_trials = " + this.ver_trials + "\r\n");
		strB.append("versionnum = " + this.versionnum + "\r\n");
		strB.append("voided_check = " + this.voided_check + "\r\n");
		// The dump ends with a trailing \r\n after the voided_check line.
		return strB.toString();
	}
}
