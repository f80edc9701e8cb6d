/*
 * Gathers in one flat object the ids of a transaction, its batch and its external account,
 * together with status codes, owner roles, three limits and six flags. Dates and the amount are
 * plain strings and are never parsed here. The limits are ints and the flags booleans, so an
 * object nobody has filled reports 0 and false for those rather than null. Each field has one
 * getter and one setter, no setter touches another field, and toString lists every field for
 * logging.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object carries the details of a payment through the version, status, limit and
 * notification checks.
 */
public class PaymentDetailsTO extends EBWTransferObject implements Serializable {

	/**
	 * Kept as the text that was set; no date format is checked here, and the same goes for
	 * business_Date and requestedDate.
	 */
	private String actualExecDate = null;

	private String applicationId = null;

	private String business_Date = null;

	/**
	 * Defaults to 0, which cannot be told apart from a limit explicitly set to 0. Any int,
	 * negative ones included, is stored as given, and the same holds for delete_limit and
	 * update_limit.
	 */
	private int create_limit = 0;

	private String created_by_comments = null;

	private String current_owner_role = null;

	private int delete_limit = 0;

	private String extAccount_Number = null;

	private String extAccount_RefId = null;

	/**
	 * Held as a String, while currentVersion in VersionChkInDtls is an int. Comparing the two
	 * needs a conversion, e.g. "3" parsed to 3 before the test.
	 */
	private String extAccount_Version = null;

	private String limit_Action = null;

	private String MMSystemDesc = null;

	private String msBranchId = null;

	private String previous_owner_role = null;

	private String requestedDate = null;

	private String rta_booked_flag = null;

	private String statusChkEventDesc = null;

	private String statusChkId = null;

	private String transactionId = null;

	/**
	 * Held as the caller's text, with no number parsing or rounding here; toString prints it
	 * exactly as stored.
	 */
	private String transfer_Amount = null;

	private String transfer_Type = null;

	private String txnBatchId = null;

	/**
	 * The current and previous status codes are set independently, since neither setter copies the
	 * old value into the other. Moving a status on therefore takes both setters, and
	 * current_owner_role with previous_owner_role works the same way.
	 */
	private String txnCurrentStatusCode = null;

	private String txnPrevStatusCode = null;

	private int update_limit = 0;

	private String versionChkId = null;

	/**
	 * The six flags start false. Their fields carry an "is" prefix but the setters drop it, so
	 * isChildTxnCreated with setChildTxnCreated forms the bean property "childTxnCreated", which
	 * is also the label toString uses.
	 */
	private boolean isChildTxnCreated = false;

	private boolean isFrmAcc_InContext = false;

	private boolean isToAcc_InContext = false;

	private boolean isTxnCancelled = false;

	private boolean isTxnInitiated = false;

	private boolean isTxnModified = false;

	public String getActualExecDate() {
		return actualExecDate;
	}

	public void setActualExecDate(String actualExecDate) {
		this.actualExecDate = actualExecDate;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getBusiness_Date() {
		return business_Date;
	}

	public void setBusiness_Date(String business_Date) {
		this.business_Date = business_Date;
	}

	public int getCreate_limit() {
		return create_limit;
	}

	public void setCreate_limit(int create_limit) {
		this.create_limit = create_limit;
	}

	public String getCreated_by_comments() {
		return created_by_comments;
	}

	public void setCreated_by_comments(String created_by_comments) {
		this.created_by_comments = created_by_comments;
	}

	public String getCurrent_owner_role() {
		return current_owner_role;
	}

	public void setCurrent_owner_role(String current_owner_role) {
		this.current_owner_role = current_owner_role;
	}

	public int getDelete_limit() {
		return delete_limit;
	}

	public void setDelete_limit(int delete_limit) {
		this.delete_limit = delete_limit;
	}

	public String getExtAccount_Number() {
		return extAccount_Number;
	}

	public void setExtAccount_Number(String extAccount_Number) {
		this.extAccount_Number = extAccount_Number;
	}

	public String getExtAccount_RefId() {
		return extAccount_RefId;
	}

	public void setExtAccount_RefId(String extAccount_RefId) {
		this.extAccount_RefId = extAccount_RefId;
	}

	public String getExtAccount_Version() {
		return extAccount_Version;
	}

	public void setExtAccount_Version(String extAccount_Version) {
		this.extAccount_Version = extAccount_Version;
	}

	public String getLimit_Action() {
		return limit_Action;
	}

	public void setLimit_Action(String limit_Action) {
		this.limit_Action = limit_Action;
	}

	/**
	 * The name starts with two capitals, so bean introspection keeps it unchanged: the property
	 * behind this getter is "MMSystemDesc", not "mMSystemDesc".
	 */
	public String getMMSystemDesc() {
		return MMSystemDesc;
	}

	public void setMMSystemDesc(String MMSystemDesc) {
		this.MMSystemDesc = MMSystemDesc;
	}

	public String getMsBranchId() {
		return msBranchId;
	}

	public void setMsBranchId(String msBranchId) {
		this.msBranchId = msBranchId;
	}

	public String getPrevious_owner_role() {
		return previous_owner_role;
	}

	public void setPrevious_owner_role(String previous_owner_role) {
		this.previous_owner_role = previous_owner_role;
	}

	public String getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(String requestedDate) {
		this.requestedDate = requestedDate;
	}

	/**
	 * rta_booked_flag is a String, not one of the boolean flags, so any text or null set here is
	 * kept as is.
	 */
	public String getRta_booked_flag() {
		return rta_booked_flag;
	}

	public void setRta_booked_flag(String rta_booked_flag) {
		this.rta_booked_flag = rta_booked_flag;
	}

	public String getStatusChkEventDesc() {
		return statusChkEventDesc;
	}

	public void setStatusChkEventDesc(String statusChkEventDesc) {
		this.statusChkEventDesc = statusChkEventDesc;
	}

	public String getStatusChkId() {
		return statusChkId;
	}

	public void setStatusChkId(String statusChkId) {
		this.statusChkId = statusChkId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getTransfer_Amount() {
		return transfer_Amount;
	}

	public void setTransfer_Amount(String transfer_Amount) {
		this.transfer_Amount = transfer_Amount;
	}

	public String getTransfer_Type() {
		return transfer_Type;
	}

	public void setTransfer_Type(String transfer_Type) {
		this.transfer_Type = transfer_Type;
	}

	public String getTxnBatchId() {
		return txnBatchId;
	}

	public void setTxnBatchId(String txnBatchId) {
		this.txnBatchId = txnBatchId;
	}

	public String getTxnCurrentStatusCode() {
		return txnCurrentStatusCode;
	}

	public void setTxnCurrentStatusCode(String txnCurrentStatusCode) {
		this.txnCurrentStatusCode = txnCurrentStatusCode;
	}

	public String getTxnPrevStatusCode() {
		return txnPrevStatusCode;
	}

	public void setTxnPrevStatusCode(String txnPrevStatusCode) {
		this.txnPrevStatusCode = txnPrevStatusCode;
	}

	public int getUpdate_limit() {
		return update_limit;
	}

	public void setUpdate_limit(int update_limit) {
		this.update_limit = update_limit;
	}

	public String getVersionChkId() {
		return versionChkId;
	}

	public void setVersionChkId(String versionChkId) {
		this.versionChkId = versionChkId;
	}

	public boolean isChildTxnCreated() {
		return isChildTxnCreated;
	}

	public void setChildTxnCreated(boolean childTxnCreated) {
		this.isChildTxnCreated = childTxnCreated;
	}

	public boolean isFrmAcc_InContext() {
		return isFrmAcc_InContext;
	}

	public void setFrmAcc_InContext(boolean frmAcc_InContext) {
		this.isFrmAcc_InContext = frmAcc_InContext;
	}

	public boolean isToAcc_InContext() {
		return isToAcc_InContext;
	}

	public void setToAcc_InContext(boolean toAcc_InContext) {
		this.isToAcc_InContext = toAcc_InContext;
	}

	public boolean isTxnCancelled() {
		return isTxnCancelled;
	}

	public void setTxnCancelled(boolean txnCancelled) {
		this.isTxnCancelled = txnCancelled;
	}

	public boolean isTxnInitiated() {
		return isTxnInitiated;
	}

	public void setTxnInitiated(boolean txnInitiated) {
		this.isTxnInitiated = txnInitiated;
	}

	public boolean isTxnModified() {
		return isTxnModified;
	}

	public void setTxnModified(boolean txnModified) {
		this.isTxnModified = txnModified;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Writes a rule line, a title, then one "name = value" line per field in declaration
		// order, each ending in CR LF. A fresh object shows "create_limit = 0", "transactionId =
		// null" and "txnCancelled = false".
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for PaymentDetailsTO \r\n");
		strB.append("actualExecDate = " + this.actualExecDate + "\r\n");
		strB.append("applicationId = " + this.applicationId + "\r\n");
		strB.append("business_Date = " + this.business_Date + "\r\n");
		strB.append("create_limit = " + this.create_limit + "\r\n");
		strB.append("created_by_comments = " + this.created_by_comments + "\r\n");
		strB.append("current_owner_role = " + this.current_owner_role + "\r\n");
		strB.append("delete_limit = " + this.delete_limit + "\r\n");
		strB.append("extAccount_Number = " + this.extAccount_Number + "\r\n");
		strB.append("extAccount_RefId = " + this.extAccount_RefId + "\r\n");
		strB.append("extAccount_Version = " + this.extAccount_Version + "\r\n");
		strB.append("limit_Action = " + this.limit_Action + "\r\n");
		strB.append("MMSystemDesc = " + this.MMSystemDesc + "\r\n");
		strB.append("msBranchId = " + this.msBranchId + "\r\n");
		strB.append("previous_owner_role = " + this.previous_owner_role + "\r\n");
		strB.append("requestedDate = " + this.requestedDate + "\r\n");
		strB.append("rta_booked_flag = " + this.rta_booked_flag + "\r\n");
		strB.append("statusChkEventDesc = " + this.statusChkEventDesc + "\r\n");
		strB.append("statusChkId = " + this.statusChkId + "\r\n");
		strB.append("transactionId = " + this.transactionId + "\r\n");
		strB.append("transfer_Amount = " + this.transfer_Amount + "\r\n");
		strB.append("transfer_Type = " + this.transfer_Type + "\r\n");
		strB.append("txnBatchId = " + this.txnBatchId + "\r\n");
		strB.append("txnCurrentStatusCode = " + this.txnCurrentStatusCode + "\r\n");
		strB.append("txnPrevStatusCode = " + this.txnPrevStatusCode + "\r\n");
		strB.append("update_limit = " + this.update_limit + "\r\n");
		strB.append("versionChkId = " + this.versionChkId + "\r\n");
		// From here on, the labels drop the "is" of the field names to match the setters, so
		// isTxnModified prints as "txnModified = false" by default.
		strB.append("childTxnCreated = " + this.isChildTxnCreated + "\r\n");
		strB.append("frmAcc_InContext = " + this.isFrmAcc_InContext + "\r\n");
		strB.append("toAcc_InContext = " + this.isToAcc_InContext + "\r\n");
		strB.append("txnCancelled = " + this.isTxnCancelled + "\r\n");
		strB.append("txnInitiated = " + this.isTxnInitiated + "\r\n");
		strB.append("txnModified = " + this.isTxnModified + "\r\n");
		return strB.toString();
	}
}
