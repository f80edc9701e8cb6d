/*
 * Form bean holding one hidden value string, which is null until set, on top of the shared EbwForm
 * behaviour.
 */
package com.tcs.ebw.taglib.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;

import java.io.Serializable;

public class MenuForm  extends EbwForm implements Serializable {

	private String hiddenValue = null;
    
    public void setHiddenValue(String hiddenValue) {
        this.hiddenValue = hiddenValue;
    }	
	
	public String getHiddenValue() {
		return hiddenValue;
	}
}
