/*
 * Collects an external account's details in one serializable bean. Each field starts as null, its
 * setter stores the given reference unchecked, and its getter returns it as is, so the fields can
 * be filled in any order. toString prints every field in declaration order, one per
 * CRLF-terminated line.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object holds the details of the external account to be deleted.
 */
public class ExtAcctDeleteOutTO extends EBWTransferObject implements Serializable {

	private String account_form = null;

	private String account_owner = null;

	/**
	 * cpyaccnum and cpyaccnum1 are two independent fields. Nothing here keeps them equal or
	 * compares them, so a caller that needs them to match must set both.
	 */
	private String cpyaccnum = null;

	private String cpyaccnum1 = null;

	private String cpyacctype = null;

	/**
	 * Held separately from cpyacctype, and setting the type does not update this text. The two can
	 * disagree unless both are set.
	 */
	private String cpyacctypedesc = null;

	private String cpybankcode = null;

	private String cpyboname1 = null;

	private String cpypayeename1 = null;

	private String cpystatus = null;

	/**
	 * key_client and key_link are plain strings with no format check.
	 */
	private String key_client = null;

	private String key_link = null;

	private String sign_up_mode = null;

	/**
	 * The only Double in this class. It may be null, and a value of 2 prints as versionnum = 2.0.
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

	public String getCpyaccnum1() {
		return cpyaccnum1;
	}

	public void setCpyaccnum1(String cpyaccnum1) {
		this.cpyaccnum1 = cpyaccnum1;
	}

	public String getCpyacctype() {
		return cpyacctype;
	}

	public void setCpyacctype(String cpyacctype) {
		this.cpyacctype = cpyacctype;
	}

	public String getCpyacctypedesc() {
		return cpyacctypedesc;
	}

	public void setCpyacctypedesc(String cpyacctypedesc) {
		this.cpyacctypedesc = cpyacctypedesc;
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

	public String getSign_up_mode() {
		return sign_up_mode;
	}

	public void setSign_up_mode(String sign_up_mode) {
		this.sign_up_mode = sign_up_mode;
	}

	public Double getVersionnum() {
		return versionnum;
	}

	public void setVersionnum(Double versionnum) {
		// There is no check on the value, so passing null clears the version.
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
		// Unset fields appear as null instead of being skipped. The dump therefore always has two
		// header lines plus fifteen field lines.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for ExtAcctDeleteOutTO \r\n");
		strB.append("account_form = " + this.account_form + "\r\n");
		strB.append("account_owner = " + this.account_owner + "\r\n");
		strB.append("cpyaccnum = " + this.cpyaccnum + "\r\n");
		strB.append("cpyaccnum1 = " + this.cpyaccnum1 + "\r\n");
		strB.append("cpyacctype = " + this.cpyacctype + "\r\n");
		strB.append("cpyacctypedesc = " + this.cpyacctypedesc + "\r\n");
		strB.append("cpybankcode = " + this.cpybankcode + "\r\n");
		strB.append("cpyboname1 = " + this.cpyboname1 + "\r\n");
		strB.append("cpypayeename1 = " + this.cpypayeename1 + "\r\n");
		strB.append("cpystatus = " + this.cpystatus + "\r\n");
		strB.append("key_client = " + this.key_client + "\r\n");
		strB.append("key_link = " + this.key_link + "\r\n");
		strB.append("sign_up_mode = " + this.sign_up_mode + "\r\n");
		strB.append("versionnum = " + this.versionnum + "\r\n");
		strB.append("voided_check = " + this.voided_check + "\r\n");
		return strB.toString();
	}
}
