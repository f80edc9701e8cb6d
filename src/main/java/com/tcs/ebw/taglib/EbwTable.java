/*
 * Renders a data grid as HTML in doStartTag from the DataInterface's column attributes, row header
 * and data rows, then prints it in doEndTag unless htmlOutput is set. getTableThruAjax reuses the
 * same path outside a page. It finds the form and its collection, copies the request parameters
 * onto the tag's setters, forces buffered output and returns the markup without calling doEndTag.
 * Attributes persist between calls, so a reused instance keeps earlier settings; only outputBuff
 * is rebuilt on each render.
 */
package com.tcs.ebw.taglib;

import com.tcs.ebw.codegen.beans.ExcelForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Tag handler that renders a table from a DataInterface: a header row with the display label of
 * each column (TableColAttrObj) and one row per data row. A cell shows the column's tag content
 * with ~VARIABLE replaced by the cell value, or the value itself when there is no tag content.
 * A column is matched to the data by its name in the row header, else by its position. With
 * setHtmlOutput(true) the markup goes to a buffer (getOutputBuff) instead of the page. Sorting
 * and reordering are left to the page's scripts.
 */
public class EbwTable extends TagSupport {

	private DataInterface dataInterface;
	private boolean htmlOutput = false;
	private StringBuffer outputBuff = new StringBuffer();
	private String displaySearch = "false";
	private String tableLevelCSS = "";
	private String colLevelCSS = "";
	private String reordering = "yes";
	private String sorting = "yes";
	/**
	 * Empty means every row is shown. Otherwise the trimmed text must parse as an integer, or
	 * doStartTag throws NumberFormatException.
	 */
	private String rowsPerPage = "";
	private String accesskey = "";
	/**
	 * Empty renders no selection column. SelectRadio gives radio buttons, and any other non-empty
	 * value gives check boxes.
	 */
	private String displayType = "";

	public EbwTable(DataInterface dataInterface) {
		this.dataInterface = dataInterface;
	}

	/**
	 * Table whose data getTableThruAjax takes from a form.
	 */
	public EbwTable() {
	}

	/**
	 * Renders one table of a form for an Ajax request, as the page's tag does. param holds the
	 * table's name ("name"), the form bean's name ("formname") and the tag's attributes, such as
	 * displayType; the form holds the table as its property name + "Collection". Without a form,
	 * the form bean of that name is taken from the session.
	 */
	public StringBuffer getTableThruAjax(HashMap param, HttpSession session, Object form) throws Exception {
		// The form is the session attribute keyed by the formname parameter. If no such attribute
		// exists the form stays null, and the property lookup below then fails.
		if (form == null)
			form = session.getAttribute((String) param.get("formname"));
		// Example: name payees reads the property payeesCollection. That property must hold a
		// DataInterface, or the cast throws ClassCastException.
		dataInterface = (DataInterface) PropertyUtils.getProperty(form, param.get("name") + "Collection");
		// the other entries set the tag attributes of their name; BeanUtils skips names without a setter
		for (Iterator it = param.entrySet().iterator(); it.hasNext();) {
			Map.Entry attr = (Map.Entry) it.next();
			// Values are converted with String.valueOf, so a null value becomes the text null and
			// any other object becomes its toString.
			BeanUtils.setProperty(this, (String) attr.getKey(), String.valueOf(attr.getValue()));
		}
		// Set after the loop so that an htmlOutput parameter cannot send output to a page.
		// doEndTag is never called on this path, so no pageContext is needed.
		htmlOutput = true;
		doStartTag();
		return outputBuff;
	}

	public int doStartTag() throws JspException {
		outputBuff = new StringBuffer();
		String name = dataInterface.getTableName();
		ArrayList cols = dataInterface.getColAttrObjs();
		List header = dataInterface.getRowHeader();
		// Data that is not a List, null included, renders as a header row with no data rows.
		List rows = dataInterface.getData() instanceof List ? (List) dataInterface.getData() : new ArrayList();

		if (displaySearch.equals("true"))
			outputBuff.append("<input type=\"text\" name=\"" + name + "Search\" id=\"" + name + "Search\">\r\n");
		outputBuff.append("<table id=\"" + name + "\"");
		if (tableLevelCSS.length() > 0)
			outputBuff.append(" class=\"" + tableLevelCSS + "\"");
		if (accesskey.length() > 0)
			outputBuff.append(" accesskey=\"" + accesskey + "\"");
		outputBuff.append(">\r\n");
		// Only an ExcelForm supplies a caption, and an empty title adds none.
		if (dataInterface instanceof ExcelForm && ((ExcelForm) dataInterface).getTableTitle().length() > 0)
			outputBuff.append("<caption>" + ((ExcelForm) dataInterface).getTableTitle() + "</caption>\r\n");

		outputBuff.append("<tr>");
		// A blank header cell keeps the header aligned with the selection column added to each
		// row.
		if (displayType.length() > 0)
			outputBuff.append("<th></th>");
		for (int i = 0; i < cols.size(); i++)
			outputBuff.append("<th>" + ((TableColAttrObj) cols.get(i)).getDisplayLabel() + "</th>");
		outputBuff.append("</tr>\r\n");

		int limit = rows.size();
		if (rowsPerPage.length() > 0)
			limit = Math.min(limit, Integer.parseInt(rowsPerPage.trim()));
		for (int r = 0; r < limit; r++) {
			List row = (List) rows.get(r);
			outputBuff.append("<tr>");
			if (displayType.length() > 0)
				outputBuff.append("<td><input type=\"" + (displayType.equals("SelectRadio") ? "radio" : "checkbox")
						+ "\" name=\"" + name + "Select\" value=\"" + r + "\"></td>");
			for (int i = 0; i < cols.size(); i++) {
				TableColAttrObj col = (TableColAttrObj) cols.get(i);
				// Example: with header [ACCT, AMT], a column named amt reads position 1 even if it
				// is the first column attribute. With no header, or no match, the column's own
				// index is used.
				int pos = header == null ? -1 : indexOf(header, col.getColName());
				if (pos < 0)
					pos = i;
				// A position past the end of a short row, or a null cell, renders as an empty
				// string.
				String value = pos < row.size() && row.get(pos) != null ? String.valueOf(row.get(pos)) : "";
				// Every ~VARIABLE is replaced. quoteReplacement keeps $ and backslash in the value
				// literal; without it, a value of $10 would be read as a group reference and
				// throw. The value goes into the cell as HTML, unchanged.
				String content = col.getTagContent().length() > 0 ? col.getTagContent().replaceAll("~VARIABLE", java.util.regex.Matcher.quoteReplacement(value)) : value;
				outputBuff.append(colLevelCSS.length() > 0 ? "<td class=\"" + colLevelCSS + "\">" : "<td>");
				outputBuff.append(content + "</td>");
			}
			outputBuff.append("</tr>\r\n");
		}
		outputBuff.append("</table>\r\n");
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		if (!htmlOutput) {
			try {
				pageContext.getOut().print(outputBuff.toString());
			} catch (java.io.IOException e) {
				throw new JspException(e.getMessage());
			}
		}
		return EVAL_PAGE;
	}

	/**
	 * Returns the index of the first case-insensitive match, or -1 if none. String.valueOf lets
	 * header entries that are not strings be compared by their text.
	 */
	private static int indexOf(List header, String colName) {
		for (int i = 0; i < header.size(); i++)
			if (String.valueOf(header.get(i)).equalsIgnoreCase(colName))
				return i;
		return -1;
	}

	public StringBuffer getOutputBuff() {
		return outputBuff;
	}

	public void setHtmlOutput(boolean htmlOutput) {
		this.htmlOutput = htmlOutput;
	}

	public void setDisplaySearch(String displaySearch) {
		this.displaySearch = displaySearch;
	}

	public void setTableLevelCSS(String tableLevelCSS) {
		this.tableLevelCSS = tableLevelCSS;
	}

	public void setColLevelCSS(String colLevelCSS) {
		this.colLevelCSS = colLevelCSS;
	}

	public void setReordering(String reordering) {
		this.reordering = reordering;
	}

	public void setSorting(String sorting) {
		this.sorting = sorting;
	}

	public void setRowsPerPage(String rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}

	public void setAccesskey(String accesskey) {
		this.accesskey = accesskey;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}
}
