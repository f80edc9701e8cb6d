/*
 * Holds the values one authorization or maker-checker request carries between the services in this
 * package: AuthorizationService reads group, user, sign type, account and batch, and
 * MakerCheckerService reads user and condition. Every field starts as null and is only changed
 * through its setter, so callers must set what they need first.
 */
package com.tcs.ebw.serverside.services.authservice;

import com.tcs.ebw.transferobject.EBWTransferObject;

/**
 * Purpose : To store Authorize Details
 */

public class AuthorizeTO extends EBWTransferObject 
{

    public static void main(String[] args) 
    {
    }
    
    private String groupID      = null;
    private String userID       = null;
    /**
     * Sign type of the requesting user, compared whole against each '+'-separated entry of the
     * matrix combination and against the sign types of earlier authorisers.
     */
    private String userMatrix   = null;
    /**
     * Boxed, so an unset amount is null rather than zero.
     */
    private Double txnAmount    = null;
    private String accountNo    = null;
    private String batchID      = null;
    private String matrixCurrency = null;
    /**
     * Passed on under the map key "Condition" to the maker-checker statement.
     */
    private String condition  = null;
    
    
    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String string) {
        groupID = string;
    }

    public Double getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(Double double1) {
        txnAmount = double1;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String string) {
        userID = string;
    }

    public String getUserMatrix() {
        return userMatrix;
    }

    public void setUserMatrix(String string) {
        userMatrix = string;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String string) {
        accountNo = string;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String string) {
        batchID = string;
    }

    public String getMatrixCurrency() {
        return matrixCurrency;
    }

    public void setMatrixCurrency(String string) {
        matrixCurrency = string;
    }
    /**
     * @return the condition
     */
    public String getCondition() {
        return condition;
    }
    /**
     * @param condition the condition to set
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }
}//end of class AuthorizeTO
