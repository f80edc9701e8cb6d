/*
 * Form bean that carries a single account number string through its getter and setter; its
 * populateCollections and copyCollections hooks are empty, so nothing else is loaded or copied.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

public class BalanceEnqForm extends EbwForm implements Serializable{

	/*---------------------------------------------(Bean Properties Starts Here)-----------------------------------------------------*/
	
	private String accountNo = null;

	public void populateCollections() throws Exception {
	}

	public void copyCollections(BalanceEnqForm source) {
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

}
