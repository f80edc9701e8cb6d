/*
 * Struts form bean holding one text field, txtField2, behind a getter and setter; its reset defers
 * entirely to the ActionForm default and clears nothing itself.
 */
package com.tcs.ebw.codegen.beans;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class TestBean extends ActionForm
{
   private String txtField2 = null;

	@Override
	public void reset(ActionMapping mapping,HttpServletRequest request)
	{
		super.reset(mapping,request);
    }
   /**
 * @return Returns the txtField2.
 */
public String getTxtField2() {
	return txtField2;
}
/**
 * @param txtField2 The txtField2 to set.
 */
public void setTxtField2(String txtField2) {
	this.txtField2 = txtField2;
}
}
