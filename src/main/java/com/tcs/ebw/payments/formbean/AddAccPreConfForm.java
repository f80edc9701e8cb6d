/*
 * Holds the AddAccPreConf screen's data as plain String properties, all null until set, beside the
 * base form properties.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the AddAccPreConf screen, which shows a new external account for confirmation. Its
 * properties are copied from the AddExternalAccount form, so the names of the two must match.
 */
public class AddAccPreConfForm extends EbwForm implements Serializable {

	public AddAccPreConfForm() {
		super();
		// A setState failure is only printed, so construction never fails. In that case the form
		// keeps the base class's state instead of AddAccPreConf_INIT.
		try {
			this.setState("AddAccPreConf_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * The form has no lists to fill or copy, so both collection methods are empty.
	 */
	public void populateCollections() throws Exception {
	}

	public void copyCollections(AddAccPreConfForm source) {
	}

	/**
	 * Six of these fields share their names with AddExternalAccountForm. currencyCode and error
	 * have no counterpart there, so a copy matched by name does not fill them.
	 */
	private String acctype = null;

	private String bankAccnum = null;

	private String bankName = null;

	private String businessDate = null;

	private String currencyCode = null;

	/**
	 * Holds the error text to show on the screen; it is null until a setter gives it a value.
	 */
	private String error = null;

	private String nickname = null;

	private String routingNum = null;

	/**
	 * The getter and setter names define the property names, such as acctype and bankAccnum. These
	 * must stay equal to those of AddExternalAccountForm for the copy to carry the values across.
	 */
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

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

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
		// Base properties come first, then this form's fields in alphabetical order, one per line
		// ending in CRLF. Unset fields print as null.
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
		strB.append("currencyCode=" + this.currencyCode + "\r\n");
		strB.append("error=" + this.error + "\r\n");
		strB.append("nickname=" + this.nickname + "\r\n");
		strB.append("routingNum=" + this.routingNum + "\r\n");
		return strB.toString();
	}
}
