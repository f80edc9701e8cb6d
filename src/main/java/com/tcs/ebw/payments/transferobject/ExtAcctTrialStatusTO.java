package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Carries only the status code and the payment date. Both start null and stay so until set.
 */
public class ExtAcctTrialStatusTO extends EBWTransferObject implements Serializable
{

    /**
     * Pay CCS Status Code.
     */
    private String payccsstatuscode = null;
    
    /**
     * The date on which payment is done.
     */
    private Timestamp paypymtdate = null;
    
    /**
     * @return Returns the payccsstatuscode.
     */
    public String getPayccsstatuscode() {
        return payccsstatuscode;
    }
    /**
     * @param payccsstatuscode The payccsstatuscode to set.
     */
    public void setPayccsstatuscode(String payccsstatuscode) {
        this.payccsstatuscode = payccsstatuscode;
    }
    /**
     * @return Returns the paypymtdate.
     */
    public Timestamp getPaypymtdate() {
        // The Timestamp object itself is returned, so a caller changing it also changes this
        // record.
        return paypymtdate;
    }
    /**
     * @param paypymtdate The paypymtdate to set.
     */
    public void setPaypymtdate(Timestamp paypymtdate) {
        this.paypymtdate = paypymtdate;
    }
    
    /**
     * Returns the String representation of the class.
     */

	@Override
	public String toString()
	{
        
		// Each line ends with CRLF, and unset fields print as "null". The parent's toString() is
		// not included here.
		StringBuffer strB = new StringBuffer();
        
		strB.append("=====================================================\r\n");
		strB.append("Data for ExtAcctTrialStatusTO \r\n");
        strB.append("payccsstatuscode = " + this.payccsstatuscode + "\r\n");
        strB.append("paypymtdate = " + this.paypymtdate + "\r\n");
        
		return strB.toString();

    }
}
