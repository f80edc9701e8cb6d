/*
 * Reads transfer-object definitions from the spreadsheet sheet named by "input.TransferObjects" in
 * the ConfigResource bundle and writes one Java source file per TO name. Rows are grouped by
 * consecutive TOName; when the name changes, the finished group is written out. DB groups delegate
 * to DBTransferObjectCreator using the table name written inside angle brackets in TOType, while
 * NONDB rows collect fields, accessors and toString lines in buffers that are assembled with
 * DBTransferObjectCreator's static helpers. The last group is written after the loop ends.
 */
package com.tcs.ebw.codegen.transferobject;

import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.FileUtil;
import com.tcs.ebw.common.util.StringUtil;

import java.sql.ResultSet;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class TransferObjectCreator {

	private static Logger log = Logger.getLogger(TransferObjectCreator.class
			.getName());

	private ResultSet rs;

	private ExcelConnection excel;

	private String moduleName;

	public TransferObjectCreator(String moduleName, String fileName) {
		this.moduleName = moduleName;
		try {
			excel = new ExcelConnection();
			excel.connect(fileName);
		} catch (Exception exc) {
			// Connection failures are only logged; a later createTransferObject then fails inside
			// its own try block.
			log.error(exc);
		}
	}

	public void createTransferObject() {
		String methodName = "TransferObjectCreator.createTransferObject";
		StringBuffer strBTO = new StringBuffer();
		StringBuffer strBFlds = new StringBuffer();
		StringBuffer strBGetSet = new StringBuffer();
		StringBuffer strBToStr = new StringBuffer();

		// The prev values hold the previous row's group so a change of TOName can trigger writing
		// it.
		String prevTOName = "";
		String prevToType = "";
		String toName = "";
		String toType = "";
		String fieldName = "";
		String dataType = "";
		String defValue = "";
		String tableName = "";

		ResourceBundle configResource = ResourceBundle.getBundle("ConfigResource");
		String sheetName = configResource.getString("input.TransferObjects");

		try {
			rs = excel.getResultSet(sheetName);
			while (rs.next()) {
				prevTOName = toName;
				prevToType = toType;

				// Appending "TO" keeps names comparable with the class names getTOHeader produces;
				// for example "Account" becomes "AccountTO".
				toName = StringUtil.convertToStr(rs.getString("TOName"));
				if (!toName.endsWith("TO"))
					toName += "TO";
				if (toName.length() == 0)
					break;
				toType = StringUtil.convertToStr(rs.getString("TOType"));
				fieldName = StringUtil.convertToStr(rs.getString("FieldName"));
				dataType = StringUtil.convertToStr(rs.getString("DataType"));
				defValue = StringUtil.convertToStr(rs.getString("DefaultValue"));
				// The previous row's type is preferred so a DB flush below uses the table of the
				// group being written, not the new row's.
				if (prevToType != null && prevToType.length() > 0)
					tableName = getTableName(prevToType);
				else
					tableName = getTableName(toType);

				// a new TO name starts: write out the previous one
				if (!prevTOName.equals(toName) && prevTOName.length() > 0
						&& (prevToType.startsWith("DB") || strBFlds.toString().length() > 0)) {
					// A group is written only when the name changed, a previous name exists, and
					// it is either a DB group or has collected NONDB fields.
					if (prevToType.startsWith("DB")) {
						DBTransferObjectCreator objDBTransferObjectCreator = new DBTransferObjectCreator(
								moduleName, tableName, prevTOName);
						// lastIndexOf returns -1 when there is no dot, so adding 1 keeps the whole
						// name as the file name.
						FileUtil.writeToFile(prevTOName.substring(prevTOName
								.lastIndexOf(".")+1)
								+ ".java",
								objDBTransferObjectCreator.createDBTransferObject());
					} else {
						String strImp = "";
						// Sets the shared static value because getTOHeader reads it for the
						// package line.
						DBTransferObjectCreator.moduleName = moduleName;
						strBTO.append(DBTransferObjectCreator
								.getTOHeader(prevTOName, strImp));
						strBTO.append(strBFlds);
						strBTO.append("\r\n");
						strBTO.append(strBGetSet);
						// The toString header follows the accessors; strBToStr supplies its
						// per-field lines, then the return statement and the brace close it.
						strBTO.append(DBTransferObjectCreator
								.getToStrHeader(prevTOName));
						strBToStr.append("\t\treturn strB.toString();\r\n");
						strBToStr.append("\t}\r\n");
						strBTO.append(strBToStr);
						strBTO.append("}");
						FileUtil.writeToFile(prevTOName.substring(prevTOName
								.lastIndexOf(".")+1)
								+ ".java",
								strBTO.toString());
					}
					// Fresh buffers so the next group starts empty.
					strBTO = new StringBuffer();
					strBFlds = new StringBuffer();
					strBGetSet = new StringBuffer();
					strBToStr = new StringBuffer();
				}
				// Only NONDB rows add fields here; DB groups take their fields from the table
				// metadata.
				if (toType.startsWith("NONDB")) {
					dataType = getDataType(dataType);
					strBFlds.append("\tprivate " + dataType + " " + fieldName
							+ " = ");
					strBFlds.append(getDefaultValue(StringUtil
							.convertToStr(defValue), dataType));
					strBFlds.append(";\r\n");
					strBGetSet.append(DBTransferObjectCreator.getSetGets(
							fieldName, dataType));
					strBToStr.append("\t\tstrB.append (\"" + fieldName
							+ " = \" + " + fieldName + " + \"\\r\\n\");\r\n");
				}
			}
			// After the loop, toName and toType still hold the last row's values, and that final
			// group is written below.
			StringUtil.printConsole("TO Type... ", toType + ":" + strBTO);
			tableName = getTableName(toType);
			StringUtil.printConsole("moduleName, tableName, toName", moduleName
					+ " , " + tableName + " , " + toName);
			StringUtil.printConsole(" Last row data... ", strBTO);

			if (toType.startsWith("DB")) {
				DBTransferObjectCreator objDBTransferObjectCreator = new DBTransferObjectCreator(
						moduleName, tableName, toName);
				FileUtil.writeToFile(toName.substring(toName.lastIndexOf(".")+1) + ".java",
						objDBTransferObjectCreator.createDBTransferObject());
			} else {
				// A NONDB class is written only if at least one field was collected.
				if (strBFlds.toString().length() > 0) {
					String strImp = "";
					DBTransferObjectCreator.moduleName = moduleName;
					strBTO.append(DBTransferObjectCreator.getTOHeader(toName,
							strImp));
					strBTO.append(strBFlds);
					strBTO.append("\r\n");
					strBTO.append(strBGetSet);
					strBTO.append(DBTransferObjectCreator.getToStrHeader(toName));
					strBToStr.append("\t\treturn strB.toString();\r\n");
					strBToStr.append("\t}\r\n");
					strBTO.append(strBToStr);
					strBTO.append("}");
					FileUtil.writeToFile(toName.substring(toName.lastIndexOf(".")+1) + ".java",
							strBTO.toString());
				}
			}

		} catch (Exception exc) {
			// An exception stops processing of the remaining rows; files already written stay on
			// disk.
			exc.printStackTrace();
			log.error(exc);
		}
	}

	/**
	 * @param toType type text holding the table name between '<' and '>'
	 * @return the table name, or an empty string if none is given
	 */
	private String getTableName(String toType) {
		// For example "DB<ACCOUNT>" gives "ACCOUNT", while "NONDB" or a '>' before '<' gives "".
		String tName = "";
		int start = toType.indexOf("<");
		int end = toType.indexOf(">");

		if (start > -1 && end > -1 && start < end)
			tName = toType.substring(start + 1, end);

		return tName;
	}

	/**
	 * "ARRAY<String>" becomes "String[]", "List<String>" becomes "List", and text without '<' is
	 * returned unchanged.
	 */
	private String getDataType(String dataType) {
		String strDataType = "";

		if (dataType.indexOf("ARRAY") > -1)
			strDataType = dataType.substring(dataType.indexOf("<") + 1,
					dataType.indexOf(">"))
					+ "[]";
		else if (dataType.indexOf("<") > -1)
			strDataType = dataType.substring(0, dataType.indexOf("<"));
		else
			strDataType = dataType;

		return strDataType;
	}

	/**
	 * Only String and String[] get literals: "abc" becomes "\"abc\"" and "a,b" for String[]
	 * becomes {"a","b"}; an empty default or any other type leaves null.
	 */
	private String getDefaultValue(String defaultValue, String dataType) {
		String strDefVal = "null";

		if (defaultValue.length() > 0)
			if (dataType.equals("String"))
				strDefVal = "\"" + defaultValue + "\"";
			else if (dataType.equals("String[]"))
				strDefVal = "{\"" + defaultValue.replaceAll(",", "\",\"")
						+ "\"}";

		return strDefVal;
	}

	/**
	 * Sample run with an empty module name against a fixed workbook path.
	 */
	public static void main(String[] args) {
		TransferObjectCreator objTransferObjectCreator = new TransferObjectCreator(
				"",
				"D:\\DevWorks\\Coding\\CodeGenerator\\CodeGenerator_SVCR.xls");
		objTransferObjectCreator.createTransferObject();
	}
}
