/*
 * Holds the AddAccConfirm screen's data, which is only an error text besides the base form
 * properties.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the AddAccConfirm screen, which confirms that an external account was added.
 */
public class AddAccConfirmForm extends EbwForm implements Serializable {

	public AddAccConfirmForm() {
		super();
		// Sets the starting state. If setState throws, the stack trace is printed and the form is
		// still built, with whatever state the base class left.
		try {
			this.setState("AddAccConfirm_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Both collection methods do nothing, as the form holds no lists.
	 */
	public void populateCollections() throws Exception {
	}

	public void copyCollections(AddAccConfirmForm source) {
	}

	private String error = null;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	/**
	 * Returns the String representation of the form.
	 */
	public String toString() {
		// Writes one name=value pair per line, each ending in CRLF; a null error prints as null.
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
		strB.append("error=" + this.error + "\r\n");
		return strB.toString();
	}
}
