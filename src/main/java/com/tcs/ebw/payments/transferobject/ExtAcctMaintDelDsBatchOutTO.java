/*
 * Holds a single string value, batstatus, in a serializable transfer object; it stays null until
 * setBatstatus stores one, and toString renders it as text.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * The DsBatch status.
 */

public class  ExtAcctMaintDelDsBatchOutTO extends EBWTransferObject implements Serializable{

	private String batstatus = null;

    /**
	 * @return the batstatus
	 */
	public String getBatstatus() {
		return batstatus;
	}

	/**
	 * @param batstatus the batstatus to set
	 */
	public void setBatstatus(String batstatus) {
		this.batstatus = batstatus;
	}

	/**
	 * Joins lines with CRLF: a separator, the class label, then batstatus, which prints as the
	 * text null when it was never set.
	 */
	public String toString() {
        StringBuffer strB = new StringBuffer();
        strB.append("=====================================================\r\n");
        strB.append("Data for " + "ExtAcctMaintDelDsBatchOutTO " + "\r\n");
        strB.append("batstatus = " + batstatus + "\r\n");
        return strB.toString();
    }
}
