/*
 * Opens an ODBC connection to an Excel workbook and queries its sheets as tables, each sheet
 * addressed as `name$`. connect must run first, because it sets the connection and statement that
 * every getResultSet overload uses. Each query stores its ResultSet in rs, which getColumnCount
 * and getRsMetaData read, so both always reflect the latest query. The filtered overloads build a
 * where clause of column=? terms, either from a form's getters or from an &-separated name=value
 * string, and bind the values through a PreparedStatement. closeConnection releases the result
 * set, statement and connection.
 */
package com.tcs.ebw.codegen.util;

import com.tcs.ebw.common.util.EBWLogger;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.struts.action.ActionForm;

/**
 * To use the Excel datasource as database for data retrieval
 * 
 */
public class ExcelConnection implements Serializable{

	/**
	 * Connection object
	 */
	private Connection connection;
	/**
	 * Statement object
	 */
	private Statement statement;
	/**
	 * ResultSet object
	 */
	private ResultSet rs;
	/**
	 * ResultSetMeta Data object
	 */
	private ResultSetMetaData rsMetaData;
	/**
	 * Excel file name with path
	 */
	private String excelFileWithPath;
	/**
	 * Name of the last queried sheet
	 */
	private String sheetName;
	
	/**
	 * Establishing connection and creating a statement
	 * 
	 * @param excelFileWithPath of type String
	 * 
	 * @throws Exception
	 */
	
	public void connect(String excelFileWithPath) throws Exception	{

		this.excelFileWithPath = excelFileWithPath;
		java.lang.Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		// DBQ points the Excel ODBC driver at the workbook file, and READONLY=false opens it for
		// writing as well as reading.
		String db = "jdbc:odbc:Driver={Driver do Microsoft Excel(*.xls)};DBQ="+ excelFileWithPath+";" + "DriverID=22;READONLY=false";
		System.out.println("DB : " + db);
		connection = DriverManager.getConnection(db,"","");
		statement = connection.createStatement();
	}

	/**
	 * Getting the results from the Excel datasource
	 * 
	 * @param sheetName of type String
	 * 
	 * @return Result set
	 * 
	 * @throws Exception
	 */
	
	public ResultSet getResultSet(String sheetName) throws Exception
	{

		this.sheetName = sheetName;
		// The sheet name is wrapped in backticks with a $ suffix, so sheet "Accounts" becomes
		// Select * from `Accounts$`.
		String strQuery = "Select * from `"+sheetName+"$`"; 
		EBWLogger.logDebug(this, strQuery); 
		rs = statement.executeQuery(strQuery);
		return rs;
	}

	/**
	 * Getting the results from the Excel datasource using a search criteria 
	 * 
	 * @param sheetName of type String
	 * @param searchForm of type ActionForm
	 * 
	 * @return Result set matching the query generated out of the search criteria
	 * 
	 * @throws Exception
	 */

	public ResultSet getResultSet(String sheetName,ActionForm searchForm) throws Exception {
		this.sheetName = sheetName;
		StringBuffer strbufWhereClause = new StringBuffer();
		List params = new ArrayList();
		// If search was performed on Where Clause.
		Class cls = Class.forName(searchForm.getClass().getName());
		// getDeclaredMethods returns only the methods declared on the form's own class, not
		// inherited getters, and in no guaranteed order.
		Method [] methods = cls.getDeclaredMethods();
		String strRetVal="";
		String strMethodName="";
		String strFieldName="";
		String strWhereClause = "";
		for(int i=0;i<methods.length;i++) //Iterate thru the fields after searching.
		{
			strMethodName = methods[i].getName();
			if(strMethodName.startsWith("get"))
			{
				// Every getter is invoked with no arguments and its result must be non-null, since
				// toString is called on it.
				strRetVal = methods[i].invoke(searchForm,null).toString();
				System.out.println("Method "+methods[i]+" returned "+strRetVal);
				// The column name is the method name without "get", so getAccountNo adds the term
				// AccountNo=?.
				strFieldName = strMethodName.substring(3);
				strbufWhereClause.append(strFieldName+"=? and ");//Concat the condition to Where Clause
				params.add(strRetVal);
			}
		}
		strWhereClause = strbufWhereClause.toString();
		if(strWhereClause.length()==0){
			// A form with no getters yields an unfiltered query of the whole sheet.
			return (getResultSet(sheetName));
		}
		// Remove the last "AND" in the WhereClause.
		strWhereClause = strWhereClause.substring(0,strWhereClause.lastIndexOf("and"));
		System.out.println("Final query is :Select * from `"+sheetName+"$` where "+strWhereClause);
		rs = executeWithParams("Select * from `"+sheetName+"$` where "+strWhereClause, params);
		return rs;
	}
	
	/**
	 * Getting the results from the Excel datasource using name=value pairs
	 * separated by '&' as search criteria
	 */

	public ResultSet getResultSet(String sheetName,String queryStr) throws Exception {

		this.sheetName = sheetName;
		StringBuffer strBufWhereClause = new StringBuffer();
		List params = new ArrayList();

		// If search was performed on Where Clause.

		String strWhereClause = "";

		// A string such as "No=12&Submit=Go" splits into the tokens "No=12" and "Submit=Go".
		StringTokenizer tokens = new StringTokenizer(queryStr,"&");

		String name = "";
		String value = "";
		double val = 0;

		while (tokens.hasMoreTokens()) {

			StringTokenizer nameValToken = new StringTokenizer(tokens.nextToken(),
					"=");

			if (nameValToken.hasMoreTokens()) {

				name = nameValToken.nextToken();
				// When the name contains the sheet name, the first sheetName.length() characters
				// are cut, so with sheet "Acct" the name "AcctNo" becomes "No".
				if (name.indexOf(sheetName) > -1) {

					name = name.substring(sheetName.length());
				}
			}

			if (nameValToken.hasMoreTokens()) {

				value = nameValToken.nextToken();
			}

			// Empty values and the Submit button's pair are skipped; because name and value are
			// reset after each token, a token without '=' also ends up skipped.
			if (value != null && value.length() > 0 && !name.equalsIgnoreCase("Submit")) {

				String column = quoteColumn(name);
				try {
					// Values that parse as numbers are bound as Double, so "12" binds 12.0, while
					// "ABC" falls to the catch and binds as a String.
					val = Double.parseDouble(value);
					strBufWhereClause.append(column + "=? and ");// Concat the condition to Where Clause
					params.add(new Double(val));
				} catch (Exception exc) {

					strBufWhereClause.append(column + "=? and ");// Concat the condition to Where Clause
					params.add(value);
				}
			}
			name = "";
			value = "";
		}
		strWhereClause = strBufWhereClause.toString();
		if(strWhereClause.length()==0){
			queryStr="";
			return (getResultSet(sheetName));
		}
		
		// Remove the last "AND" in the WhereClause.
		strWhereClause = strWhereClause.substring(0,
				strWhereClause.lastIndexOf("and"));

		System.out.println("Final query is :Select * from `" + sheetName
				+ "$` where " + strWhereClause + " ;");
		
		rs = executeWithParams("Select * from `" + sheetName
				+ "$` where " + strWhereClause + " ;", params);
		
		return rs;
	}

	/**
	 * Any name containing a backtick is refused, because the name is wrapped in backticks and a
	 * backtick inside it would end the quoting early.
	 */
	private static String quoteColumn(String name) throws SQLException {
		if (name.indexOf('`') > -1) {
			throw new SQLException("Invalid column name: " + name);
		}
		return "`" + name + "`";
	}

	/**
	 * Parameters are bound in list order at 1-based positions; Double values use setDouble and
	 * every other value is cast to String.
	 */
	private ResultSet executeWithParams(String sql, List params) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		for (int i = 0; i < params.size(); i++) {
			Object param = params.get(i);
			if (param instanceof Double) {
				ps.setDouble(i + 1, ((Double) param).doubleValue());
			} else {
				ps.setString(i + 1, (String) param);
			}
		}
		return ps.executeQuery();
	}

	/**
	 * Returns 0 when no query has run yet or when the metadata call fails.
	 */
	public int getColumnCount() {

		int cols = 0;
		try 
		{
			if (rs != null) {
				cols = getRsMetaData().getColumnCount();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return cols;
	}
	
	/**
	 * Refreshes the cached metadata from the latest rs; with no rs it returns whatever was cached
	 * or set through setRsMetaData.
	 */
	public ResultSetMetaData getRsMetaData() {

		try {

			if (rs != null) 
				rsMetaData = rs.getMetaData();

			return rsMetaData;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public void setRsMetaData(ResultSetMetaData rsMetaData) {
		this.rsMetaData = rsMetaData;
	}

	public void closeConnection() {

		try {
			// Any SQLException during closing is ignored, and an exception from an earlier close
			// skips the closes after it.
			if (rs != null)
				rs.close();
			if (statement != null)
				statement.close();
			if (connection != null)
				connection.close();
		} catch (SQLException sqlexp) {
		}
	}
}
