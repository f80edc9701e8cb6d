/*
 * Carries a single value for the ExternalTransfer screen, checkExternalAccStatus, on top of what
 * EbwForm provides. The constructor sets the ExternalTransfer_INIT state, and toString prints the
 * inherited values followed by that field.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the ExternalTransfer screen.
 */
public class ExternalTransferForm extends EbwForm implements Serializable {

	/**
	 * An exception from setState is printed and swallowed, leaving the state as the superclass set
	 * it.
	 */
	public ExternalTransferForm() {
		super();
		try {
			this.setState("ExternalTransfer_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void populateCollections() throws Exception {
	}

	public void copyCollections(ExternalTransferForm source) {
	}

	/**
	 * Stored as a String exactly as given. This class never tests or parses it, so null or any
	 * text is accepted.
	 */
	private String checkExternalAccStatus = null;

	public String getCheckExternalAccStatus() {
		return checkExternalAccStatus;
	}

	public void setCheckExternalAccStatus(String checkExternalAccStatus) {
		this.checkExternalAccStatus = checkExternalAccStatus;
	}

	/**
	 * Returns the String representation of the form.
	 */
	public String toString() {
		// Writes one CRLF-terminated pair per value; an unset field prints as null.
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
		strB.append("checkExternalAccStatus=" + this.checkExternalAccStatus + "\r\n");
		return strB.toString();
	}
}
