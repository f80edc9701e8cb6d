/*
 * Adds no fields to EbwForm; it gives the SkipTransferConfirm screen a form whose state starts as
 * SkipTransferConfirm_INIT.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the SkipTransferConfirm screen.
 */
public class SkipTransferConfirmForm extends EbwForm implements Serializable {

	/**
	 * An exception from setState is printed and swallowed, so construction still completes.
	 */
	public SkipTransferConfirmForm() {
		super();
		try {
			this.setState("SkipTransferConfirm_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void populateCollections() throws Exception {
	}

	public void copyCollections(SkipTransferConfirmForm source) {
	}
}
