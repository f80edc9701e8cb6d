package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * Carries the payment reference, the batch reference and the user id. All three start null and
 * stay null until set.
 */
public class GetViewInputDetailsTO extends EBWTransferObject implements Serializable
{
	
	/**
	 * serial  version uid
	 */
    private static final long serialVersionUID = 4457651359508022951L;
    /**
     * Stores the value of paypayref
     */
    private String paypayref = null;
    
    /**
     * stores the value of paybatchref
     */
    private String paybatchref = null;
    /**
     * stores the value of lifeUserId
     */
    private String lifeUserId = null;
    
    
    
    /**
     * @return Returns the paypayref.
     */
    public String getPaypayref() {
        return paypayref;
    }
    /**
     * @param paypayref The paypayref to set.
     */
    public void setPaypayref(String paypayref) {
        this.paypayref = paypayref;
    }
    /**
     * @return Returns the paybatchref.
     */
    public String getPaybatchref() {
        return paybatchref;
    }
    /**
     * @param paybatchref The paybatchref to set.
     */
    public void setPaybatchref(String paybatchref) {
        this.paybatchref = paybatchref;
    }
    /**
     * @return returns the lifeUserId of user
     */
    public String getLifeUserId() {
        return lifeUserId;
    }
    /**
     * @param lifeUserId The lifeUserId to set.
     */
    public void setLifeUserId(String lifeUserId) {
        this.lifeUserId = lifeUserId;
    }
    
@Override
public String toString()
{
    
// TAB is CRLF, not a tab, so each field prints on its own line.
final String TAB = "\r\n";

String retValue = "";

// The parent's toString() output comes first. With paypayref "P1" and no batch reference, the
// lines read "paypayref = P1" and "paybatchref = null", and " )" closes on a line of its own.
retValue = "GetViewInputDetailsTO ( "
    + super.toString() + TAB
    + "paypayref = " + this.paypayref + TAB
    + "paybatchref = " + this.paybatchref + TAB
    + "lifeUserId = " + this.lifeUserId + TAB
    + " )";

return retValue;
}
}
