/*
 * Adapts a list service's result to the DataInterface that EbwTable reads. setData splits the raw
 * table into a header row and data rows and counts the data rows. The column attributes, name and
 * title are set separately. Any value that is not a non-empty list is stored as it stands and
 * leaves the header and the count unchanged.
 */
package com.tcs.ebw.taglib;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of a form bean: its name, title and columns (TableColAttrObj), and the rows a list
 * service gives it. The data set is a table whose row 0 holds the column names: that row becomes
 * the row header, and the rows after it the data, so that EbwTable finds a column by its name.
 */
public class EbwTableHelper implements DataInterface {

	private Object data = new ArrayList();
	private int dataRowCount = 0;
	private ArrayList rowHeader = new ArrayList();
	private ArrayList colAttrObjs = new ArrayList();
	private String tableName = "";
	private String tableTitle = "";
	private String whereCondition = "";

	/**
	 * @param tableTitle title of the table
	 */
	public EbwTableHelper(String tableTitle) {
		this.tableTitle = tableTitle;
	}

	public Object getData() {
		return data;
	}

	/**
	 * Takes a list service's table: row 0 the column names, rows 1..n the data. Anything else is
	 * kept as it is.
	 */
	public void setData(Object dataObject) {
		if (dataObject instanceof List && !((List) dataObject).isEmpty()) {
			List table = (List) dataObject;
			// Row 0 must itself be a List, or the cast throws ClassCastException. The header and
			// the data are new lists, so adding or removing rows in the service's table later does
			// not change them.
			this.rowHeader = new ArrayList((List) table.get(0));
			this.data = new ArrayList(table.subList(1, table.size()));
			// Example: a table of 4 lists gives the first as header and a count of 3. A table
			// holding only the header gives no data and a count of 0.
			this.dataRowCount = table.size() - 1;
		} else {
			// A null, an empty list or a non-list lands here. The header and dataRowCount keep
			// their previous values, so an empty result after a full one still reports the old
			// count.
			this.data = dataObject;
		}
	}

	public int getDataRowCount() {
		return dataRowCount;
	}

	public void setDataRowCount(int dataRowCount) {
		this.dataRowCount = dataRowCount;
	}

	public ArrayList getRowHeader() {
		return rowHeader;
	}

	public void setRowHeader(ArrayList columnArrayList) {
		this.rowHeader = columnArrayList;
	}

	public ArrayList getColAttrObjs() {
		return colAttrObjs;
	}

	public void setColAttrObjs(ArrayList columnArrayList) {
		this.colAttrObjs = columnArrayList;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setWhereCondition(String whereCondition) {
		this.whereCondition = whereCondition;
	}

	public String getTableTitle() {
		return tableTitle;
	}

	public void setTableTitle(String tableTitle) {
		this.tableTitle = tableTitle;
	}
}
