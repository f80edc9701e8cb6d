/*
 * Holds the values of the ExtAccountEdit screen between the request and the page. These are a set
 * of external-account fields, each a plain String property with a getter and setter, plus the
 * brErrors flag. The constructor puts the form in the ExtAccountEdit_INIT state, and setters
 * overwrite values with no checks. toString dumps the inherited framework values followed by every
 * field of this class.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the ExtAccountEdit screen, on which the user edits the nickname of an external
 * account.
 */
public class ExtAccountEditForm extends EbwForm implements Serializable {

	/**
	 * Starts every new form in the ExtAccountEdit_INIT state. Any exception from setState is
	 * printed and swallowed, so construction still succeeds with whatever state the superclass
	 * left.
	 */
	public ExtAccountEditForm() {
		super();
		try {
			this.setState("ExtAccountEdit_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Has an empty body, so a call leaves every field unchanged.
	 */
	public void populateCollections() throws Exception {
	}

	/**
	 * Copies nothing from source, so both forms keep their own values after the call.
	 */
	public void copyCollections(ExtAccountEditForm source) {
	}

	/**
	 * Every field starts as null, and nothing in this class fills, trims or checks it. Each setter
	 * stores exactly what it is given, including null or an empty string.
	 */
	private String accNum = null;

	private String accNumTemp = null;

	private String account_form = null;

	private String account_owner = null;

	private String accType = null;

	private String accTypeDesc = null;

	private String cpypayeeid = null;

	private String extAccStatus = null;

	private String extRoutingNum = null;

	private String finInstitution = null;

	private String lifeuserid = null;

	private String namethirdpartyacc = null;

	private String nickName = null;

	/**
	 * Kept apart from nickName: no method here copies one into the other, so each holds whatever
	 * value the caller set on it.
	 */
	private String nickNameEdit = null;

	private String sign_up_mode = null;

	private String status = null;

	private String supFlag = null;

	private String thirdpartyaccradio = null;

	/**
	 * Stored as a String and never compared or parsed here. It is independent of versionnum;
	 * setting one does not touch the other.
	 */
	private String versionNoHidden = null;

	private String versionnum = null;

	private String voided_check = null;

	/**
	 * Exposed as the JavaBeans property brErrors, because the getter is isBrErrors and the setter
	 * is setBrErrors; toString prints it under that name too. Defaults to false until set.
	 */
	private boolean isBrErrors = false;

	public String getAccNum() {
		return accNum;
	}

	public void setAccNum(String accNum) {
		this.accNum = accNum;
	}

	public String getAccNumTemp() {
		return accNumTemp;
	}

	public void setAccNumTemp(String accNumTemp) {
		this.accNumTemp = accNumTemp;
	}

	public String getAccount_form() {
		return account_form;
	}

	public void setAccount_form(String account_form) {
		this.account_form = account_form;
	}

	public String getAccount_owner() {
		return account_owner;
	}

	public void setAccount_owner(String account_owner) {
		this.account_owner = account_owner;
	}

	public String getAccType() {
		return accType;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	public String getAccTypeDesc() {
		return accTypeDesc;
	}

	public void setAccTypeDesc(String accTypeDesc) {
		this.accTypeDesc = accTypeDesc;
	}

	public String getCpypayeeid() {
		return cpypayeeid;
	}

	public void setCpypayeeid(String cpypayeeid) {
		this.cpypayeeid = cpypayeeid;
	}

	public String getExtAccStatus() {
		return extAccStatus;
	}

	public void setExtAccStatus(String extAccStatus) {
		this.extAccStatus = extAccStatus;
	}

	public String getExtRoutingNum() {
		return extRoutingNum;
	}

	public void setExtRoutingNum(String extRoutingNum) {
		this.extRoutingNum = extRoutingNum;
	}

	public String getFinInstitution() {
		return finInstitution;
	}

	public void setFinInstitution(String finInstitution) {
		this.finInstitution = finInstitution;
	}

	public String getLifeuserid() {
		return lifeuserid;
	}

	public void setLifeuserid(String lifeuserid) {
		this.lifeuserid = lifeuserid;
	}

	public String getNamethirdpartyacc() {
		return namethirdpartyacc;
	}

	public void setNamethirdpartyacc(String namethirdpartyacc) {
		this.namethirdpartyacc = namethirdpartyacc;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getNickNameEdit() {
		return nickNameEdit;
	}

	public void setNickNameEdit(String nickNameEdit) {
		this.nickNameEdit = nickNameEdit;
	}

	public String getSign_up_mode() {
		return sign_up_mode;
	}

	public void setSign_up_mode(String sign_up_mode) {
		this.sign_up_mode = sign_up_mode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSupFlag() {
		return supFlag;
	}

	public void setSupFlag(String supFlag) {
		this.supFlag = supFlag;
	}

	public String getThirdpartyaccradio() {
		return thirdpartyaccradio;
	}

	public void setThirdpartyaccradio(String thirdpartyaccradio) {
		this.thirdpartyaccradio = thirdpartyaccradio;
	}

	public String getVersionNoHidden() {
		return versionNoHidden;
	}

	public void setVersionNoHidden(String versionNoHidden) {
		this.versionNoHidden = versionNoHidden;
	}

	public String getVersionnum() {
		return versionnum;
	}

	public void setVersionnum(String versionnum) {
		this.versionnum = versionnum;
	}

	public String getVoided_check() {
		return voided_check;
	}

	public void setVoided_check(String voided_check) {
		this.voided_check = voided_check;
	}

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
		// Writes one name=value pair per line, each ending in CRLF. The nine values inherited from
		// EbwForm come first, then this form's fields in declaration order. String concatenation
		// turns a null into the text null, so an unset account number appears as accNum=null
		// rather than failing.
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
		strB.append("accNum=" + this.accNum + "\r\n");
		strB.append("accNumTemp=" + this.accNumTemp + "\r\n");
		strB.append("account_form=" + this.account_form + "\r\n");
		strB.append("account_owner=" + this.account_owner + "\r\n");
		strB.append("accType=" + this.accType + "\r\n");
		strB.append("accTypeDesc=" + this.accTypeDesc + "\r\n");
		strB.append("cpypayeeid=" + this.cpypayeeid + "\r\n");
		strB.append("extAccStatus=" + this.extAccStatus + "\r\n");
		strB.append("extRoutingNum=" + this.extRoutingNum + "\r\n");
		strB.append("finInstitution=" + this.finInstitution + "\r\n");
		strB.append("lifeuserid=" + this.lifeuserid + "\r\n");
		strB.append("namethirdpartyacc=" + this.namethirdpartyacc + "\r\n");
		strB.append("nickName=" + this.nickName + "\r\n");
		strB.append("nickNameEdit=" + this.nickNameEdit + "\r\n");
		strB.append("sign_up_mode=" + this.sign_up_mode + "\r\n");
		strB.append("status=" + this.status + "\r\n");
		strB.append("supFlag=" + this.supFlag + "\r\n");
		strB.append("thirdpartyaccradio=" + this.thirdpartyaccradio + "\r\n");
		strB.append("versionNoHidden=" + this.versionNoHidden + "\r\n");
		strB.append("versionnum=" + this.versionnum + "\r\n");
		strB.append("voided_check=" + this.voided_check + "\r\n");
		strB.append("brErrors=" + this.isBrErrors + "\r\n");
		return strB.toString();
	}
}
