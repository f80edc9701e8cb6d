/*
 * Holds eighteen String properties that describe the external account to be deleted, all null
 * until set, beside the base form properties. Nothing in the form checks, converts or links them.
 * Each setter stores its value, each getter returns it, and toString prints them all.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the ExtAccDeletePreConfirm screen, which shows an external account before it is
 * deleted.
 */
public class ExtAccDeletePreConfirmForm extends EbwForm implements Serializable {

	public ExtAccDeletePreConfirmForm() {
		super();
		try {
			// An exception from setState is printed and swallowed, so a form is always built,
			// possibly without the ExtAccDeletePreConfirm_INIT state.
			this.setState("ExtAccDeletePreConfirm_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * No lists live on this form, so both collection methods are empty.
	 */
	public void populateCollections() throws Exception {
	}

	public void copyCollections(ExtAccDeletePreConfirmForm source) {
	}

	/**
	 * accNum and accNum1 are two separate properties; setting one never changes the other.
	 */
	private String accNum = null;

	private String accNum1 = null;

	/**
	 * Fields with underscores keep them in their bean names. For example, getAccount_form gives
	 * the property account_form, so bound field names must use the underscore form.
	 */
	private String account_form = null;

	private String account_owner = null;

	/**
	 * acctOwner4digitsId and acctOwnerId are held apart, and nothing here derives one from the
	 * other.
	 */
	private String acctOwner4digitsId = null;

	private String acctOwnerId = null;

	/**
	 * accType and accTypeDesc are also independent, so setting a type leaves its description as it
	 * was.
	 */
	private String accType = null;

	private String accTypeDesc = null;

	private String businessDate = null;

	private String cpyboname1 = null;

	/**
	 * Spelled all in lower case here, while ExtAccVerifyForm has cpyPayeeid. Anything that matches
	 * the two forms by property name sees two different names.
	 */
	private String cpypayeeid = null;

	private String cpystatus = null;

	private String extRoutingNum = null;

	/**
	 * nickName has a capital N here, unlike nickname in the add-account forms.
	 */
	private String nickName = null;

	private String sign_up_mode = null;

	private String supFlag = null;

	/**
	 * versionnum is a String like the rest, so any comparison on it is a text comparison unless a
	 * caller converts it.
	 */
	private String versionnum = null;

	private String voided_check = null;

	/**
	 * Every accessor here is plain, with no trimming, masking or null checks, so values come back
	 * exactly as they were set.
	 */
	public String getAccNum() {
		return accNum;
	}

	public void setAccNum(String accNum) {
		this.accNum = accNum;
	}

	public String getAccNum1() {
		return accNum1;
	}

	public void setAccNum1(String accNum1) {
		this.accNum1 = accNum1;
	}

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

	public String getAcctOwner4digitsId() {
		return acctOwner4digitsId;
	}

	public void setAcctOwner4digitsId(String acctOwner4digitsId) {
		this.acctOwner4digitsId = acctOwner4digitsId;
	}

	public String getAcctOwnerId() {
		return acctOwnerId;
	}

	public void setAcctOwnerId(String acctOwnerId) {
		this.acctOwnerId = acctOwnerId;
	}

	public String getAccType() {
		return accType;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	public String getAccTypeDesc() {
		return accTypeDesc;
	}

	public void setAccTypeDesc(String accTypeDesc) {
		this.accTypeDesc = accTypeDesc;
	}

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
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

	public String getCpystatus() {
		return cpystatus;
	}

	public void setCpystatus(String cpystatus) {
		this.cpystatus = cpystatus;
	}

	public String getExtRoutingNum() {
		return extRoutingNum;
	}

	public void setExtRoutingNum(String extRoutingNum) {
		this.extRoutingNum = extRoutingNum;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getSign_up_mode() {
		return sign_up_mode;
	}

	public void setSign_up_mode(String sign_up_mode) {
		this.sign_up_mode = sign_up_mode;
	}

	public String getSupFlag() {
		return supFlag;
	}

	/**
	 * supFlag is a String rather than a boolean, so its values are whatever text the caller
	 * stores.
	 */
	public void setSupFlag(String supFlag) {
		this.supFlag = supFlag;
	}

	public String getVersionnum() {
		return versionnum;
	}

	public void setVersionnum(String versionnum) {
		this.versionnum = versionnum;
	}

	public String getVoided_check() {
		return voided_check;
	}

	public void setVoided_check(String voided_check) {
		this.voided_check = voided_check;
	}

	/**
	 * Returns the String representation of the form.
	 */
	public String toString() {
		// Base properties come first, then all eighteen fields in alphabetical order of name, each
		// as name=value on a CRLF line. Unset fields print null.
		StringBuffer strB = new StringBuffer();
		strB.append("action=" + this.getAction() + "\r\n");
		strB.append("state=" + this.getState() + "\r\n");
		strB.append("exportType=" + this.getExportType() + "\r\n");
		strB.append("screenName=" + this.getScreenName() + "\r\n");
		strB.append("retainData=" + this.getRetainData() + "\r\n");
		strB.append("cancelFlag=" + this.getCancelFlag() + "\r\n");
		strB.append("paginationIndex=" + this.getPaginationIndex() + "\r\n");
		strB.append("txnPwdValid=" + this.getTxnPwdValid() + "\r\n");
		strB.append("chartDetail=" + this.getChartDetail() + "\r\n");
		strB.append("accNum=" + this.accNum + "\r\n");
		strB.append("accNum1=" + this.accNum1 + "\r\n");
		strB.append("account_form=" + this.account_form + "\r\n");
		strB.append("account_owner=" + this.account_owner + "\r\n");
		strB.append("acctOwner4digitsId=" + this.acctOwner4digitsId + "\r\n");
		strB.append("acctOwnerId=" + this.acctOwnerId + "\r\n");
		strB.append("accType=" + this.accType + "\r\n");
		strB.append("accTypeDesc=" + this.accTypeDesc + "\r\n");
		strB.append("businessDate=" + this.businessDate + "\r\n");
		strB.append("cpyboname1=" + this.cpyboname1 + "\r\n");
		strB.append("cpypayeeid=" + this.cpypayeeid + "\r\n");
		strB.append("cpystatus=" + this.cpystatus + "\r\n");
		strB.append("extRoutingNum=" + this.extRoutingNum + "\r\n");
		strB.append("nickName=" + this.nickName + "\r\n");
		strB.append("sign_up_mode=" + this.sign_up_mode + "\r\n");
		strB.append("supFlag=" + this.supFlag + "\r\n");
		strB.append("versionnum=" + this.versionnum + "\r\n");
		strB.append("voided_check=" + this.voided_check + "\r\n");
		return strB.toString();
	}
}
