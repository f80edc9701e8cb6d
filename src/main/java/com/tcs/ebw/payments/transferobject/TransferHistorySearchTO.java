/*
 * Carries the search criteria for a transfer history query: a date range, confirmation and account
 * numbers, an amount range, frequency, status, a user id, and key account and client identifiers
 * given singly or as arrays. Callers fill it through the setters and read it back through the
 * getters. No method here validates or combines the values. Every field starts as null, so any
 * criterion that is never set stays null.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.util.Date;

public class TransferHistorySearchTO extends EBWTransferObject implements 
        Serializable {
    /**
     * Both dates are stored as the Date objects passed in, so a caller that later changes one of
     * those objects also changes this criterion.
     */
    private Date startDate=null;

    private Date endDate = null;

    private String confirmationNo = null;

    private String accountNo = null;

    /**
     * Amount bounds are boxed Double values, so null can stand for an unset bound, unlike a
     * primitive that would default to zero.
     */
    private Double minAmount = null;

    private Double maxAmount = null;

    private String frequency = null;

    private String status = null;
    
    private String lifeUserId=null;

    private String keyAccountNo = null;
    
    /**
     * Array criteria are stored and returned as the same array objects, so changing an array's
     * elements after setting it changes what this object holds.
     */
    private String [] keyAcctNumbers=null;
    
    private String [] statusArr=null;
    
    private String keyClientId=null;
    
    private String [] keyClientArr=null;
    
    /**
     * This field's name starts with a capital letter, unlike its accessors getKeyNumberArr and
     * setKeyNumberArr.
     */
    private String [] KeyNumberArr=null;
    

    public String getKeyClientId() {
		return keyClientId;
	}

	public void setKeyClientId(String keyClientId) {
		this.keyClientId = keyClientId;
	}

	public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String[] getStatusArr() {
		return statusArr;
	}

	public void setStatusArr(String[] statusArr) {
		this.statusArr = statusArr;
	}

	public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setConfirmationNo(String confirmationNo) {
        this.confirmationNo = confirmationNo;
    }

    public String getConfirmationNo() {
        return confirmationNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setLifeUserId(String lifeUserId) {
        this.lifeUserId = lifeUserId;
    }

    public String getLifeUserId() {
        return lifeUserId;
    }

    public void setKeyAccountNo(String keyAccountNo) {
        this.keyAccountNo = keyAccountNo;
    }

    public String getKeyAccountNo() {
        return keyAccountNo;
    }
    /**
     * @return Returns array of account numbers.
     */
    public String[] getKeyAcctNumbers() {
        return keyAcctNumbers;
    }
    /**
     * @param keyAcctNumbers Array of KeyAcctNumbers to set.
     */
    public void setKeyAcctNumbers(String[] keyAcctNumbers) {
        this.keyAcctNumbers = keyAcctNumbers;
    }
	
	@Override
	public String toString() {
        // Each field is written as a name = value pair preceded by four spaces, after the
        // superclass's own toString output.
        final String TAB = "    ";

        String retValue = "";

        retValue = "TransferHistorySearchTO ( " + super.toString() + TAB + "startDate = "
                + this.startDate + TAB + "endDate = " + this.endDate + TAB
                + "confirmationNo = " + this.confirmationNo + TAB + "accountNo = "
                + this.accountNo + TAB + "minAmount = " + this.minAmount + TAB
                + "maxAmount = " + this.maxAmount + TAB + "frequency = "
                + this.frequency + TAB + "status = " + this.status + TAB
                + "lifeUserId = " + this.lifeUserId + TAB + "keyAccountNo = "
                + this.keyAccountNo + TAB + "keyAcctNumbers = "
                + this.keyAcctNumbers + TAB + "statusArr = " + this.statusArr
                + TAB + "keyClientId = " + this.keyClientId + TAB + " )";

        return retValue;
    }

	/**
	 * @return the keyClientArr
	 */
	public String[] getKeyClientArr() {
		return keyClientArr;
	}

	/**
	 * @param keyClientArr the keyClientArr to set
	 */
	public void setKeyClientArr(String[] keyClientArr) {
		this.keyClientArr = keyClientArr;
	}

	/**
	 * @return the keyNumberArr
	 */
	public String[] getKeyNumberArr() {
		return KeyNumberArr;
	}

	/**
	 * @param keyNumberArr the keyNumberArr to set
	 */
	public void setKeyNumberArr(String[] keyNumberArr) {
		// No "this." is needed here because the parameter keyNumberArr differs in case from the
		// field KeyNumberArr.
		KeyNumberArr = keyNumberArr;
	}

   
}
