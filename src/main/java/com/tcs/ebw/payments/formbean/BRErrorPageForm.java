/*
 * Holds no fields of its own. The constructor only sets the state BRErrorPage_INIT, printing and
 * ignoring any failure, and both collection methods do nothing.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

/**
 * Form bean of the BRErrorPage screen, which shows business-rule errors.
 */
public class BRErrorPageForm extends EbwForm implements Serializable {

	public BRErrorPageForm() {
		super();
		try {
			this.setState("BRErrorPage_INIT");
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	public void populateCollections() throws Exception {
	}

	public void copyCollections(BRErrorPageForm source) {
	}
}
