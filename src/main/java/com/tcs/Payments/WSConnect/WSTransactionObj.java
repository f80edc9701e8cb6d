/*
 * Holds one set of request parameters as plain mutable fields: a user principal, numeric Office,
 * Account and FaNum values, several search strings, a row count and a long run of boolean flags.
 * Nothing is derived or validated; each setter overwrites one field and each getter returns it, so
 * callers fill only what they need and leave the rest at their defaults. Booleans start false,
 * numbers zero and references null, so a reader cannot tell an unset field from one set to that
 * value. Fields are independent: setting one flag or key never changes another.
 */
package com.tcs.Payments.WSConnect;

import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

/**
 * Declares no constructor, so the implicit no-argument one leaves every field at its default, and
 * with no equals, hashCode or toString of its own, two instances holding the same values are
 * unequal and print as class name and hash.
 */
public class WSTransactionObj {
	/**
	 * Stored by reference; getObjUserPrincipal hands back the same instance, so changes made
	 * through it show in every holder of this object.
	 */
	private UserPrincipal objUserPrincipal = null;
	private boolean	isHHInfoRequired = false;
	private boolean IsMargin = false;
	private boolean IsLoanDetailsRequired = false;
	private String  Dependents = null;
	private boolean IsConsolidatedRevenueRequired = false;
	private boolean IsServiceEnrollmentCategoryRequired = false;


	// ClientInfoExtendedRequest Request 
	private boolean IsloanInfoRequired = false;
	private boolean IsDuplicateAcctCheckRequired = false;
	private boolean IsOpsMemoRequired = false;
	private boolean IsTrustMembersRequired = false;
	private boolean IsAcctInfoDescRequired = false;
	private boolean IsIRADescRequired = false;
	private boolean IsAcctNotFoundRequired = false;
	/**
	 * A short, like FaNum, while Account is an int; the three are stored separately and never
	 * combined here.
	 */
	private short Office = 0;
	private int Account = 0;
	private short FaNum = 0;
	private String ShortName = null;	
	private String ZipName = null;
	private String Index = null;
	private String IndexShortName = null;
	/**
	 * Defaults to 0, and nothing checks that it is positive.
	 */
	private int NoOfRows = 0;

	/**
	 * Held as text rather than int, so leading zeros and non-digits are kept, and it is stored
	 * apart from LastAccountNumber.
	 */
	private String AccountNumberSearch = null;
	private int LastAccountNumber = 0;

	//ClientAddressInfoRequest
	private boolean IsFundHistoryRequired = false;
	private boolean IsClientInfoRequired = false;
	private boolean IsAddressInfoRequired = false;
	private boolean IsPhoneInfoRequired = false;
	private boolean IsAssetInfoRequired = false;
	private boolean IsFixAddressInfoRequired = false;

	//ClientSummaryInfoRquest.
	private boolean IsAllClientInfoRequired = false;
	private boolean IsConsentInfoRequired = false;
	private boolean IsMsgInfoRequired = false;
	private boolean IsInvestmentObjectiveRequired = false;
	private boolean isGoldTierInfoRequired = false;
	private boolean IsCloseAccountsRequired = false;
	private boolean IsCashInfoRequired = false;
	private boolean IsRevenueInfoRequired = false;


	private boolean IsEmployeeDetailRequired = false;
	private String AuthenticationDataSource = null;
	private boolean IsIRACloseDateIndicated = false;

	private boolean IsClientInvestmentObjectiveRequired = false;
	private String  ClientInvestmentExperienceCategory = null;
	private String  ClientInvestmentExperienceProduct = null;

	/**
	 * A String key stored alongside the int Account; the class never compares or syncs the two.
	 */
	private String  KeyAccount = null;


	public int getAccount() {
		return Account;
	}



	/**
	 * Accepts any int, including zero and negatives; since 0 is also the default, 0 cannot show
	 * that an account was set.
	 */
	public void setAccount(int account) {
		Account = account;
	}



	public String getAccountNumberSearch() {
		return AccountNumberSearch;
	}



	public void setAccountNumberSearch(String accountNumberSearch) {
		AccountNumberSearch = accountNumberSearch;
	}



	/**
	 * Returns null until the setter is called.
	 */
	public String getAuthenticationDataSource() {
		return AuthenticationDataSource;
	}



	public void setAuthenticationDataSource(String authenticationDataSource) {
		AuthenticationDataSource = authenticationDataSource;
	}



	public String getClientInvestmentExperienceCategory() {
		return ClientInvestmentExperienceCategory;
	}



	public void setClientInvestmentExperienceCategory(
			String clientInvestmentExperienceCategory) {
		// Stored apart from IsClientInvestmentObjectiveRequired; setting a category here does not
		// turn that flag on.
		ClientInvestmentExperienceCategory = clientInvestmentExperienceCategory;
	}



	public String getClientInvestmentExperienceProduct() {
		return ClientInvestmentExperienceProduct;
	}



	public void setClientInvestmentExperienceProduct(
			String clientInvestmentExperienceProduct) {
		ClientInvestmentExperienceProduct = clientInvestmentExperienceProduct;
	}



	public short getFaNum() {
		return FaNum;
	}



	/**
	 * Takes a short, so an int value must be cast by the caller, which wraps anything outside
	 * -32768 to 32767.
	 */
	public void setFaNum(short faNum) {
		FaNum = faNum;
	}



	public String getIndex() {
		return Index;
	}



	/**
	 * Index and IndexShortName are stored separately from ShortName; setting one leaves the others
	 * as they were.
	 */
	public void setIndex(String index) {
		Index = index;
	}



	public String getIndexShortName() {
		return IndexShortName;
	}



	public void setIndexShortName(String indexShortName) {
		IndexShortName = indexShortName;
	}



	/**
	 * Boolean getters use the is prefix on the field name without its Is, so bean introspection
	 * sees a property such as addressInfoRequired; isIsloanInfoRequired is the one exception.
	 */
	public boolean isAddressInfoRequired() {
		return IsAddressInfoRequired;
	}



	public void setAddressInfoRequired(boolean isAddressInfoRequired) {
		IsAddressInfoRequired = isAddressInfoRequired;
	}



	public boolean isAllClientInfoRequired() {
		return IsAllClientInfoRequired;
	}



	/**
	 * Stores only this flag; ClientInfoRequired, AddressInfoRequired and the other specific flags
	 * keep their own values.
	 */
	public void setAllClientInfoRequired(boolean isAllClientInfoRequired) {
		IsAllClientInfoRequired = isAllClientInfoRequired;
	}



	public boolean isAssetInfoRequired() {
		return IsAssetInfoRequired;
	}



	public void setAssetInfoRequired(boolean isAssetInfoRequired) {
		IsAssetInfoRequired = isAssetInfoRequired;
	}



	public boolean isCashInfoRequired() {
		return IsCashInfoRequired;
	}



	public void setCashInfoRequired(boolean isCashInfoRequired) {
		IsCashInfoRequired = isCashInfoRequired;
	}



	public boolean isClientInfoRequired() {
		return IsClientInfoRequired;
	}



	public void setClientInfoRequired(boolean isClientInfoRequired) {
		IsClientInfoRequired = isClientInfoRequired;
	}



	public boolean isClientInvestmentObjectiveRequired() {
		return IsClientInvestmentObjectiveRequired;
	}



	public void setClientInvestmentObjectiveRequired(
			boolean isClientInvestmentObjectiveRequired) {
		IsClientInvestmentObjectiveRequired = isClientInvestmentObjectiveRequired;
	}



	public boolean isCloseAccountsRequired() {
		return IsCloseAccountsRequired;
	}



	public void setCloseAccountsRequired(boolean isCloseAccountsRequired) {
		IsCloseAccountsRequired = isCloseAccountsRequired;
	}



	public boolean isConsentInfoRequired() {
		return IsConsentInfoRequired;
	}



	public void setConsentInfoRequired(boolean isConsentInfoRequired) {
		IsConsentInfoRequired = isConsentInfoRequired;
	}



	public boolean isEmployeeDetailRequired() {
		return IsEmployeeDetailRequired;
	}



	public void setEmployeeDetailRequired(boolean isEmployeeDetailRequired) {
		IsEmployeeDetailRequired = isEmployeeDetailRequired;
	}



	public boolean isFixAddressInfoRequired() {
		return IsFixAddressInfoRequired;
	}



	public void setFixAddressInfoRequired(boolean isFixAddressInfoRequired) {
		IsFixAddressInfoRequired = isFixAddressInfoRequired;
	}



	public boolean isFundHistoryRequired() {
		return IsFundHistoryRequired;
	}



	public void setFundHistoryRequired(boolean isFundHistoryRequired) {
		IsFundHistoryRequired = isFundHistoryRequired;
	}



	public boolean isGoldTierInfoRequired() {
		return isGoldTierInfoRequired;
	}



	public void setGoldTierInfoRequired(boolean isGoldTierInfoRequired) {
		// The this. prefix is needed because parameter and field share a name; a bare assignment
		// would only reassign the parameter and the flag would stay false.
		this.isGoldTierInfoRequired = isGoldTierInfoRequired;
	}



	public boolean isInvestmentObjectiveRequired() {
		return IsInvestmentObjectiveRequired;
	}



	public void setInvestmentObjectiveRequired(
			boolean isInvestmentObjectiveRequired) {
		IsInvestmentObjectiveRequired = isInvestmentObjectiveRequired;
	}



	public boolean isIRACloseDateIndicated() {
		return IsIRACloseDateIndicated;
	}



	public void setIRACloseDateIndicated(boolean isIRACloseDateIndicated) {
		IsIRACloseDateIndicated = isIRACloseDateIndicated;
	}



	public boolean isMsgInfoRequired() {
		return IsMsgInfoRequired;
	}



	public void setMsgInfoRequired(boolean isMsgInfoRequired) {
		IsMsgInfoRequired = isMsgInfoRequired;
	}



	public boolean isPhoneInfoRequired() {
		return IsPhoneInfoRequired;
	}



	public void setPhoneInfoRequired(boolean isPhoneInfoRequired) {
		IsPhoneInfoRequired = isPhoneInfoRequired;
	}



	public boolean isRevenueInfoRequired() {
		return IsRevenueInfoRequired;
	}



	public void setRevenueInfoRequired(boolean isRevenueInfoRequired) {
		IsRevenueInfoRequired = isRevenueInfoRequired;
	}



	public String getKeyAccount() {
		return KeyAccount;
	}



	public void setKeyAccount(String keyAccount) {
		KeyAccount = keyAccount;
	}



	public int getLastAccountNumber() {
		return LastAccountNumber;
	}



	/**
	 * An int defaulting to 0, not linked to Account or AccountNumberSearch.
	 */
	public void setLastAccountNumber(int lastAccountNumber) {
		LastAccountNumber = lastAccountNumber;
	}



	public int getNoOfRows() {
		return NoOfRows;
	}



	/**
	 * Stores zero or negative counts as given, with no bound check.
	 */
	public void setNoOfRows(int noOfRows) {
		NoOfRows = noOfRows;
	}



	public String getShortName() {
		return ShortName;
	}



	public void setShortName(String shortName) {
		ShortName = shortName;
	}



	public String getZipName() {
		return ZipName;
	}



	public void setZipName(String zipName) {
		ZipName = zipName;
	}



	public UserPrincipal getObjUserPrincipal() {
		return objUserPrincipal;
	}



	/**
	 * Passing null puts the field back to its default.
	 */
	public void setObjUserPrincipal(UserPrincipal objUserPrincipal) {
		this.objUserPrincipal = objUserPrincipal;
	}



	public String getDependents() {
		return Dependents;
	}



	/**
	 * The string is kept as given, with no parsing or trimming.
	 */
	public void setDependents(String dependents) {
		Dependents = dependents;
	}
	public boolean isAcctInfoDescRequired() {
		return IsAcctInfoDescRequired;
	}



	public void setAcctInfoDescRequired(boolean isAcctInfoDescRequired) {
		IsAcctInfoDescRequired = isAcctInfoDescRequired;
	}



	public boolean isAcctNotFoundRequired() {
		return IsAcctNotFoundRequired;
	}



	public void setAcctNotFoundRequired(boolean isAcctNotFoundRequired) {
		IsAcctNotFoundRequired = isAcctNotFoundRequired;
	}



	public boolean isConsolidatedRevenueRequired() {
		return IsConsolidatedRevenueRequired;
	}



	public void setConsolidatedRevenueRequired(
			boolean isConsolidatedRevenueRequired) {
		IsConsolidatedRevenueRequired = isConsolidatedRevenueRequired;
	}



	public boolean isDuplicateAcctCheckRequired() {
		return IsDuplicateAcctCheckRequired;
	}



	public void setDuplicateAcctCheckRequired(boolean isDuplicateAcctCheckRequired) {
		IsDuplicateAcctCheckRequired = isDuplicateAcctCheckRequired;
	}



	public boolean isHHInfoRequired() {
		return isHHInfoRequired;
	}



	public void setHHInfoRequired(boolean isHHInfoRequired) {
		// Same shadowing as setGoldTierInfoRequired: field and parameter are both named
		// isHHInfoRequired, so this. selects the field.
		this.isHHInfoRequired = isHHInfoRequired;
	}



	public boolean isIRADescRequired() {
		return IsIRADescRequired;
	}



	public void setIRADescRequired(boolean isIRADescRequired) {
		IsIRADescRequired = isIRADescRequired;
	}



	public boolean isLoanDetailsRequired() {
		return IsLoanDetailsRequired;
	}



	public void setLoanDetailsRequired(boolean isLoanDetailsRequired) {
		IsLoanDetailsRequired = isLoanDetailsRequired;
	}



	/**
	 * The field name IsloanInfoRequired has a lower-case l, so the accessors keep the whole name
	 * and the bean property is isloanInfoRequired; it is a separate field from
	 * IsLoanDetailsRequired.
	 */
	public boolean isIsloanInfoRequired() {
		return IsloanInfoRequired;
	}



	public void setIsloanInfoRequired(boolean isloanInfoRequired) {
		IsloanInfoRequired = isloanInfoRequired;
	}



	/**
	 * Exposes IsMargin as the bean property margin, the only flag here without a Required or
	 * Indicated suffix.
	 */
	public boolean isMargin() {
		return IsMargin;
	}



	public void setMargin(boolean isMargin) {
		IsMargin = isMargin;
	}



	public boolean isOpsMemoRequired() {
		return IsOpsMemoRequired;
	}



	public void setOpsMemoRequired(boolean isOpsMemoRequired) {
		IsOpsMemoRequired = isOpsMemoRequired;
	}



	public boolean isServiceEnrollmentCategoryRequired() {
		return IsServiceEnrollmentCategoryRequired;
	}



	public void setServiceEnrollmentCategoryRequired(
			boolean isServiceEnrollmentCategoryRequired) {
		IsServiceEnrollmentCategoryRequired = isServiceEnrollmentCategoryRequired;
	}



	public boolean isTrustMembersRequired() {
		return IsTrustMembersRequired;
	}



	public void setTrustMembersRequired(boolean isTrustMembersRequired) {
		IsTrustMembersRequired = isTrustMembersRequired;
	}



	public short getOffice() {
		return Office;
	}



	/**
	 * Narrowing an int to fit here wraps silently: (short) 40000 stores -25536, because 40000
	 * minus 65536 is -25536.
	 */
	public void setOffice(short office) {
		Office = office;
	}
}
