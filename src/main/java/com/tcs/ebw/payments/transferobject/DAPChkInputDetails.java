/*
 * A one-field value object: the setter and getter pass the user id through unchanged, and toString
 * prints it for logs.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * Input of the data access check: the user whose access is checked.
 */
public class DAPChkInputDetails extends EBWTransferObject implements Serializable {

	private String life_user_id = null;

	public String getLife_user_id() {
		return life_user_id;
	}

	public void setLife_user_id(String life_user_id) {
		this.life_user_id = life_user_id;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Uses the same layout as the other transfer objects: a separator, the class header, then
		// one name = value line ended by CRLF. A null id prints as null and does not throw.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DAPChkInputDetails \r\n");
		strB.append("life_user_id = " + this.life_user_id + "\r\n");
		return strB.toString();
	}
}
