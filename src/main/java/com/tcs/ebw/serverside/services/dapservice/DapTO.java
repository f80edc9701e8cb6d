/*
 * Carries one data access permission between a service and its statements. It has plain getters
 * and setters over five string fields, all null until set. No field is checked or given a default,
 * and nothing here ties a field to the others.
 */
package com.tcs.ebw.serverside.services.dapservice;

import com.tcs.ebw.transferobject.EBWTransferObject;

/**
 * Data access permission (DAP) of a user: the user and group, and the field and value the user
 * may act on, such as field "Acct Initiation" with an account number. dapID names the DAP that
 * DataAccessService grants (statements setDapInfo and setDapAcctInfo).
 */
public class DapTO extends EBWTransferObject {

	private String groupID = null;
	private String userID = null;
	private String dapID = null;
	private String dapField = null;
	/**
	 * The value the permission applies to for dapField, such as an account number. It is kept as
	 * text whatever kind of field it belongs to.
	 */
	private String dapValue = null;

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getDapID() {
		return dapID;
	}

	public void setDapID(String dapID) {
		this.dapID = dapID;
	}

	public String getDapField() {
		return dapField;
	}

	public void setDapField(String dapField) {
		this.dapField = dapField;
	}

	public String getDapValue() {
		return dapValue;
	}

	public void setDapValue(String dapValue) {
		this.dapValue = dapValue;
	}
}
