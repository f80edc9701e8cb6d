/*
 * Holds one branch code string on top of the state inherited from EBWTransferObject, and renders
 * both as a single-line debug string.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

public class ExtAcctVerCountTO extends EBWTransferObject implements Serializable {

	private String cpybranchscode = null;

	public String getCpybranchscode() {
		return cpybranchscode;
	}

	public void setCpybranchscode(String cpybranchscode) {
		this.cpybranchscode = cpybranchscode;
	}

	@Override
	public String toString() {
		final String TAB = "    ";

		String retValue = "";

		// Parent output comes first, then the field, separated by four spaces; a null code prints
		// as "null".
		retValue = "ExtAcctVerCountTO ( " + super.toString() + TAB
				+ "cpybranchscode = " + this.cpybranchscode + TAB + " )";

		return retValue;
	}
}
