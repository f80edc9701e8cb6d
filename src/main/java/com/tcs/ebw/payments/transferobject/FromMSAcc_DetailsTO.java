package com.tcs.ebw.payments.transferobject;

import java.io.Serializable;

/**
 * This class does not extend EBWTransferObject, unlike its neighbours, so it has none of that
 * parent's members. Its super.toString() is Object's. serialVersionUID must stay fixed: changing
 * it makes instances serialized earlier fail to deserialize with InvalidClassException.
 */
public class FromMSAcc_DetailsTO implements Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = -327757875915906873L;

	/**
	 * @return Returns the isAcntViewCallReq.
	 */
	public boolean isAcntViewCallReq() {
		// The getter is isAcntViewCallReq(), so bean introspection sees the property as
		// "acntViewCallReq". The setter is named to match.
		return isAcntViewCallReq;
	}

	/**
	 * @param isAcntViewCallReq
	 *            The isAcntViewCallReq to set.
	 */
	public void setAcntViewCallReq(boolean isAcntViewCallReq) {
		this.isAcntViewCallReq = isAcntViewCallReq;
	}

	/**
	 * Access Method: getAccountNumber Purpose: Method to get the accountNumber
	 * 
	 * @return String
	 */

	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * Access Method: setAccountNumber Purpose: Method to set the accountNumber
	 * 
	 * @param_name accountNumber
	 */

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * Access Method: getOfficeNumber Purpose: Method to get the officeNumber
	 * 
	 * @return String
	 */

	public String getOfficeNumber() {
		return officeNumber;
	}

	/**
	 * Access Method: setOfficeNumber Purpose: Method to set the officeNumber
	 * 
	 * @param_name officeNumber
	 */

	public void setOfficeNumber(String officeNumber) {
		this.officeNumber = officeNumber;
	}

	/**
	 * Access Method: getFaNumber Purpose: Method to get the faNumber
	 * 
	 * @return String
	 */

	public String getFaNumber() {
		return faNumber;
	}

	/**
	 * Access Method: setFaNumber Purpose: Method to set the faNumber
	 * 
	 * @param_name faNumber
	 */

	public void setFaNumber(String faNumber) {
		this.faNumber = faNumber;
	}

	/**
	 * Access Method: getKeyAccount Purpose: Method to get the keyAccount
	 * 
	 * @return String
	 */

	public String getKeyAccount() {
		return keyAccount;
	}

	/**
	 * Access Method: setKeyAccount Purpose: Method to set the keyAccount
	 * 
	 * @param_name keyAccount
	 */

	public void setKeyAccount(String keyAccount) {
		this.keyAccount = keyAccount;
	}

	/**
	 * Access Method: getNickName Purpose: Method to get the nickName
	 * 
	 * @return String
	 */

	public String getNickName() {
		return nickName;
	}

	/**
	 * Access Method: setNickName Purpose: Method to set the nickName
	 * 
	 * @param_name nickName
	 */

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * Access Method: getFriendlyName Purpose: Method to get the friendlyName
	 * 
	 * @return String
	 */

	public String getFriendlyName() {
		return friendlyName;
	}

	/**
	 * Access Method: setFriendlyName Purpose: Method to set the friendlyName
	 * 
	 * @param_name friendlyName
	 */

	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	/**
	 * Access Method: isViewTransactionFlag Purpose: Method to get the
	 * viewTransactionFlag
	 * 
	 * @return boolean
	 */

	public boolean isViewTransactionFlag() {
		// viewTransactionFlag is a primitive boolean with no initializer, so a fresh object
		// reports false until set.
		return viewTransactionFlag;
	}

	/**
	 * Access Method: setViewTransactionFlag Purpose: Method to set the
	 * viewTransactionFlag
	 * 
	 * @param_name viewTransactionFlag
	 */

	public void setViewTransactionFlag(boolean viewTransactionFlag) {
		this.viewTransactionFlag = viewTransactionFlag;
	}

	/**
	 * Access Method: getStatus Purpose: Method to get the status
	 * 
	 * @return String
	 */

	public String getStatus() {
		return status;
	}

	/**
	 * Access Method: setStatus Purpose: Method to set the status
	 * 
	 * @param_name status
	 */

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Access Method: getAccountClass Purpose: Method to get the accountClass
	 * 
	 * @return String
	 */

	public String getAccountClass() {
		return accountClass;
	}

	/**
	 * Access Method: setAccountClass Purpose: Method to set the accountClass
	 * 
	 * @param_name accountClass
	 */

	public void setAccountClass(String accountClass) {
		this.accountClass = accountClass;
	}

	/**
	 * Access Method: getNovusSubProduct Purpose: Method to get the
	 * novusSubProduct
	 * 
	 * @return String
	 */

	public String getNovusSubProduct() {
		return novusSubProduct;
	}

	/**
	 * Access Method: setNovusSubProduct Purpose: Method to set the
	 * novusSubProduct
	 * 
	 * @param_name novusSubProduct
	 */

	public void setNovusSubProduct(String novusSubProduct) {
		this.novusSubProduct = novusSubProduct;
	}

	/**
	 * Access Method: getDivPay Purpose: Method to get the divPay
	 * 
	 * @return String
	 */

	public String getDivPay() {
		return divPay;
	}

	/**
	 * Access Method: setDivPay Purpose: Method to set the divPay
	 * 
	 * @param_name divPay
	 */

	public void setDivPay(String divPay) {
		this.divPay = divPay;
	}

	/**
	 * Access Method: getClientCategory Purpose: Method to get the
	 * clientCategory
	 * 
	 * @return String
	 */

	public String getClientCategory() {
		return clientCategory;
	}

	/**
	 * Access Method: setClientCategory Purpose: Method to set the
	 * clientCategory
	 * 
	 * @param_name clientCategory
	 */

	public void setClientCategory(String clientCategory) {
		this.clientCategory = clientCategory;
	}

	/**
	 * Access Method: getChoiceFundCode Purpose: Method to get the
	 * choiceFundCode
	 * 
	 * @return String
	 */

	public String getChoiceFundCode() {
		return choiceFundCode;
	}

	/**
	 * Access Method: setChoiceFundCode Purpose: Method to set the
	 * choiceFundCode
	 * 
	 * @param_name choiceFundCode
	 */

	public void setChoiceFundCode(String choiceFundCode) {
		this.choiceFundCode = choiceFundCode;
	}

	/**
	 * Access Method: getIraCode Purpose: Method to get the iraCode
	 * 
	 * @return String
	 */

	public String getIraCode() {
		return iraCode;
	}

	/**
	 * Access Method: setIraCode Purpose: Method to set the iraCode
	 * 
	 * @param_name iraCode
	 */

	public void setIraCode(String iraCode) {
		this.iraCode = iraCode;
	}

	/**
	 * Access Method: getTradeControl Purpose: Method to get the tradeControl
	 * 
	 * @return String
	 */

	public String getTradeControl() {
		return tradeControl;
	}

	/**
	 * Access Method: setTradeControl Purpose: Method to set the tradeControl
	 * 
	 * @param_name tradeControl
	 */

	public void setTradeControl(String tradeControl) {
		this.tradeControl = tradeControl;
	}

	/**
	 * Access Method: getAccountCategory Purpose: Method to get the
	 * accountCategory
	 * 
	 * @return String
	 */

	public String getAccountCategory() {
		return accountCategory;
	}

	/**
	 * Access Method: setAccountCategory Purpose: Method to set the
	 * accountCategory
	 * 
	 * @param_name accountCategory
	 */

	public void setAccountCategory(String accountCategory) {
		this.accountCategory = accountCategory;
	}

	/**
	 * Access Method: getCollateralAcctInd Purpose: Method to get the
	 * collateralAcctInd
	 * 
	 * @return String
	 */

	public String getCollateralAcctInd() {
		return collateralAcctInd;
	}

	/**
	 * Access Method: setCollateralAcctInd Purpose: Method to set the
	 * collateralAcctInd
	 * 
	 * @param_name collateralAcctInd
	 */

	public void setCollateralAcctInd(String collateralAcctInd) {
		this.collateralAcctInd = collateralAcctInd;
	}

	/**
	 * To String Method
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// Despite its name, TAB here is CRLF, so every field goes on its own line.
		final String TAB = "\r\n";

		String retValue = "";

		// super.toString() is Object's: the class name, '@' and the hex hash code. Two objects
		// with equal fields therefore still differ on the first line. The closing " )" lands on
		// its own line because TAB precedes it.
		retValue = "FromMSAcc_DetailsTO ( " + super.toString() + TAB + "isAcntViewCallReq = " + this.isAcntViewCallReq
				+ TAB + "accountNumber = " + this.accountNumber + TAB + "officeNumber = " + this.officeNumber + TAB
				+ "faNumber = " + this.faNumber + TAB + "keyAccount = " + this.keyAccount + TAB + "nickName = "
				+ this.nickName + TAB + "friendlyName = " + this.friendlyName + TAB + "viewTransactionFlag = "
				+ this.viewTransactionFlag + TAB + "status = " + this.status + TAB + "accountClass = "
				+ this.accountClass + TAB + "novusSubProduct = " + this.novusSubProduct + TAB + "divPay = "
				+ this.divPay + TAB + "clientCategory = " + this.clientCategory + TAB + "choiceFundCode = "
				+ this.choiceFundCode + TAB + "iraCode = " + this.iraCode + TAB + "tradeControl = "
				+ this.tradeControl + TAB + "accountCategory = " + this.accountCategory + TAB + "collateralAcctInd = "
				+ this.collateralAcctInd + TAB + " )";

		return retValue;
	}

	/**
	 * Defaults to true, unlike viewTransactionFlag, which defaults to false. A new object reports
	 * true until setAcntViewCallReq(false) is called.
	 */
	private boolean isAcntViewCallReq = true;

	/** Attribute: accountNumber Purpose: Variable to hold the accountNumber */

	private String accountNumber = null;

	/** Attribute: officeNumber Purpose: Variable to hold the officeNumber */

	private String officeNumber = null;

	/** Attribute: faNumber Purpose: Variable to hold the faNumber */

	private String faNumber = null;

	/** Attribute: keyAccount Purpose: Variable to hold the keyAccount */

	private String keyAccount = null;

	/** Attribute: nickName Purpose: Variable to hold the nickName */

	private String nickName = null;

	/** Attribute: friendlyName Purpose: Variable to hold the friendlyName */

	private String friendlyName = null;

	/** Attribute: viewTransactionFlag Purpose: Variable to hold the viewTransactionFlag */

	private boolean viewTransactionFlag;

	/** Attribute: status Purpose: Variable to hold the status */

	private String status = null;

	/** Attribute: accountClass Purpose: Variable to hold the accountClass */

	private String accountClass = null;

	/**
	 * Attribute: novusSubProduct Purpose: Variable to hold the novusSubProduct
	 */

	private String novusSubProduct = null;

	/** Attribute: divPay Purpose: Variable to hold the divPay */

	private String divPay = null;

	/** Attribute: clientCategory Purpose: Variable to hold the clientCategory */

	private String clientCategory = null;

	/** Attribute: choiceFundCode Purpose: Variable to hold the choiceFundCode */

	private String choiceFundCode = null;

	/** Attribute: iraCode Purpose: Variable to hold the iraCode */

	private String iraCode = null;

	/** Attribute: tradeControl Purpose: Variable to hold the tradeControl */

	private String tradeControl = null;

	/**
	 * Attribute: accountCategory Purpose: Variable to hold the accountCategory
	 */

	private String accountCategory = null;

	/**
	 * Attribute: collateralAcctInd Purpose: Variable to hold the
	 * collateralAcctInd
	 */

	private String collateralAcctInd = null;

}
