/*
 * Carries the search criteria of the TransferHistory screen, held as Strings, and a list of rows
 * for the table of past transfers. The constructor sets TransferHistory_INIT, and accessors store
 * and return values unchanged. toString prints the inherited values followed by every field in
 * declaration order.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Form bean of the TransferHistory screen: the search criteria and the table of past transfers.
 */
public class TransferHistoryForm extends EbwForm implements Serializable {

	/**
	 * Prints and swallows any exception from setState, so construction never fails here.
	 */
	public TransferHistoryForm() {
		super();
		try {
			this.setState("TransferHistory_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Has an empty body, so transfersTableData stays null until setTransfersTableData is called.
	 */
	public void populateCollections() throws Exception {
	}

	public void copyCollections(TransferHistoryForm source) {
	}

	/**
	 * Each criterion starts as null and is replaced only through its setter, with no trimming or
	 * format check.
	 */
	private String account = null;

	private String businessDate = null;

	private String confirmationNo = null;

	/**
	 * Dates and amounts are plain Strings that this class never parses or compares. An end date
	 * before the start date, or a minimum above the maximum, is kept as given.
	 */
	private String endDate = null;

	private String frequency = null;

	private String maxAmount = null;

	private String minAmount = null;

	private String openFlag = null;

	private String startDate = null;

	private String status = null;

	/**
	 * A raw ArrayList; the form serializes only if every element it holds is serializable.
	 */
	private ArrayList transfersTableData = null;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	public String getConfirmationNo() {
		return confirmationNo;
	}

	public void setConfirmationNo(String confirmationNo) {
		this.confirmationNo = confirmationNo;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(String maxAmount) {
		this.maxAmount = maxAmount;
	}

	public String getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
	}

	public String getOpenFlag() {
		return openFlag;
	}

	public void setOpenFlag(String openFlag) {
		this.openFlag = openFlag;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Hands back the stored list itself rather than a copy, so changes made by the caller are seen
	 * by the form. Returns null when nothing was set.
	 */
	public ArrayList getTransfersTableData() {
		return transfersTableData;
	}

	public void setTransfersTableData(ArrayList transfersTableData) {
		this.transfersTableData = transfersTableData;
	}

	/**
	 * Returns the String representation of the form.
	 */
	public String toString() {
		// Writes one CRLF-terminated pair per value. The list prints through its own toString, for
		// example [] when empty, and null when unset.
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
		strB.append("account=" + this.account + "\r\n");
		strB.append("businessDate=" + this.businessDate + "\r\n");
		strB.append("confirmationNo=" + this.confirmationNo + "\r\n");
		strB.append("endDate=" + this.endDate + "\r\n");
		strB.append("frequency=" + this.frequency + "\r\n");
		strB.append("maxAmount=" + this.maxAmount + "\r\n");
		strB.append("minAmount=" + this.minAmount + "\r\n");
		strB.append("openFlag=" + this.openFlag + "\r\n");
		strB.append("startDate=" + this.startDate + "\r\n");
		strB.append("status=" + this.status + "\r\n");
		strB.append("transfersTableData=" + this.transfersTableData + "\r\n");
		return strB.toString();
	}
}
