/*
 * Generates the Java source text of a transfer-object class whose fields mirror the columns of one
 * database table. The constructor opens a connection, resets the static import flags and runs a
 * query whose condition never matches, so that only the column metadata comes back.
 * createDBTransferObject then walks the columns, maps each SQL type through getDataType, which
 * also sets those flags, and assembles the header, fields, accessor pairs and a toString body.
 * moduleName and the flags are static, so they are shared by all instances and by
 * TransferObjectCreator, which reuses the static helpers directly.
 */
package com.tcs.ebw.codegen.transferobject;

import com.tcs.ebw.codegen.util.CodeGenUtil;
import com.tcs.ebw.common.util.FileUtil;
import com.tcs.ebw.common.util.StringUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.util.ResourceBundle;

public class DBTransferObjectCreator {

	private String tableName;
	private String transObjName;
	private ResultSetMetaData rsmd = null;
	private ResourceBundle configResource = null;
	/**
	 * Set by getDataType when a date/time or timestamp column is seen and read by
	 * createDBTransferObject to choose imports; the constructor resets them so an earlier table's
	 * columns add no imports.
	 */
	private static boolean isDateAvailable = false;
	private static boolean isTimeStampAvailable = false;

	/**
	 * Read by getTOHeader to build the generated package name, so any caller of that static helper
	 * must set it first.
	 */
	public static String moduleName;
	private Connection connection;

	public DBTransferObjectCreator(String moduleName, String tableName,
			String transObjName) throws Exception {
		DBTransferObjectCreator.moduleName = moduleName;
		this.tableName = tableName;
		this.transObjName = transObjName;
		isDateAvailable = false;
		isTimeStampAvailable = false;
		// The connection stays open until closeConnection is called.
		connection = CodeGenUtil.getTOConnection();
		Statement statement = connection.createStatement();
		System.out.println("tableName: " + tableName);
		// query returns no rows; only the column metadata is needed
		ResultSet rs = statement.executeQuery("SELECT * FROM " + tableName
				+ " WHERE 1=2");
		// createDBTransferObject reads this metadata, so the constructor must complete before
		// generation.
		rsmd = rs.getMetaData();
	}

	public String createDBTransferObject() throws Exception {
		StringBuffer strBTO = new StringBuffer();
		StringBuffer strBFlds = new StringBuffer();
		StringBuffer strBGetSet = new StringBuffer();
		StringBuffer strBToStr = new StringBuffer();

		String colName = "";
		String dataType = "";

		// The toString header is started first so each column's append line can be added in the
		// same loop.
		strBToStr.append(getToStrHeader(tableName));

		int j = rsmd.getColumnCount();

		// JDBC column indexes are 1-based; a table with three columns yields three fields, three
		// setter/getter pairs and three toString lines.
		for (int i = 1; i <= j; i++) {
			colName = StringUtil.removeUnderscore(rsmd.getColumnName(i));
			// getDataType flips the static import flags as a side effect, so imports can only be
			// decided after the loop.
			dataType = getDataType(rsmd.getColumnType(i));
			strBFlds.append("\tprivate " + dataType + " " + colName
					+ " = null;\r\n");
			strBGetSet.append(getSetGets(colName, dataType));
			strBToStr.append("\t\tstrB.append (\"" + colName + " = \" + "
					+ colName + " + \"\\r\\n\");\r\n");
		}
		String strImp = "";
		if (isDateAvailable) {
			strImp = "import java.util.Date;\r\n\r\n";
		}
		// When both flags are set, the Date import comes first and the Timestamp import is
		// appended after it.
		if (isTimeStampAvailable) {
			if (strImp.length() == 0)
				strImp = "import java.sql.Timestamp;\r\n\r\n";
			else
				strImp += "import java.sql.Timestamp;\r\n\r\n";
		}
		// Output order: header with imports, fields, blank line, accessors, toString, closing
		// brace.
		strBTO.append(getTOHeader(this.transObjName, strImp));
		strBTO.append(strBFlds);
		strBTO.append("\r\n");
		strBTO.append(strBGetSet);

		strBToStr.append("\t\treturn strB.toString();\r\n");
		strBToStr.append("\t}\r\n");

		strBTO.append(strBToStr);
		strBTO.append("}");

		return strBTO.toString();
	}

	/**
	 * DATE and TIME map to Date, TIMESTAMP to Timestamp, the listed numeric types to Double, and
	 * every other type to String; for example Types.INTEGER gives "Double" and Types.VARCHAR gives
	 * "String".
	 */
	public static String getDataType(int dtType) {
		String dataType = "String";

		if (dtType == Types.DATE || dtType == Types.TIME) {
			dataType = "Date";
			if (!isDateAvailable)
				isDateAvailable = true;
		} else if (dtType == Types.TIMESTAMP) {
			dataType = "Timestamp";
			if (!isTimeStampAvailable)
				isTimeStampAvailable = true;
		} else if (dtType == Types.NUMERIC || dtType == Types.DECIMAL
				|| dtType == Types.DOUBLE || dtType == Types.BIGINT
				|| dtType == Types.FLOAT || dtType == Types.INTEGER
				|| dtType == Types.SMALLINT)
			dataType = "Double";

		return dataType;
	}

	/**
	 * Accessor names are "set"/"get" plus StringUtil.initCaps of the name, while the field name is
	 * used exactly as passed.
	 */
	public static StringBuffer getSetGets(String colName, String dataType) {
		StringBuffer strBGS = new StringBuffer();

		strBGS.append("\t/**\r\n");
		strBGS.append("\t * @param " + colName + " the " + colName
				+ " to set.\r\n");
		strBGS.append("\t */\r\n");
		strBGS.append("\tpublic void set" + StringUtil.initCaps(colName) + "("
				+ dataType + " " + colName + ") {\r\n");
		strBGS.append("\t\tthis." + colName + "=" + colName + ";\r\n");
		strBGS.append("\t}\r\n");
		strBGS.append("\t/**\r\n");
		strBGS.append("\t * @return Returns the " + colName + ".\r\n");
		strBGS.append("\t */\r\n");
		strBGS.append("\tpublic " + dataType + " get"
				+ StringUtil.initCaps(colName) + "() {\r\n");
		strBGS.append("\t\treturn this." + colName + ";\r\n");
		strBGS.append("\t}\r\n\r\n");

		return strBGS;
	}

	/**
	 * The class name loses its package and gains a "TO" suffix if missing, so "com.tmp.Some"
	 * becomes "SomeTO" and "SomeTO" stays as is; the package always comes from moduleName.
	 */
	public static StringBuffer getTOHeader(String toName, String strImports) {
		StringBuffer strBHead = new StringBuffer();

		strBHead.append(CodeGenUtil.getCopyrightContent());
		strBHead.append("package ");
		// strip the package from the class name
		if (toName.indexOf(".") > -1)
			toName = toName.substring(toName.lastIndexOf(".") + 1);
		strBHead.append("com.tcs.ebw." + moduleName + ".transferobject;\r\n\r\n");
		strBHead.append(strImports);
		strBHead.append("import com.tcs.ebw.transferobject.EBWTransferObject;\r\n\r\n");
		strBHead.append("public class " + toName);
		if (!toName.endsWith("TO"))
			strBHead.append("TO");
		strBHead.append(" extends EBWTransferObject implements java.io.Serializable {\r\n\r\n");

		return strBHead;
	}

	/**
	 * Opens the generated toString method without closing it; the caller must append the per-field
	 * lines, the return statement and the closing brace.
	 */
	public static StringBuffer getToStrHeader(String toName) {
		StringBuffer strBS = new StringBuffer();
		strBS.append("\r\n\t/**\r\n");
		strBS.append("\t * Returns TransferObject data as a String.\r\n");
		strBS.append("\t *\r\n");
		strBS.append("\t */\r\n");
		strBS.append("\tpublic String toString() {\r\n");
		strBS
				.append("\t\tStringBuffer strB = new StringBuffer();\r\n");
		strBS
				.append("\t\tstrB.append (\"=====================================================\\r\\n\");\r\n");
		// strip the package from the class name
		if (toName.indexOf(".") > -1)
			toName = toName.substring(toName.lastIndexOf(".") + 1);
		strBS.append("\t\tstrB.append (\"Data for " + StringUtil.initCaps(toName)
				+ " \\r\\n\");\r\n");
		return strBS;
	}

	/**
	 * Failures are only printed, not rethrown.
	 */
	public void closeConnection() {
		try {
			connection.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sample run with an empty module name that prints the source and also writes it to Test.java.
	 */
	public static void main(String[] arg) {
		try {
			DBTransferObjectCreator obj = new DBTransferObjectCreator("",
					"ScreenField1Col", "com.tmp.Some");
			String str = obj.createDBTransferObject();
			System.out.println(str);
			FileUtil.writeToFile("Test.java", str);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
