/*
 * Carries one branch code as the key of a configuration lookup, with a toString for logs.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object holds the branch whose configuration is read from the DS_CONFIG_DETAILS
 * table
 */
public class DsConfigDetailsTO extends EBWTransferObject implements Serializable {

	private String branch_code = null;

	public String getBranch_code() {
		return branch_code;
	}

	public void setBranch_code(String branch_code) {
		this.branch_code = branch_code;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// An unset branch code prints as the text null; the branch code is the only line after the
		// header, because it is the only field.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsConfigDetailsTO \r\n");
		strB.append("branch_code = " + this.branch_code + "\r\n");
		return strB.toString();
	}
}
