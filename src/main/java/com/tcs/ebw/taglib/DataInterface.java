package com.tcs.ebw.taglib;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This interface has to be implemented by any datatype used for data retrival in 
 * <code>TableTypeRenderer</code> classes.
 */

public interface DataInterface extends Serializable{

	/**
	 * This method will return the data held by this object.
	 * @return the data object
	 */
	public Object getData();
	/**
	 * The setter accepts any Object, so implementers decide how the data is typed.
	 */
	public void setData(Object dataObject);
	/**
	 * This method is used to get the number of rows retrieved .
	 * @return the number of rows
	 */
	public int getDataRowCount();
	/**
	 * The row count is set apart from the data, so callers keep the two in step.
	 */
	public void setDataRowCount(int dataRowCount);
	public ArrayList getRowHeader();
	public void setRowHeader(ArrayList columnArrayList);
	public ArrayList getColAttrObjs();
	public void setColAttrObjs(ArrayList columnArrayList);
	public String getTableName();
	public void setTableName(String tableName);
	/**
	 * The where condition can only be set through this interface; there is no getter.
	 */
	public void setWhereCondition(String whereCondition);
	
}
