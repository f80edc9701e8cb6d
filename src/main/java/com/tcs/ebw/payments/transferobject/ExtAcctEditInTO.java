/*
 * Carries a single string value, cpypayeeid, in a serializable transfer object; the value stays
 * null until setCpypayeeid stores one.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * The ExtAcctEditIn.   
 */

public class ExtAcctEditInTO extends EBWTransferObject implements Serializable {
    
    private String cpypayeeid = null;
    
    public void setCpypayeeid(String cpypayeeid) {
        this.cpypayeeid = cpypayeeid;
    }

   
    public String getCpypayeeid() {
        return cpypayeeid;
    }
    


    /**
     * Builds a CRLF-separated dump: a separator line, the class label, then cpypayeeid, which
     * prints as the text null when it was never set.
     */
    public String toString() {
        StringBuffer strB = new StringBuffer();
        strB.append("=====================================================\r\n");
        strB.append("Data for " + "ExtAcctEditInTO " + "\r\n");
        strB.append("cpypayeeid = " + cpypayeeid + "\r\n");
        return strB.toString();
    }
}
