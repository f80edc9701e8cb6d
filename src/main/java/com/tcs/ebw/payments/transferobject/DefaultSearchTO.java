/*
 * Holds the values for a search, as one client id, one user id and three string arrays, in a
 * serializable transfer object that also carries whatever the parent class holds. Each field stays
 * null until its setter runs. toString joins the parent's text with three of the fields.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

public class DefaultSearchTO extends EBWTransferObject implements Serializable {

	private String[] keyAcctNumbers = null;
	private String lifeUserId = null;
	private String keyClientId = null;
	private String[] keyClientArr = null;
	private String[] KeyNumberArr = null;
	public String getKeyClientId() {
		return keyClientId;
	}

	public void setKeyClientId(String keyClientId) {
		this.keyClientId = keyClientId;
	}

	/**
	 * The caller's array is stored as given, not copied, so later changes to it show here, and the
	 * getter returns that same array.
	 */
	public void setKeyAcctNumbers(String[] keyAcctNumbers) {
		this.keyAcctNumbers = keyAcctNumbers;
	}

	public String[] getKeyAcctNumbers() {
		return this.keyAcctNumbers;
	}

	public void setLifeUserId(String lifeUserId) {
		this.lifeUserId = lifeUserId;
	}

	public String getLifeUserId() {
		return this.lifeUserId;
	}
	
   public String toString() {
        final String TAB = "    ";
        
        String retValue = "";
        
        // The parent's toString output comes first, then each field with its label, separated by
        // four spaces.
        retValue = "DefaultSearchTO ( "
            + super.toString() + TAB
            + "keyAcctNumbers = " + this.keyAcctNumbers + TAB
            + "lifeUserId = " + this.lifeUserId + TAB
            + "keyClientId = " + this.keyClientId + TAB
            + " )";
                
        return retValue;
    }

public String[] getKeyClientArr() {
	return keyClientArr;
}

/**
 * This setter and setKeyNumberArr also store the caller's array reference as given.
 */
public void setKeyClientArr(String[] keyClientArr) {
	this.keyClientArr = keyClientArr;
}

public String[] getKeyNumberArr() {
	return KeyNumberArr;
}

public void setKeyNumberArr(String[] keyNumberArr) {
	KeyNumberArr = keyNumberArr;
}
}
