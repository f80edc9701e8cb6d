/*
 * Renders a search box followed by Find and Save buttons in one doStartTag, which builds the
 * markup and prints it unless htmlOutput is set. No doEndTag is defined here. All settings come
 * from setAttributes, which must run before doStartTag because every field starts null.
 */
package com.tcs.ebw.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Tag handler for a search template: a text field with a Find and a Save button. A button whose
 * style type is Image shows its image; any other is an input button. With htmlOutput the markup
 * goes to a buffer (getOutputBuffer) instead of the page.
 */
public class SearchTemplate extends TagSupport {

	private boolean htmlOutput;
	private StringBuffer outputBuffer = new StringBuffer();
	/**
	 * A field left null prints as the text null in its attribute. The exception is maxLength,
	 * which is omitted when null or empty.
	 */
	private String name, formName, maxLength, txtStyleClass, findBtnStyleClass, saveBtnStyleClass;
	private String findBtnStyleType, saveBtnStyleType, findBtnImage, saveBtnImage;

	/**
	 * @param htmlOutput true to render into the buffer
	 */
	public SearchTemplate(boolean htmlOutput) {
		this.htmlOutput = htmlOutput;
	}

	public void setAttributes(String name, String formName, String maxLength, String txtStyleClass,
			String findBtnStyleClass, String saveBtnStyleClass, String findBtnStyleType,
			String saveBtnStyleType, String findBtnImage, String saveBtnImage) {
		this.name = name;
		this.formName = formName;
		this.maxLength = maxLength;
		this.txtStyleClass = txtStyleClass;
		this.findBtnStyleClass = findBtnStyleClass;
		this.saveBtnStyleClass = saveBtnStyleClass;
		this.findBtnStyleType = findBtnStyleType;
		this.saveBtnStyleType = saveBtnStyleType;
		this.findBtnImage = findBtnImage;
		this.saveBtnImage = saveBtnImage;
	}

	public int doStartTag() throws JspException {
		// Rebuilt on each call, so getOutputBuffer returns only the last render.
		outputBuffer = new StringBuffer();
		outputBuffer.append("<input type=\"text\" name=\"" + name + "\" id=\"" + name + "\"");
		if (maxLength != null && maxLength.length() > 0)
			outputBuffer.append(" maxlength=\"" + maxLength + "\"");
		outputBuffer.append(" class=\"" + txtStyleClass + "\">");
		// Button names come from the field name: name acct gives acctFind and acctSave, so the
		// request names the button that was pressed.
		outputBuffer.append(button(name + "Find", "Find", findBtnStyleClass, findBtnStyleType, findBtnImage));
		outputBuffer.append(button(name + "Save", "Save", saveBtnStyleClass, saveBtnStyleType, saveBtnImage));
		if (!htmlOutput) {
			try {
				pageContext.getOut().print(outputBuffer.toString());
			} catch (java.io.IOException e) {
				throw new JspException(e.getMessage());
			}
		}
		return SKIP_BODY;
	}

	private String button(String btnName, String label, String css, String styleType, String image) {
		// An image button submits its form by script and returns false to cancel the image input's
		// own submit. The test ignores case, so image and IMAGE count too. Any other style type,
		// null included, gives a submit input.
		if ("Image".equalsIgnoreCase(styleType))
			return "<input type=\"image\" name=\"" + btnName + "\" src=\"" + image + "\" alt=\"" + label
					+ "\" class=\"" + css + "\" onclick=\"document.forms['" + formName + "'].submit();return false;\">";
		return "<input type=\"submit\" name=\"" + btnName + "\" value=\"" + label + "\" class=\"" + css + "\">";
	}

	public StringBuffer getOutputBuffer() {
		return outputBuffer;
	}
}
