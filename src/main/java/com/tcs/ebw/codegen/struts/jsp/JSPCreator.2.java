package com.tcs.ebw.codegen.struts.jsp;
import com.tcs.ebw.codegen.report.ReportDataCreator;
import com.tcs.ebw.codegen.struts.formaction.FormActionCreator;
import com.tcs.ebw.codegen.struts.formbean.FormBeanCreator;
import com.tcs.ebw.codegen.struts.validator.FormValidator;
import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.StringUtil;
import com.tcs.ebw.taglib.TableColAttrObj;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * This class is used to generate the JSP file, ResourceBundle file and
 * related struts content from the screen definition rows.
 */
public class JSPCreator  
{
	
	private ExcelConnection excel = null;
	private ResultSet rs = null;
	private ResourceBundle configResource = null;
	private ResourceBundle commonResource = null;
	private ResourceBundle specificResource = null;
	private String screenName = "";
	private String screenType = "";
	private String fileName = "";
	private String prevCodeType = "";
	private String domainDefVal = "";
	private String domainDefValHTML = "";
	private String domainVariable = "";
	private String domainTdColStyle = "";
	private String domainRequired = "";
	private String domainMinLength = "";
	private String domainMaxLength = "";
	private String domainMask = "";
	private String domainValidate = "";
	private String domainDispLbl = "";
	private String domainDispLen = "";
	private String domainCompType = "";
	/**
	 * These comma-joined lists are tested with indexOf, so any type name contained in an entry
	 * matches it, and an empty type matches every list.
	 */
	private String invisibleComponent = "JavaScript,Hidden,Title";
	private String nonInputComp = "Href,Label,Table,ReportTable,Submit,Button,Cancel,Reset,Report,Chart,JSButton,JavaScript,Group,HTML,Title";
	private String colSpanNeeded = "Group,Submit,Button,Cancel,Reset,Report,Chart,JSButton,Label,HTML,Table";
	private String accessKeyNotAllowed = "Combobox,DynCombobox,List";
	private String tabOrderNotAllowed = "Table,";
	private String convertToLabelData = "TextField,Checkbox,Date,RadioButton,TextArea,Combobox,MultiCheckBox,MultiRadioButton,ModeTextFieldLabel,DynCombobox,List";
	private String codeType = "STRUTS";
	/**
	 * Static, so shared by all instances. Only an HTML run that reads the mode names replaces it.
	 */
	private static String[] HTMLModeName;
	private String colSpan = "";
	private String rowSpan = "";
	private String dataType = "";
	private String required = "";
	private String minLength;
	private String maxLength;
	private String mask;
	private String validate;
	private String errorMsgKey;
	private String prevCompName = "";
	private String compType = "";
	private String compName = "";
	private String tableCompName = "";
	private String fieldSize;
	private String disp;
	private String defVal;
	private String accessKey;
	private String tdColStyle;
	private String align;
	private String tableStyle;
	private String globalMsg = "";
	private String tabOrder = "";
	private String tdAttributes = "";
	private String fieldAttributes = "";
	private String windowAttribute = "";
	private String origGroup = "";
	private String reportGroup = "";
	private String variable = "";
	private String refField = "";
	private String prevCompType = "";
	private String fieldSetGrp = "";
	private String fieldSetComp = "";
	private String initValue = "";
	private String validateYN = "";
	private String dynLabel = "";
	private String reportOperations = "";
	private String colPos = "";
	private String rowPos = "";
	private String prevCol = "";
	private String prevRow = "";
	private String groupName = "";
	private String prevGroupName = "";
	private String retainValue = "";
	private String prevTdColStyle = "";
	private String avoidMoreSpace = "";
	private StringBuffer strBJSArrDyn = new StringBuffer();
	private StringBuffer strBTitle = new StringBuffer();
	private StringBuffer strBGroupLink = new StringBuffer();
	private StringBuffer strBTableConfig = new StringBuffer();
	private StringBuffer strBDefaultValues = new StringBuffer();
	private StringBuffer strBEventBasedSubmit = new StringBuffer();
	private StringBuffer strBRefArr = new StringBuffer();
	
	/**
	 * A group name that is a key here marks its rows as table columns.
	 */
	private LinkedHashMap tableMap = new LinkedHashMap ();
	private LinkedHashMap groupNameMap = new LinkedHashMap ();
	private LinkedHashMap ComponentActionMap = new LinkedHashMap ();
	private ArrayList arrTableCols = new ArrayList ();

	
	private TableColAttrObj tableColAttr = null;
	/**
	 * Maps a report table's group to a map of column name to report operations, filled at 1010.
	 */
	private LinkedHashMap reportTableMap = new LinkedHashMap ();
	private boolean skipCol = false;

	private boolean sameColumn = false;
	private boolean multipleTitle = false;
	private ModeCreator objModeCreator;

	private LinkedHashMap frmActionMap = new LinkedHashMap ();
	private String moduleName = "";
	private StringBuffer strBRetainValueJS = new StringBuffer();
	private String defValHTML = "";
	private String modeNonExistStart = "";
	private String modeNonExistEnd = "";
	private String nonExistStart = "";
	private String nonExistEnd = "";
	private boolean isContentBorder = false;
	private String contentBrdStartAfter = "";
	private String contentBrdEndBefore = "";

	private LinkedHashMap customizeMap;
	private String serverValidation = "";
	private String divTable = "";
	private String prevDivTable = "";
	private String divStyle = "";
	private String tempDiv = "";
	private String tempDiv2 = "";
	private String[] strGroups = new String[10];
	private String[] strGroups2 = new String[10];
	private Stack stack1 = new Stack ();
	private Stack stack2 = new Stack ();
	private String stack_group = "";
	private String stack_prevGroup = "";
	String strGroup = "";
	String strPrevGroup = "";
	private String div_prev = "";
	private String div_group = "";
	private String div_temp = "";
	private String divClose = "";
	private String[] groupLen;

	/**
	 * Static, so the last screen's values stay visible to every instance.
	 */
	private static String validatorScreenName = "";
	private static String ValidateFormContent = "";

	
	/**
	 * This method read all the fields from the result set and generate the JSP, ResourceBundle,
	 * form bean, validator and action content after doing the necessary operations...
	 * 
	 * 
	 * @exception Exception
	 */
	
	public void readResultSet() throws Exception {

		StringBuffer strBUI = new StringBuffer();
		LinkedHashMap frmBeanMap = new LinkedHashMap();
		StringBuffer strBRB = new StringBuffer();
		// getString throws when the key is missing, so resourcebundle.enable must be configured.
		boolean enableRB = configResource.getString("resourcebundle.enable")
				.equals("Y");
		multipleTitle = false;
		String firstTdWidth = "";
		String firstTdWidthScreen = "";
		String firstTdWidthLegend = "";
		try {
			// A configured width of "150" gives " width=150" for first cells and " width=145"
			// inside legends. If the key is missing, all three values stay empty.
			firstTdWidth = configResource.getString("first.td.width");
			if (firstTdWidth != null && firstTdWidth.length() > 0) {
				firstTdWidthLegend = " width="
						+ String.valueOf(Integer.parseInt(firstTdWidth) - 5);
				firstTdWidth = " width=" + firstTdWidth;
				firstTdWidthScreen = configResource
						.getString("first.td.width.sheet");
			} else {
				firstTdWidth = "";
			}
		} catch (Exception exc) {
		}
		LinkedHashMap frmValidMap = new LinkedHashMap();
		LinkedHashMap checkMap = new LinkedHashMap();
		excel.getColumnCount();
		boolean isTableField = false;
		String valMsgComp = "";
		String lblStyle = "";
		String textAreaCols = "20";
		String textAreaRows = "0";
		LinkedHashMap custMap =null;
		String custFldInfo ="";

		if (codeType.equals("HTML")) {
			try {
			
				// Each comma-separated mode name becomes a separate HTML page. HTMLModeName is
				// static, so if this read fails the names from an earlier run stay in use.
				StringTokenizer tokens = new StringTokenizer(objModeCreator
						.getHTMLModePageName(), ",");
				
				HTMLModeName = new String[tokens.countTokens()];
				int count = 0;

				while (tokens.hasMoreTokens()) {
					HTMLModeName[count++] = tokens.nextToken();
				}
			} catch (Exception e) {
			
			}
		}

		int noofHTMLmodes = 0;
		String hMode = "";
		int norow[] = null;
		LinkedHashMap compModeStatus = null;
		LinkedHashMap hModeMap = null;
		// hModeMap collects each mode's page body, starting empty. norow holds one suppression
		// flag per mode.
		if (codeType.equals("HTML") && HTMLModeName != null) {
			try {
				compModeStatus = new LinkedHashMap();
				hModeMap = new LinkedHashMap();
				noofHTMLmodes = HTMLModeName.length;
				norow = new int[noofHTMLmodes];
				for (int i = 0; i < noofHTMLmodes; i++) {
					hModeMap.put(HTMLModeName[i], hMode);
					norow[i] = 0;
				}
			} catch (Exception e) {
				
			}
		}

		// Layout is derived by comparing each row's group, row and column with the previous row,
		// so the order of the rows decides the page structure.
		while (rs.next()) {
			clearDomainValues();
			prevCompName = compName;
			initValue = "";
			errorMsgKey = "";
			compName = StringUtil.convertToStr(rs.getString("FieldID"));
			divTable = StringUtil.convertToStr(rs.getString("GroupType"));
			
			if (!divTable.equalsIgnoreCase("")) 
			{
				updateDiv(divTable);
			}		
			
			if (!groupName.equals("."))
			{
			strGroups2 = prevGroupName.split("\\.");
			}

			// Only rows whose customization entry has IsComponentAvailable = "Y" are processed.
			// The per-row resets above still run for skipped rows, but the prev* values below do
			// not move.
			custMap = ((LinkedHashMap)customizeMap.get(compName));
			if (custMap != null) {
				custFldInfo = (String)custMap.get("IsComponentAvailable");
			}
			if (codeType.equals("HTML")) {
				compModeStatus = objModeCreator
						.getComponentHTMLCheckStatus(compName);
				System.out.println("\n Modes status: " + compName + "  "
						+ compModeStatus);
			}
			if (custFldInfo == null || !custFldInfo.equalsIgnoreCase("Y")) {
				continue;
			}
		
			// These values are taken only for rows that pass the availability check. The saved
			// position outside table groups is reused for invisible components at 1015.
			prevCompType = compType;
			prevGroupName = groupName;
			prevTdColStyle = StringUtil.convertToStr(tdColStyle);
			if (!tableMap.containsKey(groupName)) {
				prevCol = colPos;
				prevRow = rowPos;
				origGroup = prevGroupName;
				strBTableConfig = new StringBuffer();

			}
			String screenIDChk = StringUtil.convertToStr(rs
					.getString("ScreenID"));

			validatorScreenName = screenIDChk;

			// An empty ScreenID ends processing, so rows after it are ignored.
			if (screenIDChk.length() == 0) {
				break;
			} else {
				screenName = StringUtil.convertToStr(screenIDChk);
			}

			colPos = StringUtil.convertToStr(rs.getString("ColPos"));
			rowPos = StringUtil.convertToStr(rs.getString("RowPos"));
			dataType = StringUtil.convertToStr(rs.getString("DataType"));

			// A data type that is not a built-in name is treated as a domain: its defaults are
			// read from "<type>.<property>" keys, and dataType is replaced by the domain's own
			// DataType. The test is a case-insensitive substring match on the joined list, so a
			// name contained in any listed name counts as built-in. An empty data type also counts
			// as built-in, because indexOf("") is 0.
			if ((FormValidator.validDataTypes
					+ "SelectCheck,SelectRadio,Varchar,Image,Link,Button,DateTime,BigDecimal,CurrencyAmount,Amount,SignedAmount,SignedQuantity,SignedCurrAmount")
					.toLowerCase().indexOf(dataType.toLowerCase()) == -1) {
				domainDispLbl = getDomainConf(dataType + ".DisplayLabel");
				domainDispLen = getDomainConf(dataType + ".DisplayLength");
				domainCompType = getDomainConf(dataType + ".ComponentType");
				domainDefVal = getDomainConf(dataType + ".DefaultValue");
				domainDefValHTML = getDomainConf(dataType + ".HTMLDefaultValue");
				domainVariable = getDomainConf(dataType + ".DynamicValue");
				domainTdColStyle = getDomainConf(dataType + ".TableColStyle");
				domainRequired = getDomainConf(dataType + ".Mandatory");
				domainMinLength = getDomainConf(dataType + ".MinLength");
				domainMaxLength = getDomainConf(dataType + ".MaxLength");
				domainMask = getDomainConf(dataType + ".Mask");
				domainValidate = getDomainConf(dataType + ".Validate");
				dataType = getDomainConf(dataType + ".DataType");
			}
			disp = StringUtil.convertToStr(rs.getString("DisplayLabel"));
			if (disp.equals("")) {
				disp = domainDispLbl;
			}
			try {
				globalMsg = StringUtil.convertToStr(rs
						.getString("GlobalMessages"));
			} catch (Exception ex) {
				globalMsg = "";
			}
			// A display length of "0" is treated as unset and falls back to the domain length.
			// TabOrder "0" likewise means no tab order.
			fieldSize = StringUtil.convertToIntegerStr(rs
					.getString("DisplayLength"));
			if (fieldSize.equals("0")) {
				fieldSize = "";
			}
			if (fieldSize.equals("")) {
				fieldSize = domainDispLen;
			}
			compType = StringUtil.convertToStr(rs.getString("ComponentType"));
			if (compType.equals("")) {
				compType = domainCompType;
			}
			// On ViewOnly screens configured as LabelData, input types are shown as LabelData. The
			// list test is a substring match, so an empty component type also matches.
			if (screenType.equals("ViewOnly")
					&& configResource.getString("ScreenType.ViewOnly").equals(
							"LabelData")
					&& convertToLabelData.indexOf(compType) > -1) {
				compType = "LabelData";
			}
			defVal = StringUtil.convertToStr(rs.getString("DefaultValue"));
			if (defVal.equals("")) {
				defVal = domainDefVal;
			}
			try {
				defValHTML = StringUtil.convertToStr(rs
						.getString("HTMLDefaultValue"));
				// An HTML default value without ':' is a relative data file for list-like
				// components and gets the html.datapath prefix. A missing key or column leaves it
				// empty, and it then falls back to the domain value.
				if (!defValHTML.equals("") && defValHTML.indexOf(":") == -1
						&& (compType.equals("Table")
								|| compType.equals("Combobox")
								|| compType.equals("MultiCheckBox")
								|| compType.equals("MultiRadioButton") || compType
								.equals("List"))) {
					defValHTML = configResource.getString("html.datapath")
							+ defValHTML;
				}
			} catch (Exception ex) {
				defValHTML = "";
			}
			if (defValHTML.equals("")) {
				
				defValHTML = domainDefValHTML;
			
			}

			try {
				refField = StringUtil.convertToStr(rs
						.getString("ReferenceField"));
			} catch (Exception ex) {
				refField = "";
			}
			try {
				variable = StringUtil.convertToStr(rs
						.getString("DynamicValue"));
			} catch (Exception ex) {
				variable = "";
			}
			if (variable.equals("")) {
				variable = domainVariable;
			}
			try {
				reportGroup = StringUtil.convertToStr(rs
						.getString("ReportGroup"));
			} catch (Exception ex) {
				reportGroup = "";
			}
			accessKey = StringUtil.convertToStr(rs.getString("AccessKey"));
			try {
				tabOrder = StringUtil.convertToIntegerStr(rs
						.getString("TabOrder"));
				if (tabOrder.equals("0")) {
					tabOrder = "";
				}
			} catch (Exception ex) {
				tabOrder = "";
			}
			groupName = StringUtil.convertToStr(rs.getString("GroupName"));
			// A label of the form "{$ErrMsg.X}" gives no label text. X (for example "amount" from
			// "{$ErrMsg.amount}") becomes the message component for the next validator entry,
			// which resets it at 879.
			if (disp.startsWith("{$ErrMsg.")) {
				valMsgComp = disp.substring("{$ErrMsg.".length(), disp
						.lastIndexOf("}"));
				disp = "";
			}
			if (disp.startsWith("{$NoLabel")) {
				skipCol = true;
				disp = "";
			} else {
				skipCol = false;
			}
			// {$SYS_DATE} becomes an inline date script for LabelData and is otherwise cleared. A
			// script line then fills the field with the current date only when it is present and
			// empty.
			if (defVal.equals("{$SYS_DATE}")) {
				if (compType.equals("LabelData")) {
					defVal = "<script language='JavaScript'>document.write(getCurrentDate());</script>";
				} else {
					defVal = "";
				}
				strBDefaultValues.append("	if (document."
						+ StringUtil.initCaps(screenName) + "Form." + compName
						+ "!=undefined && document."
						+ StringUtil.initCaps(screenName) + "Form." + compName
						+ ".value == \"\")\r\n");
				strBDefaultValues.append("		document."
						+ StringUtil.initCaps(screenName) + "Form." + compName
						+ ".value=getCurrentDate();\r\n\r\n");
			}
			colSpan = StringUtil.convertToIntegerStr(rs.getString("ColSpan"));
			try {
				rowSpan = StringUtil
						.convertToIntegerStr(rs.getString("RowSpan"));
			} catch (Exception ex) {
				rowSpan = "";
			}
			try {
				dynLabel = rs.getString("DynamicLabel");
			} catch (Exception ex) {
				dynLabel = "";
			}

			try {
				reportOperations = StringUtil.convertToStr(rs
						.getString("ReportOperations"));
			} catch (Exception exc) {
				reportOperations = "";
			}

			// RetainValue "Y" adds one "name=" + value + "~" term per field to a JavaScript
			// concatenation, so the retained values form a '~'-separated list.
			try {
				retainValue = StringUtil.convertToStr(rs
						.getString("RetainValue"));
				if (retainValue.length() > 0 && retainValue.equals("Y")) {
					strBRetainValueJS.append("\"" + compName + "=\" + document."
							+ StringUtil.initCaps(screenName) + "Form."
							+ compName + ".value + \"" + "~" + "\" + ");
				}
			} catch (Exception ex) {
				retainValue = "";
			}

			tdColStyle = StringUtil.convertToStr(rs.getString("TableColStyle"));

			// ${NoMoreSpace} and ${SameColumn} are flags, not styles. Each is cleared so it never
			// becomes a class name. Both compare the whole value, so only one can be set per row.
			if (tdColStyle.equals("${NoMoreSpace}")) {
				avoidMoreSpace = tdColStyle;
				tdColStyle = "";
			} else {
				avoidMoreSpace = "";
			}
			if (tdColStyle.equals("${SameColumn}")) {
				sameColumn = true;
				tdColStyle = "";
			} else {
				sameColumn = false;
			}

			tableStyle = StringUtil.convertToStr(rs.getString("TableStyle"));
			divStyle = StringUtil.convertToStr(rs.getString("DivStyle"));

			// lblStyle keeps the raw style for the label cell before tdColStyle is turned into a
			// class attribute at 1578.
			lblStyle = tdColStyle;
			align = StringUtil.convertToStr(rs.getString("Alignment"));

			modeNonExistStart = objModeCreator.getComponentJSPCheckStart(
					StringUtil.initCaps(screenName) + "Form", compName);
			modeNonExistEnd = objModeCreator.getComponentJSPCheckEnd();
			
			//To check the fieldattributes column content 
			//in Customize map.get IsFieldAttribute value from custom map.
			String fldAttrInfo = (String)custMap.get("IsFieldAttribute");
			if(fldAttrInfo != null){
				
				if(fldAttrInfo.equalsIgnoreCase("Y")){
					
					//take the field attribute from the result set
					fieldAttributes = StringUtil.convertToStr(rs.getString("FieldAttribute"));
					
				}else if(fldAttrInfo.equalsIgnoreCase("N")){
					
					fieldAttributes = "";
					
				}else{
					
					//use the custom map value 
					fieldAttributes = fldAttrInfo;
				}
			}
			
			
			//check whether serverside validation needs to be generated.
			validateYN = StringUtil.convertToStr(rs
					.getString("ServerSideValidation"));
			
			// Components with ServerSideValidation "N" are collected as a comma-separated list
			// (for example "amt,date") and passed to the form bean under the key
			// "ServerSideValidation".
			if((validateYN!=null || validateYN.length()>0) &&  validateYN.equalsIgnoreCase("N"))
			{
				if(serverValidation.length() > 0)
					serverValidation = serverValidation+","+compName ;
				else
					serverValidation = compName;
					
				
			}
			
			// to remove the onsubmit function call from the field and append it to the
			// event based submit code.
			int onSubmit = fieldAttributes.toLowerCase().indexOf("onsubmit");
			if ((compType.equals("Submit") || compType.equals("Button")
					|| compType.equals("Cancel") || compType.equals("Reset")
					|| compType.equals("Report") || 
					compType.equals("Chart") || compType.equals("JSButton"))
					&& onSubmit > -1) {
				if (strBEventBasedSubmit.length() > 0) {
					strBEventBasedSubmit.append("		else ");
				} else {
					strBEventBasedSubmit.append("		");
				}
				strBEventBasedSubmit.append("if (document."
						+ StringUtil.initCaps(screenName) + "Form.action.value "
						+ "== \"" + compName + "\") {\r\n");
				strBEventBasedSubmit.append("			submitResult = ");
				strBEventBasedSubmit.append(fieldAttributes.substring(
						fieldAttributes.indexOf("\"", onSubmit) + 1,
						fieldAttributes.indexOf("\"", onSubmit + 11)));
				strBEventBasedSubmit.append(";\r\n		}\r\n");
				fieldAttributes = fieldAttributes.substring(0, onSubmit)
						+ fieldAttributes.substring(fieldAttributes.indexOf(
								"\"", onSubmit + 11) + 1);
			}

			if (compType.equals("Browse")) {
				windowAttribute = fieldAttributes;
				fieldAttributes = "";
			} else {
				windowAttribute = "";
			}

			// Struts tags take styleClass, so class= is renamed for Struts output. Table columns
			// keep class= because their content is rendered as plain HTML.
			if (fieldAttributes.indexOf("class=") > -1
					&& codeType.equals("STRUTS")
					&& !tableMap.containsKey(groupName)) {
				fieldAttributes = fieldAttributes.replaceAll("class=",
						"styleClass=");
			}
			if (codeType.equals("STRUTS")) {
				if ((compType.equals("Combobox")
						|| compType.equals("MultiCheckBox")
						|| compType.equals("MultiRadioButton")
						|| compType.equals("ModeComboNoDisplay") || compType
						.equals("ModeComboTextField"))
						&& refField.length() > 0
						&& refField.indexOf("REFFIELD=") > -1) {
					// Reference-field components get a scriptlet that prints the bean's
					// get<Comp>DescJS() output into the page.
					strBRefArr.append("<%out.println (objEbwForm.get"
							+ StringUtil.initCaps(compName)
							+ "DescJS());%>\r\n");
				}

				if (compType.equals("DynCombobox") && refField.length() > 0
						&& refField.indexOf("REFFIELD=") > -1) {
					// The DynCombobox array source comes from the <comp>DescDynJS property with
					// &quot; turned back into single quotes, and is then evaluated.
					strBJSArrDyn.append("var str" + compName
							+ " = replace('<ebwbean:write name=\""
							+ screenName + "Form\" property=\"" + compName
							+ "DescDynJS\" scope=\"request\" />"
							+ "','&quot;', \"'\");\r\n");
					strBJSArrDyn.append("eval(str" + compName + ");");
				}

				// With a comma, initValue keeps the keyword and runs up to the first comma, and
				// the attributes keep what follows it. Example: "InitialValue=--Select--,size=3"
				// gives initValue "InitialValue=--Select--" and attributes "size=3". Without a
				// comma, only the text after the keyword is kept and the attributes are cleared.
				// The cut at initValue.length() + 1 expects the keyword at the start.
				if ((compType.equals("Combobox") || compType
						.equals("DynCombobox"))
						&& fieldAttributes.indexOf("InitialValue") > -1) {
					if (fieldAttributes.indexOf(",") > -1) {
						initValue = fieldAttributes.substring(fieldAttributes
								.indexOf("InitialValue"), fieldAttributes
								.indexOf(","));
						fieldAttributes = fieldAttributes.substring(initValue
								.length() + 1, fieldAttributes.length());
					} else {
						initValue = fieldAttributes.substring(fieldAttributes
								.indexOf("InitialValue")
								+ "InitialValue".length(), fieldAttributes
								.length());
						fieldAttributes = "";
					}
				}

				if ((compType.equals("Combobox") || 
						compType.equals("DynCombobox")
						|| compType.equals("ModeComboTextField"))
						&& refField.length() > 0
						&& refField.indexOf("REFFIELD=") > -1) {
					
					String strClick = "";
					if (fieldAttributes.toLowerCase().indexOf("onchange") > -1) {
						int onclickLen = "onchange=\"javascript:".length();
						strClick = fieldAttributes
								.substring(
										fieldAttributes
												.toLowerCase()
												.indexOf(
														"onchange=\"javascript:")
												+ onclickLen,
										fieldAttributes.indexOf("\"",
												onclickLen)) + ";";
						if (fieldAttributes.length() < strClick.length()
								+ onclickLen + 1) {
							fieldAttributes = (fieldAttributes + " ")
									.substring(
											strClick.length() + onclickLen + 1)
									.trim();
						}
						// The generated handler copies the chosen entry of arr<comp> into the
						// field named after "REFFIELD=" (9 characters). Example: REFFIELD=acctDesc
						// on component acct gives acctDesc.value =
						// arracct[document.getElementById('acct').selectedIndex]; followed by any
						// previous handler.
						fieldAttributes = " onchange=\"javascript:"
								+ refField.substring(refField
										.indexOf("REFFIELD=") + 9)
								+ ".value = arr"
								+ compName
								+ "[document.getElementById('"
								+ compName
								+ "').selectedIndex];"
								+ strClick
								+ ";\" "
								+ fieldAttributes;
					} else {
						fieldAttributes = fieldAttributes
								+ " onchange=\"javascript:"
								+ refField.substring(refField
										.indexOf("REFFIELD=") + 9)
								+ ".value = arr"
								+ compName
								+ "[document.getElementById('"
								+ compName
								+ "').selectedIndex];" + "\"";
					}
				}
			}
			required = StringUtil.convertToStr(rs.getString("Mandatory"));
			if (required.equals("")) {
				required = domainRequired;
			}
			minLength = StringUtil.convertToIntegerStr(rs
					.getString("MinLength"));
			if (minLength.equals("")) {
				minLength = domainMinLength;
			}
			maxLength = StringUtil.convertToIntegerStr(rs
					.getString("MaxLength"));
			if (maxLength.equals("")) {
				maxLength = domainMaxLength;
			}
			mask = StringUtil.convertToStr(rs.getString("Mask"));
			if (mask.equals("")) {
				mask = domainMask;
			} else if (mask.indexOf("ErrorMsgKey") > -1) {
				String[] str = mask.split("~");
				errorMsgKey = str[0].substring(str[0].indexOf("=") + 1,
						str[0].length());
				mask = str[1].substring(str[1].indexOf("=") + 1, str[1]
						.length());
			}

			validate = StringUtil.convertToStr(rs.getString("Validate"));
			if (validate.equals("")) {
				validate = domainValidate;
			}

			if (!codeType.equals("HTML")) {

				// Resource bundle entries are written only outside HTML mode, for visible types
				// when the bundle is enabled. Title entries are always written. Apostrophes become
				// &rsquo; in every value.
				if ((enableRB && invisibleComponent.indexOf(compType) < 0)
						|| compType.equals("Title")) {
					String tabCompName = compName;
					if (tableMap.containsKey(groupName)) {
						tabCompName = groupName + "." + compName;
					}
					if (disp == null) {
						disp = "";
					}
					if (accessKey == null) {
						accessKey = "";
					}

					if (globalMsg.length() == 0) {
						// A table column also gets an unqualified key. Example: screen pay, group
						// grid, column amt gives both "pay.amt=..." and "pay.grid.amt=...".
						if (tabCompName.indexOf(".") > -1) {
							strBRB.append(screenName
									+ "."
									+ (tabCompName.substring(tabCompName
											.lastIndexOf(".") + 1,
											tabCompName.length()))
									+ "="
									+ disp.replaceAll("'", "&rsquo;")
									+ "\r\n");
						}

						// A radio button's key ends with its label without spaces. Example: label
						// "Cash Card" on mode gives "pay.mode.CashCard=Cash Card".
						if (compType.equals("RadioButton")) {
							strBRB
									.append(screenName
											+ "."
											+ tabCompName
											+ "."
											+ disp.replaceAll(" ", "")
											+ "="
											+ disp.replaceAll("'",
													"&rsquo;") + "\r\n");
						} else if (tabCompName.indexOf(".") > -1
								&& required.equalsIgnoreCase("Y")) {
							strBRB.append(screenName
									+ "."
									+ tabCompName
									+ "="
									+ disp.replaceAll("'", "&rsquo;")
									+ commonResource
											.getString("mandatory.end")
									+ "\r\n");
						} else {
							strBRB.append(screenName + "." + tabCompName
									+ "=" + disp.replaceAll("'", "&rsquo;")
									+ "\r\n");
						}

						// The screen-title map is written once as screen.title.<key> entries and
						// then cleared, so later title rows add nothing.
						if ((objModeCreator.getTitleMap() != null)
								&& (tdColStyle.equals("screentitle") && compName
										.equalsIgnoreCase("title"))) {
							Iterator titleIterator = objModeCreator
									.getTitleMap().keySet().iterator();
							while (titleIterator.hasNext()) {
								String key = (String) titleIterator.next();
								String value = (String) (objModeCreator
										.getTitleMap().get(key));

								strBRB.append(screenName + ".title." + key
										+ "=" + value + "\r\n");
							}
							objModeCreator.setTitleMap(null);
						}
					}

					if (!compType.equals("Submit")
							&& !compType.equals("Button")
							&& !compType.equals("Cancel")
							&& !compType.equals("Reset")
							&& !compType.equals("Report")
							&& !compType.equals("Chart")
							&& !compType.equals("JSButton")) {
						// From here on, disp holds the label.resourcebundle pattern filled with
						// the message key ({0}) and the dynamic label ({1}). A global message
						// replaces the key.
						Object[] obj = { "", "" };
						if (globalMsg.length() > 0) {
							obj[0] = globalMsg;
						} else {
							obj[0] = screenName + "." + tabCompName;
						}
						if (compType.equals("RadioButton")) {
							obj[0] = screenName + "." + tabCompName + "."
									+ disp.replaceAll(" ", "");
						}
						if (!compType.equals("HTML")
								|| (defVal.indexOf("div") <= -1 && defVal
										.indexOf("style") <= -1)) {

							obj[1] = dynLabel;
						}

						if (obj[1] == null) {
							obj[1] = "";
						}

						disp = MessageFormat
								.format(
										specificResource
												.getString("label.resourcebundle"),
										obj);

						if (tdColStyle.equalsIgnoreCase("screentitle")) {
							// The first screentitle element that is not "title" emits scriptlets
							// for the form state and its detail part, the text after the first
							// '_'. Example: state "Edit_Confirm" gives detail "Confirm".
							// multipleTitle stops them from being emitted again.
							if (!multipleTitle
									&& !compName.equalsIgnoreCase("title")) {
								strBTitle
										.append("<%String "
												+ screenName
												+ "Mode=((com.tcs.ebw."
												+ moduleName
												+ ".formbean."
												+ StringUtil
														.initCaps(screenName)
												+ "Form)request.getAttribute(\""
												+ StringUtil
														.initCaps(screenName)
												+ "Form\")).getState();\r\n");
								strBTitle.append("String " + screenName
										+ "Detail=" + screenName
										+ "Mode.substring("
										+ screenName
										+ "Mode.indexOf(\"_\")+1,"
										+ screenName + "Mode.length());%>");
							}
							if (compName.equalsIgnoreCase("title")) {
								Object[] objModeDetail = { "<%="
										+ screenName + "Title%>" };
								disp = MessageFormat
										.format(
												specificResource
														.getString("label.resourcebundle"),
												objModeDetail);
								strBTitle
										.append("<%String "
												+ screenName
												+ "Title=\""
												+ screenName
												+ ".title.\"+((com.tcs.ebw."
												+ moduleName
												+ ".formbean."
												+ StringUtil
														.initCaps(screenName)
												+ "Form)request.getAttribute(\""
												+ StringUtil
														.initCaps(screenName)
												+ "Form\")).getState();%>\r\n");
							} else {
								Object[] objModeTitle = { "<%="
										+ screenName + "Detail%>" };
								disp = disp
										+ " "
										+ MessageFormat
												.format(
														specificResource
																.getString("label.resourcebundle"),
														objModeTitle);
								multipleTitle = true;
							}
						}

					}
				}

				if (compType.equals("Tree")) {
					frmBeanMap.put(compName, getBeanMap(compType, defVal,
							strBTableConfig.toString(), reportGroup, variable,
							groupName, refField, initValue, fieldAttributes));					
				}
				
				// Input types outside tables, and Chart, become form-bean properties. A Date also
				// gets a companion "<comp>Hidden" property.
				if ((nonInputComp.indexOf(compType) < 0 
						|| compType.equals("Chart")) && !compType.equals("Table")
						&& !tableMap.containsKey(groupName)) 
				{
					frmBeanMap.put(compName, getBeanMap(compType, defVal,
							strBTableConfig.toString(), reportGroup, variable,
							groupName, refField, initValue, fieldAttributes));
					if (compType.equals("Date")) {
						frmBeanMap.put(compName + "Hidden", getBeanMap(
								"Hidden", defVal, strBTableConfig.toString(),
								reportGroup, variable, groupName, refField,
								initValue, fieldAttributes));
					}

					if (globalMsg.length() > 0) {
						valMsgComp = globalMsg;
					}
				}
			}
			// Every input component, table columns included, gets a validator entry. isTableField
			// tells the validator which case it is.
			if ((nonInputComp.indexOf(compType) < 0 
					|| compType.equals("Chart")) && !compType.equals("Table")) {
				if (globalMsg.length() > 0) {
					valMsgComp = globalMsg;
				}

				if (tableMap.containsKey(groupName)) {
					isTableField = true;
				} else {
					isTableField = false;
				}
				frmValidMap.put(compName, getValidateMap(compType, valMsgComp,
						isTableField));
				valMsgComp = "";
			}

			// ComboGrid attributes of the form "Keys=a~b,Values=A~B" give one bundle entry per
			// key, for example "scr.comp.a=A". Values are matched to keys by position, so there
			// must be at least as many values as keys.
			if (compType.equals("ComboGrid") && fieldAttributes.indexOf(",") > -1) {
				String[] strval = fieldAttributes.split(",");
				String[] strKeys = null;
				String[] strValues = null;
				int k = 0;
				for (k = 0; k < strval.length; k++) {
					if (strval[k].indexOf("Keys") > -1) {
						strKeys = strval[k].substring(strval[k].indexOf("=") + 1)
								.split("~");
					} else if (strval[k].indexOf("Values") > -1) {
						strValues = strval[k].substring(strval[k].indexOf("=") + 1)
								.split("~");
					}
				}

				if (strKeys.length > 0 && strValues.length > 0) {
					for (k = 0; k < strKeys.length; k++) {
						strBRB.append(screenName + "." + compName + "."
								+ strKeys[k] + "="
								+ strValues[k].replaceAll("'", "&rsquo;")
								+ "\r\n");
					}
				}
			}

			// Rows in a table group are not laid out as cells. They become TableColAttrObj columns
			// (arrTableCols for HTML, generated Java in strBTableConfig otherwise), and the
			// continue at 1012 skips all layout code below. The table itself is written once its
			// group is left (1024) or the rows end (3106).
			if (tableMap.containsKey(groupName)) {
				if (!compType.equals("Submit") && !compType.equals("Button")
						&& !compType.equals("Cancel")
						&& !compType.equals("Reset")
						&& !compType.equals("Report")
						&& !compType.equals("Chart")
						&& !compType.equals("JSButton")
						&& accessKeyNotAllowed.indexOf(compType) < 0) {
					// Input columns get the placeholder "~VARIABLE" as their default value. Button
					// types and the Combobox/DynCombobox/List family keep their own default.
					defVal = "~VARIABLE";
				}

				tableColAttr = new TableColAttrObj();
				tableColAttr.setColName(compName);
				tableColAttr.setComponentType(compType);
				tableColAttr.setDataType(dataType);
				tableColAttr.setDisplayLabel(disp);
				if (codeType.equals("HTML")) {
					tableColAttr.setDefaultValue(defValHTML);
					tableColAttr.setTagContent(getComponent());
				} else {
					tableColAttr.setDefaultValue(defVal);
					if (!compType.equals("LabelData")) {
						tableColAttr.setTagContent(getComponent());
					}
				}
				tableColAttr.setFieldAttribute(fieldAttributes);
				tableColAttr.setDynamicValue(variable);
				tableColAttr.setDisplayLength(fieldSize);
				arrTableCols.add(tableColAttr);
				tableColAttr = null;

				if (!codeType.equals("HTML")) {
					
					strBTableConfig
							.append("		tableColAttr = new TableColAttrObj();\r\n");
					strBTableConfig.append("		tableColAttr.setColName(\""
							+ compName + "\");\r\n");
					strBTableConfig
							.append("		tableColAttr.setComponentType(\""
									+ compType + "\");\r\n");
					strBTableConfig.append("		tableColAttr.setDataType(\""
							+ dataType + "\");\r\n");
					strBTableConfig
							.append("		tableColAttr.setDisplayLabel(\""
									+ disp.replaceAll("\"", "\\\\\"")
									+ "\");\r\n");
					strBTableConfig
							.append("		tableColAttr.setFieldAttribute(\""
									+ fieldAttributes.replaceAll("\"", "\\\\\"")
									+ "\");\r\n");
					if (defVal.indexOf("img") > -1) {
						strBTableConfig
						.append("		tableColAttr.setDefaultValue(\""
								+ defVal.replaceAll("\"", "\\\\\"")
								+ "\");\r\n");
					} else {
						strBTableConfig
								.append("		tableColAttr.setDefaultValue(\""
										+ defVal + "\");\r\n");
					}
					strBTableConfig
							.append("		tableColAttr.setDynamicValue(\""
									+ variable + "\");\r\n");
					strBTableConfig
							.append("		tableColAttr.setDisplayLength(\""
									+ fieldSize + "\");\r\n");

					// Column tag content is produced by switching codeType and specificResource to
					// HTML, calling getComponent, and then restoring both. getComponent reads
					// these fields, so the restore at 993–995 must come before any other
					// getComponent call. defValHTML is borrowed for the same reason and cleared at
					// 990.
					specificResource = ResourceBundle
							.getBundle("com.tcs.ebw.codegen.html.HtmlTagsResource");
					prevCodeType = codeType;
					codeType = "HTML";
					String strColHTMLComponent = "";
					defValHTML = defVal;
					if (!compType.equals("LabelData")) {
						strColHTMLComponent = getComponent();
						strBTableConfig.append("		tableColAttr.setTagContent(\""
										+ strColHTMLComponent.replaceAll("\"",
												"\\\\\"") + "\");\r\n");
					} else {						
						strBTableConfig
								.append("		tableColAttr.setTagContent(\""
										+ defVal + "\");\r\n");
					}
					defValHTML = "";
					strBTableConfig
							.append("		arrTableCols.add(tableColAttr);\r\n\r\n");
					codeType = prevCodeType;
					specificResource = ResourceBundle
							.getBundle("com.tcs.ebw.codegen.struts.jsp.StrutsTagsResource");
					
					if((nonInputComp.indexOf(compType) < 0 
								|| compType.equals("Chart")) )
					{
					// Each column's bean entry carries the table configuration built so far. The
					// last column's entry therefore holds the code for every column.
					frmBeanMap.put(compName, getBeanMap(compType,
							defVal, strBTableConfig.toString(), reportGroup,
							variable, groupName, refField, initValue,
							fieldAttributes));
					}
				}

				if (reportTableMap.containsKey(groupName)) {
					LinkedHashMap valMap = (LinkedHashMap) reportTableMap
							.get(groupName);
					valMap.put(compName, reportOperations);
				}
				continue;
			}

			// Invisible types take the previous position, so they never start a new row or column.
			if (invisibleComponent.indexOf(compType) > -1) {
				colPos = prevCol;
				rowPos = prevRow;
			}

			// Tables, except those with Select data types, get a "<comp>_RowValue" bean property.
			if((compType.equals("Table") || compType.endsWith("Table")) && !dataType.startsWith("Select")){
				frmBeanMap.put(compName + "_RowValue", new LinkedHashMap());
			}

			// When the rows leave the table's group, the collected columns are rendered as one
			// table. In HTML mode every mode receives the same table markup.
			if ((tableMap.containsKey(tableCompName) && !tableCompName
					.equals(""))
					|| (tableMap.containsKey(prevGroupName) && !prevGroupName
							.equals(groupName))) {
				LinkedHashMap tmpMap = (LinkedHashMap) tableMap
						.get(tableCompName);
				strBUI.append(getTable((Object[]) tmpMap.get("OBJ"),
						(String) tmpMap.get("COMPNAME"),
						(String) tmpMap.get("DEFVAL"), (String) tmpMap
								.get("DISP"), (String) tmpMap
								.get("DATATYPE"), arrTableCols,
						(String) tmpMap.get("DEFVALHTML"), (String) tmpMap
								.get("ACCESSKEY"), (String) tmpMap
								.get("COMPONENT")));
				
				if (codeType.equals("HTML")
						&& HTMLModeName != null) {
					for (int i = 0; i < noofHTMLmodes; i++) {
						hMode = getTable((Object[]) tmpMap.get("OBJ"),
								(String) tmpMap.get("COMPNAME"),
								(String) tmpMap.get("DEFVAL"), (String) tmpMap
										.get("DISP"), (String) tmpMap
										.get("DATATYPE"), arrTableCols,
								(String) tmpMap.get("DEFVALHTML"),
								(String) tmpMap.get("ACCESSKEY"),
								(String) tmpMap.get("COMPONENT"));
						hModeMap.put(HTMLModeName[i], ((String) hModeMap
								.get(HTMLModeName[i]))
								+ hMode);

					}
				}
				
				
				if (!codeType.equals("HTML")) {
					frmBeanMap.put(tableCompName, getBeanMap("Table",
							(String) tmpMap.get("DEFVAL"), strBTableConfig
									.toString(), tableCompName, variable,
							groupName, refField, initValue,
							fieldAttributes));
				}

				// prevGroupName is reset to the group that came before the table, so the
				// section-closing checks below compare against that group and not against the
				// table group.
				prevGroupName = origGroup;
				tableCompName = "";
				strBTableConfig = new StringBuffer();

			}

			// For dotted (nested) group names, stack_group is the parent path and strGroup is the
			// last segment. Example: "A.B.C" gives stack_group "A.B" and strGroup "C". A group is
			// pushed on every such row, so the stack grows with the row count, not with the
			// nesting depth.
			if (groupName.contains(".")) {
				stack1.push(groupName);
				int indx = stack1.size();
				indx -= 1;
				stack_group = (String) stack1.elementAt(indx);
				stack_group = stack_group.substring(0, stack_group
						.lastIndexOf("."));
				strGroup = groupName.substring(groupName.lastIndexOf(".")+ 1, groupName.length());

			}

			if (prevGroupName.contains(".")) {
				stack2.push(prevGroupName);
				int prev_index = stack2.size();
				prev_index -= 1;
				stack_prevGroup = (String) stack2.elementAt(prev_index);
				stack_prevGroup = stack_prevGroup.substring(0, stack_prevGroup
						.lastIndexOf("."));
				strPrevGroup = prevGroupName.substring(prevGroupName.lastIndexOf(".")+ 1, prevGroupName.length());
				
			}

			Object[] objTable = {
					configResource.getString("LayoutMinTable.style"), "" };
			Object[] objNestedTable = {
					configResource.getString("LayoutMinTable.style"), "" };
			objNestedTable[0] = configResource
					.getString("LayoutMinTable.style");

			String divid = "div_" + compName;
			String divCSSStyle = configResource
					.getString("LayoutDiv.style");
			if (!divStyle.equals("")) {
				divCSSStyle = divStyle;
			}
			Object[] objDiv = { divCSSStyle, divid, fieldAttributes };

			// A new top-level section starts only when the group changes and the move is neither
			// into a child of the previous group nor back from a child to its parent. Those two
			// moves open or close nested tables inside the current cell instead (1968/2519 and
			// 1697/1728/2236).
			if ((!prevGroupName.equals(groupName))
				&& (!stack_group.equals(stack_prevGroup)||strGroup.equals(strPrevGroup))
				&& (groupName.indexOf(".") <= -1 || 
					(!prevGroupName.equals(stack_group)))
				&& (prevGroupName.indexOf(".") <= -1 || 
					(!groupName.equals(stack_prevGroup)))) {

				// A previous group whose raw HTML block contained div or style markup (checkMap)
				// opened no table, so nothing is closed for it here.
				if (((!prevGroupName.equals("")) || tdColStyle.equals(contentBrdEndBefore)) && !checkMap.containsKey(prevGroupName)) {
					if(prevGroupName.contains("."))
					{
					strBUI.append(commonResource.getString("table.td.end"));
					strBUI.append(commonResource
							.getString("nested.table.tr.end"));
					strBUI.append(commonResource
							.getString("nested.table.end"));

					if (codeType.equals("HTML")
							&& HTMLModeName != null) {
						for (int i = 0; i < noofHTMLmodes; i++) {
							hMode = commonResource
							.getString("table.td.end");
							hMode = hMode + commonResource
									.getString("nested.table.tr.end");
							hMode = hMode + commonResource
									.getString("nested.table.end");
							hModeMap.put(HTMLModeName[i],
									((String) hModeMap.get(HTMLModeName[i]))
											+ hMode);
						
						}
					}
					
					
					if(div_prev.equals("Div"))
					{
						strBUI.append(commonResource.getString("div.end"));
					
						if (codeType.equals("HTML")
							&& HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								hMode = commonResource
								.getString("div.end"); 
						hModeMap.put(HTMLModeName[i],
								((String) hModeMap.get(HTMLModeName[i]))
										+ hMode);
				
							}
						}
					}
					
				}

					strBUI.append(getTdTrClose());
					strBUI.append(commonResource.getString("table.end"));

					if (codeType.equals("HTML")
							&& HTMLModeName != null) {
						for (int i = 0; i < noofHTMLmodes; i++) {
							hMode = getTdTrClose()
									+ commonResource.getString("table.end");

							hModeMap.put(HTMLModeName[i],
									((String) hModeMap.get(HTMLModeName[i]))
											+ hMode);

						}
					}
					
					if(!prevGroupName.equals(groupName))
					{
					if(prevGroupName.contains("."))
					{
						groupLen = prevGroupName.split("\\.");
						// Closing a nested group of n dot-separated parts closes n - 2 extra table
						// levels. Example: "A.B.C" closes one extra level.
						for(int i=groupLen.length;i>2;i--){
							strBUI.append(commonResource.getString("table.td.end"));
							strBUI
							.append(commonResource
									.getString("table.tr.end"));
							strBUI.append(commonResource
									.getString("table.end"));

							if (codeType.equals("HTML")
									&& HTMLModeName != null) {
								for (int j = 0; j < noofHTMLmodes; j++) {
									hMode = commonResource
											.getString("table.td.end");
									hMode = hMode
											+ commonResource
													.getString("nested.table.tr.end");
									hMode = hMode
											+ commonResource
													.getString("nested.table.end");

									hModeMap.put(HTMLModeName[j], ((String) hModeMap
													.get(HTMLModeName[j]))
													+ hMode);

								}
							}
						}
						
					}
					}
					
					if(divClose.equalsIgnoreCase("div") && (!prevGroupName.equals("")
							&!groupName.equals("")& !prevGroupName.equals(groupName)))
					{
					    divClose ="";
						if  (divTable == "")
							tempDiv2 = "";
						
						strBUI.append(commonResource
								.getString("div.outer.end"));
						if (codeType.equals("HTML")
								&& HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								hMode = commonResource
										.getString("div.outer.end");
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							}
						}
					}
				
					if(tempDiv.equalsIgnoreCase("div")){
						strBUI.append(commonResource
								.getString("div.end"));
						
						if (codeType.equals("HTML")
								&& HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								hMode = commonResource
								.getString("div.end");
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							}
						}
						
					}
					
					// The content-border end is written only when its marker is not already in any
					// section buffer. groupNameMap.toString() includes every buffer's text, so it
					// is written at most once.
					if (isContentBorder
							&& tdColStyle.equals(contentBrdEndBefore)
							&& groupNameMap
									.toString()
									.indexOf(
											commonResource
													.getString("contentborder.end")) < 0) {
						strBUI.append(commonResource
								.getString("contentborder.end"));
						if (codeType.equals("HTML")
								&& HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								hMode = commonResource
										.getString("contentborder.end");
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							}
						}
					}
				}

				if (!tableMap.containsKey(groupName)
						&& fieldSetGrp.equals(prevGroupName)
						&& ((!tdColStyle.equals(contentBrdEndBefore)) || tdColStyle
								.equals(""))) {
					strBUI.append(commonResource.getString("fieldset.end"));
					fieldSetGrp = "";
				}
				
				if(groupName.contains(".")){
					strGroups = groupName.split("\\.");
				}
				// A nested group writes into the buffer of its top-level group, so its markup
				// lands inside that group's section. Any other new section gets a fresh buffer.
				// The buffer is stored by reference in groupNameMap, so later appends still reach
				// the stored content.
				if(groupName.indexOf(".")>-1){
					if(groupNameMap.containsKey(groupName.substring(0,groupName.indexOf(".")))){
						strBUI = (StringBuffer)groupNameMap.get(groupName.substring(0,groupName.indexOf(".")));
					}else{
						strBUI = new StringBuffer();
					}
				}else{
					strBUI = new StringBuffer();
				}					
				
				prevRow = "";
				prevCol = "";

				// An HTML component writes its default value verbatim, wrapped in its mode check
				// outside HTML mode. It is then treated as a Label, so no separate component cell
				// is opened at 2937. Markup containing div or style marks the group in checkMap,
				// and table open/close is then skipped for that group.
				if (compType.equals("HTML")) {
					
					String strModeChk = objModeCreator
							.getComponentJSPCheckStart(StringUtil
									.initCaps(screenName)
									+ "Form", compName);

					if (!codeType.equals("HTML")
							&& strModeChk.indexOf("<") > -1
							&& !prevCompName.equals("")) {
						strBUI.append(strModeChk.substring(strModeChk
								.indexOf("<")));
						strModeChk = objModeCreator.getComponentJSPCheckEnd();
					}
					strBUI.append(defVal);

					strBUI.append("\r\n");

					if (!codeType.equals("HTML")) {
						strBUI.append(strModeChk);
					}

					if (codeType.equals("HTML")
							&& HTMLModeName != null) {
						for (int i = 0; i < noofHTMLmodes; i++) {
							hMode = defVal;
						
							hModeMap.put(HTMLModeName[i], ((String) hModeMap
											.get(HTMLModeName[i]))
											+ hMode
											+ "\r\n");

						}
					}

					if (defVal.indexOf("div") > -1
							|| defVal.indexOf("style") > -1) {
						checkMap.put(groupName, "Yes");
					}
					compType = "Label";
				}

				System.out.println("====================== Prev col "
						+ prevTdColStyle + ":" + isContentBorder + ":"
						+ contentBrdStartAfter);

				// The content border opens right after the component whose style was
				// class="<contentBrdStartAfter>", and is wrapped in that component's mode check
				// when one applies.
				if (isContentBorder
						&& prevTdColStyle.equals("class=\""
								+ contentBrdStartAfter + "\"")) {
					String strModeChk = objModeCreator
							.getComponentJSPCheckStart(StringUtil
									.initCaps(screenName)
									+ "Form", prevCompName);

					if (!codeType.equals("HTML")
							&& strModeChk.indexOf("<") > -1
							&& !prevCompName.equals("")) {							

						strBUI.append(strModeChk.substring(strModeChk
								.indexOf("<")));							
						strBUI.append(commonResource
								.getString("contentborder.start"));
					}
					strBUI
							.append(commonResource
									.getString("contentborder.start"));
					if (codeType.equals("HTML")
							&& HTMLModeName != null) {
						for (int i = 0; i < noofHTMLmodes; i++) {
							hMode = commonResource
									.getString("contentborder.start");
							hModeMap.put(HTMLModeName[i],
									((String) hModeMap.get(HTMLModeName[i]))
											+ hMode);

						}
					}
					if (!codeType.equals("HTML")
							&& strModeChk.indexOf("<") > -1) {
						strBUI.append(objModeCreator
								.getComponentJSPCheckEnd());
					}
					modeNonExistStart = objModeCreator
							.getComponentJSPCheckStart(StringUtil
									.initCaps(screenName)
									+ "Form", compName); 
				}

				// A Legend-styled component opens a fieldset and uses its label as the legend.
				// disp is cleared, so no separate label cell follows. The fieldset is closed at
				// 1276 when its group is left.
				if (tdColStyle.equals("Legend")) {
					fieldSetGrp = groupName;
					fieldSetComp = compName;
					tdColStyle = "";

					String strModeChk = objModeCreator
							.getComponentJSPCheckStart(StringUtil
									.initCaps(screenName)
									+ "Form", compName);

					if (!codeType.equals("HTML")
							&& strModeChk.indexOf("<") > -1
							&& !prevCompName.equals("")) {
						strBUI.append(strModeChk.substring(strModeChk
								.indexOf("<")));
					}
					
					
					strBUI
							.append(commonResource
									.getString("fieldset.start"));
					if (codeType.equals("HTML")
							&& HTMLModeName != null) {
						for (int i = 0; i < noofHTMLmodes; i++) {
							hMode = commonResource
									.getString("fieldset.start");
							hModeMap.put(HTMLModeName[i],
									((String) hModeMap.get(HTMLModeName[i]))
											+ hMode);
						}
					}

					Object[] objLegend = { disp };
					strBUI
							.append(MessageFormat.format(commonResource
									.getString("legend"), objLegend));
					if (codeType.equals("HTML")
							&& HTMLModeName != null) {
						for (int i = 0; i < noofHTMLmodes; i++) {
							hMode = MessageFormat.format(commonResource
									.getString("legend"), objLegend);
							hModeMap.put(HTMLModeName[i],
									((String) hModeMap.get(HTMLModeName[i]))
											+ hMode);

						}
					}

					if (!codeType.equals("HTML")
							&& strModeChk.indexOf("<") > -1) {
						strBUI.append(objModeCreator
								.getComponentJSPCheckEnd());
					}
					disp = "";
				}

				objTable = new Object[] {
						configResource.getString("LayoutMinTable.style"),
						"" };
				// Groups whose name contains "MAX", and breadcrumb or action-bar styled rows, use
				// the maximum-width table style.
				if (groupName.indexOf("MAX") > -1
						|| tdColStyle
								.equalsIgnoreCase(configResource
										.getString("BreadCrumb.style"))
						|| tdColStyle
								.equalsIgnoreCase(configResource
										.getString("ActionBar.style"))) {
					objTable[0] = configResource
							.getString("LayoutMaxTable.style");
				}

				if (invisibleComponent.indexOf(compType) < 0) {
					// For the case of divtable
					if(!checkMap.containsKey(groupName))
					{
						divClose = tempDiv2;
					}
					// A "Div" group type opens an outer div before its table. "Table" or empty
					// opens only the table.
					if (!divTable.equalsIgnoreCase("Table")
							&& !divTable.equalsIgnoreCase("")) 
					{
						if (divTable.equalsIgnoreCase("Div")) 
						{
							strBUI.append(MessageFormat.format(
								commonResource.getString("div.outer.start"),
								objDiv));
							
							if (codeType.equals("HTML") && HTMLModeName != null) 
							{
								for (int i = 0; i < noofHTMLmodes; i++) 
								{
									hMode = MessageFormat.format(commonResource.getString("div.outer.start"), objDiv);
									hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
								}
							}
							
							if(!checkMap.containsKey(groupName))
							{
								if (tableStyle.equals("")) 
								{
									strBUI.append(MessageFormat.format(commonResource.getString("table.start"),objTable));
									if (codeType.equals("HTML") && HTMLModeName != null) 
									{
										for (int i = 0; i < noofHTMLmodes; i++) 
										{
											hMode = MessageFormat.format(commonResource.getString("table.start"),objTable);
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									}
								} else 
								{
										// A table style without '=' is used as the class name
										// ({0}). Otherwise the first word goes to {0} and the
										// rest, leading space included, to {1}. Example: "grid
										// border=1" gives "grid" and " border=1". A style
										// containing '=' therefore needs a space before its
										// attributes.
										if (tableStyle.indexOf("=") == -1) 
										{
											objTable[0] = tableStyle;
										} else 
										{
											objTable[0] = tableStyle.substring(0,tableStyle.indexOf(" "));
											objTable[1] = tableStyle.substring(tableStyle.indexOf(" "),tableStyle.length());
									}

									strBUI.append(MessageFormat.format(commonResource.getString("table.start"),objTable));
									if (codeType.equals("HTML") && HTMLModeName != null) 
									{
										for (int i = 0; i < noofHTMLmodes; i++) 
										{
											hMode = MessageFormat.format(commonResource.getString("table.start"),objTable);
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									}

								}
							}
						div_temp = groupName;
						}
					} else 
					{	
						if(groupName.contains(".")){
							strGroups = groupName.split("\\.");
						}
						if(!groupName.equals(strGroups[0])){

							if(!checkMap.containsKey(groupName)){								
								if (tableStyle.equals("")) 
								{
							
									strBUI.append(MessageFormat.format(commonResource.getString("table.start"),objTable));
									if (codeType.equals("HTML") && HTMLModeName != null) 
									{
										for (int i = 0; i < noofHTMLmodes; i++) 
										{
											hMode = MessageFormat.format(commonResource.getString("table.start"),objTable);
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									}
							
								} else if(!checkMap.containsKey(groupName)){
									if (tableStyle.indexOf("=") == -1) 
									{
										objTable[0] = tableStyle;
									} else 
									{
										objTable[0] = tableStyle.substring(0,tableStyle.indexOf(" "));
										objTable[1] = tableStyle.substring(tableStyle.indexOf(" "),tableStyle.length());
									}

									strBUI.append(MessageFormat.format(commonResource.getString("table.start"),objTable));
									if (codeType.equals("HTML") && HTMLModeName != null) 
									{
										for (int i = 0; i < noofHTMLmodes; i++) 
										{
											hMode = MessageFormat.format(commonResource.getString("table.start"),objTable);
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									}
								}
							}
						}
					}
		
				}
			}

			// A colspan of "1" is omitted. Example: "3" gives " colspan=3".
			if (colSpan != null && colSpan.length() > 0 && !colSpan.equals("1")) {
				colSpan = " colspan=" + colSpan;
			} else {
				colSpan = "";
			}
			if (rowSpan != null && rowSpan.length() > 0) {
				rowSpan = " rowspan=" + rowSpan + " ";
			} else {
				rowSpan = "";
			}
			// A style without '=' is a class name and is wrapped in class="...". With '=' it is
			// used as written. When empty, "<compType>.style" from the config is used if present,
			// and a missing key is ignored.
			if (tdColStyle != null && tdColStyle.length() > 0) {
				if (tdColStyle.indexOf("=") == -1) {
					tdColStyle = " class=\"" + tdColStyle + "\"";
				}
			} else {
				tdColStyle = "";
				try {
					String style = configResource.getString(compType + ".style");
					if (style != null && style.length() > 0) {
						tdColStyle = " class=\"" + style + "\"";
					}
				} catch (Exception exc) {
				}
			}
			if (align != null && align.length() > 0) {
				align = " align=" + align + " ";
			} else {
				align = "";
			}

			if (fieldAttributes != null && fieldAttributes.length() != 0) {
				fieldAttributes = " " + fieldAttributes;
			}else{
				
				fieldAttributes = "";
			}

			// Access keys and tab order are added only for types not in the matching lists. Struts
			// output uses tabindex, other output uses taborder.
			if (accessKeyNotAllowed.indexOf(compType) < 0
					&& StringUtil.convertToStr(accessKey).length() > 0) {
				fieldAttributes = fieldAttributes + " accesskey='" + accessKey
						+ "'";
			}
			if (tabOrderNotAllowed.indexOf(compType) < 0
					&& tabOrder.length() > 0) {
				if (codeType.equals("STRUTS")) {
					fieldAttributes = fieldAttributes + " tabindex='"
							+ tabOrder + "'";
				} else {
					fieldAttributes = fieldAttributes + " taborder='"
							+ tabOrder + "'";
				}
			}

			tdAttributes = align + rowSpan;

			if (lblStyle != null && lblStyle.length() > 0) {
				if (lblStyle.indexOf("=") == -1) {
					tdAttributes = tdAttributes + " class=\"" + lblStyle + "\"";
				} else {
					tdAttributes = tdAttributes + lblStyle;
				}
			}
			// Required fields with a label get the mandatory cell style, unless the label cell
			// already has its own style.
			if (required != null && required.equals("Y") && disp != null
					&& !disp.equals("")
					&& doNotAddLabel.indexOf(compType) < 0) {
				if (compType.equals("LabelData")) {
					tdAttributes = " class=\""
							+ configResource.getString("LabelDataMandatory.style")
							+ "\"" + align + rowSpan;
				} else if (lblStyle.length() == 0 && lblStyle.indexOf("=") == -1) {
					tdAttributes = " class=\""
							+ configResource.getString("Mandatory.style")
							+ "\"" + align + rowSpan;
				}
			}

			Object[] objColSpan = { (colSpan + " " + tdAttributes) };

			Object[] objNoSpan = { tdAttributes };

			if (!fieldSetGrp.equals(groupName) || !compName.equals(fieldSetComp)) {
				// A change of RowPos closes the previous cell and row and opens a new row. Setting
				// prevCol to "0" makes the first column of the new row count as a column change at
				// 2937. Invisible components never open rows.
				if (!prevRow.equals(rowPos)
						&& invisibleComponent.indexOf(compType) < 0) {
					prevCol = "0";

					if (!prevRow.equals("")) {
						strBUI.append(getTdTrClose());
						if (codeType.equals("HTML") && HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								if (compModeStatus != null) {
									String value = (String) (compModeStatus
											.get(HTMLModeName[i]));
									if (value == null) {
										hMode = getTdTrClose();

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else if (value.equals("NonExistRow")) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									} else {
										hMode = getTdTrClose();
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								} else {
									hMode = getTdTrClose();
									hModeMap.put(HTMLModeName[i],
											((String) hModeMap
													.get(HTMLModeName[i]))
													+ hMode);
								}
							}
						}
						
						if(groupName.contains(".")){
						strGroup = groupName.substring(groupName.lastIndexOf(".")+ 1, groupName.length());}
						if(prevGroupName.contains(".")){
							strPrevGroup = prevGroupName.substring(prevGroupName.lastIndexOf(".")+ 1, prevGroupName.length());	
						}
						
						if (prevGroupName.contains(".") && (!strGroup.equals(strPrevGroup))
								&& stack_group.equals(stack_prevGroup)) {
							strBUI.append(commonResource
									.getString("nested.table.end"));
							strBUI.append(commonResource
									.getString("nested.table.td.end"));
							strBUI.append(commonResource
									.getString("nested.table.tr.end"));
							if (codeType.equals("HTML")
									&& HTMLModeName != null) {
								for (int i = 0; i < noofHTMLmodes; i++) {
									hMode = commonResource
											.getString("nested.table.end");
									hMode = hMode
											+ commonResource
													.getString("nested.table.td.end");
									hMode = hMode
											+ commonResource
													.getString("nested.table.tr.end");

									hModeMap.put(HTMLModeName[i],
											((String) hModeMap
													.get(HTMLModeName[i]))
													+ hMode);

								}
							}
						}
						
						
						
						if(!prevGroupName.equals(groupName)&&(groupName.equals(stack_prevGroup)))
						{
						
							strBUI.append(commonResource.getString("nested.table.end"));
							strBUI.append(commonResource
									.getString("nested.table.td.end"));
							strBUI.append(commonResource
									.getString("nested.table.tr.end"));
							if (codeType.equals("HTML")
									&& HTMLModeName != null) {
								for (int i = 0; i < noofHTMLmodes; i++) {
									hMode = commonResource
											.getString("nested.table.end");
									hMode = hMode
											+ commonResource
													.getString("nested.table.td.end");
									hMode = hMode
											+ commonResource
													.getString("nested.table.tr.end");

									hModeMap.put(HTMLModeName[i],
											((String) hModeMap
													.get(HTMLModeName[i]))
													+ hMode);

								}
							}
							
							
						}
						
						
					}

					// Mode-check scriptlets are scoped by the configured prefix on
					// modeNonExistStart: row scope opens before the tr, column scope before the td
					// (1827, closed at 2410), and field scope around the component only (3007,
					// closed at 3087). Only the text from the first '<' is emitted.
					if (!codeType.equals("HTML")
							&& modeNonExistStart.startsWith(configResource
									.getString("nonExist.row")
									+ "<")) {
						strBUI.append(modeNonExistStart
								.substring(modeNonExistStart.indexOf("<")));
						nonExistStart = configResource.getString("nonExist.row");
						nonExistEnd = modeNonExistEnd;
					}

					strBUI.append(commonResource.getString("table.tr.start"));
					if (codeType.equals("HTML") && HTMLModeName != null) {
						for (int i = 0; i < noofHTMLmodes; i++) {
							if (compModeStatus != null) {
								String value = (String) (compModeStatus
										.get(HTMLModeName[i]));
								if (value == null) {
									hMode = commonResource
											.getString("table.tr.start");

									hModeMap.put(HTMLModeName[i],
											((String) hModeMap
													.get(HTMLModeName[i]))
													+ hMode);
									// norow[i] records that the current row is suppressed for mode
									// i ("NonExistRow"). Every cell and component written until
									// the next row start checks it, so a suppressed row leaves no
									// partial markup in that mode.
									norow[i] = 0;

								} else if (value.equals("NonExistRow")) {
									hMode = "";
									hModeMap.put(HTMLModeName[i],
											((String) hModeMap
													.get(HTMLModeName[i]))
													+ hMode);
									norow[i] = 1;
								} else {
									hMode = commonResource
											.getString("table.tr.start");
									hModeMap.put(HTMLModeName[i],
											((String) hModeMap
													.get(HTMLModeName[i]))
													+ hMode);
									norow[i] = 0;
								}
							} else {
								hMode = commonResource
										.getString("table.tr.start");
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);
								norow[i] = 0;
							}
						}
					}

					// Types in colSpanNeeded take the row's colspan on their first cell.
					if (colSpanNeeded.indexOf(compType) > -1) {
						objNoSpan[0] = objColSpan[0];
					}
					// The first cell's width applies only to screens listed in
					// first.td.width.sheet (a substring match). Inside a fieldset the width is 5
					// smaller.
					if (firstTdWidth.length() > 0
							&& firstTdWidthScreen.indexOf(screenName) > -1) {
						if (fieldSetGrp.equals(groupName)) {
							objNoSpan[0] = objNoSpan[0] + firstTdWidthLegend;
						} else {
							objNoSpan[0] = objNoSpan[0] + firstTdWidth;
						}
					}

					if (!codeType.equals("HTML")
							&& modeNonExistStart.startsWith(configResource
									.getString("nonExist.col")
									+ "<")) {
						strBUI.append(modeNonExistStart
								.substring(modeNonExistStart.indexOf("<")));
						nonExistStart = configResource.getString("nonExist.col");
						nonExistEnd = modeNonExistEnd;
					}
					if (colSpan.equals("")) {
						strBUI.append(MessageFormat.format(commonResource
								.getString("table.td.start"), objNoSpan));
						if (codeType.equals("HTML") && HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								if (compModeStatus != null) {
									String value = (String) (compModeStatus
											.get(HTMLModeName[i]));
									if (norow[i] == 1) {
										hMode = "";

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else if (value == null) {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objNoSpan);

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else if (value.equals("NonExistRow")) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									} else {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objNoSpan);

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								} else {
									if (norow[i] == 1) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objNoSpan);
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								}
							}
						}
					} else {
						strBUI.append(MessageFormat.format(commonResource
								.getString("table.td.start"), objColSpan));
						if (codeType.equals("HTML") && HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								if (compModeStatus != null) {
									String value = (String) (compModeStatus
											.get(HTMLModeName[i]));
									if (norow[i] == 1) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else if (value == null) {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objColSpan);

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else if (value.equals("NonExistRow")) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									} else {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objColSpan);

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								} else {
									if (norow[i] == 1) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objColSpan);
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								}
							}
						}
					}
					
					
					if(groupName.contains(".") && (!prevGroupName.equals(groupName) && !checkMap.containsKey(groupName) && (!groupName.equals(stack_prevGroup)))){
						
						if(tableStyle.equals("")){
							strBUI.append(MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable));
							if (codeType.equals("HTML") && HTMLModeName != null){
								for(int i=0;i<noofHTMLmodes;i++){
									if(compModeStatus != null){
										String value =(String)(compModeStatus.get(HTMLModeName[i]));
										if(norow[i] == 1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
										else if(value == null){
											hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else if(value.equals("NonExistRow")){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
											hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}else{
										if(norow[i]==1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
										hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}
								}
							}
						}else{
						if (!checkMap.containsKey(groupName)) {							
							if (tableStyle.indexOf("=") == -1) 
							{
								objNestedTable[0] = tableStyle;
							} else 
							{
								objNestedTable[0] = tableStyle.substring(0,tableStyle.indexOf(" "));
								objNestedTable[1] = tableStyle.substring(tableStyle.indexOf(" "),tableStyle.length());
							}
	
							strBUI.append(MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable));
							if (codeType.equals("HTML") && HTMLModeName != null){
								for(int i=0;i<noofHTMLmodes;i++){
									if(compModeStatus != null){
										String value =(String)(compModeStatus.get(HTMLModeName[i]));
										if(norow[i] == 1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
										else if(value == null){
											hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else if(value.equals("NonExistRow")){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
											hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}else{
										if(norow[i]==1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
										hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}
								}
							}
					
						}
						}
						strBUI.append(commonResource.getString("nested.table.tr.start"));
						if (codeType.equals("HTML")
								&& HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								if(compModeStatus != null){
									String value =(String)(compModeStatus.get(HTMLModeName[i]));
									if(norow[i] == 1){
										hMode ="";
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
									}
									else if(value == null){
										hMode = commonResource
												.getString("nested.table.tr.start");
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
									}else if(value.equals("NonExistRow")){
										hMode ="";
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
									}else{
										hMode = commonResource
												.getString("nested.table.tr.start");
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
									}
								}else{
									if(norow[i]==1){
										hMode ="";
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
									}else{
									hMode = commonResource
											.getString("nested.table.tr.start");
									hModeMap.put(HTMLModeName[i],
											(String) hModeMap.get(HTMLModeName[i]) + hMode);
								}
								}
							}
						}
						if (colSpan.equals("")){
							strBUI.append(MessageFormat.format(commonResource.getString("nested.table.td.start"),objNoSpan));
							if (codeType.equals("HTML") && HTMLModeName != null){
								for(int i=0;i<noofHTMLmodes;i++){
									if(compModeStatus != null){
										String value =(String)(compModeStatus.get(HTMLModeName[i]));
										if(norow[i]==1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
										else if(value == null){
											hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objNoSpan);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else if(value.equals("NonExistRow")){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
											hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objNoSpan);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}else{
										if(norow[i]==1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
										hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objNoSpan);
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}
								}
							}
						}else{
							strBUI.append(MessageFormat.format(commonResource.getString("nested.table.td.start"),objColSpan));
							if (codeType.equals("HTML") && HTMLModeName != null){
								for(int i=0;i<noofHTMLmodes;i++){
									if(compModeStatus != null){
										String value =(String)(compModeStatus.get(HTMLModeName[i]));
										if(norow[i]==1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
										else if(value == null){
											hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objColSpan);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else if(value.equals("NonExistRow")){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
											hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objColSpan);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}else{
										if(norow[i]==1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
										hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objColSpan);
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}
								}
							}
						}						
					}
					
				} else if (!prevCol.equals(colPos)
						&& invisibleComponent.indexOf(compType) < 0) {

					if (!prevCol.equals("")) {
						strBUI.append(commonResource.getString("table.td.end"));
						if (codeType.equals("HTML") && HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								if (compModeStatus != null) {
									String value = (String) (compModeStatus
											.get(HTMLModeName[i]));
									if (norow[i] == 1) {
										hMode = "";

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else if (value == null) {
										hMode = commonResource
												.getString("table.td.end");

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else if (value.equals("NonExistRow")) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									} else {
										hMode = commonResource
												.getString("table.td.end");
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								} else {
									if (norow[i] == 1) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else {
										hMode = commonResource
												.getString("table.td.end");
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								}
							}
						}
						
						// close the nested table (and its div) when leaving a nested group
						if(!prevGroupName.equals(groupName)&&!prevGroupName.equals(stack_group))
						{						
							strBUI.append(commonResource.getString("nested.table.tr.end"));
							strBUI.append(commonResource.getString("nested.table.end"));
							if (codeType.equals("HTML") && HTMLModeName != null) 
							{
								for (int i = 0; i < noofHTMLmodes; i++) 
								{
									if (compModeStatus != null) 
									{
										String value = (String) (compModeStatus.get(HTMLModeName[i]));
										if (norow[i] == 1) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else if (value == null) 
										{
											hMode = commonResource.getString("nested.table.tr.end");
											hMode = hMode + commonResource.getString("nested.table.end");
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else if (value.equals("NonExistRow")) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else 
										{
											hMode = commonResource.getString("nested.table.tr.end");
											hMode = hMode + commonResource.getString("nested.table.end");
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									
									} else 
									{
										if (norow[i] == 1) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else {
												hMode = commonResource.getString("nested.table.tr.end");
												hMode = hMode + commonResource.getString("nested.table.end");
												hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);}
									}						
								}
							}
						
						    if (div_group.contains("."))
							{
								div_temp = div_group.substring(0, div_group.lastIndexOf("."));
							}
							
							if (div_prev.equals("Div") && groupName.equals(div_temp)) 
							{
								strBUI.append(commonResource.getString("div.end"));
								if (codeType.equals("HTML") && HTMLModeName != null) 
								{
									for (int i = 0; i < noofHTMLmodes; i++) 
									{
										if (compModeStatus != null) 
										{
											String value = (String) (compModeStatus.get(HTMLModeName[i]));
											if (norow[i] == 1) 
											{
												hMode = "";
												hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
											} else if (value == null) 
											{
												hMode = commonResource.getString("div.end");
												hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
											} else if (value.equals("NonExistRow")) 
											{
												hMode = "";
												hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
											} else 
											{hMode = commonResource.getString("div.end");
											 hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);}
										} else 
										{
											if (norow[i] == 1) 
											{
												hMode = "";
												hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
											} else 
												{
													hMode = commonResource.getString("div.end");
													hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
												}
										}
									}
								}
								div_prev = "";
							}else if(prevGroupName.equals(div_temp)){
								
							strBUI.append(commonResource.getString("div.end"));
							if (codeType.equals("HTML") && HTMLModeName != null) 
							{
								for (int i = 0; i < noofHTMLmodes; i++) 
								{
									if (compModeStatus != null) 
									{
										String value = (String) (compModeStatus.get(HTMLModeName[i]));
										if (norow[i] == 1) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else if (value == null) 
										{
											hMode = commonResource.getString("div.end");
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else if (value.equals("NonExistRow")) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else 
										{
											hMode = commonResource.getString("div.end");
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									} else 
									{
										if (norow[i] == 1) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else 
										{
											hMode = commonResource.getString("div.end");
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									}
								}
							}
						}
							strBUI.append(commonResource.getString("nested.table.td.end"));
							if (codeType.equals("HTML") && HTMLModeName != null) 
							{
								for (int i = 0; i < noofHTMLmodes; i++) 
								{
									if (compModeStatus != null) 
									{
										String value = (String) (compModeStatus.get(HTMLModeName[i]));
										if (norow[i] == 1) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else if (value == null) 
										{
											hMode = commonResource.getString("nested.table.td.end");
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else if (value.equals("NonExistRow")) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else 
										{
											hMode = commonResource.getString("nested.table.td.end");
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									} else 
									{
										if (norow[i] == 1) 
										{
											hMode = "";
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										} else 
										{
											hMode = commonResource.getString("nested.table.td.end");
											hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i]))+ hMode);
										}
									}	
								}
							}
							stack1.pop();
						}

						if (!codeType.equals("HTML")
								&& nonExistStart
										.equals(configResource.getString("nonExist.col"))) {
							strBUI.append(nonExistEnd);
							nonExistStart = "";
							nonExistEnd = "";
						}
					}

					if (!codeType.equals("HTML")
							&& modeNonExistStart.startsWith(configResource
									.getString("nonExist.col")
									+ "<")) {
						strBUI.append(modeNonExistStart
								.substring(modeNonExistStart.indexOf("<")));
						nonExistStart = configResource.getString("nonExist.col");
						nonExistEnd = modeNonExistEnd;
					}

					// Columns after the first get extra spacing. If the cell already has a class,
					// the MoreSpace prefix is inserted at the start of the class value. Example:
					// class="lbl" with prefix "sp " becomes class="sp lbl". Otherwise the
					// TDColMoreSpace class is added. ${NoMoreSpace}, or a prefix already present,
					// skips this.
					String moreSpace = StringUtil.convertToStr(tdAttributes);
					if (moreSpace.indexOf(configResource
							.getString("MoreSpace.startsWith")) == -1
					 && 
							!avoidMoreSpace.equals("${NoMoreSpace}")) {
						if (moreSpace.indexOf("class") > -1) {
							moreSpace = moreSpace.substring(0, moreSpace
									.indexOf("\"", moreSpace.indexOf("class")) + 1)
									+ configResource
											.getString("MoreSpace.startsWith")
									+ moreSpace
											.substring(moreSpace.indexOf(
													"\"", moreSpace
															.indexOf("class")) + 1);
							objNoSpan[0] = moreSpace;
						} else {
							objNoSpan[0] = objNoSpan[0] + " class=\""
									+ configResource.getString("TDColMoreSpace.style")
									+ "\" ";
						}
					}

					if (colSpan.equals("")) {
						strBUI.append(MessageFormat.format(commonResource
								.getString("table.td.start"), objNoSpan));
						if (codeType.equals("HTML") && HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								if (compModeStatus != null) {
									String value = (String) (compModeStatus
											.get(HTMLModeName[i]));
									if (norow[i] == 1) {
										hMode = "";

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									}

									else if (value == null) {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objNoSpan);

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else if (value.equals("NonExistRow")) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									} else {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objNoSpan);

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								} else {
									if (norow[i] == 1) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objNoSpan);
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								}
							}
						}
						
					if(groupName.contains(".") && !prevGroupName.equals(groupName) && (!groupName.equals(stack_prevGroup))){
							
							if(divTable.equalsIgnoreCase("Div"))
							{
								strBUI.append(MessageFormat.format(
										commonResource.getString("div.start"),
										objDiv));
							
								if (codeType.equals("HTML") && HTMLModeName != null) 
								{
									for (int i = 0; i < noofHTMLmodes; i++) 
									{
										if(compModeStatus != null)
										{
											String value =(String)(compModeStatus.get(HTMLModeName[i]));
											if(norow[i]==1)
											{
												hMode ="";
												hModeMap.put(HTMLModeName[i],(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
											else if(value == null)
											{
												hMode = MessageFormat.format(commonResource.getString("div.start"),objDiv);
												hModeMap.put(HTMLModeName[i],(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
											else if(value.equals("NonExistRow"))
											{
												hMode ="";
												hModeMap.put(HTMLModeName[i],(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
											else
											{
												hMode = MessageFormat.format(commonResource.getString("div.start"),objDiv);
												hModeMap.put(HTMLModeName[i],(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
										}							
								
										else{ 
											if(norow[i]==1)
											{
												hMode ="";
												hModeMap.put(HTMLModeName[i],(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
											else{
												hMode = MessageFormat.format(commonResource.getString("div.start"),objDiv);
												hModeMap.put(HTMLModeName[i],(String) hModeMap.get(HTMLModeName[i]) + hMode);}
										}
									}
								
								}
								div_prev="Div";
								div_group = groupName;
							}
							if (!checkMap.containsKey(groupName)){
							
								if(tableStyle.equals("")){
									strBUI.append(MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable));
									if (codeType.equals("HTML") && HTMLModeName != null){
										for(int i=0;i<noofHTMLmodes;i++){
											if(compModeStatus != null){
												String value =(String)(compModeStatus.get(HTMLModeName[i]));
												if(norow[i]==1){
													hMode ="";
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}
												else if(value == null){
													hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}else if(value.equals("NonExistRow")){
													hMode ="";
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}else{
													hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}
											}else{
												if(norow[i]==1){
													hMode ="";
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}else{
												hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}
											}
										}
									}
								}else if(!checkMap.containsKey(groupName)){							
									if (tableStyle.indexOf("=") == -1) 
									{
										objNestedTable[0] = tableStyle;
									} else 
									{
										objNestedTable[0] = tableStyle.substring(0,tableStyle.indexOf(" "));
										objNestedTable[1] = tableStyle.substring(tableStyle.indexOf(" "),tableStyle.length());
									}
	
									strBUI.append(MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable));
									if (codeType.equals("HTML") && HTMLModeName != null){
										for(int i=0;i<noofHTMLmodes;i++){
											if(compModeStatus != null){
												String value =(String)(compModeStatus.get(HTMLModeName[i]));
												if(norow[i]==1){
													hMode ="";
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}
												else if(value == null){
													hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}else if(value.equals("NonExistRow")){
													hMode ="";
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}else{
													hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}
											}else{
												if(norow[i]==1){
													hMode ="";
													hModeMap.put(HTMLModeName[i],
															(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}else{
												hMode = MessageFormat.format(commonResource.getString("nested.table.start"),objNestedTable);
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
												}
											}
										}
									}
						
								}
							}
							if (codeType.equals("HTML") && HTMLModeName != null){
								for(int i=0;i<noofHTMLmodes;i++){
									if(compModeStatus != null){
										String value =(String)(compModeStatus.get(HTMLModeName[i]));
										if(norow[i]==1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
										else if(value == null){
											hMode = commonResource
													.getString("nested.table.tr.start");
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else if(value.equals("NonExistRow")){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
											hMode = commonResource
													.getString("nested.table.tr.start");
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}else{
										if(norow[i]==1){
											hMode ="";
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}else{
										hMode = commonResource
												.getString("nested.table.tr.start");
										hModeMap.put(HTMLModeName[i],
												(String) hModeMap.get(HTMLModeName[i]) + hMode);
										}
									}
								}
							}
							
							if (colSpan.equals("")){
								
								strBUI.append(MessageFormat.format(commonResource.getString("nested.table.td.start"),objNoSpan));
								if (codeType.equals("HTML") && HTMLModeName != null){
									for(int i=0;i<noofHTMLmodes;i++){
										if(compModeStatus != null){
											String value =(String)(compModeStatus.get(HTMLModeName[i]));
											if(norow[i]==1){
												hMode ="";
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
											else if(value == null){
												hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objNoSpan);
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}else if(value.equals("NonExistRow")){
												hMode ="";
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}else{
												hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objNoSpan);
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
										}else{
											if(norow[i]==1){
												hMode ="";
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}else{
											hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objNoSpan);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
										}
									}
								}
							}else{
								strBUI.append(MessageFormat.format(commonResource.getString("nested.table.td.start"),objColSpan));
								if (codeType.equals("HTML") && HTMLModeName != null){
									for(int i=0;i<noofHTMLmodes;i++){
										if(compModeStatus != null){
											String value =(String)(compModeStatus.get(HTMLModeName[i]));
											if(norow[i]==1){
												hMode ="";
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
											else if(value == null){
												hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objColSpan);
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}else if(value.equals("NonExistRow")){
												hMode ="";
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}else{
												hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objColSpan);
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
										}else{
											if(norow[i]==1){
												hMode ="";
												hModeMap.put(HTMLModeName[i],
														(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}else{
											hMode = MessageFormat.format(commonResource.getString("nested.table.td.start"),objColSpan);
											hModeMap.put(HTMLModeName[i],
													(String) hModeMap.get(HTMLModeName[i]) + hMode);
											}
										}
									}
								}
							}
						
					
					}
					} else {
						strBUI.append(MessageFormat.format(commonResource
								.getString("table.td.start"), objColSpan));
						if (codeType.equals("HTML") && HTMLModeName != null) {
							for (int i = 0; i < noofHTMLmodes; i++) {
								if (compModeStatus != null) {
									String value = (String) (compModeStatus
											.get(HTMLModeName[i]));
									if (norow[i] == 1) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									}

									else if (value == null) {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objColSpan);

										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									} else if (value.equals("NonExistRow")) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									} else {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objColSpan);
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								} else {
									if (norow[i] == 1) {
										hMode = "";
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);

									} else {
										hMode = MessageFormat
												.format(commonResource
														.getString("table.td.start"),
														objColSpan);
										hModeMap.put(HTMLModeName[i],
												((String) hModeMap
														.get(HTMLModeName[i]))
														+ hMode);
									}
								}
							}
						}
					}
				}

			}

			// A label cell is written only when a label remains after the {$ErrMsg.}, {$NoLabel}
			// and Legend handling, and the type is neither excluded by doNotAddLabel nor
			// invisible.
			if (disp != null && !disp.equals("") && !skipCol
					&& doNotAddLabel.indexOf(compType) < 0
					&& invisibleComponent.indexOf(compType) < 0) {
				Object[] obj = { compName, accessKey };
				strBUI
						.append(getLabelContent(obj, disp, required, accessKey,
								objModeCreator.getComponentHTMLHiddenStart(
										StringUtil.initCaps(screenName) + "Form",
										compName)));
				if (codeType.equals("HTML") && HTMLModeName != null) {
					
					for (int i = 0; i < noofHTMLmodes; i++) {
						if (compModeStatus != null) {
							String value = (String) (compModeStatus
									.get(HTMLModeName[i]));
							if (norow[i] == 1) {
								hMode = "";
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);
							}

							else if (value == null) {
								hMode = getLabelContent(obj, disp, required,
										accessKey, objModeCreator
												.getComponentHTMLHiddenStart(
														StringUtil
																.initCaps(screenName)
																+ "Form",
														compName));
								
								
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							} else if (value.equals("NonExistRow")) {
								hMode = "";
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);
							} else {
								hMode = getLabelContent(obj, disp, required,
										accessKey, objModeCreator
												.getComponentHTMLHiddenStart(
														StringUtil
																.initCaps(screenName)
																+ "Form",
														compName));
							
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							}
						} else {
							if (norow[i] == 1) {
								hMode = "";
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							} else {

								hMode = getLabelContent(
										obj,
										disp,
										required,
										accessKey,
										objModeCreator
												.getComponentHTMLHiddenStart(
														StringUtil
																.initCaps(screenName)
																+ "Form",
														compName));
							
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							}
						}
					}
				}
			}

			tdAttributes = tdColStyle + align + rowSpan;

			objColSpan[0] = colSpan + tdAttributes;

			// The component gets its own cell after the label unless the row asked for
			// ${SameColumn}, has {$NoLabel}, or is a Label or invisible type.
			if (!prevCol.equals(colPos) && !skipCol
					&& doNotAddLabel.indexOf(compType) < 0
					&& !compType.equals("Label")
					&& invisibleComponent.indexOf(compType) < 0 && !sameColumn) {
				strBUI.append(commonResource.getString("table.td.end"));
				strBUI.append(MessageFormat.format(commonResource
						.getString("table.td.start"), objColSpan));

				if (codeType.equals("HTML") && HTMLModeName != null) {
					for (int i = 0; i < noofHTMLmodes; i++) {
						if (compModeStatus != null) {
							String value = (String) (compModeStatus
									.get(HTMLModeName[i]));
							if (norow[i] == 1) {
								hMode = "";

								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							} else if (value == null) {
								hMode = commonResource.getString("table.td.end");
								hMode = hMode
										+ MessageFormat.format(commonResource
												.getString("table.td.start"),
												objColSpan);

								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							} else if (value.equals("NonExistRow")) {
								hMode = "";
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);
							} else {
								hMode = commonResource.getString("table.td.end");
								hMode = hMode
										+ MessageFormat.format(commonResource
												.getString("table.td.start"),
												objColSpan);
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);
							}
						} else {
							if (norow[i] == 1) {
								hMode = "";
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);
							} else {
								hMode = commonResource.getString("table.td.end");
								hMode = hMode
										+ MessageFormat.format(commonResource
												.getString("table.td.start"),
												objColSpan);

								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);

							}
						}
					}
				}
				sameColumn = false;
			}
			
			if (!codeType.equals("HTML")
					&& modeNonExistStart.startsWith(configResource
							.getString("nonExist.fld")
							+ "<")) {
				strBUI.append(modeNonExistStart.substring(modeNonExistStart
						.indexOf("<")));

				nonExistStart = configResource.getString("nonExist.fld");
				nonExistEnd = modeNonExistEnd;
			}

			// Blank space surrounds the component unless the default value contains "div" past its
			// first character. indexOf <= 0 also lets a value that starts with "div" through.
			if (avoidSpace.indexOf(compType) < 0 && !skipCol
					&& (defVal.indexOf("div") <= 0)) {
				strBUI.append(commonResource.getString("blankspace"));
				if (codeType.equals("HTML") && HTMLModeName != null) {
					for (int i = 0; i < noofHTMLmodes; i++) {
						hMode = commonResource.getString("blankspace");
						hModeMap.put(HTMLModeName[i],
								((String) hModeMap.get(HTMLModeName[i])) + hMode);

					}
				}
			}

			// In HTML mode, a component is rendered for a mode only when that mode has no status
			// entry for it and its row is not suppressed. Any status value, not just NonExistRow,
			// drops the component for that mode while its cells are still written.
			strBUI.append(getComponent());
			if (codeType.equals("HTML") && HTMLModeName != null) {
				for (int i = 0; i < noofHTMLmodes; i++) {
					if (compModeStatus != null) {
						String value = (String) (compModeStatus
								.get(HTMLModeName[i]));
						if (value == null) {
							if (norow[i] != 1) {
								hMode = getComponent();

								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);
							} else {
								hMode = "";
								hModeMap.put(HTMLModeName[i],
										((String) hModeMap.get(HTMLModeName[i]))
												+ hMode);
							}
						} else {
							hMode = "";
							hModeMap.put(HTMLModeName[i],
									((String) hModeMap.get(HTMLModeName[i]))
											+ hMode);
						}
					} else {
						if (norow[i] == 1) {
							hMode = "";
							hModeMap.put(HTMLModeName[i],
									((String) hModeMap.get(HTMLModeName[i]))
											+ hMode);
						} else {
							hMode = getComponent();
							hModeMap.put(HTMLModeName[i],
									((String) hModeMap.get(HTMLModeName[i]))
											+ hMode);
						}
					}
				}
			}

			if (avoidSpace.indexOf(compType) < 0 && !skipCol
					&& (defVal.indexOf("div") <= 0)) {
				strBUI.append(commonResource.getString("blankspace"));
				if (codeType.equals("HTML") && HTMLModeName != null) {
					for (int i = 0; i < noofHTMLmodes; i++) {

						hMode = commonResource.getString("blankspace");
						hModeMap.put(HTMLModeName[i],
								((String) hModeMap.get(HTMLModeName[i])) + hMode);

					}
				}

			}

			if (!codeType.equals("HTML")
					&& nonExistStart.equals(configResource.getString("nonExist.fld"))) {
				strBUI.append(nonExistEnd);
				nonExistStart = "";
				nonExistEnd = "";
			}

			
			// Each top-level group registers its buffer the first time it is seen. The
			// LinkedHashMap keeps that first-seen order, which is the order the sections are
			// written in at 3315. Nested groups are already inside their parent's buffer and are
			// not registered on their own.
			if(!groupNameMap.containsKey(groupName)){
				if(groupName.indexOf(".")==-1){
					groupNameMap.put(groupName, strBUI);				
				}else if(prevGroupName.equals(strGroups[0])){
					if(groupNameMap.containsKey(prevGroupName)) {
						groupNameMap.put(strGroups[0], strBUI);
					} 
				}
			}
		}

		// A table still open when the rows end is written here.
		if (tableMap.size() > 0 && !tableCompName.equals("")) {
			LinkedHashMap tmpMap = (LinkedHashMap) tableMap
					.get(tableCompName);
					strBUI.append(getTable((Object[]) tmpMap.get("OBJ"),
					(String) tmpMap.get("COMPNAME"), (String) tmpMap
							.get("DEFVAL"), (String) tmpMap.get("DISP"),
					(String) tmpMap.get("DATATYPE"), arrTableCols, (String) tmpMap
							.get("DEFVALHTML"), (String) tmpMap.get("ACCESSKEY"),
					(String) tmpMap.get("COMPONENT")));
					
						
			if (codeType.equals("HTML") && HTMLModeName != null) {
				for (int i = 0; i < noofHTMLmodes; i++) {
					hMode = getTable((Object[]) tmpMap.get("OBJ"),
							(String) tmpMap.get("COMPNAME"), (String) tmpMap
							.get("DEFVAL"), (String) tmpMap.get("DISP"),
							(String) tmpMap.get("DATATYPE"), arrTableCols, (String) tmpMap
							.get("DEFVALHTML"), (String) tmpMap.get("ACCESSKEY"),
							(String) tmpMap.get("COMPONENT"));
						hModeMap.put(HTMLModeName[i],
								((String) hModeMap.get(HTMLModeName[i])) + hMode);
					

				}
			}
			frmBeanMap
					.put(tableCompName, getBeanMap("Table",
							(String) tmpMap.get("DEFVAL"), strBTableConfig
									.toString(), tableCompName, variable,
							groupName, refField, initValue, fieldAttributes));
			tableCompName = "";
			strBTableConfig = new StringBuffer();
			tableMap.clear();
		}

				
		// After the last row, the open cell, row and table are closed, along with any nested
		// levels and divs. The last row's group and type decide what is closed.
		if (invisibleComponent.indexOf(compType) < 0) {
			if (groupName.contains(".")) {
				strBUI.append(commonResource.getString("nested.table.td.end"));
				strBUI.append(commonResource.getString("nested.table.tr.end"));
				strBUI.append(commonResource.getString("nested.table.end"));
				if (codeType.equals("HTML") && HTMLModeName != null) {
					for (int i = 0; i < noofHTMLmodes; i++) {
						hMode = commonResource.getString("nested.table.td.end");
						hMode = hMode
								+ commonResource.getString("nested.table.tr.end");
						hMode = hMode
								+ commonResource.getString("nested.table.end");

						hModeMap.put(HTMLModeName[i],
								((String) hModeMap.get(HTMLModeName[i])) + hMode);
					}
				}
			}
			strBUI.append(getTdTrClose()
					+ commonResource.getString("table.end"));

			if (codeType.equals("HTML") && HTMLModeName != null) {
				for (int i = 0; i < noofHTMLmodes; i++) {
					hMode = getTdTrClose()
							+ commonResource.getString("table.end");

					hModeMap.put(HTMLModeName[i],
							((String) hModeMap.get(HTMLModeName[i])) + hMode);
				}
			}

			if (groupName.contains(".")) {
				groupLen = groupName.split("\\.");
				for (int i = groupLen.length; i > 2; i--){
					strBUI.append(commonResource.getString("table.td.end"));
					strBUI.append(commonResource.getString("table.tr.end"));
					strBUI.append(commonResource.getString("table.end"));

					if (codeType.equals("HTML") && HTMLModeName != null) {
						for (int j = 0; j < noofHTMLmodes; j++) {
							hMode = commonResource.getString("table.td.end");
							hMode = hMode
									+ commonResource.getString("table.tr.end");
							hMode = hMode
									+ commonResource.getString("table.end");

							hModeMap.put(HTMLModeName[j],
									((String) hModeMap.get(HTMLModeName[j]))
											+ hMode);
						}
				}
					if (div_prev.equalsIgnoreCase("div")) 
					{
						strBUI.append(commonResource.getString("div.outer.end"));
						if (codeType.equals("HTML") && HTMLModeName != null) {
								for (int j = 0; j < noofHTMLmodes; j++) 
							{
									hMode = commonResource.getString("div.outer.end");															
									hModeMap.put(HTMLModeName[j],
											((String) hModeMap.get(HTMLModeName[j])) + hMode);
							}
					}
			    }	
			}
			}

			if (tempDiv2.equalsIgnoreCase("div") || divClose.equalsIgnoreCase("div")){
				if((!prevGroupName.equals("")&!groupName.equals("")& !prevGroupName.equals(groupName)))
				{
					strBUI.append(commonResource.getString("div.outer.end"));
				}
				if (codeType.equals("HTML")
						&& HTMLModeName != null) {
					for (int i = 0; i < noofHTMLmodes; i++) {
						hMode = commonResource
								.getString("div.outer.end");
						hModeMap.put(HTMLModeName[i],
								((String) hModeMap.get(HTMLModeName[i]))
										+ hMode);

					}
				}
			}
			if (prevDivTable.equalsIgnoreCase("Div"))
			{
				strBUI.append(commonResource.getString("div.end"));
				if (codeType.equals("HTML") && HTMLModeName != null) 
				{
					for (int i = 0; i < noofHTMLmodes; i++) 
				    {
					hMode = commonResource.getString("div.outer.end");
					hModeMap.put(HTMLModeName[i],((String) hModeMap.get(HTMLModeName[i])) + hMode);
				    }
				}
			}
		}

		// The validator is created for both output types. HTML output only takes its JavaScript
		// validation.
		FormValidator frmValidator = new FormValidator(moduleName, fileName,
				screenName, frmValidMap, customizeMap);

		if (!codeType.equals("HTML")) {

			// The bundle is framed by comment lines such as "# Resource Bundle for X.jsp"; the
			// unframed entries are kept as well.
			StringBuffer tempBundle = new StringBuffer();
			String ext = ".jsp";
			tempBundle.append("# Resource Bundle for ");
			tempBundle.append(getScreenName() + ext + "\r\n");
			tempBundle.append(strBRB.toString());
			tempBundle.append("\r\n# End of Resource Bundle for ");
			tempBundle.append(getScreenName() + ext);

			setResouceContent(tempBundle.toString());
			setResourceBundleContent(strBRB.toString());
			
			//to pass the server side validatable fields through formbeancreator.
			frmBeanMap.put("ServerSideValidation",serverValidation);
			
			FormBeanCreator frmBeanCreator = new FormBeanCreator(moduleName,
					screenName, frmBeanMap);			
			
			setFormBeanContent(frmBeanCreator.createFormBean());
			setValidatorContent(frmValidator.createFormValidator());
			ValidateFormContent = frmValidator.createFormValidator();

			
			FormActionCreator frmActionCr = new FormActionCreator(moduleName,
					fileName, screenName, frmActionMap, ComponentActionMap );
			setActionContent(frmActionCr.createFormAction());
			
			setConfigContent(frmActionCr.getConfiguration());
			setConfigTxnPwdContent(frmActionCr.getTxnPwdConfiguration());
			
			setFormBeanConfigContent(frmActionCr.getFormBeanConfiguration());
			
			ReportDataCreator objReportDataCreator = new ReportDataCreator(
					reportTableMap);
			objReportDataCreator.createReportData(moduleName);

		} else {
			frmValidator.createFormValidator();

			setJsValidateContent(frmValidator.getJSValidation());

		}
		
		StringBuffer strBUIContent = new StringBuffer();
		
		strBUIContent.append(getUIHeaderContent());

		if (strBGroupLink.toString().length() > 0) {
			strBUIContent
					.append(commonResource.getString("group.link.top.def"));
			strBUIContent.append(commonResource.getString("group.link.start"));
			strBUIContent.append(strBGroupLink);
			strBUIContent.append(commonResource.getString("group.link.end"));
		}
		
		// The header is prepended to every mode's body, and the footer is appended at 3332, so
		// each mode page reads header, body, footer like the main page.
		if (codeType.equals("HTML") && HTMLModeName != null) {
			StringBuffer sb = new StringBuffer();
			sb = strBUIContent;
			String tempStr = new String();
			if (sb == null && sb.equals(null)) {
				tempStr = "";
			} else {
				tempStr = sb.toString();
			}
			for (int i = 0; i < noofHTMLmodes; i++) {
				hMode = tempStr;

				hModeMap.put(HTMLModeName[i], hMode
						+ ((String) hModeMap.get(HTMLModeName[i])));

			}
		}
		strBUIContent.append(getDifferentTableContent(
				groupNameMap));
		if (strBGroupLink.toString().length() > 0) {
			strBUIContent.append(commonResource
					.getString("group.link.bottom.def"));
		}
								
		strBUIContent.append(getUIFooterContent());
		if (codeType.equals("HTML") && HTMLModeName != null) {
			StringBuffer sb = new StringBuffer();
			sb = getUIFooterContent();
			String tempStr = new String();
			if (sb == null && sb.equals(null)) {
				tempStr = "";
			} else {
				tempStr = sb.toString();
			}
			for (int i = 0; i < noofHTMLmodes; i++) {
				hMode = tempStr;

				hModeMap.put(HTMLModeName[i],
						((String) hModeMap.get(HTMLModeName[i])) + hMode);

			}
		}
		
		setUiContent(strBUIContent.toString());

		// The mode pages are returned in the same order as HTMLModeName.
		if (codeType.equals("HTML") && HTMLModeName != null) {
			String[] htmlModeContent = new String[noofHTMLmodes];
			for (int i = 0; i < noofHTMLmodes; i++) {
				htmlModeContent[i] = ((String) hModeMap.get(HTMLModeName[i]))
						.toString();
			}
			setModeUIContent(htmlModeContent);

		}		

	}

}
