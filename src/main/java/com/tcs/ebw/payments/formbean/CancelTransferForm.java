/*
 * Adds nothing to the base form. The constructor sets CancelTransfer_INIT and prints any failure,
 * and both collection methods do nothing.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the CancelTransfer screen.
 */
public class CancelTransferForm extends EbwForm implements Serializable {

	public CancelTransferForm() {
		super();
		try {
			this.setState("CancelTransfer_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void populateCollections() throws Exception {
	}

	public void copyCollections(CancelTransferForm source) {
	}
}
