/*
 * Adds only the brErrors flag to EbwForm for the InternalConfirm screen. The constructor sets the
 * InternalConfirm_INIT state, and toString dumps the inherited values plus that flag.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the InternalConfirm screen.
 */
public class InternalConfirmForm extends EbwForm implements Serializable {

	/**
	 * Prints and swallows any exception from setState, so construction always completes.
	 */
	public InternalConfirmForm() {
		super();
		try {
			this.setState("InternalConfirm_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void populateCollections() throws Exception {
	}

	public void copyCollections(InternalConfirmForm source) {
	}

	/**
	 * Starts false. The accessors isBrErrors and setBrErrors make it the bean property brErrors,
	 * which is also the name toString uses.
	 */
	private boolean isBrErrors = false;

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
		// Prints the flag as true or false on its own CRLF-terminated line, after the nine
		// inherited values.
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
		strB.append("brErrors=" + this.isBrErrors + "\r\n");
		return strB.toString();
	}
}
