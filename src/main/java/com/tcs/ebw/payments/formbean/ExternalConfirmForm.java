/*
 * Form bean that holds the details shown for one confirmed payment: confirmation number, source
 * and target accounts, amount, date, status, frequency and duration, plus business-rule message
 * text and an error flag. Construction puts the form in the ExternalConfirm_INIT state. reset
 * clears the payment fields between requests. validate calls the superclass rules except on the
 * INIT action. toString, getReportInformation and getChartInformation expose the form's contents
 * and screen metadata to callers.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class ExternalConfirmForm extends EbwForm implements Serializable {

	/*
	 * Constructor
	 */
	public ExternalConfirmForm() {
		// The superclass is set up before any state is assigned, so setState runs on an
		// initialised form.
		super();
		try {
			// Any exception from setState is printed and swallowed, so constructing the form never
			// fails; the state may then stay unset.
			this.setState("ExternalConfirm_INIT");

		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}
	
	/**
	 * Empty because the form has no lookup collections to fill.
	 */
	public void populateCollections() throws Exception {
	}

	public void copyCollections(ExternalConfirmForm source) {
	}

	/*
	 * variable declaration
	 */

	private String confirmNo = null;

	private String frmacc = null;

	private String toacc = null;

	/**
	 * The amount is kept as raw text, so nothing in this class parses or range-checks it.
	 */
	private String payamnt = null;

	private String date = null;
	
	private String status = null;

	private String frequency = null;

	private String duration = null;
	
	/**
	 * Only set and read through its accessors; reset does not clear it, so it survives between
	 * requests on a reused form.
	 */
	private String businessRuleMessages = null;

	/**
	 * Exposed as the boolean property brErrors through isBrErrors and setBrErrors.
	 */
	private boolean isBrErrors = false;
	
	/**
	 * Held apart from frequency, and like the business-rule fields it is left untouched by reset.
	 */
	private String frequencyValue = null;

	// -----Setters and Getters
	public void setConfirmNo(String confirmNo) {
		this.confirmNo = confirmNo;
	}

	public String getConfirmNo() {
		return this.confirmNo;
	}

	public void setFrmacc(String frmacc) {
		this.frmacc = frmacc;
	}

	public String getFrmacc() {
		return this.frmacc;
	}

	public void setToacc(String toacc) {
		this.toacc = toacc;
	}

	public String getToacc() {
		return this.toacc;
	}

	public void setPayamnt(String payamnt) {
		this.payamnt = payamnt;
	}

	public String getPayamnt() {
		return this.payamnt;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDate() {
		return this.date;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getFrequency() {
		return this.frequency;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getDuration() {
		return this.duration;
	}

	/**
	 * sets the form to its original state,returning all the elements to
	 * defaultvalues
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Only these eight fields are nulled; businessRuleMessages, isBrErrors and frequencyValue
		// keep their values.
		confirmNo = null;
		frmacc = null;
		toacc = null;
		payamnt = null;
		date = null;
		status = null;
		frequency = null;
		duration = null;
	}

	/**
	 * overrides the toString method to produce the string representation of
	 * this form
	 */
	public String toString() {
		// Each entry is written as name=value followed by CRLF, inherited properties first; a null
		// field prints as the text null.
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

		strB.append("confirmNo=" + this.confirmNo + "\r\n");
		strB.append("frmacc=" + this.frmacc + "\r\n");
		strB.append("toacc=" + this.toacc + "\r\n");
		strB.append("payamnt=" + this.payamnt + "\r\n");
		strB.append("date=" + this.date + "\r\n");
		strB.append("estArrdate=" + this.status + "\r\n");
		strB.append("frequency=" + this.frequency + "\r\n");
		strB.append("duration=" + this.duration + "\r\n");

		return strB.toString();
	}

	/*
	 * returns the report's information held in a vector.
	 */
	public Vector getReportInformation() {
		// The result holds two 1x2 arrays, the first pairing ExternalConfirm with ScreenName and
		// the second pairing screentitle with GROUP.
		Vector reportInfo = new Vector();
		Object[][] objArr = { { "ExternalConfirm", "ScreenName" } };
		reportInfo.addElement(objArr);
		objArr = null;

		Object[][] objArr1 = { { "screentitle", "GROUP" } };
		reportInfo.addElement(objArr1);
		objArr1 = null;
		return reportInfo;
	}

	/*
	 * returns the charts information held in a vectors.
	 */
	public Vector getChartInformation(String chartButton) {
		// Only the screen-name pair is added, so every call returns the same one-element vector
		// whatever chartButton holds.
		Vector chartInfo = new Vector();
		HashMap hashMap = new HashMap();
		Object[][] objArr = { { "ExternalConfirm", "ScreenName" } };
		chartInfo.addElement(objArr);
		objArr = null;

		return chartInfo;
	}

	/**
	 * Creates a new ActionErrors object and, unless the action is INIT,
	 * delegates validation to the superclass. Returns the action error
	 * messages (if any) to the calling form.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		// Starting with an empty ActionErrors means the INIT action returns no errors.
		ActionErrors errors = new ActionErrors();

		if (!(this.getAction().equals("INIT"))) {
			// On any other action the superclass result replaces the empty object entirely.
			errors = super.validate(mapping, request);
		}
		return errors;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getBusinessRuleMessages() {
		return businessRuleMessages;
	}

	public void setBusinessRuleMessages(String businessRuleMessages) {
		this.businessRuleMessages = businessRuleMessages;
	}

	/**
	 * The boolean getter uses the is prefix, which pairs with setBrErrors to form one bean
	 * property.
	 */
	public boolean isBrErrors() {
		return isBrErrors;
	}

	public void setBrErrors(boolean isBrErrors) {
		this.isBrErrors = isBrErrors;
	}

	public String getFrequencyValue() {
		return frequencyValue;
	}

	public void setFrequencyValue(String frequencyValue) {
		this.frequencyValue = frequencyValue;
	}

}
