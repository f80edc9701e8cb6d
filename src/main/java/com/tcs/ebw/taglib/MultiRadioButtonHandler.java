/*
 * Reuses the check box group's rendering with radio inputs; its other two methods only rename the
 * parent's output flag setter and content getter.
 */
package com.tcs.ebw.taglib;

/**
 * Tag handler for a group of radio buttons, one per Key/Value row of the sheet named like the
 * component in the workbook fileName; otherwise as MultiCheckBoxHandler.
 */
public class MultiRadioButtonHandler extends MultiCheckBoxHandler {

	protected String getInputType() {
		return "radio";
	}

	public void setHtmlOutput(boolean htmlOutput) {
		setIsHtmlOutput(htmlOutput);
	}

	public String getMultiRadioContent() {
		return getMultiCheckContent();
	}
}
