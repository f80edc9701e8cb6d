/*
 * Holds the from and to accounts of an internal transfer for the InternalPreConfirm screen, each
 * as a plain value and a separate edit value, plus the brErrors flag. The constructor sets
 * InternalPreConfirm_INIT, and setters store values unchecked. toString prints the inherited
 * values followed by these fields.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the InternalPreConfirm screen, which shows an internal transfer before it is
 * confirmed.
 */
public class InternalPreConfirmForm extends EbwForm implements Serializable {

	/**
	 * Any exception from setState is printed and swallowed, so the form is still created.
	 */
	public InternalPreConfirmForm() {
		super();
		try {
			this.setState("InternalPreConfirm_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void populateCollections() throws Exception {
	}

	public void copyCollections(InternalPreConfirmForm source) {
	}

	/**
	 * Never derived from fromAccount, or the reverse. Each of the four account fields is set only
	 * by its own setter and may be null.
	 */
	private String fromAccEdit = null;

	private String fromAccount = null;

	private String toAccEdit = null;

	private String toAccount = null;

	/**
	 * Exposed as the property brErrors through isBrErrors and setBrErrors; false until set.
	 */
	private boolean isBrErrors = false;

	public String getFromAccEdit() {
		return fromAccEdit;
	}

	public void setFromAccEdit(String fromAccEdit) {
		this.fromAccEdit = fromAccEdit;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public String getToAccEdit() {
		return toAccEdit;
	}

	public void setToAccEdit(String toAccEdit) {
		this.toAccEdit = toAccEdit;
	}

	public String getToAccount() {
		return toAccount;
	}

	public void setToAccount(String toAccount) {
		this.toAccount = toAccount;
	}

	public boolean isBrErrors() {
		return isBrErrors;
	}

	public void setBrErrors(boolean brErrors) {
		this.isBrErrors = brErrors;
	}

	/**
	 * Returns the String representation of the form.
	 */
	public String toString() {
		// Writes one CRLF-terminated pair per value; for example, an unset toAccount gives the
		// line toAccount=null.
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
		strB.append("fromAccEdit=" + this.fromAccEdit + "\r\n");
		strB.append("fromAccount=" + this.fromAccount + "\r\n");
		strB.append("toAccEdit=" + this.toAccEdit + "\r\n");
		strB.append("toAccount=" + this.toAccount + "\r\n");
		strB.append("brErrors=" + this.isBrErrors + "\r\n");
		return strB.toString();
	}
}
