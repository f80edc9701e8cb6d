/*
 * Adds no fields to EbwForm; it only gives the InternalTransfer screen a form whose state starts
 * as InternalTransfer_INIT.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the InternalTransfer screen.
 */
public class InternalTransferForm extends EbwForm implements Serializable {

	/**
	 * An exception from setState is printed and swallowed, so construction still completes.
	 */
	public InternalTransferForm() {
		super();
		try {
			this.setState("InternalTransfer_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void populateCollections() throws Exception {
	}

	public void copyCollections(InternalTransferForm source) {
	}
}
