/*
 * Reads a spreadsheet of screen definitions, one input row per screen, and writes a new HSSF
 * workbook that describes screens, screen-to-service links, service mappings, transfer objects and
 * service definitions. For each row, column metadata comes from one of two sources: an
 * empty-result database query for Table or SQL rows, or an XML layout file for XML rows. connect
 * must run before readResultSet. readResultSet creates five shared sheets with header rows, walks
 * the input rows, calls the sheet-building helpers and finally writes the workbook to disk.
 * Per-row settings such as keys, state flags and metadata live in fields that the helpers read,
 * and one short row counter per shared sheet tracks where the next line goes. Every generated line
 * is a comma-separated string that addToRow splits into cells.
 */
package com.tcs.ebw.codegen;

import com.tcs.ebw.codegen.util.CodeGenUtil;
import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One instance builds one workbook. The fixed sheet names are created once per readResultSet call,
 * and one sheet per screen name is added, so a second run on the same instance or a repeated
 * ScreenID makes HSSFWorkbook reject a sheet name that already exists.
 */
public class CodeGenerator {

	/**
	 * Loaded from the ConfigResource bundle in the constructor. It supplies module.name for
	 * transfer-object class names, input.xmlPath for XML layout files and the service-name key
	 * used in the XML service rows.
	 */
	private ResourceBundle configResource = null;
	/**
	 * Metadata of the current Table or SQL row's query, set in readResultSet before the helpers
	 * run. Most helpers receive it as a parameter, but createExcelList reads this field directly,
	 * so it must hold the same screen's metadata when that method runs.
	 */
	private ResultSetMetaData rsmd = null;
	private ExcelConnection excel = null;
	/**
	 * Input rows, read by column name: ScreenID, TableQueryName, States, Type, PrimaryKey and
	 * DisplayColumns.
	 */
	private ResultSet rs = null;
	private String fileName;
	private StringBuffer strBScrExcelHeader = new StringBuffer();
	private StringBuffer strBScreenServiceLinkExcel = new StringBuffer();
	private StringBuffer strBServiceMapExcel = new StringBuffer();
	private StringBuffer strBTOExcel = new StringBuffer();
	private StringBuffer strBServiceMasterExcel = new StringBuffer();
	private StringBuffer strBServiceDetailExcel = new StringBuffer();

	/**
	 * Collects every generated sheet and is written to outputFileName at the end of readResultSet.
	 */
	private HSSFWorkbook workbook;
	private HSSFSheet scrSvcSheet;
	private HSSFSheet svcDetSheet;
	private HSSFSheet svcMstSheet;
	/**
	 * The per-screen sheet being filled right now; it is reassigned for the main, list, mode,
	 * acknowledgement and XML sheets. The button, group-header, hidden-field and label helpers
	 * write to whatever this field holds when they are called, so the order of assignment and call
	 * matters.
	 */
	private HSSFSheet scrSheet;
	private HSSFSheet svcSheet;
	private HSSFSheet toSheet;
	/**
	 * Scratch cell and row reused by every writer; no value here is meant to survive between
	 * calls.
	 */
	private HSSFCell cell;
	private HSSFRow row;
	/**
	 * Header lines written as row 0 of their sheets. Every data line built below must list its
	 * values in the same column order, one comma per field; for example, the eighth screen field
	 * (index 8) is ComponentType and the fifteenth (index 14) is GroupName.
	 */
	private String strScrHeaders;
	private String strScrSvcHeaders;
	private String strSvcHeaders;
	private String strToHeaders;
	private String strSvcDetHeaders;
	private String strSvcMastHeaders;
	/**
	 * Raw PrimaryKey text of the current row; primaryKeyArr is the same text split on commas.
	 */
	private String primaryKey;
	private String outputFileName;

	/**
	 * mode and newMode are derived from the States text in readResultSet and steer which service
	 * rows createServiceMapping and modeServiceMapping emit.
	 */
	private String mode;
	private String newMode;
	private String displayColumns;
	/**
	 * displayColumnsArr starts as null and is handed to createExcels unchanged; when it is null,
	 * the list sheet's buttons go straight after addRowList.
	 */
	private String[] primaryKeyArr;
	private String[] displayColumnsArr = null;

	/**
	 * Next free row index of each shared sheet. Each counter starts at 0, becomes 1 after its
	 * header row and is post-incremented per appended row. Being short, a counter wraps to a
	 * negative value after 32767.
	 */
	private short scrSvcLnk = 0;
	private short svcMap = 0;
	private short toRow = 0;
	private short svcDetail = 0;
	private short svcMast = 0;
	/**
	 * Index of the last column row written by createExcelList; the list sheet's buttons are placed
	 * after it.
	 */
	private int addRowList = 0;
	/**
	 * Counts the service-master rows written for XML screens; only while it is zero does an XML
	 * row add one, so all XML screens share a single master row.
	 */
	private int singleCall = 0;

	/**
	 * editView is true when States names both Edit and View; newEdit is true when it names both
	 * New and Edit. Both are recomputed for every input row.
	 */
	private boolean editView = false;
	private boolean newEdit = false;

	/**
	 * Fails with ResourceBundle's MissingResourceException if ConfigResource is absent. Otherwise
	 * it creates the empty workbook and fixes the header line for each sheet type.
	 */
	public CodeGenerator() {
		configResource = ResourceBundle.getBundle("ConfigResource");
		workbook = new HSSFWorkbook();
		strScrHeaders = "ScreenID,FieldID,ColPos,RowPos,Mandatory,GlobalMessages,DisplayLabel,DisplayLength,ComponentType,DataType,DefaultValue,HTMLDefaultValue,DynamicValue,AccessKey,GroupName,MinLength,MaxLength,Mask,Validate,ColSpan,RowSpan,TableColStyle,Alignment,FieldAttribute,TableStyle,ServerSideValidation,GroupType,DivStyle";
		strScrSvcHeaders = "InputScreen,State,Event,OutputScreen,OutputState,Service,ServiceMapID,BusinessDelegateHook,TxnPassword,CashDrawer";
		strSvcHeaders = "ServiceID,Screen,State,Parameter,ParameterField,ScreenField,INOUT,ServiceMapID";
		strToHeaders = "TOName,TOType,FieldName,DataType,DefaultValue";
		strSvcDetHeaders = "Name,SuccessValue,FailureValue,DefaultValue,NVL,NVLReplace,DataType,Type,Mandatory";
		strSvcMastHeaders = "ServiceId,ImplClassName,MethodName,ParameterName,Return";

	}

	/**
	 * Opens the input workbook through ExcelConnection and fetches the named sheet's rows. It also
	 * stores the output name, which readResultSet later extends with .xls if needed. This must be
	 * called before readResultSet, which dereferences rs.
	 */
	public void connect(String excelFile, String sheetName, String outputFN)
			throws Exception {
		fileName = excelFile;
		outputFileName = outputFN;
		excel = new ExcelConnection();
		excel.connect(excelFile);
		rs = excel.getResultSet(sheetName);
	}

	/**
	 * Drives the whole generation. It writes header rows, turns each input row into screen and
	 * service rows, and saves the workbook. Only a Type of XML, Table or SQL is handled; the first
	 * row with any other Type ends the loop, and the workbook is still written with what was built
	 * so far.
	 */
	public void readResultSet() throws Exception {

		excel.getColumnCount();
		// Each shared sheet gets its header at row 0, which moves its counter to 1, so later rows
		// append below it.
		scrSvcSheet = workbook.createSheet("ScreenServiceLinking");
		row = scrSvcSheet.createRow(scrSvcLnk++);
		addToRow(row, strScrSvcHeaders);

		svcSheet = workbook.createSheet("ServiceMapping");
		row = svcSheet.createRow(svcMap++);
		addToRow(row, strSvcHeaders);

		toSheet = workbook.createSheet("TransferObjects");
		row = toSheet.createRow(toRow++);
		addToRow(row, strToHeaders);

		svcDetSheet = workbook.createSheet("ServiceDefDetail");
		row = svcDetSheet.createRow(svcDetail++);
		addToRow(row, strSvcDetHeaders);

		svcMstSheet = workbook.createSheet("ServiceDefMaster");
		row = svcMstSheet.createRow(svcMast++);
		addToRow(row, strSvcMastHeaders);
		System.out.println("Workbook created...");
		Connection connection = null;
		Statement statement = null;

		// Each input row describes one screen; the fields set in this loop carry that row's
		// settings into the helper methods.
		while (rs.next()) {
			String screenName = rs.getString("ScreenID");
			String tableName = rs.getString("TableQueryName");
			String states = rs.getString("States");
			// States is a comma list such as "New,Edit,View". It must not be null, because both
			// split and the later indexOf checks dereference it. All the later tests are substring
			// searches on this text.
			String[] strStateArr = states.split(",");
			String tableType = rs.getString("Type");
			primaryKey = rs.getString("PrimaryKey");
			displayColumns = rs.getString("DisplayColumns");
			// primaryKeyArr is only reassigned when PrimaryKey is present, so a row without keys
			// keeps the array from an earlier row.
			if (primaryKey != null)
				primaryKeyArr = primaryKey.split(",");
			String columnsSelect;
			// Without DisplayColumns, the query selects every column; otherwise the DisplayColumns
			// text is used verbatim as the select list.
			if (displayColumns == null)
				columnsSelect = "*";
			else
				columnsSelect = displayColumns;

			// When both Edit and View appear, mode is whichever comes first. For "Edit,View", Edit
			// sits at index 0 and View at index 5; 0 > 5 is false, so mode is "Edit".
			if ((states.indexOf("Edit") > -1) && (states.indexOf("View") > -1)) {
				editView = true;
				if (states.indexOf("Edit") > states.indexOf("View"))
					mode = "View";
				else
					mode = "Edit";

			} else {
				editView = false;
				// With exactly one of the two, mode becomes that one. With neither, mode keeps the
				// value from an earlier row, which is null on the first.
				if (states.indexOf("Edit") > -1)
					mode = "Edit";
				if (states.indexOf("View") > -1)
					mode = "View";
			}
			// When both New and Edit appear, newMode is the one listed later. For "New,Edit", New
			// is at 0 and Edit at 4; 0 > 4 is false, so newMode is "Edit".
			if ((states.indexOf("New") > -1) && (states.indexOf("Edit") > -1)) {
				newEdit = true;
				if (states.indexOf("New") > states.indexOf("Edit"))
					newMode = "New";
				else
					newMode = "Edit";

			} else {
				newEdit = false;
			}

			// XML rows build their screens from an XML layout file named by TableQueryName.
			if (tableType.equalsIgnoreCase("XML")) {
				ArrayList xmlMetaData = new ArrayList();
				xmlMetaData = readXmlMetaData(tableName, displayColumns);
				System.out.println(xmlMetaData.toString());
				createXmlScreen(screenName, xmlMetaData, tableName);
				createXmlRespScreen(screenName);
				createXmlServiceLinking(screenName);
				createXmlServiceMapping(screenName, xmlMetaData);
				if (singleCall == 0)
					createXmlServiceDefMaster(screenName);
				// XML rows skip the transfer-object and service-detail rows written below for
				// database rows.
				continue;
			} else if (tableType.equalsIgnoreCase("Table")
					|| tableType.equalsIgnoreCase("SQL")) {
				// Table and SQL rows get a fresh connection from CodeGenUtil for each row.
				connection = CodeGenUtil.getTOConnection();
				statement = connection.createStatement();
				// The condition 1=2 matches no rows, so the query returns only column metadata,
				// for the whole table or for the DisplayColumns list.
				ResultSet rsTable = statement.executeQuery("SELECT "+ columnsSelect + " FROM " + tableName + " WHERE 1=2");
				rsmd = rsTable.getMetaData();
			} else
				break;
			String tableNameInitCaps;
			// This test is case-sensitive, unlike the Type check above. So only an exact "Table"
			// gets one DB transfer-object row, while "SQL" or "table" gets one NONDB row per
			// column.
			if (tableType.equals("Table")) {
				tableNameInitCaps = StringUtil.initCaps(StringUtil
						.removeUnderscore(tableName))
						+ "TO";
				// The DB transfer-object line is the class name, then DB<table> as TOType, then
				// empty FieldName, DataType and DefaultValue fields.
				strBTOExcel = new StringBuffer();
				strBTOExcel.append("com.tcs.ebw.");
				strBTOExcel.append(configResource.getString("module.name"));
				strBTOExcel.append(".transferobject.");
				strBTOExcel.append(tableNameInitCaps);
				strBTOExcel.append(",DB<");
				strBTOExcel.append(tableName);
				strBTOExcel.append(">,");
				strBTOExcel.append(",");
				strBTOExcel.append(",");
				row = toSheet.createRow(toRow++);
				addToRow(row, strBTOExcel.toString());

			} else {
				// For non-table sources, the transfer object is named after the screen and lists
				// each query column with a Java type.
				tableNameInitCaps = screenName + "TO";
				createNonDBTO(tableNameInitCaps, rsmd);
			}

			// Screen sheets are built before the service rows. Both walk the same metadata, so the
			// FieldIDs on the screens match the ScreenField values in the mappings.
			createExcels(screenName, rsmd, strStateArr, displayColumnsArr,
					primaryKeyArr);
			createServiceMapping(screenName, tableNameInitCaps, rsmd,
					strStateArr);

			strBServiceDetailExcel = new StringBuffer();
			strBServiceDetailExcel.append("obj" + tableNameInitCaps);
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append("com.tcs.ebw.");
			strBServiceDetailExcel.append(configResource
					.getString("module.name"));
			strBServiceDetailExcel.append(".transferobject.");
			strBServiceDetailExcel.append(tableNameInitCaps + "");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append("I");
			row = svcDetSheet.createRow(svcDetail++);
			addToRow(row, strBServiceDetailExcel.toString());

			strBServiceDetailExcel = new StringBuffer();
			strBServiceDetailExcel.append("obj" + tableNameInitCaps + "Ret");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append("com.tcs.ebw.");
			strBServiceDetailExcel.append(configResource
					.getString("module.name"));
			strBServiceDetailExcel.append(".transferobject.");
			strBServiceDetailExcel.append(tableNameInitCaps + "");
			strBServiceDetailExcel.append(",");
			strBServiceDetailExcel.append("R");
			row = svcDetSheet.createRow(svcDetail++);
			addToRow(row, strBServiceDetailExcel.toString());

			// Screens with Edit or View also return a list: data<Screen>List as a
			// java.util.ArrayList with Type R.
			if (states.indexOf("Edit") > -1 || states.indexOf("View") > -1) {
				strBServiceDetailExcel = new StringBuffer();
				strBServiceDetailExcel.append("data" + screenName + "List");
				strBServiceDetailExcel.append(",");
				strBServiceDetailExcel.append(",");
				strBServiceDetailExcel.append(",");
				strBServiceDetailExcel.append(",");
				strBServiceDetailExcel.append(",");
				strBServiceDetailExcel.append(",");
				strBServiceDetailExcel.append("java.util.ArrayList");
				strBServiceDetailExcel.append(",");
				strBServiceDetailExcel.append("R");
				row = svcDetSheet.createRow(svcDetail++);
				addToRow(row, strBServiceDetailExcel.toString());
			}
		}

		// The check is case-insensitive and matches ".xls" anywhere in the name; for example,
		// "EbwScreen" becomes "EbwScreen.xls".
		if (outputFileName.toLowerCase().indexOf(".xls") == -1)
			outputFileName = outputFileName + ".xls";
		FileOutputStream fileOutputStream = new FileOutputStream(new File(
				outputFileName));
		// The workbook is written only after all rows are processed, so an exception part-way
		// leaves no output file.
		workbook.write(fileOutputStream);
	}

	/**
	 * Builds the main data-entry sheet for one database screen. It then adds either a list sheet
	 * and a mode sheet (for Edit or View) or a plain state button panel, and finally the
	 * acknowledgement sheet. All of these sheets are named from screenName.
	 */
	private void createExcels(String screenName, ResultSetMetaData rsmd,
			String[] strStateArr, String[] displayColumnsArr,
			String[] primaryKeyArr) throws Exception {
		StringBuffer strBScreenExcel = new StringBuffer();
		StringBuffer strBStates = new StringBuffer();
		String colName = "";
		String dataType = "";
		// The states are joined without separators, for example "NewEdit", so later checks still
		// work as substring searches.
		for (int k = 0; k < strStateArr.length; k++) {
			strBStates.append(strStateArr[k]);
		}

		// The sheet takes the screen's own name, so two input rows with the same ScreenID make
		// createSheet fail.
		scrSheet = workbook.createSheet(screenName);
		row = scrSheet.createRow(0);
		addToRow(row, strScrHeaders);
		addGroupHeader(scrSheet, screenName);
		// Fields are laid out two per row. Column i goes to ColPos 1 when odd and 2 when even, at
		// RowPos (i+1)/2; for example, i=1 gives (1,1), i=2 gives (2,1) and i=3 gives (1,2).
		int j = rsmd.getColumnCount();
		int i;
		for (i = 1; i <= j; i++) {

			strBScreenExcel = new StringBuffer();
			colName = StringUtil.removeUnderscore(rsmd.getColumnName(i));
			strBScreenExcel.append(screenName);
			strBScreenExcel.append(",");
			strBScreenExcel.append(colName);
			strBScreenExcel.append(",");
			if (i % 2 == 0)
				strBScreenExcel.append("2");
			else
				strBScreenExcel.append("1");
			strBScreenExcel.append(",");
			strBScreenExcel.append((i + 1) / 2);
			strBScreenExcel.append(",");
			// isNullable returns 0 for a column declared NOT NULL, which marks the field Mandatory
			// Y; nullable and unknown columns get N.
			if (rsmd.isNullable(i) == 0)
				strBScreenExcel.append("Y");
			else
				strBScreenExcel.append("N");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(StringUtil.allInitCaps(colName) + ",");
			strBScreenExcel.append(",");
			// Date columns become a Date component; every other type becomes a TextField, with
			// getDataType's varchar, double or date in DataType.
			dataType = getDataType(rsmd.getColumnType(i), false);
			if (dataType.equalsIgnoreCase("date"))
				strBScreenExcel.append("Date,");
			else
				strBScreenExcel.append("TextField,");
			strBScreenExcel.append(dataType);
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(screenName + "Grp,");
			strBScreenExcel.append(",");
			// MaxLength is the column display size, left empty for dates.
			if (!dataType.equalsIgnoreCase("date")) {
				strBScreenExcel.append(rsmd.getColumnDisplaySize(i));
			}
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("");
			// Rows 1 and 2 hold the group headers, so column i lands on row i+2. For 4 columns,
			// these are rows 3 to 6, and the loop ends with i=5.
			row = scrSheet.createRow((short) i + 2);
			addToRow(row, strBScreenExcel.toString());
		}

		// For Edit or View screens, the main sheet gets Save and Cancel buttons leading to the
		// acknowledgement screen, and a separate <Screen>List sheet lets the user search and pick
		// a record.
		if (strBStates.indexOf("Edit") > -1 || strBStates.indexOf("View") > -1) {
			// This must run while scrSheet still holds the main sheet. It writes at rows i+2 and
			// i+3; with 4 columns that is rows 7 and 8, directly after the last field.
			createButtonPanelListNext(screenName, i + 1, "Ack");
			scrSheet = workbook.createSheet(screenName + "List");
			createExcelList(scrSheet, screenName, displayColumnsArr,
					primaryKeyArr);
			// List buttons start one row after addRowList, plus the display-column count when that
			// array is set.
			if (displayColumnsArr != null)
				createButtonPanelList(scrSheet, strStateArr, screenName,
						addRowList + displayColumnsArr.length, "");
			else
				createButtonPanelList(scrSheet, strStateArr, screenName,
						addRowList, "");
		} else
			createButtonPanel(strStateArr, screenName, i + 1, "Ack");

		// The mode sheet sets per-state field access and is needed only when an existing record is
		// shown.
		if (strBStates.indexOf("View") > -1 || strBStates.indexOf("Edit") > -1) {
			scrSheet = workbook.createSheet("Mode" + screenName);
			createModeSheet(scrSheet, screenName, rsmd, strStateArr);
		}
		// Every database screen gets an acknowledgement sheet, whichever states it has.
		scrSheet = workbook.createSheet(screenName + "Ack");
		createExcelAck(scrSheet, screenName);
	}

	/**
	 * Splits a comma-separated line into cells 0, 1, 2 and so on. String.split drops trailing
	 * empty strings, so fields after the last non-empty value produce no cells. For example,
	 * "A,B,,C,," yields four cells: A, B, empty and C.
	 */
	private void addToRow(HSSFRow row, String strCommaVal) throws Exception {
		String[] strArr = strCommaVal.split(",");
		for (short i = 0; i < strArr.length; i++) {
			// '&' stands for a comma inside a single cell value
			if (strArr[i].indexOf("&") > -1) {
				strArr[i] = strArr[i].replaceAll("&", ",");
			}
			// Cell indexes are short, which limits a line to 32767 fields.
			cell = row.createCell(i);
			cell.setCellValue(strArr[i]);
		}
	}

	/**
	 * Writes the fixed Save and Cancel buttons onto whatever sheet scrSheet holds, at rows i+1 and
	 * i+2.
	 */
	private void createButtonPanelListNext(String screenName, int i,
			String scrType) throws Exception {
		StringBuffer strBScreenExcel;
		String[] strStateArr = { "Save", "Cancel" };
		for (int k = 0; k < strStateArr.length; k++) {
			strBScreenExcel = new StringBuffer();
			strBScreenExcel.append(screenName);
			strBScreenExcel.append(",btn");
			strBScreenExcel.append(strStateArr[k]);
			strBScreenExcel.append(",");
			strBScreenExcel.append("1");
			strBScreenExcel.append(",");
			strBScreenExcel.append("0");
			strBScreenExcel.append(",");
			strBScreenExcel.append("Y");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(StringUtil.allInitCaps(strStateArr[k]) + ",");
			strBScreenExcel.append(",");
			// ComponentType is Cancel for the Cancel button and Submit for Save; "Button" follows
			// in the DataType column.
			if (strStateArr[k].equals("Cancel"))
				strBScreenExcel.append("Cancel,");
			else
				strBScreenExcel.append("Submit,");
			strBScreenExcel.append("Button,");
			// Only Save gets a target in DefaultValue, screenName plus scrType (for example
			// "<Screen>Ack"); Cancel leaves it empty.
			if (strStateArr[k].equals("Cancel")) {
				strBScreenExcel.append(",");
			} else {
				strBScreenExcel.append(screenName + scrType + ",");
			}
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(screenName + "BtnGrp,");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			// After GroupName, six empty fields skip MinLength through RowSpan, so actionbar lands
			// in TableColStyle and right in Alignment.
			strBScreenExcel.append("actionbar,");
			strBScreenExcel.append("right,");
			strBScreenExcel.append("");
			row = scrSheet.createRow((short) i + 1 + k);
			addToRow(row, strBScreenExcel.toString());
		}
	}

	/**
	 * Writes one Submit button per state, named btn<State> and all targeting screenName plus
	 * scrType, on the sheet held by scrSheet starting at row i+1.
	 */
	private void createButtonPanel(String[] strStateArr, String screenName,
			int i, String scrType) throws Exception {
		StringBuffer strBScreenExcel = new StringBuffer();
		for (int k = 0; k < strStateArr.length; k++) {
			strBScreenExcel = new StringBuffer();
			strBScreenExcel.append(screenName);
			strBScreenExcel.append(",btn");
			strBScreenExcel.append(strStateArr[k]);
			strBScreenExcel.append(",");
			strBScreenExcel.append("1");
			strBScreenExcel.append(",");
			strBScreenExcel.append("0");
			strBScreenExcel.append(",");
			strBScreenExcel.append("Y");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(StringUtil.allInitCaps(strStateArr[k]) + ",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("Submit,");
			strBScreenExcel.append("Button,");
			strBScreenExcel.append(screenName + scrType + ",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(screenName + "BtnGrp,");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("actionbar,");
			strBScreenExcel.append("right,");
			strBScreenExcel.append("");
			row = scrSheet.createRow((short) i + 1 + k);
			addToRow(row, strBScreenExcel.toString());
		}
	}

	/**
	 * Like createButtonPanel, but writes to the sheet passed in and uses <Screen>List as ScreenID.
	 * With scrType "", each button targets the main screen.
	 */
	private void createButtonPanelList(HSSFSheet scrSheetList,
			String[] strStateArr, String screenName, int i, String scrType)
			throws Exception {
		StringBuffer strBScreenExcel = new StringBuffer();
		for (int k = 0; k < strStateArr.length; k++) {
			strBScreenExcel = new StringBuffer();
			strBScreenExcel.append(screenName + "List");
			strBScreenExcel.append(",btn");
			strBScreenExcel.append(strStateArr[k]);
			strBScreenExcel.append(",");
			strBScreenExcel.append("1");
			strBScreenExcel.append(",");
			strBScreenExcel.append("0");
			strBScreenExcel.append(",");
			strBScreenExcel.append("Y");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(StringUtil.allInitCaps(strStateArr[k]) + ",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("Submit,");
			strBScreenExcel.append("Button,");
			strBScreenExcel.append(screenName + scrType + ",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(screenName + "BtnGrp,");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("actionbar,");
			strBScreenExcel.append("right,");
			strBScreenExcel.append("");
			// k counts from 0, so the first button goes at row i+1.
			row = scrSheetList.createRow((short) i + 1 + k);
			System.out.println("strBScreenExcel.toString() : "
					+ strBScreenExcel.toString());
			addToRow(row, strBScreenExcel.toString());
		}
	}

	/**
	 * Writes two group rows: a breadcrumb row at row 1 and a screen-title row at row 2. Both span
	 * 4 columns and use TableColStyle values breadcrumb and screentitls.
	 */
	private void addGroupHeader(HSSFSheet sheet, String screenName)
			throws Exception {
		StringBuffer strBScrExcel = new StringBuffer();
		strBScrExcel.append(screenName);
		strBScrExcel.append(",");
		strBScrExcel.append(screenName + "BC");
		strBScrExcel.append(",");
		strBScrExcel.append("1");
		strBScrExcel.append(",");
		strBScrExcel.append("1");
		strBScrExcel.append(",");
		strBScrExcel.append("N");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(StringUtil.allInitCaps(screenName) + ",");
		strBScrExcel.append(",");
		strBScrExcel.append("Group,");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(screenName + "Grp,");// GroupName
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append("4,");
		strBScrExcel.append(",");
		strBScrExcel.append("breadcrumb,");
		strBScrExcel.append(",");
		strBScrExcel.append("");
		// Rows go to the scrSheet field, not to the sheet argument. Every caller assigns scrSheet
		// to that same sheet just before the call.
		row = scrSheet.createRow(1);
		addToRow(row, strBScrExcel.toString());

		strBScrExcel = new StringBuffer();
		strBScrExcel.append(screenName);
		strBScrExcel.append(",");
		strBScrExcel.append(screenName + "Grp");
		strBScrExcel.append(",");
		strBScrExcel.append("0");
		strBScrExcel.append(",");
		strBScrExcel.append("0");
		strBScrExcel.append(",");
		strBScrExcel.append("N");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(StringUtil.allInitCaps(screenName) + ",");
		strBScrExcel.append(",");
		strBScrExcel.append("Group,");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(screenName + "Grp,");// GroupName
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append(",");
		strBScrExcel.append("4,");
		strBScrExcel.append(",");
		strBScrExcel.append("screentitls,");
		strBScrExcel.append(",");
		strBScrExcel.append("");
		row = scrSheet.createRow(2);
		addToRow(row, strBScrExcel.toString());
	}

	/**
	 * Builds the acknowledgement sheet: a header row, group rows 1 and 2, a refNo label at row 3
	 * and an Ok button at row 4.
	 */
	private void createExcelAck(HSSFSheet sheet, String screenName)
			throws Exception {
		row = sheet.createRow(0);
		addToRow(row, strScrHeaders);
		addGroupHeader(sheet, screenName + "Ack");
		StringBuffer strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName + "Ack");
		strBScreenExcel.append(",");
		strBScreenExcel.append("refNo,");
		strBScreenExcel.append("1,");
		strBScreenExcel.append("1,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		// The success text goes into DisplayLabel. A comma in the screen name would split it
		// across cells; addToRow turns '&' into a comma for that purpose.
		strBScreenExcel.append(StringUtil.allInitCaps(screenName)
				+ " Information have been saved successfully.,");
		strBScreenExcel.append(",");
		strBScreenExcel.append("LabelData,");
		strBScreenExcel.append("varchar,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(screenName + "AckGrp,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("");
		row = sheet.createRow(3);
		addToRow(row, strBScreenExcel.toString());

		strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName + "Ack");
		strBScreenExcel.append(",btnOk");
		strBScreenExcel.append(",");
		strBScreenExcel.append("1");
		strBScreenExcel.append(",");
		strBScreenExcel.append("0");
		strBScreenExcel.append(",");
		strBScreenExcel.append("Y");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("Ok,");
		strBScreenExcel.append(",");
		strBScreenExcel.append("Button,");
		strBScreenExcel.append(",");
		// The Ok button's DefaultValue is the original screen name.
		strBScreenExcel.append(screenName + ",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(screenName + "BtnGrp,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("actionbar,");
		strBScreenExcel.append("right,");
		strBScreenExcel.append("");
		row = sheet.createRow(4);
		addToRow(row, strBScreenExcel.toString());
	}

	/**
	 * Builds the search and select list for Edit or View screens. Row 3 holds a search field for
	 * the first key, row 4 a Search button, row 5 the table, row 6 its radio-button selector, and
	 * rows 7 onward hold one label column per metadata column.
	 */
	private void createExcelList(HSSFSheet sheet, String screenName,
			String[] displayColumnsArr, String[] primaryKeyArr)
			throws Exception {
		String accessKey = "";
		row = sheet.createRow(0);
		addToRow(row, strScrHeaders);
		addGroupHeader(sheet, screenName + "List");
		StringBuffer strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName + "List");
		strBScreenExcel.append(",");
		// primaryKeyArr must hold at least one key here; only the first key gets a search field,
		// with its FieldID lowercased and MaxLength 30.
		strBScreenExcel.append(primaryKeyArr[0].toLowerCase() + ",");
		strBScreenExcel.append("1,");
		strBScreenExcel.append("1,");
		strBScreenExcel.append("N,");
		strBScreenExcel.append(",");
		strBScreenExcel
				.append(StringUtil.initCaps(primaryKeyArr[0]) + accessKey + ",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("TextField,");
		strBScreenExcel.append("varchar,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(screenName + "ListGrp,");
		strBScreenExcel.append(",");
		strBScreenExcel.append("30,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("");
		row = sheet.createRow(3);
		addToRow(row, strBScreenExcel.toString());

		strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName + "List");
		strBScreenExcel.append(",");
		strBScreenExcel.append("btnSearch,");
		strBScreenExcel.append("2,");
		strBScreenExcel.append("1,");
		strBScreenExcel.append("N,");
		strBScreenExcel.append(",");
		strBScreenExcel.append("Search,");
		strBScreenExcel.append(",");
		strBScreenExcel.append("Submit,");
		strBScreenExcel.append("Button,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(screenName + "ListGrp,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		// The button's FieldAttribute sets the form state to <Screen>ListSearch. That is the input
		// state of the btnSearch link row that createServiceMapping adds, so the two names must
		// stay in step.
		strBScreenExcel
				.append("onclick=\"javascript:document.forms[0].state.value='" + screenName + "ListSearch'\"");
		row = sheet.createRow(4);
		addToRow(row, strBScreenExcel.toString());

		strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName + "List");
		strBScreenExcel.append(",");
		strBScreenExcel
				.append(StringUtil.initLower(screenName) + "ListTable,");
		strBScreenExcel.append("1,");
		strBScreenExcel.append("1,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		// The table component uses SelectRadio as its DataType; the radio-button field below and
		// every column label name the table id as their GroupName, which places them inside it.
		strBScreenExcel.append("Table,");
		strBScreenExcel.append("SelectRadio,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(screenName + "ListGrp,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("");
		row = sheet.createRow(5);
		addToRow(row, strBScreenExcel.toString());

		strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName + "List");
		strBScreenExcel.append(",");
		strBScreenExcel.append(StringUtil.initLower(screenName)
				+ "ListTableSelectId,");
		strBScreenExcel.append("1,");
		strBScreenExcel.append("1,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("Select,");
		strBScreenExcel.append(",");
		strBScreenExcel.append("RadioButton,");
		strBScreenExcel.append("varchar,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(StringUtil.initLower(screenName) + "ListTable,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("");
		row = sheet.createRow(6);
		addToRow(row, strBScreenExcel.toString());

		// This reads the rsmd field, not a parameter; readResultSet sets it for the same screen
		// before createExcels runs.
		int j = rsmd.getColumnCount();
		String colName = "";
		for (int i = 1; i <= j; i++) {
			colName = StringUtil.removeUnderscore(rsmd.getColumnName(i));
			strBScreenExcel = new StringBuffer();
			strBScreenExcel.append(screenName + "List");
			strBScreenExcel.append(",");
			strBScreenExcel.append(colName.toUpperCase() + ",");
			// ColPos starts at 2, since column 1 of the table is the radio selector.
			strBScreenExcel.append(i + 1 + ",");
			strBScreenExcel.append("1,");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(StringUtil.initCaps(colName) + ",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("LabelData,");
			strBScreenExcel.append("varchar,");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(StringUtil.initLower(screenName)
					+ "ListTable,");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("");
			row = sheet.createRow(6 + i);
			addToRow(row, strBScreenExcel.toString());
			// Left at 6 + column count after the loop; for 4 columns it is 10, so the list buttons
			// go at rows 11 and beyond. With no columns it keeps its earlier value.
			addRowList = 6 + i;

		}
	}

	/**
	 * Builds Mode<Screen>: one column per state named Init<Screen><State>, with New written as
	 * Init<Screen>_INIT, and one row per field giving its access in that state. For example, with
	 * states "New,Edit,View", a key column yields the cells Screen, COL, empty, Readonly and
	 * Readonly.
	 */
	private void createModeSheet(HSSFSheet sheet, String screenName,
			ResultSetMetaData rsmd, String[] strStateArr) throws Exception {
		StringBuffer strModeHeaders = new StringBuffer();
		strModeHeaders.append("ScreenID,");
		strModeHeaders.append("FieldID,");
		for (int i = 0; i < strStateArr.length; i++) {
			if (strStateArr[i].equalsIgnoreCase("New")) {
				strModeHeaders.append("Init" + screenName + "_INIT" + ",");
			} else
				strModeHeaders.append("Init" + screenName + strStateArr[i]
						+ ",");
		}
		row = sheet.createRow(0);
		addToRow(row, strModeHeaders.toString());
		StringBuffer strModeExcel;
		String colName = "";
		int rowNos = 1;
		int j = rsmd.getColumnCount();
		for (int k = 1; k <= j; k++) {
			colName = StringUtil.removeUnderscore(rsmd.getColumnName(k));
			strModeExcel = new StringBuffer();
			strModeExcel.append(screenName + ",");
			strModeExcel.append(colName + ",");
			// View makes every field read-only. Edit makes only key fields read-only. Other states
			// leave the cell empty.
			for (int l, m = 0; m < strStateArr.length; m++) {
				if (strStateArr[m].equalsIgnoreCase("View")) {
					strModeExcel.append("Readonly,");
				} else if (strStateArr[m].equalsIgnoreCase("Edit")) {
					// one cell per state: read-only if the column is any of the keys
					boolean isKey = false;
					for (l = 0; l < primaryKeyArr.length; l++) {
						// The match is case-insensitive against the underscore-stripped column
						// name; primaryKeyArr must not be null when Edit is a state.
						if (colName.equalsIgnoreCase(primaryKeyArr[l]))
							isKey = true;
					}
					if (isKey)
						strModeExcel.append("Readonly,");
					else
						strModeExcel.append(",");
				} else
					strModeExcel.append(",");
			}
			row = sheet.createRow((short) k);
			addToRow(row, strModeExcel.toString());
			// Ends one past the last field row, which is where btnSave goes.
			rowNos = k + 1;
		}

		strModeExcel = new StringBuffer();
		strModeExcel.append(screenName + ",");
		strModeExcel.append("btnSave,");
		// btnSave is marked NonExist in View, and left empty otherwise.
		for (int m = 0; m < strStateArr.length; m++) {
			if (strStateArr[m].equalsIgnoreCase("View")) {
				strModeExcel.append("NonExist,");
			} else
				strModeExcel.append(",");
		}
		row = sheet.createRow((short) rowNos);
		addToRow(row, strModeExcel.toString());

	}

	/**
	 * Writes the screen-service link rows, field mappings and service master rows for one database
	 * screen, driven by its states and the newEdit and editView flags. A New state links the
	 * <Screen>_INIT state to the Ack screen through service <Screen>New, and each non-View state
	 * gets a DatabaseService execute master row.
	 */
	private void createServiceMapping(String screenName,
			String tableNameInitCaps, ResultSetMetaData rsmd,
			String[] strStateArr) throws Exception {

		String colName = "";
		boolean edit = false;
		StringBuffer strBStates = new StringBuffer();
		for (int k = 0; k < strStateArr.length; k++) {
			strBStates.append(strStateArr[k]);
		}
		if (strBStates.indexOf("Edit") > -1 || strBStates.indexOf("View") > -1)
			edit = true;

		// Example for "New,Edit,View", where newMode and mode are Edit. New gets no mapping and
		// links _INIT via btnSave. Edit maps all fields as input under an empty service name,
		// links <Screen>Edit, adds a list link via btnEdit and maps <Screen>View.
		for (int i = 0; i < strStateArr.length; i++) {
			String serviceState = screenName + strStateArr[i];
			// With newEdit, only the state equal to newMode maps fields, and it does so with empty
			// service and state names.
			if (newEdit) {
				if (newMode.equalsIgnoreCase(strStateArr[i])) {
					modeServiceMapping(rsmd, "", "", screenName,
							tableNameInitCaps, "I");
				}
			} else if (strStateArr[i].equalsIgnoreCase("New")) {
				modeServiceMapping(rsmd, serviceState, screenName + "_INIT",
						screenName, tableNameInitCaps, "I");
			} else if (strStateArr[i].equalsIgnoreCase("Edit")) {
				modeServiceMapping(rsmd, serviceState, serviceState,
						screenName, tableNameInitCaps, "I");
			}
			// if not View
			if (strStateArr[i].indexOf("View") <= -1) {
				strBScreenServiceLinkExcel = new StringBuffer();
				strBScreenServiceLinkExcel.append(screenName);
				strBScreenServiceLinkExcel.append(",");
				// Link row columns: input screen and state, button, output screen Ack, output
				// state Ack, the service <Screen><State>, then ServiceMapID.
				if (strStateArr[i].indexOf("Edit") > -1
						|| strStateArr[i].indexOf("View") > -1) {
					strBScreenServiceLinkExcel.append(serviceState);
				} else
					strBScreenServiceLinkExcel.append(screenName + "_INIT");
				strBScreenServiceLinkExcel.append(",btn");
				// Any screen with Edit or View labels every save link btnSave rather than
				// btn<State>.
				if (edit)
					strBScreenServiceLinkExcel.append("Save");
				else
					strBScreenServiceLinkExcel.append(strStateArr[i]);
				strBScreenServiceLinkExcel.append(",");
				strBScreenServiceLinkExcel.append(screenName + "Ack");
				strBScreenServiceLinkExcel.append(",");
				strBScreenServiceLinkExcel.append(screenName + "Ack");
				strBScreenServiceLinkExcel.append(",");
				strBScreenServiceLinkExcel.append(serviceState);
				strBScreenServiceLinkExcel.append(",");
				// With newEdit, ServiceMapID is <Screen>Map, which matches the ServiceMapID that
				// modeServiceMapping writes for non-list screens.
				if (newEdit) {
					strBScreenServiceLinkExcel
							.append(screenName + "Map" + ",");
				} else {
					strBScreenServiceLinkExcel.append(",");
					strBScreenServiceLinkExcel.append(",");
				}

				row = scrSvcSheet.createRow(scrSvcLnk++);
				addToRow(row, strBScreenServiceLinkExcel.toString());
			}

			// if Edit or View
			if (strStateArr[i].indexOf("Edit") > -1
					|| strStateArr[i].indexOf("View") > -1) {
				strBScreenServiceLinkExcel = new StringBuffer();
				strBScreenServiceLinkExcel.append(screenName + "List");
				strBScreenServiceLinkExcel.append(",");
				strBScreenServiceLinkExcel.append(screenName + "ListView");
				strBScreenServiceLinkExcel.append(",btn");
				strBScreenServiceLinkExcel.append(strStateArr[i]);
				strBScreenServiceLinkExcel.append(",");
				strBScreenServiceLinkExcel.append(screenName);
				strBScreenServiceLinkExcel.append(",");
				strBScreenServiceLinkExcel.append(screenName + strStateArr[i]);
				strBScreenServiceLinkExcel.append(",");
				// With both Edit and View, only the state equal to mode maps the View service, so
				// the service is mapped once. Both link rows still point to service <Screen>View.
				if (editView) {
					strBScreenServiceLinkExcel.append(screenName + "View");
					strBScreenServiceLinkExcel.append(",");
					strBScreenServiceLinkExcel.append(",");
					row = scrSvcSheet.createRow(scrSvcLnk++);
					addToRow(row, strBScreenServiceLinkExcel.toString());
					if (mode.equals(strStateArr[i])) {
						modeServiceMapping(rsmd, screenName + "View",
								screenName + "ListView", screenName + "List",
								tableNameInitCaps, "I");
						modeServiceMapping(rsmd, screenName + "View",
								screenName + "ListView", screenName + "List",
								tableNameInitCaps, "R");
					}
				} else {
					strBScreenServiceLinkExcel.append(screenName + "View");
					strBScreenServiceLinkExcel.append(",");
					strBScreenServiceLinkExcel.append(",");
					strBScreenServiceLinkExcel.append(",");
					row = scrSvcSheet.createRow(scrSvcLnk++);
					addToRow(row, strBScreenServiceLinkExcel.toString());
					modeServiceMapping(rsmd, screenName + "View", screenName
							+ strStateArr[i], screenName + "List",
							tableNameInitCaps, "I");
					modeServiceMapping(rsmd, screenName + "View", screenName
							+ strStateArr[i], screenName + "List",
							tableNameInitCaps, "R");
				}
			}

			// if not View
			if (strStateArr[i].indexOf("View") <= -1) {
				strBServiceMasterExcel = new StringBuffer();
				strBServiceMasterExcel.append(serviceState + ",");
				strBServiceMasterExcel
						.append("com.tcs.ebw.serverside.services.DatabaseService,");
				strBServiceMasterExcel.append("execute,");
				strBServiceMasterExcel.append("objTo,");
				strBServiceMasterExcel.append("retVal");
				row = svcMstSheet.createRow(svcMast++);
				addToRow(row, strBServiceMasterExcel.toString());
			}

			// if View or Edit
			if (strStateArr[i].indexOf("Edit") > -1
					|| strStateArr[i].indexOf("View") > -1) {
				strBServiceMasterExcel = new StringBuffer();
				// In the "New,Edit,View" example, View is not mode, so continue skips both master
				// rows for View, and <Screen>EditList and <Screen>View are written only once.
				if (editView) {
					if (mode.equals(strStateArr[i]))
						strBServiceMasterExcel.append(screenName + mode
								+ "List");
					else
						continue;
				} else
					strBServiceMasterExcel.append(screenName + strStateArr[i]
							+ "List");
				strBServiceMasterExcel
						.append(",com.tcs.ebw.serverside.services.DatabaseService,");
				strBServiceMasterExcel.append("executeQuery,");
				strBServiceMasterExcel.append("objTo,");
				strBServiceMasterExcel.append("retVal");
				row = svcMstSheet.createRow(svcMast++);
				addToRow(row, strBServiceMasterExcel.toString());

				strBServiceMasterExcel = new StringBuffer();
				if (editView) {
					if (mode.equals(strStateArr[i]))
						strBServiceMasterExcel.append(screenName + "View");
					else
						continue;
				} else
					strBServiceMasterExcel.append(screenName + "View");
				strBServiceMasterExcel
						.append(",com.tcs.ebw.serverside.services.DatabaseService,");
				strBServiceMasterExcel.append("executeQuery,");
				strBServiceMasterExcel.append("objTo,");
				strBServiceMasterExcel.append("retVal");
				row = svcMstSheet.createRow(svcMast++);
				addToRow(row, strBServiceMasterExcel.toString());
			}
		}

		// The search link uses service <Screen><mode>List, for example <Screen>EditList. This is
		// the same name as the executeQuery master row written above; the search criteria are
		// mapped as input and the result rows as return.
		if (strBStates.indexOf("Edit") > -1 || strBStates.indexOf("View") > -1) {
			strBScreenServiceLinkExcel = new StringBuffer();
			strBScreenServiceLinkExcel.append(screenName + "List");
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append(screenName + "ListSearch");
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append("btnSearch");
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append(screenName + "List");
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append(screenName + "ListView");
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append(screenName + mode + "List");
			strBScreenServiceLinkExcel.append(",");
			row = scrSvcSheet.createRow(scrSvcLnk++);
			addToRow(row, strBScreenServiceLinkExcel.toString());
			modeServiceMapping(rsmd, screenName + mode + "List", screenName
					+ "ListSearch", screenName + "List", tableNameInitCaps,
					"I");
			modeServiceMapping(rsmd, screenName + mode + "List", screenName
					+ "ListSearch", screenName + "List", tableNameInitCaps,
					"R");

		}

	}

	/**
	 * Appends ServiceMapping rows for one service. There are two shapes: list-screen input rows
	 * map the primary key taken from the search field or the selected table row; all other calls
	 * map one row per column, or a single table-data row for a search result.
	 */
	private void modeServiceMapping(ResultSetMetaData rsmd, String serviceName,
			String serviceState, String screenName, String tableNameInitCaps,
			String inout) throws Exception {
		String colName;
		// For inout "I" on a list screen, only keys are mapped, never every column.
		if (screenName.indexOf("List") > -1 && inout != "R") {
			// list screen input: map the primary key(s) only
			if (primaryKeyArr != null) {
				for (int i = 0; i < primaryKeyArr.length; i++) {
					strBServiceMapExcel = new StringBuffer();
					strBServiceMapExcel.append(serviceName + ",");
					strBServiceMapExcel.append(screenName + ",");
					strBServiceMapExcel.append(serviceState + ",");
					strBServiceMapExcel.append("obj" + tableNameInitCaps + ",");
					// For a search state, the screen field is the key field itself. Otherwise an
					// expression reads the first selected row id; with one key, the first "~"
					// segment is taken and uppercased.
					if (primaryKeyArr.length == 1) {
						strBServiceMapExcel.append(primaryKeyArr[0] + ",");
						if (serviceState.indexOf("Search") > -1)
							strBServiceMapExcel.append(primaryKeyArr[0] + ",");
						else
							strBServiceMapExcel
									.append("${(((String)obj"
											+ screenName
											+ "Form.get"
											+ screenName
											+ "TableSelectId()[0]).split(\"~\")[0]).toUpperCase()}"
											+ ",");
					} else {
						// With several keys, key i takes segment i of the "~"-separated selected
						// id; for example, key index 1 reads split("~")[1].
						strBServiceMapExcel.append(primaryKeyArr[i] + ",");
						if (serviceState.indexOf("Search") > -1)
							strBServiceMapExcel.append(primaryKeyArr[i] + ",");
						else
							strBServiceMapExcel
									.append("${(String)(((String)obj"
											+ screenName
											+ "Form.get"
											+ screenName
											+ "TableSelectId()[0]).split(\"~\"))["
											+ i + "]}" + ",");
					}

					strBServiceMapExcel.append(inout + ",");
					if ((editView && screenName.indexOf("List") > -1)
							|| (newEdit && screenName.indexOf("List") == -1)) {
						strBServiceMapExcel.append("");
					} else
						strBServiceMapExcel.append("");
					row = svcSheet.createRow(svcMap++);
					addToRow(row, strBServiceMapExcel.toString());
				}
			} else {
				// With no key array at all, one row uses the raw PrimaryKey text and the whole
				// first selected id.
				strBServiceMapExcel = new StringBuffer();
				strBServiceMapExcel.append(serviceName + ",");
				strBServiceMapExcel.append(screenName + ",");
				strBServiceMapExcel.append(serviceState + ",");
				strBServiceMapExcel.append("obj" + tableNameInitCaps + ",");
				strBServiceMapExcel.append(primaryKey + ",");
				strBServiceMapExcel.append("${(String)obj"
						+ screenName + "Form.get"
						+ screenName + "TableSelectId()[0]}" + ",");
				strBServiceMapExcel.append(inout + ",");
				if ((editView && screenName.indexOf("List") > -1)
						|| (newEdit && screenName.indexOf("List") == -1)) {
					strBServiceMapExcel.append("");
				} else
					strBServiceMapExcel.append("");
				row = svcSheet.createRow(svcMap++);
				addToRow(row, strBServiceMapExcel.toString());
			}
			return;
		} else {
			int j = rsmd.getColumnCount();
			for (int i = 1; i <= j; i++) {
				colName = StringUtil.removeUnderscore(rsmd.getColumnName(i));
				strBServiceMapExcel = new StringBuffer();
				strBServiceMapExcel.append(serviceName + ",");
				strBServiceMapExcel.append(screenName + ",");
				strBServiceMapExcel.append(serviceState + ",");
				// A search result is returned as the table data object data<Screen>. Other return
				// rows use obj<TO>Ret, and input rows use obj<TO>.
				if (serviceState.indexOf("Search") > -1
						&& inout.equalsIgnoreCase("R"))
					strBServiceMapExcel.append("data" + screenName + ",");
				else {
					strBServiceMapExcel.append("obj" + tableNameInitCaps);
					if (inout.equalsIgnoreCase("R"))
						strBServiceMapExcel.append("Ret");
					strBServiceMapExcel.append(",");

				}
				// The return inside the loop means only the first column's pass writes, giving
				// exactly one table-data row.
				if (serviceState.indexOf("Search") > -1
						&& inout.equalsIgnoreCase("R")) {
					// search result is mapped once, to the table data
					strBServiceMapExcel.append(",");
					strBServiceMapExcel.append(StringUtil.initLower(screenName)
							+ "TableTableData" + ",");
					strBServiceMapExcel.append(inout + ",");
					row = svcSheet.createRow(svcMap++);
					addToRow(row, strBServiceMapExcel.toString());
					return;
				} else {
					strBServiceMapExcel.append(colName + ",");
					strBServiceMapExcel.append(colName + ",");
					strBServiceMapExcel.append(inout + ",");
					// Non-list mappings under newEdit carry ServiceMapID <Screen>Map so they tie
					// to the link row with that ID.
					if (editView && screenName.indexOf("List") > -1)
						strBServiceMapExcel.append("");
					else if (newEdit && screenName.indexOf("List") == -1)
						strBServiceMapExcel.append(screenName + "Map");
					else
						strBServiceMapExcel.append("");
					row = svcSheet.createRow(svcMap++);
					addToRow(row, strBServiceMapExcel.toString());
				}
			}
		}
	}

	/**
	 * Writes one NONDB transfer-object row per column: the class name, the field name with
	 * underscores removed, and a Java type from getDataType.
	 */
	private void createNonDBTO(String tableNameInitCaps, ResultSetMetaData rsmd)
			throws Exception {
		String dataType = "";
		String colName = "";
		int j = rsmd.getColumnCount();
		for (int i = 1; i <= j; i++) {
			colName = StringUtil.removeUnderscore(rsmd.getColumnName(i));
			strBTOExcel = new StringBuffer();
			strBTOExcel.append("com.tcs.ebw.");
			strBTOExcel.append(configResource.getString("module.name"));
			strBTOExcel.append(".transferobject.");
			strBTOExcel.append(tableNameInitCaps);
			strBTOExcel.append(",NONDB");
			strBTOExcel.append(",");
			strBTOExcel.append(colName + ",");
			dataType = getDataType(rsmd.getColumnType(i), true);
			strBTOExcel.append(dataType + ",");
			row = toSheet.createRow(toRow++);
			addToRow(row, strBTOExcel.toString());
		}
	}

	/**
	 * Maps a java.sql.Types code to a type name: screen names when isTO is false, Java class names
	 * when it is true. For example, TIMESTAMP gives date or Date, INTEGER gives double or Double,
	 * and VARCHAR or any unlisted code gives varchar or String.
	 */
	private String getDataType(int dtType, boolean isTO) {
		String dataType = "varchar";
		if (isTO)
			dataType = "String";
		if ((dtType == Types.DATE) || (dtType == Types.TIME)
				|| (dtType == Types.TIMESTAMP)) {
			dataType = "date";
			if (isTO)
				dataType = "Date";
		} else if ((dtType == Types.DECIMAL) || (dtType == Types.DOUBLE)
				|| (dtType == Types.NUMERIC) || (dtType == Types.BIGINT)
				|| (dtType == Types.INTEGER) || (dtType == Types.SMALLINT)
				|| (dtType == Types.FLOAT)) {
			dataType = "double";
			if (isTO)
				dataType = "Double";
		}
		return dataType;
	}

	/**
	 * Loads <input.xmlPath>/<xmlFileNum>.xml and returns one two-item list per child element of
	 * the first TX element. The file must contain a TX element.
	 */
	private ArrayList readXmlMetaData(String xmlFileNum, String displayColumns)
			throws Exception {
		ArrayList xmlMetaData = new ArrayList();
		System.out.println("Starting to read xml File...");

		String xmlPath = configResource.getString("input.xmlPath");
		String xmlFile = xmlFileNum + ".xml";
		xmlFile = xmlPath + File.separator + xmlFile;
		System.out.println("File Path & Name : " + xmlFile);

		String[] fieldName = null;
		if (displayColumns != null)
			fieldName = displayColumns.split(",");

		File readFile = new File(xmlFile);
		DocumentBuilderFactory dbfXmlFile = DocumentBuilderFactory
				.newInstance();
		// External general and parameter entities are switched off before parsing, so entity
		// references to outside files are not loaded.
		dbfXmlFile.setFeature(
				"http://xml.org/sax/features/external-general-entities", false);
		dbfXmlFile.setFeature(
				"http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder dbXmlFile = dbfXmlFile.newDocumentBuilder();
		Document docXmlFile = dbXmlFile.parse(readFile);
		docXmlFile.getDocumentElement().normalize();

		NodeList completeNodeList = docXmlFile.getElementsByTagName("TX")
				.item(0).getChildNodes();

		for (int counter = 0; counter < completeNodeList.getLength(); counter++) {
			ArrayList tempXmlAttData = new ArrayList();
			String tmpAttrName, tmpAttrValue, tagName;
			short nodeType = completeNodeList.item(counter).getNodeType();
			// Only element nodes are read; text nodes, such as whitespace between elements, and
			// comments are skipped.
			if (nodeType == Node.ELEMENT_NODE) {
				NamedNodeMap strAttrName = completeNodeList.item(counter)
						.getAttributes();
				// Attribute values are added in the order the NamedNodeMap returns them. Later
				// code reads index 0 as the Format and index 1 as the tagName, so both attributes
				// must be present and come back in that order.
				for (int i = 0; i < strAttrName.getLength(); i++) {
					tmpAttrName = strAttrName.item(i).getNodeName();
					if (tmpAttrName.equalsIgnoreCase("Format")) {
						tmpAttrValue = strAttrName.item(i).getNodeValue();
						tempXmlAttData.add(tmpAttrValue);
					}
					if (tmpAttrName.equalsIgnoreCase("tagName")) {
						tmpAttrValue = strAttrName.item(i).getNodeValue();
						tempXmlAttData.add(tmpAttrValue);
					}
				}
				// With DisplayColumns set, an element is kept only if its tagName equals one of
				// the names, ignoring case. Names are not trimmed, so "A, B" does not match a tag
				// "B".
				if (fieldName != null) {
					inner: for (int i = 0; i < fieldName.length; i++) {
						tagName = (String) tempXmlAttData.get(1);
						if (fieldName[i].equalsIgnoreCase(tagName)) {
							xmlMetaData.add(tempXmlAttData);
							break inner;
						}
					}
				} else {
					xmlMetaData.add(tempXmlAttData);
					continue;
				}
			}
		}
		return xmlMetaData;
	}

	/**
	 * Builds the XML entry screen: a header row, then one TextField per metadata entry in column 1
	 * at RowPos i+1, then Transmit and Close buttons and a hidden tranNo field that carries the
	 * transaction name.
	 */
	private void createXmlScreen(String screenName, ArrayList xmlMetaData,
			String tranNo) throws Exception {
		scrSheet = workbook.createSheet(screenName);
		row = scrSheet.createRow(0);
		addToRow(row, strScrHeaders);
		int rowAdd = 0;
		for (int i = 0; i < xmlMetaData.size(); i++) {
			StringBuffer strBScreenExcel = new StringBuffer();
			strBScreenExcel.append(screenName);
			strBScreenExcel.append(",");
			strBScreenExcel.append(StringUtil
					.initLower((String) ((ArrayList) xmlMetaData.get(i)).get(1))
					+ ",");
			strBScreenExcel.append("1,");
			strBScreenExcel.append(i + 1 + ",");
			strBScreenExcel.append("N,");
			strBScreenExcel.append(",");
			strBScreenExcel.append(StringUtil
					.initCaps((String) ((ArrayList) xmlMetaData.get(i)).get(1))
					+ ",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("TextField,");
			String format = (String) ((ArrayList) xmlMetaData.get(i)).get(0);
			// The format's first character picks the type: for example, "9(7)V99" becomes Double,
			// "9(5)" becomes Integer, "X(20)" becomes varchar, and ddMMyyyy or MMddyyyy becomes
			// Date. Other formats add nothing for this field. An empty format makes charAt fail.
			if (format.charAt(0) == '9') {
				if (format.indexOf("V") > -1)
					strBScreenExcel.append("Double,");
				else
					strBScreenExcel.append("Integer,");
			} else if (format.charAt(0) == 'X') {
				strBScreenExcel.append("varchar,");
			} else if (format.equalsIgnoreCase("ddMMyyyy")
					|| format.equalsIgnoreCase("MMddyyyy"))
				strBScreenExcel.append("Date,");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(screenName + "Grp,");
			strBScreenExcel.append(",");
			String mxLen = "20";
			// MaxLength is the number inside the parentheses ("9(7)V99" gives 7); without
			// parentheses it is the format's length ("ddMMyyyy" gives 8).
			if (format.indexOf("(") > -1)
				mxLen = format.substring(format.indexOf("(") + 1, format
						.indexOf(")"));
			else
				mxLen = String.valueOf(format.length());
			strBScreenExcel.append(mxLen + ",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append(",");
			strBScreenExcel.append("");
			row = scrSheet.createRow((short) i + 1);
			addToRow(row, strBScreenExcel.toString());
			rowAdd = i;
		}
		// rowAdd is the last entry's index. With 3 entries, the fields use rows 1 to 3, so the
		// buttons go on rows 4 and 5 and the hidden field on row 6; with none, they go on rows 2,
		// 3 and 4.
		createXmlButtons(screenName, "btnTransmit", "Submit", 1, 1, rowAdd + 2);
		createXmlButtons(screenName, "btnClose", "JSButton", 1, 2, rowAdd + 3);
		createHiddenField(screenName, "tranNo", tranNo, rowAdd + 4);
	}

	/**
	 * Builds the fixed <Screen>Resp sheet: label rows 1 to 6, Close and Print buttons on rows 7
	 * and 8, and a hidden respXml field on row 9.
	 */
	private void createXmlRespScreen(String screenName) throws Exception {
		scrSheet = workbook.createSheet(screenName + "Resp");
		row = scrSheet.createRow(0);
		addToRow(row, strScrHeaders);
		createLabelData(screenName + "Resp", "acctNum", 1, 1, 1);
		createLabelData(screenName + "Resp", "custName", 1, 2, 2);
		createLabelData(screenName + "Resp", "currentBal", 1, 3, 3);
		createLabelData(screenName + "Resp", "journalNum", 1, 4, 4);
		createLabelData(screenName + "Resp", "tranMsg", 1, 5, 5);
		createLabelData(screenName + "Resp", "currentBal", 1, 6, 6);
		createXmlButtons(screenName + "Resp", "btnClose", "JSButton", 1, 1, 7);
		createXmlButtons(screenName + "Resp", "btnPrint", "JSButton", 1, 2, 8);
		createHiddenField(screenName + "Resp", "respXml", "", 9);
	}

	/**
	 * Links the XML screen's _INIT state through btnTransmit to the response screen's Resp_INIT
	 * state, using the configured service name.
	 */
	private void createXmlServiceLinking(String screenName) throws Exception {
		strBScreenServiceLinkExcel = new StringBuffer();
		strBScreenServiceLinkExcel.append(screenName);
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(screenName + "_INIT");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append("btnTransmit");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(screenName + "Resp");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(screenName + "Resp_INIT");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(configResource
				.getString("service.BancsServiecName"));
		strBScreenServiceLinkExcel.append(",");
		row = scrSvcSheet.createRow(scrSvcLnk++);
		addToRow(row, strBScreenServiceLinkExcel.toString());
	}

	/**
	 * Maps the hidden tranNo field to ScreenData.TranNo and each metadata tag to ScreenData.<tag>,
	 * all as input. The screen field is the tag with a lowercased first letter, which matches the
	 * FieldIDs createXmlScreen writes.
	 */
	private void createXmlServiceMapping(String screenName, ArrayList xmlMetaData)
			throws Exception {
		strBScreenServiceLinkExcel = new StringBuffer();
		strBScreenServiceLinkExcel.append(configResource
				.getString("service.BancsServiecName"));
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(screenName);
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(screenName + "_INIT");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append("ScreenData.TranNo");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append("tranNo");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append("I");
		strBScreenServiceLinkExcel.append(",");
		row = svcSheet.createRow(svcMap++);
		addToRow(row, strBScreenServiceLinkExcel.toString());

		for (int i = 0; i < xmlMetaData.size(); i++) {
			strBScreenServiceLinkExcel = new StringBuffer();
			strBScreenServiceLinkExcel.append(configResource
					.getString("service.BancsServiecName"));
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append(screenName);
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append(screenName + "_INIT");
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append("ScreenData."
					+ (String) ((ArrayList) xmlMetaData.get(i)).get(1));
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append(StringUtil
					.initLower((String) ((ArrayList) xmlMetaData.get(i)).get(1)));
			strBScreenServiceLinkExcel.append(",");
			strBScreenServiceLinkExcel.append("I");
			strBScreenServiceLinkExcel.append(",");
			row = svcSheet.createRow(svcMap++);
			addToRow(row, strBScreenServiceLinkExcel.toString());
		}
	}

	/**
	 * Writes the single XML service master row, with XML as the implementation, execute as the
	 * method and retVal as the return value. It bumps singleCall so later XML rows skip this call.
	 */
	private void createXmlServiceDefMaster(String screenName) throws Exception {
		strBScreenServiceLinkExcel = new StringBuffer();
		strBScreenServiceLinkExcel.append(configResource
				.getString("service.BancsServiecName"));
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append("XML");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append("execute");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append("retVal");
		strBScreenServiceLinkExcel.append(",");
		row = svcMstSheet.createRow(svcMast++);
		addToRow(row, strBScreenServiceLinkExcel.toString());
		singleCall++;
	}

	/**
	 * Every field is empty, so addToRow's split yields no cells; the row index is still consumed.
	 */
	private void createXmlTransferObject(String screenName) throws Exception {
		strBScreenServiceLinkExcel = new StringBuffer();
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		row = toSheet.createRow(toRow++);
		addToRow(row, strBScreenServiceLinkExcel.toString());
	}

	/**
	 * Like createXmlTransferObject, it produces a service-detail row with no cells that still uses
	 * up a row index.
	 */
	private void createXmlServiceDefDetail(String screenName) throws Exception {
		strBScreenServiceLinkExcel = new StringBuffer();
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		strBScreenServiceLinkExcel.append(",");
		row = svcDetSheet.createRow(svcDetail++);
		addToRow(row, strBScreenServiceLinkExcel.toString());
	}

	/**
	 * Writes a Hidden component into GroupName GRHid on scrSheet at rowNo. A null defVal leaves
	 * DefaultValue empty.
	 */
	private void createHiddenField(String screenName, String fldId,
			String defVal, int rowNo) throws Exception {
		StringBuffer strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName);
		strBScreenExcel.append(",");
		strBScreenExcel.append(fldId + ",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("N,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("Hidden,");
		strBScreenExcel.append(",");
		if (defVal != null) {
			strBScreenExcel.append(defVal + ",");
		} else {
			strBScreenExcel.append(",");
		}
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("GRHid,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("");
		row = scrSheet.createRow((short) rowNo);
		addToRow(row, strBScreenExcel.toString());
	}

	/**
	 * Writes a LabelData field in group GRLabelData, with colPos and rowPos in their matching
	 * header columns, on scrSheet at rowNo.
	 */
	private void createLabelData(String screenName, String fldId, int colPos,
			int rowPos, int rowNo) throws Exception {
		StringBuffer strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName);
		strBScreenExcel.append(",");
		strBScreenExcel.append(fldId + ",");
		strBScreenExcel.append(colPos + ",");
		strBScreenExcel.append(rowPos + ",");
		strBScreenExcel.append("N,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("LabelData,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("GRLabelData,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("");
		row = scrSheet.createRow((short) rowNo);
		addToRow(row, strBScreenExcel.toString());
	}

	/**
	 * The value passed as rowPos goes into the ColPos column and colPos into RowPos. So the calls
	 * with (1,1) and (1,2) place the two buttons at ColPos 1 and RowPos 1 and 2. Only Submit
	 * buttons are marked Mandatory Y.
	 */
	private void createXmlButtons(String screenName, String fldId, String type,
			int rowPos, int colPos, int rowNo) throws Exception {
		StringBuffer strBScreenExcel = new StringBuffer();
		strBScreenExcel.append(screenName);
		strBScreenExcel.append(",");
		strBScreenExcel.append(fldId + ",");
		strBScreenExcel.append(rowPos + ",");
		strBScreenExcel.append(colPos + ",");
		if (type.equalsIgnoreCase("Submit"))
			strBScreenExcel.append("Y,");
		else
			strBScreenExcel.append("N,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(type + ",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("BtnGroup,");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append(",");
		strBScreenExcel.append("");
		row = scrSheet.createRow((short) rowNo);
		addToRow(row, strBScreenExcel.toString());
	}

	/**
	 * Builds a standalone two-sheet workbook in local variables that shadow the fields, writes it
	 * to Test.xls in the working directory, and prints any exception instead of throwing it.
	 */
	private void createExcelBookWithSheet() {
		try {
			HSSFWorkbook workbook = new HSSFWorkbook();
			HSSFSheet sheet = workbook.createSheet("Java Excels");
			HSSFRow row = sheet.createRow(0);
			HSSFCell cell = row.createCell((short) 0);
			cell.setCellValue("Test");

			sheet = workbook.createSheet("Java Excels1");
			row = sheet.createRow(0);
			cell = row.createCell((short) 0);
			cell.setCellValue("Test1");
			FileOutputStream fileOutputStream = new FileOutputStream(new File(
					"Test.xls"));
			workbook.write(fileOutputStream);

		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Expects the input workbook path, the sheet name and the output name. With fewer than three
	 * arguments, it prints usage and then runs on a built-in input path, sheet "Sheet1" and output
	 * "EbwScreen".
	 */
	public static void main(String[] args) throws Exception {
		CodeGenerator objCodeGenerator = new CodeGenerator();
		if (args.length < 3) {
			System.out
					.println("Usage : com.tcs.ebw.codegen.CodeGenerator <<ExcelFileNameWithPath>> <<SheetName>> <<OutputFileName>>");
			objCodeGenerator
					.connect(
							"C:\\Documents and Settings\\devuser\\workspace\\eBankworks\\ScreenExcelGen.xls",
							"Sheet1", "EbwScreen");
			objCodeGenerator.readResultSet();
		} else {
			objCodeGenerator.connect(args[0], args[1], args[2]);
			objCodeGenerator.readResultSet();
		}
	}
}
