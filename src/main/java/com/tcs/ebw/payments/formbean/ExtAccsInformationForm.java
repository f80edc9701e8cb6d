/*
 * Carries two String values for the ExtAccsInformation screen, brErrorMessages and
 * externalAccStatusKey, which callers set and read through plain accessors. The constructor sets
 * the ExtAccsInformation_INIT state, and toString lists the inherited values followed by these two
 * fields.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the ExtAccsInformation screen, which shows the status of an external account
 * request.
 */
public class ExtAccsInformationForm extends EbwForm implements Serializable {

	/**
	 * Prints and swallows any exception from setState, so a form is always created even if the
	 * initial state could not be set.
	 */
	public ExtAccsInformationForm() {
		super();
		try {
			this.setState("ExtAccsInformation_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void populateCollections() throws Exception {
	}

	public void copyCollections(ExtAccsInformationForm source) {
	}

	/**
	 * A single String, not a list, so the setter replaces any earlier text rather than adding to
	 * it.
	 */
	private String brErrorMessages = null;

	private String externalAccStatusKey = null;

	public String getBrErrorMessages() {
		return brErrorMessages;
	}

	public void setBrErrorMessages(String brErrorMessages) {
		this.brErrorMessages = brErrorMessages;
	}

	public String getExternalAccStatusKey() {
		return externalAccStatusKey;
	}

	public void setExternalAccStatusKey(String externalAccStatusKey) {
		this.externalAccStatusKey = externalAccStatusKey;
	}

	/**
	 * Returns the String representation of the form.
	 */
	public String toString() {
		// Each pair ends in CRLF, and a field that was never set prints as null.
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
		strB.append("brErrorMessages=" + this.brErrorMessages + "\r\n");
		strB.append("externalAccStatusKey=" + this.externalAccStatusKey + "\r\n");
		return strB.toString();
	}
}
