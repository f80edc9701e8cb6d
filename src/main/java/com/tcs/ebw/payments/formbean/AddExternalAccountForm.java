/*
 * Holds what the user enters for a new external account: six String properties, null until set,
 * beside the base form properties.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the AddExternalAccount screen, on which the user enters a new external account.
 */
public class AddExternalAccountForm extends EbwForm implements Serializable {

	public AddExternalAccountForm() {
		super();
		// Errors from setState are printed and swallowed, so a form object is always returned. Its
		// state may then not be AddExternalAccount_INIT.
		try {
			this.setState("AddExternalAccount_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Empty, because the form has no lists to build or copy.
	 */
	public void populateCollections() throws Exception {
	}

	public void copyCollections(AddExternalAccountForm source) {
	}

	/**
	 * AddAccPreConfForm declares these same six names. Renaming one here cuts the value's path to
	 * the pre-confirm screen unless it is renamed there too.
	 */
	private String acctype = null;

	private String bankAccnum = null;

	private String bankName = null;

	private String businessDate = null;

	private String nickname = null;

	private String routingNum = null;

	public String getAcctype() {
		return acctype;
	}

	public void setAcctype(String acctype) {
		this.acctype = acctype;
	}

	public String getBankAccnum() {
		return bankAccnum;
	}

	public void setBankAccnum(String bankAccnum) {
		this.bankAccnum = bankAccnum;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * routingNum is kept as a String, so any leading zeros stay as they were typed.
	 */
	public String getRoutingNum() {
		return routingNum;
	}

	public void setRoutingNum(String routingNum) {
		this.routingNum = routingNum;
	}

	/**
	 * Returns the String representation of the form.
	 */
	public String toString() {
		// Base properties come first, then this form's fields in alphabetical order, one per CRLF
		// line. Null fields print as null.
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
		strB.append("acctype=" + this.acctype + "\r\n");
		strB.append("bankAccnum=" + this.bankAccnum + "\r\n");
		strB.append("bankName=" + this.bankName + "\r\n");
		strB.append("businessDate=" + this.businessDate + "\r\n");
		strB.append("nickname=" + this.nickname + "\r\n");
		strB.append("routingNum=" + this.routingNum + "\r\n");
		return strB.toString();
	}
}
