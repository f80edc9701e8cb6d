/*
 * Builds the HTML for one form button in doStartTag and emits it in doEndTag, so the two calls
 * share outputBuffer and must run in that order. The element is chosen first by style (type, or
 * the bundle default) and then by actionType, which decides submit, reset or plain button
 * behaviour. All attribute values are joined into the markup as given.
 */
package com.tcs.ebw.taglib;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Tag handler for the action buttons of a form (Submit, Button, Cancel, Reset, Report, Chart,
 * JSButton). The type Link renders an anchor, Image an image input, anything else an input
 * button; an empty type takes Button.style of ButtonResource. A Submit link submits its form,
 * after the form's validate function when validate is Y. With setHtmlOutput(true) the markup
 * goes to a buffer (getOutputBuffer) instead of the page.
 */
public class EbwButton extends TagSupport {

	private boolean htmlOutput;
	private StringBuffer outputBuffer = new StringBuffer();
	private String actionType = "";
	private String type = "";
	private String name = "";
	private String formname = "";
	private String value = "";
	/**
	 * Only the exact string "Y" turns validation on; any other value, including lowercase y, skips
	 * it.
	 */
	private String validate = "N";
	private String attribute = "";

	public EbwButton() {
		this(false);
	}

	/**
	 * @param htmlOutput true to render into the buffer
	 */
	public EbwButton(boolean htmlOutput) {
		this.htmlOutput = htmlOutput;
	}

	public int doStartTag() throws JspException {
		// Reset on every call so a reused tag instance starts empty. getOutputBuffer returns this
		// new object, so a reference taken before the call still holds the old markup.
		outputBuffer = new StringBuffer();
		String style = type;
		// A null or empty type falls back to the bundle value. A missing bundle or key throws
		// MissingResourceException out of doStartTag.
		if (style == null || style.length() == 0)
			style = ResourceBundle.getBundle("com.tcs.ebw.taglib.ButtonResource").getString("Button.style");
		String attr = attribute == null ? "" : attribute;
		String css = " class=\"" + CommonStyleConstants.EBWBUTTON_STYLE + "\" ";

		if (style.equals("Link")) {
			String onclick = "";
			if (actionType.equals("Submit")) {
				String form = "document.forms['" + formname + "']";
				// Example: formname payForm with validate Y gives
				// onclick="if(validatepayForm(document.forms['payForm']))
				// document.forms['payForm'].submit();return false;". The page must therefore
				// define a function named validate followed by the form name. The return false
				// stops the browser from following href #.
				onclick = " onclick=\"" + (validate.equals("Y") ? "if(validate" + formname + "(" + form + ")) " : "")
						+ form + ".submit();return false;\"";
			} else if (actionType.equals("Reset")) {
				onclick = " onclick=\"document.forms['" + formname + "'].reset();return false;\"";
			}
			outputBuffer.append("<a href=\"#\" id=\"" + name + "\"" + css + onclick + attr + ">" + value + "</a>");
		} else if (style.equals("Image")) {
			// The image path comes from the button name: name save gives ../images/save.gif,
			// relative to the page. The value becomes the alt text.
			outputBuffer.append("<input type=\"image\" name=\"" + name + "\" src=\"../images/" + name + ".gif\" alt=\"" + value + "\"" + css + attr + ">");
		} else {
			// Any actionType other than Submit or Reset, such as Cancel or Report, renders a plain
			// button. That button does nothing unless the appended attribute string supplies a
			// script.
			String input = actionType.equals("Submit") ? "submit" : actionType.equals("Reset") ? "reset" : "button";
			outputBuffer.append("<input type=\"" + input + "\" name=\"" + name + "\" value=\"" + value + "\"" + css + attr + ">");
		}
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		// With htmlOutput true nothing is printed, and the caller reads getOutputBuffer instead.
		// An IOException is rethrown as a JspException that carries only its message.
		if (!htmlOutput) {
			try {
				pageContext.getOut().print(outputBuffer.toString());
			} catch (java.io.IOException e) {
				throw new JspException(e.getMessage());
			}
		}
		return EVAL_PAGE;
	}

	public StringBuffer getOutputBuffer() {
		return outputBuffer;
	}

	public void setHtmlOutput(boolean htmlOutput) {
		this.htmlOutput = htmlOutput;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFormname(String formname) {
		this.formname = formname;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setValidate(String validate) {
		this.validate = validate;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
}
