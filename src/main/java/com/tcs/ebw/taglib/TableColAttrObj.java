/*
 * Holds the per-column settings EbwTable reads while rendering: the name matched against the row
 * header, the header label and the tagContent template for each cell. Every field starts as an
 * empty string rather than null. EbwTable calls getTagContent().length() without a null check, so
 * setting tagContent to null makes rendering throw.
 */
package com.tcs.ebw.taglib;

import java.io.Serializable;

/**
 * Attributes of one column of an EbwTable: its name, component type, data type, label, default
 * value, the markup that renders each cell (tagContent, where ~VARIABLE stands for the cell's
 * value), field attributes, dynamic value and display length.
 */
public class TableColAttrObj implements Serializable {

	/**
	 * Matched case-insensitively against the row header. With no match, EbwTable uses the column's
	 * index instead.
	 */
	private String colName = "";
	private String componentType = "";
	private String dataType = "";
	private String displayLabel = "";
	private String defaultValue = "";
	/**
	 * Example: <b>~VARIABLE</b> with a cell value of 42 renders <b>42</b>. When empty, the cell
	 * shows the value alone.
	 */
	private String tagContent = "";
	private String fieldAttribute = "";
	private String dynamicValue = "";
	private String displayLength = "";

	public String getColName() {
		return colName;
	}

	public void setColName(String colName) {
		this.colName = colName;
	}

	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDisplayLabel() {
		return displayLabel;
	}

	public void setDisplayLabel(String displayLabel) {
		this.displayLabel = displayLabel;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getTagContent() {
		return tagContent;
	}

	public void setTagContent(String tagContent) {
		this.tagContent = tagContent;
	}

	public String getFieldAttribute() {
		return fieldAttribute;
	}

	public void setFieldAttribute(String fieldAttribute) {
		this.fieldAttribute = fieldAttribute;
	}

	public String getDynamicValue() {
		return dynamicValue;
	}

	public void setDynamicValue(String dynamicValue) {
		this.dynamicValue = dynamicValue;
	}

	public String getDisplayLength() {
		return displayLength;
	}

	public void setDisplayLength(String displayLength) {
		this.displayLength = displayLength;
	}
}
