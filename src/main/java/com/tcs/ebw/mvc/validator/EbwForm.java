/*
 * Holds the control fields that every screen form shares. All of them are strings that start as
 * null, with no defaults or checks. Struts fills them from request parameters by name through the
 * setters. The screen actions then read them to choose what to run: action and state pick the
 * business method, and actionType and prevState turn a request into an export by replacing the
 * state. Screen forms extend this class, so an action can hold any screen's result in a variable
 * of this type before passing it to a hook.
 */
package com.tcs.ebw.mvc.validator;

import java.io.Serializable;

import org.apache.struts.action.ActionForm;

/**
 * Base class of all the form beans of the application. It holds the properties every screen
 * posts: the action, the state of the screen and its navigation, pagination and export details.
 */
public class EbwForm extends ActionForm implements Serializable {

	/**
	 * Event the screen submitted, such as INIT or a button name.
	 */
	private String action = null;

	/**
	 * State of the screen, such as AccMaintenance_INIT.
	 */
	private String state = null;

	/**
	 * Kind of the submitted action, such as export.
	 */
	private String actionType = null;

	/**
	 * State of the screen before the current action.
	 */
	private String prevState = null;

	/**
	 * Name of the screen.
	 */
	private String screenName = null;

	/**
	 * Values retained across requests, as key~value pairs.
	 */
	private String retainData = null;

	/**
	 * Format of an export.
	 */
	private String exportType = null;

	/**
	 * Set when the user cancelled the screen.
	 */
	private String cancelFlag = null;

	/**
	 * Page of a paginated table.
	 */
	private String paginationIndex = null;

	/**
	 * Y when the transaction password was validated.
	 */
	private String txnPwdValid = null;

	/**
	 * Chart requested by the screen.
	 */
	private String chartDetail = null;

	/**
	 * Response of a service whose errors may be overridden.
	 */
	private String overrideResp = null;

	/**
	 * Stored and returned as given; nothing in this class reads it.
	 */
	private String autoCompleteHidden = null;

	/**
	 * "yes" when the request asks only for a part of the page, such as a table.
	 */
	private String ajaxCall = null;

	/**
	 * Component an Ajax request asks for, such as a table name.
	 */
	private String fieldName = null;

	/**
	 * When this is null, every action here ends at its input forward with an error message, either
	 * through a failed equals call or through the not-configured branch.
	 */
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Compared with "export" without regard to case; a null or empty value leaves action and state
	 * as posted.
	 */
	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	/**
	 * Read only when actionType is export. It then takes the place of state, both for the dispatch
	 * and for the previous-action record kept in the session.
	 */
	public String getPrevState() {
		return prevState;
	}

	public void setPrevState(String prevState) {
		this.prevState = prevState;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * Kept as one string; this class does not split the pairs.
	 */
	public String getRetainData() {
		return retainData;
	}

	public void setRetainData(String retainData) {
		this.retainData = retainData;
	}

	public String getExportType() {
		return exportType;
	}

	public void setExportType(String exportType) {
		this.exportType = exportType;
	}

	public String getCancelFlag() {
		return cancelFlag;
	}

	public void setCancelFlag(String cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public String getPaginationIndex() {
		return paginationIndex;
	}

	public void setPaginationIndex(String paginationIndex) {
		this.paginationIndex = paginationIndex;
	}

	public String getTxnPwdValid() {
		return txnPwdValid;
	}

	public void setTxnPwdValid(String txnPwdValid) {
		this.txnPwdValid = txnPwdValid;
	}

	public String getChartDetail() {
		return chartDetail;
	}

	public void setChartDetail(String chartDetail) {
		this.chartDetail = chartDetail;
	}

	public String getOverrideResp() {
		return overrideResp;
	}

	public void setOverrideResp(String overrideResp) {
		this.overrideResp = overrideResp;
	}

	public String getAutoCompleteHidden() {
		return autoCompleteHidden;
	}

	public void setAutoCompleteHidden(String autoCompleteHidden) {
		this.autoCompleteHidden = autoCompleteHidden;
	}

	public String getAjaxCall() {
		return ajaxCall;
	}

	public void setAjaxCall(String ajaxCall) {
		this.ajaxCall = ajaxCall;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
}
