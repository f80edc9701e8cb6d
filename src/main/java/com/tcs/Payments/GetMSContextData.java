package com.tcs.Payments;

import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;

/* The GetMSContextData class gets the Parent Nodes and Child Nodes data by passing it to getUserDetails()
 * method which takes the parent node,child nodes,fromAccRefValue and toAccRefValue as parameters.
 * It sets in parent and child nodes in getUserDetails() and gets the details from XML stored in 
 * UserPrincipal object and this will be done for the children nodes of user and accounts.  
 */
public class GetMSContextData {
	public String userName;
	public String user_id;
	public String role;
	public String life_user_id;
	public String accountTier[];
	public String keyAccountNumber[];
	public String friendlyName[];
	public String isPrimaryAccount[];
	public String isStatementLinkedAccount[];
	public String isAccountClosed[];
	public String office[];
	public String accountNum[];
	public String fa_Id[];
	public String fa_Id_Hist[];
	public String branch_id[];
	public String branch_id_hist[];
	public String acct_no_hist[];
	public String nickname[];
	public String br_AccNum_FaId[];
	public int internalAccountsSize;
    /**
     * Builds a fresh GetMSContextData from the context XML held by the principal. The first four
     * ChildNode_Context names select the user fields, and the remaining names select the account
     * fields. These are read under the first two ParentNode_Context names. If either property is
     * unset, split throws NullPointerException.
     */
    public GetMSContextData getMSContextAccDetails(UserPrincipal objUserPrincipal) throws Exception 
    {
    	GetMSContextData objgetMSContextData = new GetMSContextData();
	    MSContextData objMSContextData = new MSContextData();
		String parentNodeContext = PropertyFileReader.getProperty("ParentNode_Context");
		String childNodeContext = PropertyFileReader.getProperty("ChildNode_Context");
		// ParentNode_Context must list at least two names: index 0 is the user node and index 1
		// the account node.
		String []parentNodes = parentNodeContext.split(",");
		String []childNodes = childNodeContext.split(",");
		// Both arrays are sized to the full child list. The unused tail slots stay null:
		// userchildNodes is filled only up to index 3, and AccchildNodes loses its last four
		// slots.
		String []AccchildNodes = new String[childNodes.length];
		String []userchildNodes = new String[childNodes.length];
		int userstartNode = 0;
		// ChildNode_Context must hold at least four names, or the copy below throws
		// ArrayIndexOutOfBoundsException.
		int userendNode = 4;
		int accstartNode = 4;
		
		//the following block of code returns the user details from the context for the particular user
		for(int childno = 0;childno < userendNode;childno++)
		{
			userchildNodes[childno] = childNodes[userstartNode];
			userstartNode++;
		}
		// Passing empty reference values means no filtering, so every row under the user node
		// comes back.
		ArrayList userDetails =  objMSContextData.getUserDetails(objUserPrincipal,parentNodes[0],userchildNodes,"","");
		System.out.println(" The userDetails details coming from the context is as :"+userDetails);
		// If several rows come back, the last one wins. With no rows, these fields keep what this
		// instance already held, which is null on a new object. Each row is read as name, id,
		// role, life_user_id.
		for(int i = 0;i < userDetails.size();i++)
		{
			userName = (String)((ArrayList)userDetails.get(i)).get(0);
			user_id = (String)((ArrayList)userDetails.get(i)).get(1);
			role = (String)((ArrayList)userDetails.get(i)).get(2);
			life_user_id = (String)((ArrayList)userDetails.get(i)).get(3);
		}
		// The values go to the returned object, but the loops above also overwrite this instance's
		// own fields as a side effect.
		objgetMSContextData.setUserName(userName);
		objgetMSContextData.setUser_id(user_id);
		objgetMSContextData.setRole(role);
		objgetMSContextData.setLife_user_id(life_user_id);
		
		//the following block of code returns the account details from the context for the particular user
		for(int childno = 0;childno < childNodes.length;childno++)
		{
			// Shifts names down by four. With 18 child names, slots 0 to 13 receive names 4 to 17.
			if(accstartNode < childNodes.length)
			{
				AccchildNodes[childno] = childNodes[accstartNode];
				accstartNode++;
			}
		}
		// The account columns come back in the order of the child names after the fourth. The
		// reads below expect fourteen of them per row, in that exact order.
		ArrayList accountDetails =  objMSContextData.getUserDetails(objUserPrincipal,parentNodes[1],AccchildNodes,"","");
        
		// Always equals the length of every array below. It is zero when there are no account rows
		// or the XML failed to parse.
		objgetMSContextData.setInternalAccountsSize(accountDetails.size());
		// These arrays are stored in this instance's fields and then handed by reference to the
		// returned object, so both share the same arrays.
		accountTier = new String[accountDetails.size()];
		keyAccountNumber = new String[accountDetails.size()];
		friendlyName = new String[accountDetails.size()];
		isPrimaryAccount = new String[accountDetails.size()];
		isStatementLinkedAccount = new String[accountDetails.size()];
		isAccountClosed = new String[accountDetails.size()];
		office = new String[accountDetails.size()];
		accountNum = new String[accountDetails.size()];
		fa_Id = new String[accountDetails.size()];
		fa_Id_Hist = new String[accountDetails.size()];
		branch_id = new String[accountDetails.size()];
		branch_id_hist = new String[accountDetails.size()];
		acct_no_hist = new String[accountDetails.size()];
		nickname = new String[accountDetails.size()];
		br_AccNum_FaId = new String[accountDetails.size()];
		
		// Each row needs at least fourteen entries; a shorter row throws
		// IndexOutOfBoundsException.
		for(int i = 0;i < accountDetails.size();i++)
		{
			accountTier[i] = (String)((ArrayList)accountDetails.get(i)).get(0);
			keyAccountNumber[i] = (String)((ArrayList)accountDetails.get(i)).get(1);
			friendlyName[i] = (String)((ArrayList)accountDetails.get(i)).get(2);
			isPrimaryAccount[i] = (String)((ArrayList)accountDetails.get(i)).get(3);
			isStatementLinkedAccount[i] = (String)((ArrayList)accountDetails.get(i)).get(4);
			isAccountClosed[i] = (String)((ArrayList)accountDetails.get(i)).get(5);
			office[i] = (String)((ArrayList)accountDetails.get(i)).get(6);
			accountNum[i] = (String)((ArrayList)accountDetails.get(i)).get(7);
			fa_Id[i] = (String)((ArrayList)accountDetails.get(i)).get(8);
			fa_Id_Hist[i] = (String)((ArrayList)accountDetails.get(i)).get(9);
			branch_id[i] = (String)((ArrayList)accountDetails.get(i)).get(10);
			branch_id_hist[i] = (String)((ArrayList)accountDetails.get(i)).get(11);
			acct_no_hist[i] = (String)((ArrayList)accountDetails.get(i)).get(12);
			nickname[i] = (String)((ArrayList)accountDetails.get(i)).get(13);
			// Example: office "101", accountNum "2345" and fa_Id "07" give "101-2345-07". A null
			// part shows up as the text "null".
			br_AccNum_FaId[i] = office[i]+"-"+accountNum[i]+"-"+fa_Id[i];
		}
		
		objgetMSContextData.setAccountTier(accountTier);
		objgetMSContextData.setKeyAccountNumber(keyAccountNumber);
		objgetMSContextData.setFriendlyName(friendlyName);
		objgetMSContextData.setIsPrimaryAccount(isPrimaryAccount);
		objgetMSContextData.setIsStatementLinkedAccount(isStatementLinkedAccount);
		objgetMSContextData.setIsAccountClosed(isAccountClosed);
		objgetMSContextData.setOffice(office);
		objgetMSContextData.setAccountNum(accountNum);
		objgetMSContextData.setFa_Id(fa_Id);
		objgetMSContextData.setFa_Id_Hist(fa_Id_Hist);
		objgetMSContextData.setBranch_id(branch_id);
		objgetMSContextData.setBranch_id_hist(branch_id_hist);
		objgetMSContextData.setAcct_no_hist(acct_no_hist);
		objgetMSContextData.setNickname(nickname);
		objgetMSContextData.setBr_AccNum_FaId(br_AccNum_FaId);
		return objgetMSContextData;
    }
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the user_id
	 */
	public String getUser_id() {
		return user_id;
	}
	/**
	 * @param user_id the user_id to set
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	/**
	 * @return the role
	 */
	public String getRole() {
		return role;
	}
	/**
	 * @param role the role to set
	 */
	public void setRole(String role) {
		this.role = role;
	}
	/**
	 * @return the keyAccountNumber
	 */
	public String[] getKeyAccountNumber() {
		return keyAccountNumber;
	}
	/**
	 * @param keyAccountNumber the keyAccountNumber to set
	 */
	public void setKeyAccountNumber(String[] keyAccountNumber) {
		this.keyAccountNumber = keyAccountNumber;
	}
	/**
	 * @return the friendlyName
	 */
	public String[] getFriendlyName() {
		return friendlyName;
	}
	/**
	 * @param friendlyName the friendlyName to set
	 */
	public void setFriendlyName(String[] friendlyName) {
		this.friendlyName = friendlyName;
	}
	/**
	 * @return the isPrimaryAccount
	 */
	public String[] getIsPrimaryAccount() {
		return isPrimaryAccount;
	}
	/**
	 * @param isPrimaryAccount the isPrimaryAccount to set
	 */
	public void setIsPrimaryAccount(String[] isPrimaryAccount) {
		this.isPrimaryAccount = isPrimaryAccount;
	}
	/**
	 * @return the isStatementLinkedAccount
	 */
	public String[] getIsStatementLinkedAccount() {
		return isStatementLinkedAccount;
	}
	/**
	 * @param isStatementLinkedAccount the isStatementLinkedAccount to set
	 */
	public void setIsStatementLinkedAccount(String[] isStatementLinkedAccount) {
		this.isStatementLinkedAccount = isStatementLinkedAccount;
	}
	/**
	 * @return the isAccountClosed
	 */
	public String[] getIsAccountClosed() {
		return isAccountClosed;
	}
	/**
	 * @param isAccountClosed the isAccountClosed to set
	 */
	public void setIsAccountClosed(String[] isAccountClosed) {
		this.isAccountClosed = isAccountClosed;
	}
	/**
	 * @return the office
	 */
	public String[] getOffice() {
		return office;
	}
	/**
	 * @param office the office to set
	 */
	public void setOffice(String[] office) {
		this.office = office;
	}
	/**
	 * @return the accountNum
	 */
	public String[] getAccountNum() {
		return accountNum;
	}
	/**
	 * @param accountNum the accountNum to set
	 */
	public void setAccountNum(String[] accountNum) {
		this.accountNum = accountNum;
	}
	/**
	 * @return the fa_Id
	 */
	public String[] getFa_Id() {
		return fa_Id;
	}
	/**
	 * @param fa_Id the fa_Id to set
	 */
	public void setFa_Id(String[] fa_Id) {
		this.fa_Id = fa_Id;
	}
	/**
	 * @return the branch_id
	 */
	public String[] getBranch_id() {
		return branch_id;
	}
	/**
	 * @param branch_id the branch_id to set
	 */
	public void setBranch_id(String[] branch_id) {
		this.branch_id = branch_id;
	}
	/**
	 * @return the branch_id_hist
	 */
	public String[] getBranch_id_hist() {
		return branch_id_hist;
	}
	/**
	 * @param branch_id_hist the branch_id_hist to set
	 */
	public void setBranch_id_hist(String[] branch_id_hist) {
		this.branch_id_hist = branch_id_hist;
	}
	/**
	 * @return the acct_no_hist
	 */
	public String[] getAcct_no_hist() {
		return acct_no_hist;
	}
	/**
	 * @param acct_no_hist the acct_no_hist to set
	 */
	public void setAcct_no_hist(String[] acct_no_hist) {
		this.acct_no_hist = acct_no_hist;
	}
	/**
	 * @return the nickname
	 */
	public String[] getNickname() {
		return nickname;
	}
	/**
	 * @param nickname the nickname to set
	 */
	public void setNickname(String[] nickname) {
		this.nickname = nickname;
	}
	/**
	 * @return the life_user_id
	 */
	public String getLife_user_id() {
		return life_user_id;
	}
	/**
	 * @param life_user_id the life_user_id to set
	 */
	public void setLife_user_id(String life_user_id) {
		this.life_user_id = life_user_id;
	}
	/**
	 * @return the accountTier
	 */
	public String[] getAccountTier() {
		return accountTier;
	}
	/**
	 * @param accountTier the accountTier to set
	 */
	public void setAccountTier(String[] accountTier) {
		this.accountTier = accountTier;
	}
	/**
	 * @return the fa_Id_Hist
	 */
	public String[] getFa_Id_Hist() {
		return fa_Id_Hist;
	}
	/**
	 * @param fa_Id_Hist the fa_Id_Hist to set
	 */
	public void setFa_Id_Hist(String[] fa_Id_Hist) {
		this.fa_Id_Hist = fa_Id_Hist;
	}
	/**
	 * @return the br_AccNum_FaId
	 */
	public String[] getBr_AccNum_FaId() {
		return br_AccNum_FaId;
	}
	/**
	 * @param br_AccNum_FaId the br_AccNum_FaId to set
	 */
	public void setBr_AccNum_FaId(String[] br_AccNum_FaId) {
		this.br_AccNum_FaId = br_AccNum_FaId;
	}
	/**
	 * @return the internalAccountsSize
	 */
	public int getInternalAccountsSize() {
		return internalAccountsSize;
	}
	/**
	 * @param internalAccountsSize the internalAccountsSize to set
	 */
	public void setInternalAccountsSize(int internalAccountsSize) {
		this.internalAccountsSize = internalAccountsSize;
	}

}
