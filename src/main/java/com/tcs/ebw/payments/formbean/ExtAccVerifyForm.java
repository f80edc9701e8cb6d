/*
 * Holds the ExtAccVerify screen's data: twenty-four String properties, two Double amounts and a
 * boolean flag, beside the base form properties. Every setter stores its value as given and every
 * getter returns it, with no conversion or checks. toString prints them all, so the form only
 * carries values between the screen and the code that fills or reads it.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the ExtAccVerify screen, on which the user verifies an external account with the
 * amounts of its two trial deposits.
 */
public class ExtAccVerifyForm extends EbwForm implements Serializable {

	public ExtAccVerifyForm() {
		super();
		try {
			// If setState throws, the stack trace is printed and construction goes on, so the form
			// may lack the ExtAccVerify_INIT state.
			this.setState("ExtAccVerify_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * There are no lists to fill or copy, so both collection methods are empty.
	 */
	public void populateCollections() throws Exception {
	}

	public void copyCollections(ExtAccVerifyForm source) {
	}

	private String account_form = null;

	private String account_owner = null;

	private String accTypeDesc = null;

	private String businessDate = null;

	/**
	 * cpyPayeeid has a capital P here, unlike cpypayeeid in ExtAccDeletePreConfirmForm, so
	 * matching the two forms by name does not pair them.
	 */
	private String cpyPayeeid = null;

	/**
	 * Dates such as created_date and paypymtdate are held as Strings. Their format is whatever the
	 * caller stored, and nothing here parses them.
	 */
	private String created_date = null;

	/**
	 * extAccStatus and extAcctStatusFlag are separate values. The second name has an extra t,
	 * which its getter and setter keep as well.
	 */
	private String extAccStatus = null;

	private String extAcctStatusFlag = null;

	/**
	 * extAccVerAccNum and extAccVerAccNum1 are independent; setting one leaves the other
	 * unchanged.
	 */
	private String extAccVerAccNum = null;

	private String extAccVerAccNum1 = null;

	private String extAccVerAccType = null;

	/**
	 * The two amounts are boxed Doubles, null until set. Code that unboxes them must test for null
	 * first, or a NullPointerException follows.
	 */
	private Double extAccVerAmt1 = null;

	private Double extAccVerAmt2 = null;

	/**
	 * The count is a String, not a number, so code that adds to it must parse it first. For
	 * example, "2" becomes 2 only through an explicit parse.
	 */
	private String extAccVerCount = null;

	private String extAccVerFI = null;

	private String extAccVerNName = null;

	private String extRoutingNum = null;

	/**
	 * key_client and key_link are two separate Strings, and nothing here joins them or checks one
	 * against the other.
	 */
	private String key_client = null;

	private String key_link = null;

	/**
	 * lifeuserid is held as given; nothing in this form ties it to the signed-in user.
	 */
	private String lifeuserid = null;

	private String payccsstatuscode = null;

	private String paypymtdate = null;

	private String sign_up_mode = null;

	private String supFlag = null;

	private String versionnum = null;

	private String voided_check = null;

	/**
	 * Starts false. Because of isBrErrors() and setBrErrors(boolean), the bean property is
	 * brErrors, which is also the key toString prints.
	 */
	private boolean isBrErrors = false;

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

	public String getAccTypeDesc() {
		return accTypeDesc;
	}

	public void setAccTypeDesc(String accTypeDesc) {
		this.accTypeDesc = accTypeDesc;
	}

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	public String getCpyPayeeid() {
		return cpyPayeeid;
	}

	public void setCpyPayeeid(String cpyPayeeid) {
		this.cpyPayeeid = cpyPayeeid;
	}

	public String getCreated_date() {
		return created_date;
	}

	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}

	public String getExtAccStatus() {
		return extAccStatus;
	}

	public void setExtAccStatus(String extAccStatus) {
		this.extAccStatus = extAccStatus;
	}

	public String getExtAcctStatusFlag() {
		return extAcctStatusFlag;
	}

	public void setExtAcctStatusFlag(String extAcctStatusFlag) {
		this.extAcctStatusFlag = extAcctStatusFlag;
	}

	public String getExtAccVerAccNum() {
		return extAccVerAccNum;
	}

	public void setExtAccVerAccNum(String extAccVerAccNum) {
		this.extAccVerAccNum = extAccVerAccNum;
	}

	public String getExtAccVerAccNum1() {
		return extAccVerAccNum1;
	}

	public void setExtAccVerAccNum1(String extAccVerAccNum1) {
		this.extAccVerAccNum1 = extAccVerAccNum1;
	}

	public String getExtAccVerAccType() {
		return extAccVerAccType;
	}

	public void setExtAccVerAccType(String extAccVerAccType) {
		this.extAccVerAccType = extAccVerAccType;
	}

	public Double getExtAccVerAmt1() {
		return extAccVerAmt1;
	}

	/**
	 * Stores the reference. Double is immutable, so the stored amount cannot change behind the
	 * form.
	 */
	public void setExtAccVerAmt1(Double extAccVerAmt1) {
		this.extAccVerAmt1 = extAccVerAmt1;
	}

	public Double getExtAccVerAmt2() {
		return extAccVerAmt2;
	}

	public void setExtAccVerAmt2(Double extAccVerAmt2) {
		this.extAccVerAmt2 = extAccVerAmt2;
	}

	public String getExtAccVerCount() {
		return extAccVerCount;
	}

	public void setExtAccVerCount(String extAccVerCount) {
		this.extAccVerCount = extAccVerCount;
	}

	public String getExtAccVerFI() {
		return extAccVerFI;
	}

	public void setExtAccVerFI(String extAccVerFI) {
		this.extAccVerFI = extAccVerFI;
	}

	public String getExtAccVerNName() {
		return extAccVerNName;
	}

	public void setExtAccVerNName(String extAccVerNName) {
		this.extAccVerNName = extAccVerNName;
	}

	public String getExtRoutingNum() {
		return extRoutingNum;
	}

	public void setExtRoutingNum(String extRoutingNum) {
		this.extRoutingNum = extRoutingNum;
	}

	public String getKey_client() {
		return key_client;
	}

	public void setKey_client(String key_client) {
		this.key_client = key_client;
	}

	public String getKey_link() {
		return key_link;
	}

	public void setKey_link(String key_link) {
		this.key_link = key_link;
	}

	public String getLifeuserid() {
		return lifeuserid;
	}

	public void setLifeuserid(String lifeuserid) {
		this.lifeuserid = lifeuserid;
	}

	/**
	 * payccsstatuscode is stored as the exact text given, with no check against any list of codes.
	 */
	public String getPayccsstatuscode() {
		return payccsstatuscode;
	}

	public void setPayccsstatuscode(String payccsstatuscode) {
		this.payccsstatuscode = payccsstatuscode;
	}

	public String getPaypymtdate() {
		return paypymtdate;
	}

	public void setPaypymtdate(String paypymtdate) {
		this.paypymtdate = paypymtdate;
	}

	/**
	 * sign_up_mode, supFlag, versionnum and voided_check also appear on ExtAccDeletePreConfirmForm
	 * under the same names, so their values can be matched by name between the two forms.
	 */
	public String getSign_up_mode() {
		return sign_up_mode;
	}

	public void setSign_up_mode(String sign_up_mode) {
		this.sign_up_mode = sign_up_mode;
	}

	public String getSupFlag() {
		return supFlag;
	}

	public void setSupFlag(String supFlag) {
		this.supFlag = supFlag;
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
		// Base properties come first, then this form's fields in the order they are declared, one
		// name=value pair per CRLF line.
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
		strB.append("account_form=" + this.account_form + "\r\n");
		strB.append("account_owner=" + this.account_owner + "\r\n");
		strB.append("accTypeDesc=" + this.accTypeDesc + "\r\n");
		strB.append("businessDate=" + this.businessDate + "\r\n");
		strB.append("cpyPayeeid=" + this.cpyPayeeid + "\r\n");
		strB.append("created_date=" + this.created_date + "\r\n");
		strB.append("extAccStatus=" + this.extAccStatus + "\r\n");
		strB.append("extAcctStatusFlag=" + this.extAcctStatusFlag + "\r\n");
		strB.append("extAccVerAccNum=" + this.extAccVerAccNum + "\r\n");
		strB.append("extAccVerAccNum1=" + this.extAccVerAccNum1 + "\r\n");
		strB.append("extAccVerAccType=" + this.extAccVerAccType + "\r\n");
		// A Double prints through Double.toString, so 0.07 prints as 0.07 and 0.0001 as 1.0E-4. A
		// null amount prints as null.
		strB.append("extAccVerAmt1=" + this.extAccVerAmt1 + "\r\n");
		strB.append("extAccVerAmt2=" + this.extAccVerAmt2 + "\r\n");
		strB.append("extAccVerCount=" + this.extAccVerCount + "\r\n");
		strB.append("extAccVerFI=" + this.extAccVerFI + "\r\n");
		strB.append("extAccVerNName=" + this.extAccVerNName + "\r\n");
		strB.append("extRoutingNum=" + this.extRoutingNum + "\r\n");
		strB.append("key_client=" + this.key_client + "\r\n");
		strB.append("key_link=" + this.key_link + "\r\n");
		strB.append("lifeuserid=" + this.lifeuserid + "\r\n");
		strB.append("payccsstatuscode=" + this.payccsstatuscode + "\r\n");
		strB.append("paypymtdate=" + this.paypymtdate + "\r\n");
		strB.append("sign_up_mode=" + this.sign_up_mode + "\r\n");
		strB.append("supFlag=" + this.supFlag + "\r\n");
		strB.append("versionnum=" + this.versionnum + "\r\n");
		strB.append("voided_check=" + this.voided_check + "\r\n");
		// brErrors comes last, after all the String and Double fields.
		strB.append("brErrors=" + this.isBrErrors + "\r\n");
		return strB.toString();
	}
}
