/*
 * Loads one sheet of a workbook into the table data interface used by the page tags. The
 * constructor reads the column names and rows through ExcelConnection, and the getters hand them
 * to the table tag. The data holds only data rows; the column names are kept apart in rowHeader,
 * unlike the service tables, which carry a header row.
 */
package com.tcs.ebw.codegen.beans;

import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.taglib.DataInterface;

import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Table data for HTML pages, read from a workbook: the sheet named by the table component holds
 * one row per table row, with the column names in its first row. A workbook or sheet that cannot
 * be read leaves the table without rows.
 */
public class ExcelForm implements DataInterface {

	private Object data = new ArrayList();
	private int dataRowCount = 0;
	private ArrayList rowHeader = new ArrayList();
	private ArrayList colAttrObjs = new ArrayList();
	private String tableName = "";
	private String tableTitle = "";
	private String whereCondition = "";

	/**
	 * Reads the rows of sheet compName of dataFile.
	 * @param dataFile  Excel file name with path
	 * @param compName  Table component name, the sheet name
	 */
	public ExcelForm(String dataFile, String compName) {
		this.tableName = compName;
		ExcelConnection excel = new ExcelConnection();
		ArrayList rows = new ArrayList();
		try {
			excel.connect(dataFile);
			ResultSet rs = excel.getResultSet(compName);
			int cols = excel.getColumnCount();
			// JDBC numbers columns from 1, so both loops run from 1 to cols.
			for (int i = 1; i <= cols; i++)
				rowHeader.add(excel.getRsMetaData().getColumnName(i));
			while (rs.next()) {
				ArrayList row = new ArrayList();
				for (int i = 1; i <= cols; i++)
					row.add(rs.getString(i));
				rows.add(row);
			}
		} catch (Exception exc) {
			EBWLogger.logError(this, "No table data in sheet " + compName + " of " + dataFile + " : " + exc.getMessage());
		} finally {
			// The connection is closed whether the read succeeded or not.
			excel.closeConnection();
		}
		this.data = rows;
		// The count covers data rows only. setData does not change it, so a caller that replaces
		// the data must set the count as well.
		this.dataRowCount = rows.size();
	}

	public Object getData() {
		return data;
	}

	public void setData(Object dataObject) {
		this.data = dataObject;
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
