/*
 * Carries the search criteria of the PendingTransfer screen, held as Strings, together with a list
 * of rows for the table of pending transfers. The constructor sets the PendingTransfer_INIT state,
 * and plain accessors store and return each value as given. toString prints the inherited values
 * followed by every criterion and the list.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Form bean of the PendingTransfer screen: the search criteria and the table of pending transfers.
 */
public class PendingTransferForm extends EbwForm implements Serializable {

	/**
	 * Prints and swallows any exception from setState, so construction always completes.
	 */
	public PendingTransferForm() {
		super();
		try {
			this.setState("PendingTransfer_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Has an empty body: it neither creates nor fills pendingTransfersTableData, which stays null
	 * until setPendingTransfersTableData is called.
	 */
	public void populateCollections() throws Exception {
	}

	public void copyCollections(PendingTransferForm source) {
	}

	private String businessDate = null;

	private String openFlag = null;

	/**
	 * A raw ArrayList whose element type is not fixed here. Serializing the form succeeds only if
	 * every element is serializable, since ArrayList writes out each element.
	 */
	private ArrayList pendingTransfersTableData = null;

	private String pendTrAccount = null;

	private String pendTrConfirmationNo = null;

	/**
	 * Dates and amounts are kept as Strings with no parsing or range check here. A start date
	 * after the end date, or a minimum of 500 with a maximum of 100, is stored as given.
	 */
	private String pendTrEndDate = null;

	private String pendTrFrequency = null;

	private String pendTrMaxAmount = null;

	private String pendTrMinAmount = null;

	private String pendTrStartDate = null;

	private String pendTrStatus = null;

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	public String getOpenFlag() {
		return openFlag;
	}

	public void setOpenFlag(String openFlag) {
		this.openFlag = openFlag;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes rows changes
	 * what the form holds. Returns null when no list was set.
	 */
	public ArrayList getPendingTransfersTableData() {
		return pendingTransfersTableData;
	}

	public void setPendingTransfersTableData(ArrayList pendingTransfersTableData) {
		this.pendingTransfersTableData = pendingTransfersTableData;
	}

	public String getPendTrAccount() {
		return pendTrAccount;
	}

	public void setPendTrAccount(String pendTrAccount) {
		this.pendTrAccount = pendTrAccount;
	}

	public String getPendTrConfirmationNo() {
		return pendTrConfirmationNo;
	}

	public void setPendTrConfirmationNo(String pendTrConfirmationNo) {
		this.pendTrConfirmationNo = pendTrConfirmationNo;
	}

	public String getPendTrEndDate() {
		return pendTrEndDate;
	}

	public void setPendTrEndDate(String pendTrEndDate) {
		this.pendTrEndDate = pendTrEndDate;
	}

	public String getPendTrFrequency() {
		return pendTrFrequency;
	}

	public void setPendTrFrequency(String pendTrFrequency) {
		this.pendTrFrequency = pendTrFrequency;
	}

	public String getPendTrMaxAmount() {
		return pendTrMaxAmount;
	}

	public void setPendTrMaxAmount(String pendTrMaxAmount) {
		this.pendTrMaxAmount = pendTrMaxAmount;
	}

	public String getPendTrMinAmount() {
		return pendTrMinAmount;
	}

	public void setPendTrMinAmount(String pendTrMinAmount) {
		this.pendTrMinAmount = pendTrMinAmount;
	}

	public String getPendTrStartDate() {
		return pendTrStartDate;
	}

	public void setPendTrStartDate(String pendTrStartDate) {
		this.pendTrStartDate = pendTrStartDate;
	}

	public String getPendTrStatus() {
		return pendTrStatus;
	}

	public void setPendTrStatus(String pendTrStatus) {
		this.pendTrStatus = pendTrStatus;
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
		strB.append("businessDate=" + this.businessDate + "\r\n");
		strB.append("openFlag=" + this.openFlag + "\r\n");
		// ArrayList prints its elements in brackets separated by commas, for example [a, b], using
		// each element's toString. An empty list prints [] and an unset one prints null.
		strB.append("pendingTransfersTableData=" + this.pendingTransfersTableData + "\r\n");
		strB.append("pendTrAccount=" + this.pendTrAccount + "\r\n");
		strB.append("pendTrConfirmationNo=" + this.pendTrConfirmationNo + "\r\n");
		strB.append("pendTrEndDate=" + this.pendTrEndDate + "\r\n");
		strB.append("pendTrFrequency=" + this.pendTrFrequency + "\r\n");
		strB.append("pendTrMaxAmount=" + this.pendTrMaxAmount + "\r\n");
		strB.append("pendTrMinAmount=" + this.pendTrMinAmount + "\r\n");
		strB.append("pendTrStartDate=" + this.pendTrStartDate + "\r\n");
		strB.append("pendTrStatus=" + this.pendTrStatus + "\r\n");
		return strB.toString();
	}
}
