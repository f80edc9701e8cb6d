/*
 * Holds two raw ArrayList tables for the screen. Each is stored and returned as the same reference
 * it was given.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Form bean of the AuthorizeTrxnSummary screen, which lists the transactions awaiting
 * authorization and the locked ones.
 */
public class AuthorizeTrxnSummaryForm extends EbwForm implements Serializable {

	public AuthorizeTrxnSummaryForm() {
		super();
		try {
			// A failure while setting the starting state is printed and ignored, so construction
			// always completes.
			this.setState("AuthorizeTrxnSummary_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Does nothing, so both tables stay null until their setters are called. Code that reads them
	 * must allow for null.
	 */
	public void populateCollections() throws Exception {
	}

	/**
	 * Copies nothing from source, so the target keeps its own tables.
	 */
	public void copyCollections(AuthorizeTrxnSummaryForm source) {
	}

	private ArrayList authorizeTrxnsTableData = null;

	private ArrayList lockedTrxnsTableData = null;

	public ArrayList getAuthorizeTrxnsTableData() {
		return authorizeTrxnsTableData;
	}

	/**
	 * Stores the list itself, not a copy, so later changes the caller makes to that list show on
	 * this form.
	 */
	public void setAuthorizeTrxnsTableData(ArrayList authorizeTrxnsTableData) {
		this.authorizeTrxnsTableData = authorizeTrxnsTableData;
	}

	public ArrayList getLockedTrxnsTableData() {
		return lockedTrxnsTableData;
	}

	public void setLockedTrxnsTableData(ArrayList lockedTrxnsTableData) {
		this.lockedTrxnsTableData = lockedTrxnsTableData;
	}

	/**
	 * Returns the String representation of the form.
	 */
	public String toString() {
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
		// The lists print through their own toString, so a large table produces a long trace line.
		strB.append("authorizeTrxnsTableData=" + this.authorizeTrxnsTableData + "\r\n");
		strB.append("lockedTrxnsTableData=" + this.lockedTrxnsTableData + "\r\n");
		return strB.toString();
	}
}
