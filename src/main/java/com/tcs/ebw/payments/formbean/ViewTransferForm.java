/*
 * Carries one transfer's references and display fields between the request and the view, every
 * value, amounts and dates included, held as a String that is neither parsed nor checked here. A
 * new instance starts in the ViewTransfer_INIT state, and a caller moves it to another view
 * through the inherited setState. The getters and setters read and write the fields, which stay
 * null until set.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the ViewTransfer screen: the references of the transfer to show (paypayref,
 * paybatchref, posted by the transfer lists) and its details. The state tells which view it is:
 * ViewTransfer_INIT and ViewTransfer_Recurring for a pending one-time or recurring transfer,
 * ViewTransfer_OneTimeHistory and ViewTransfer_RecurringHistory for a past one.
 */
public class ViewTransferForm extends EbwForm implements Serializable {

	/**
	 * Any exception from setState is printed to standard error and swallowed, so this constructor
	 * never throws from it; if setState fails, the form keeps whatever state the superclass
	 * constructor left.
	 */
	public ViewTransferForm() {
		super();
		try {
			this.setState("ViewTransfer_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void copyCollections(ViewTransferForm source) {
	}

	/**
	 * Null until set; nothing here checks that it is present before the view reads it.
	 */
	private String paypayref = null;

	private String paybatchref = null;

	private String confirmationNo = null;

	private String transferType = null;

	private String fromAccount = null;

	private String toAccount = null;

	/**
	 * Text, not a number: no rounding, currency or format rule is applied, so the exact string
	 * that was set is returned.
	 */
	private String amount = null;

	/**
	 * transferDate and executedDate are not parsed as dates, so an empty or malformed value is
	 * stored as it is.
	 */
	private String transferDate = null;

	private String status = null;

	private String frequency = null;

	private String executedDate = null;

	/**
	 * A count kept as a String; arithmetic on it first needs parsing, and Integer.parseInt throws
	 * on null or non-numeric text.
	 */
	private String transfersDone = null;

	public String getPaypayref() {
		return paypayref;
	}

	public void setPaypayref(String paypayref) {
		this.paypayref = paypayref;
	}

	public String getPaybatchref() {
		return paybatchref;
	}

	public void setPaybatchref(String paybatchref) {
		this.paybatchref = paybatchref;
	}

	public String getConfirmationNo() {
		return confirmationNo;
	}

	public void setConfirmationNo(String confirmationNo) {
		this.confirmationNo = confirmationNo;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public String getToAccount() {
		return toAccount;
	}

	public void setToAccount(String toAccount) {
		this.toAccount = toAccount;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getExecutedDate() {
		return executedDate;
	}

	public void setExecutedDate(String executedDate) {
		this.executedDate = executedDate;
	}

	public String getTransfersDone() {
		return transfersDone;
	}

	public void setTransfersDone(String transfersDone) {
		this.transfersDone = transfersDone;
	}
}
