/*
 * Reads option rows from a workbook through ExcelConnection and turns each Key/Value row into an
 * input plus its label, building the whole group in doStartTag. getInputType is the one hook a
 * subclass overrides to change the input kind. The markup is kept in content either way, so it can
 * still be read after it is printed.
 */
package com.tcs.ebw.taglib;

import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.EBWLogger;

import java.sql.ResultSet;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * Tag handler for a group of check boxes, one per Key/Value row of the sheet named like the
 * component in the workbook fileName. With htmlOutput the markup stays in getMultiCheckContent;
 * otherwise it is also written to the page.
 */
public class MultiCheckBoxHandler extends TagSupport {

	private boolean htmlOutput;
	private String fileName = "";
	private String name = "";
	private String css = "";
	private String content = "";

	/**
	 * Input type of each option.
	 */
	protected String getInputType() {
		return "checkbox";
	}

	public int doStartTag() {
		StringBuffer strB = new StringBuffer();
		ExcelConnection excel = new ExcelConnection();
		try {
			excel.connect(fileName);
			ResultSet rs = excel.getResultSet(name);
			while (rs.next()) {
				String key = rs.getString("Key");
				strB.append("<input type=\"" + getInputType() + "\" name=\"" + name + "\" id=\"" + name + key
						+ "\" value=\"" + key + "\"" + (css.length() > 0 ? " class=\"" + css + "\"" : "") + ">");
				strB.append("<label for=\"" + name + key + "\">" + rs.getString("Value") + "</label>\r\n");
			}
		} catch (Exception exc) {
			EBWLogger.logError(this, "No options in sheet " + name + " of " + fileName + " : " + exc.getMessage());
		} finally {
			// Closed in finally so the workbook connection is released even when reading fails.
			excel.closeConnection();
		}
		content = strB.toString();
		if (!htmlOutput) {
			try {
				pageContext.getOut().print(content);
			} catch (java.io.IOException e) {
				// A write failure is only logged, and the tag still returns SKIP_BODY.
				EBWLogger.logError(this, e.getMessage());
			}
		}
		return SKIP_BODY;
	}

	public void setIsHtmlOutput(boolean htmlOutput) {
		this.htmlOutput = htmlOutput;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public String getMultiCheckContent() {
		return content;
	}
}
