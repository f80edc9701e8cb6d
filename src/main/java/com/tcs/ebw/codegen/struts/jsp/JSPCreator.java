/*
 * Generates the page and the supporting Struts artifacts for one screen at a time, from a
 * spreadsheet that lists the screen's components row by row. The caller chooses the output type
 * with setCodeType, opens a sheet with connect, runs readResultSet, reads the results through the
 * getters, and then calls destroyObj before the next sheet, because nearly all per-screen state
 * lives in instance fields plus one static mode-name array. readResultSet walks the rows and keeps
 * running layout state (current group, row and column, open tables, divs and fieldsets), appending
 * markup through getComponent, getLabelContent, getTable and getTdTrClose. Along the way it fills
 * maps that the form bean, validator, action and report creators turn into Java and XML text. main
 * writes all of it to files, and merges into an existing struts-config.xml, message resources file
 * and validation file when those are present.
 */
package com.tcs.ebw.codegen.struts.jsp;

import com.tcs.ebw.codegen.beans.ExcelForm;
import com.tcs.ebw.codegen.businessdelegate.BusinessDelegateCreator;
import com.tcs.ebw.codegen.businessdelegate.DelegateHookCreator;
import com.tcs.ebw.codegen.customize.Customization;
import com.tcs.ebw.codegen.pagebuilder.PageBuilder;
import com.tcs.ebw.codegen.report.ReportDataCreator;
import com.tcs.ebw.codegen.struts.formaction.FormActionCreator;
import com.tcs.ebw.codegen.struts.formbean.FormBeanCreator;
import com.tcs.ebw.codegen.struts.validator.FormValidator;
import com.tcs.ebw.codegen.transferobject.TransferObjectCreator;
import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.FileUtil;
import com.tcs.ebw.common.util.StringUtil;
import com.tcs.ebw.taglib.EbwButton;
import com.tcs.ebw.taglib.EbwTable;
import com.tcs.ebw.taglib.MultiCheckBoxHandler;
import com.tcs.ebw.taglib.MultiRadioButtonHandler;
import com.tcs.ebw.taglib.SearchTemplate;
import com.tcs.ebw.taglib.TableColAttrObj;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * Holds the whole generation state for the current screen in mutable fields. Many of the string
 * fields below are written while one row of readResultSet is handled and read while the next is
 * handled, so the order of the sheet rows drives the output. The comma lists of component types
 * are tested with indexOf. A type therefore counts as listed whenever its name is a substring of
 * the list, and an empty type name is always found, because indexOf of an empty string is 0.
 */
public class JSPCreator
{
	/**
	 * Used only through the private log helper and by the error report at the end of main.
	 */
	static Logger log = Logger.getLogger(JSPCreator.class.getName());
	//Excel connection
	private ExcelConnection excel = null;
	/**
	 * Rows of the sheet opened by connect. readResultSet advances it to the end in a single pass,
	 * so a second readResultSet without a new connect sees no rows.
	 */
	private ResultSet rs = null;

	//resource files
	private ResourceBundle configResource = null;
	private ResourceBundle commonResource = null;
	/**
	 * Tag templates for the chosen output type, loaded by setCodeType. It stays null until then,
	 * and every template lookup in readResultSet, getComponent, the header and the footer depends
	 * on it. readResultSet also swaps it to the HTML bundle and back while it renders table
	 * columns.
	 */
	private ResourceBundle specificResource = null;
	private ResourceBundle buttonResource = null;
	/**
	 * Supplies defaults for sheet data types that are not built in, looked up as
	 * <DataType>.<Property> through getDomainConf.
	 */
	private ResourceBundle domainResource = null;

	//Screen Name
	private String screenName = "";

	//Screen type
	private String screenType = "";

	//Excel file name
	private String fileName = "";

	//Previous code type
	private String prevCodeType = "";
	
	//domain property related attributes
	private String domainDefVal = "";
	/**
	 * The domain fields hold the defaults read from DomainResource for the current row's data
	 * type. clearDomainValues blanks them at the start of each row, and each one is used only when
	 * the matching sheet cell is empty.
	 */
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
					
	//Invisible components
	private String invisibleComponent = "JavaScript,Hidden,Title";

	//Button components
	private String buttonStyle = "Button,Link,Image";

	//components not needed to add the label
	private String doNotAddLabel = this.invisibleComponent+","+"Group"+","+"Submit"+","+"Button"+","+"Cancel"+","+"Reset"+","+"Report"+","+"Chart"+","+"JSButton"+","+"HTML"+","+"Checkbox"+","+"Href"+","+"RadioButton"+","+"Image"+","+"Table"+","+"Tree"+","+"MatrixStructureTable"+","+"SolutionsListTable"+","+"SiteDefinedFieldsTable"+","+"MultiLevelDisplayTable"+","+"MultiLevelComponentTable"+","+"RowListDisplayTable"+","+"DSETable"+","+"ProductUniverseTable"+","+"SystemParametersTable"+","+"AllocationTable"+","+"FreePortfolioTable"+","+"LegendDisplayTable"+","+"WorkOrganizerTable"+","+"ReportTable"+","+"Title"+","+"Template";

	//non input components
	private String nonInputComp = "Href,Label,Table,ReportTable,Submit,Button,Cancel,Reset,Report,Chart,JSButton,JavaScript,Group,HTML,Title";

	//colspan needed for components
	private String colSpanNeeded = "Group,Submit,Button,Cancel,Reset,Report,Chart,JSButton,Label,HTML,Table";

	//Avoid empty space for specific components
	private String avoidSpace = this.invisibleComponent+","+"Group"+","+"HTML"+","+"Submit"+","+"Button"+","+"Cancel"+","+"Reset"+","+"Report"+","+"Chart"+","+"JSButton"+","+"Tree"+","+"MatrixStructureTable"+","+"SolutionsListTable"+","+"SiteDefinedFieldsTable"+","+"MultiLevelDisplayTable"+","+"MultiLevelComponentTable"+","+"RowListDisplayTable"+","+"DSETable"+","+"ProductUniverseTable"+","+"SystemParametersTable"+","+"AllocationTable"+","+"FreePortfolioTable"+","+"LegendDisplayTable"+","+"WorkOrganizerTable"+","+"Table";

	//Do not add access key for the given Component Types
	private String accessKeyNotAllowed = "Combobox,DynCombobox,List";

	//Do not add tab order for the given Component Types
	private String tabOrderNotAllowed = "Table,";

	//Convert to label in Only View Mode
	private String convertToLabelData = "TextField,Checkbox,Date,RadioButton,TextArea,Combobox,MultiCheckBox,MultiRadioButton,ModeTextFieldLabel,DynCombobox,List";

	//Code Type
	private String codeType = "STRUTS";

	//Date fieldSize
	private String dateFieldSize = "10";

	//String Buffers for storing code part
	private String uiContent,actionContent,configContent,formBeanContent,validatorContent,jsValidateContent;
	/**
	 * Struts mapping text for transaction password handling, taken from FormActionCreator. main
	 * places it inside the TransactionPwd action when it writes a new struts-config.xml.
	 */
	private String configTxnPwdContent;
	/**
	 * form-bean declarations for this screen. main collects them into the BeanConfig file and into
	 * struts-config.xml.
	 */
	private String formBeanConfigContent;
	/**
	 * Raw resource bundle lines for this screen without the begin and end marker comments.
	 * resouceContent holds the framed copy that is used for merging.
	 */
	private String resourceBundleContent;
	/**
	 * Mode page names from ModeCreator in HTML output, with one generated page per entry. The
	 * field is static so main reads it through the class. destroyObj sets it to null, so main must
	 * write the mode pages before it calls destroyObj.
	 */
	private static String[] HTMLModeName;
	/**
	 * Finished markup for each mode page, in the same order as HTMLModeName.
	 */
	private String[] modeUIContent;

	//Attribute spefic variables
	private String colSpan = "";
	/**
	 * colSpan and rowSpan first hold the sheet numbers and are then rewritten into attribute text;
	 * for example 2 becomes " colspan=2". Later tests such as colSpan.equals("") rely on that
	 * rewrite having happened.
	 */
	private String rowSpan = "";
	/**
	 * After a domain lookup this holds the domain's underlying data type rather than the sheet
	 * value. clearDomainValues also empties it at the start of each row.
	 */
	private String dataType = "";
	private String required = "";
	private String minLength;
	private String maxLength;
	private String mask;
	private String validate;
	private String errorMsgKey;
	private String submitPage = "";
	private String formParam = "";
	/**
	 * FieldID of the previous row. It is used to wrap content-border and HTML blocks in the
	 * previous component's mode check.
	 */
	private String prevCompName = "";
	private String compType = "";
	private String compName = "";
	/**
	 * FieldID of the table component whose column rows are being collected, or empty when no table
	 * is open. getComponent sets it when a table-type row is met, and readResultSet clears it
	 * after the table markup has been written.
	 */
	private String tableCompName = "";
	private String fieldSize;
	private String disp;
	private String defVal;
	private String accessKey;
	/**
	 * Table cell style of the current row. readResultSet rewrites a bare class name into class
	 * attribute text before the value cell uses it, so its meaning changes partway through each
	 * row.
	 */
	private String tdColStyle;
	private String align;
	private String tableStyle;
	/**
	 * GlobalMessages cell. When it is set, the row writes no label lines of its own; the message
	 * key stands in for the field key in the label template and is used as the validation message.
	 */
	private String globalMsg = "";
	private String screenTitle = "";
	private String tabOrder = "";
	private String tdAttributes = "";
	private String fieldAttributes = "";
	private String windowAttribute = "";
	private String defInputValue = "";
	/**
	 * Group that was current before a table's column rows started. It is restored into
	 * prevGroupName once the table is written, so group-change checks compare against the group
	 * that surrounds the table.
	 */
	private String origGroup = "";
	private String reportGroup = "";
	private String variable = "";
	private String refField = "";
	private String prevCompType = "";
	/**
	 * Group and component that opened a fieldset through the Legend cell style. The fieldset is
	 * closed when a later block starts while fieldSetGrp still names the previous group.
	 */
	private String fieldSetGrp = "";
	private String fieldSetComp = "";
	private String initValue = "";
	private String validateYN = "";
	private String dynLabel = "";
	private String reportOperations = "";
	/**
	 * Sheet positions of the current and previous rows. A change in RowPos opens a new table row,
	 * and a change in ColPos within the same row opens a new cell.
	 */
	private String colPos="";
	private String rowPos="";
	private String prevCol ="";
	private String prevRow = "";
	private String groupName = "";
	private String prevGroupName = "";
	/**
	 * RetainValue cell. Y adds the field to the retainData expression collected in
	 * strBRetainValueJS.
	 */
	private String retainValue = "";
	private String prevTdColStyle = "";
	/**
	 * Holds ${NoMoreSpace} when the current row asked for it. This stops the extra spacing class
	 * from being added to the row's cell when it is a later column.
	 */
	private String avoidMoreSpace = "";
	
	//String Buffer for Array of Components on Client side
	private StringBuffer strBJSArr = new StringBuffer();
	
	//String Buffer for Array of dynamic Components on Client side
	private StringBuffer strBJSArrDyn = new StringBuffer();
	
	//String Buffer for Page Title
	private StringBuffer strBTitle = new StringBuffer();

	//String Buffer for include of JavaScript function
	private StringBuffer strBJSInclude = new StringBuffer();

	//String Buffer for Group Link
	private StringBuffer strBGroupLink = new StringBuffer();
	
	//String Buffer for Table Configuration
	private StringBuffer strBTableConfig = new StringBuffer();

	//String Buffer for Hidden Field
	private StringBuffer strBHiddenField = new StringBuffer();

	//String Buffer for Default values
	private StringBuffer strBDefaultValues = new StringBuffer();

	//String Buffer for Event based submit
	private StringBuffer strBEventBasedSubmit = new StringBuffer();

	//String Buffer for reference array
	private StringBuffer strBRefArr = new StringBuffer();

	//Java Script alerts
	private StringBuffer strBJSAlerts = new StringBuffer();

	//String Buffer for confirmation of JavaScript
	private StringBuffer strBJSConfirm = new StringBuffer();

	//String Buffer for onload
	private StringBuffer strBOnLoad = new StringBuffer();
	
	//Hash table for Storing Table Col Action details
	private LinkedHashMap tableMap = new LinkedHashMap();

	//Hash table for Storing Group Name 
	private LinkedHashMap groupNameMap = new LinkedHashMap();
	
	//Hash table for Storing Component action details as per the sequence
	private LinkedHashMap ComponentActionMap = new LinkedHashMap();

	//Arraylist for Storing Table columns
	private ArrayList arrTableCols = new ArrayList();

	//Object for storing Different table col attributes
	private TableColAttrObj tableColAttr = null;

	//HashMap for storing report tables
	private LinkedHashMap reportTableMap = new LinkedHashMap();

	//Flag for next row span as empty
	private boolean skipCol = false;

	//Same column flag
	private boolean sameColumn = false;
	
	//Flag for Bread Crumb need for not
	private boolean isBreadCrumb = false;
	
	//Flag for multiple titles
	private boolean multipleTitle = false;
	
	//Flag for Slider Report flag
	private boolean sliderFlag = false;
	
	//Mode Creator class object
	private ModeCreator objModeCreator;
	
	//frmActionMap variable for storing the field set actions
	private LinkedHashMap frmActionMap = new LinkedHashMap();

	//Module Name
	private String moduleName = "";
	
	//String Buffer for Retain Values
	private StringBuffer strBRetainValueJS = new StringBuffer();
	
	//Flag for Page Builder
	private String pageBuilderYN;
	/**
	 * HTML default value for the current row, used instead of defVal when the output is HTML.
	 */
	private String defValHTML = "";
	/**
	 * Mode check start and end text for the current component, from ModeCreator. The start text's
	 * prefix says whether the check wraps the whole table row, the cell or just the field: it is
	 * the nonExist.row, nonExist.col or nonExist.fld config value followed by '<'.
	 */
	private String modeNonExistStart = "";
	private String modeNonExistEnd = "";
	/**
	 * Level and closing text of the mode check that is currently open. getTdTrClose and
	 * readResultSet use them to append the end at the matching level, then clear both.
	 */
	private String nonExistStart = "";
	private String nonExistEnd = "";
	/**
	 * Content border settings from ConfigResource. The border opens after a component whose cell
	 * style was contentBrdStartAfter, and it closes before a block whose cell style equals
	 * contentBrdEndBefore.
	 */
	private boolean isContentBorder = false;
	private String contentBrdStartAfter = "";
	private String contentBrdEndBefore = "";

	//Hash Maps for storing Customization Details
	private LinkedHashMap customizeMap;
	
	/**
	 * Comma list of the FieldIDs whose ServerSideValidation cell is N. It is handed to
	 * FormBeanCreator under the ServerSideValidation key.
	 */
	private String serverValidation = "";
	/**
	 * GroupType cell of the current row. Div wraps the block in an outer div; Table or blank uses
	 * plain tables.
	 */
	private String divTable = "";
	private String prevDivTable = "";
	/**
	 * DivStyle cell. When set, it replaces LayoutDiv.style as the class of generated divs.
	 */
	private String divStyle = "";
	/**
	 * tempDiv2 records the last nonblank GroupType through updateDiv. It is copied into divClose
	 * when a block opens, so the outer div can be closed when the next block starts or the sheet
	 * ends.
	 */
	private String tempDiv = "";
	private String tempDiv2 = "";
	
	/**
	 * Segments of dotted group names such as A.B.C. strGroups is reused to find the root group A,
	 * whose buffer the nested groups share.
	 */
	private String[] strGroups = new String[10];
	private String[] strGroups2 = new String[10];
	
	/**
	 * stack1 receives each dotted current group and stack2 each dotted previous group. The top is
	 * read right after each push, so stack_group and stack_prevGroup end up as those names without
	 * their last segment; for example A.B.C gives A.B.
	 */
	private Stack stack1 = new Stack();
	private Stack stack2 = new Stack();
	
	private String stack_group = "";
	private String stack_prevGroup = "";
	
	/**
	 * Last segment of the current and previous dotted group names; for example A.B.C gives C.
	 * Siblings share stack_group but differ here.
	 */
	String strGroup = "";
	String strPrevGroup = "";
	
	/**
	 * div_prev is Div while a nested group has opened its own div, and div_group names that group.
	 * div_temp holds the parent group, and leaving toward that parent closes the div.
	 */
	private String div_prev = "";
	private String div_group = "";
	private String div_temp = "";
	/**
	 * GroupType of the block whose outer div is still open. It is compared with div when a new
	 * block starts and when the sheet ends.
	 */
	private String divClose = "";
	
	private String str_group = "";
	private String str_prev = "";
	
	/**
	 * Segments of a nested group name, used to count the extra outer tables to close. A name with
	 * n segments closes n minus 2 of them, so A.B.C closes one.
	 */
	private String[] groupLen;
	
	
	
	//Validator File related Content

	//Screen Name for the validator
	private static String validatorScreenName = "";

	//Validator form content
	private static String ValidateFormContent = "";

	/**
	 * resouceContent is the resource text framed by begin and end marker comments. main passes it
	 * to updateResourceBundle, which finds the screen's old block by those same markers.
	 */
	String validContent;
	String resouceContent;

	/**
	 * Constructor
	 * @throws Exception
	 */
	public JSPCreator() throws Exception
	{
		// Configures log4j's root logger with a console appender before any bundle is read.
		BasicConfigurator.configure();
		//Reading the Application Configuration resource file (ex: ConfigResource.properties)
		configResource = ResourceBundle.getBundle("ConfigResource");

		// ResourceBundle.getString throws MissingResourceException for an absent key instead of
		// returning null. A missing pagebuilder key therefore stops construction, and only a blank
		// value falls back to N.
		pageBuilderYN = configResource.getString("pagebuilder");

		if(pageBuilderYN==null || (pageBuilderYN!=null && pageBuilderYN.trim().length()==0))
			pageBuilderYN = "N";

		//Flag for Breadcrumb
		if(configResource.getString("bread.crumb") != null && configResource.getString("bread.crumb").trim().equalsIgnoreCase("Y"))
			this.isBreadCrumb = true;
		else
			this.isBreadCrumb = false;

		//Flag for Content Border
		if(configResource.getString("contentborder") != null && configResource.getString("contentborder").trim().equalsIgnoreCase("Y"))
		{
			// Once contentborder is Y, both content border keys are required. Their values are
			// compared against TableColStyle cells in readResultSet.
			this.isContentBorder = true;
			this.contentBrdStartAfter = configResource.getString("contentborder.startafter");
			this.contentBrdEndBefore = configResource.getString("contentborder.endbefore");
		}
		else
			this.isContentBorder = false;

		//Reading the props file
		commonResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.common.CommonTagsResource");
		// Default button resources. getComponent reads Button.style from this bundle to decide
		// whether adjacent buttons are separated as links.
		buttonResource = ResourceBundle.getBundle("com.tcs.ebw.taglib.ButtonResource");

		domainResource = ResourceBundle.getBundle("DomainResource");
	}

	/**
	 * Constructor
	 * @param moduleName  Module Name
	 * @throws Exception
	 */
	public JSPCreator(String moduleName) throws Exception
	{
		// Runs the no-argument constructor first, so all bundles are loaded before the module name
		// is recorded.
		this();
		this.moduleName = moduleName;
	}
	
	/**
	 * Connection 
	 * @param excelFile   Excel File Name
	 * @param sheetName   Excel Sheet Name
	 * @throws Exception
	 */
	public void connect(String excelFile, String sheetName) throws Exception
	{
		// Opens one sheet for readResultSet. It must be called before each readResultSet, because
		// it also reloads the customization map that destroyObj clears.
		fileName = excelFile;
		
		//View only screen
		if(sheetName.endsWith("ViewOnly"))
			screenType = "ViewOnly";

		//Loading the Customize Excel Info
		Customization objCustomize = new Customization(excelFile, sheetName);
		// Maps each FieldID to its customization entry. readResultSet reads the
		// IsComponentAvailable and IsFieldAttribute keys from it.
		this.customizeMap = objCustomize.getCustomizeInfo();

		//Mode Creator Intialization
		objModeCreator = new ModeCreator(excelFile, sheetName, this.customizeMap);
		
		//Connect to Excel
		excel = new ExcelConnection();
		excel.connect(excelFile);

		//Getting the resultset
		rs = excel.getResultSet(sheetName);

	}//end of connect()

	/**
	 * Resets per-screen state so main can reuse the same instance for the next sheet. Not reset
	 * here are codeType, moduleName, screenName, the bundles, stack1, stack2, strGroups, the div_
	 * and tempDiv fields, divClose, skipCol and sameColumn; these keep their last values into the
	 * next sheet.
	 */
	public void destroyObj()
	{
		//clearing the JSPCreator's attributes
		screenType = "";
		serverValidation = "";
		initValue = "";
		screenTitle = "";
		objModeCreator = null;
		uiContent = null;
		formBeanContent = null;
		resourceBundleContent = null;
		validatorContent = null;
		actionContent = null;
		colSpan = "";
		rowSpan = "";
		dataType = "";
		required = "";
		minLength = null;
		maxLength = null;
		mask = null;
		errorMsgKey = null;
		validate = null;
		submitPage = "";
		formParam = "";
		compType = "";
		compName = "";
		tableCompName = "";
		fieldSize = null;
		disp = null;
		defVal = null;
		accessKey = null;
		tdColStyle = null;
		avoidMoreSpace = "";
		align = null;
		tdAttributes = "";
		fieldAttributes = "";
		defInputValue = "";
		origGroup = "";
		windowAttribute = "";
		globalMsg = "";
		prevCompName = "";
		reportGroup = "";
		variable = "";
		refField = "";
		prevCompType = "";
		fieldSetGrp = "";
		fieldSetComp = "";
		colPos="";
		rowPos="";
		prevCol ="";
		prevRow = "";
		groupName = "";
		prevGroupName = "";
		prevTdColStyle = "";
		retainValue = "";
		defValHTML = "";
		modeNonExistStart = "";
		modeNonExistEnd = "";
		nonExistStart = "";
		nonExistEnd = "";

		reportOperations = "";

		// Clearing the static mode names means main must already have written the mode pages.
		HTMLModeName = null;
		modeUIContent = null;

		strBTableConfig = new StringBuffer();
		strBJSInclude = new StringBuffer();
		strBHiddenField = new StringBuffer();
		strBGroupLink = new StringBuffer();
		strBDefaultValues = new StringBuffer();
		strBEventBasedSubmit = new StringBuffer();
		strBJSArr = new StringBuffer();
		strBJSArrDyn = new StringBuffer();
		strBTitle = new StringBuffer();
		strBJSAlerts = new StringBuffer();
		strBJSConfirm = new StringBuffer();
		strBOnLoad = new StringBuffer();

		groupNameMap = new LinkedHashMap();
		tableMap = new LinkedHashMap();
		reportTableMap = new LinkedHashMap();
		ComponentActionMap = new LinkedHashMap();
		arrTableCols = new ArrayList();
		tableColAttr = null;

		strBRetainValueJS = new StringBuffer();
		strBRefArr = new StringBuffer();

		frmActionMap = new LinkedHashMap();

		//Hash Map
		this.customizeMap = null;

		this.dynLabel = null;
		
		this.sliderFlag = false;
	}

	/**
	 * Clear attributes for Domain Properties
	 */
	public void clearDomainValues()
	{
		// Called at the top of every row so a domain default from the previous row cannot fill an
		// empty cell of this one. dataType is cleared as well and is reread from the sheet right
		// afterwards.
		this.domainDispLbl = "";
		this.domainDispLen = "";
		this.domainCompType = "";
		this.domainDefVal = "";
		this.domainDefValHTML = "";
		this.domainVariable = "";
		this.domainTdColStyle = "";
		this.domainRequired = "";	
		this.domainMinLength = "";
		this.domainMaxLength = "";
		this.domainMask = "";
		this.domainValidate = "";
		this.dataType = "";
	}
	
	/**
	 * Get Domain Configuration
	 * @param key
	 * @return value, or an empty string if the key is missing
	 */
	private String getDomainConf(String key)
	{
		// Any failure, including a missing key, yields an empty string, so an absent domain
		// property behaves like an empty cell. For the DataType key this leaves dataType empty.
		String strRet = "";
		try
		{
			strRet = domainResource.getString(key);
		}
		catch(Exception exc){}
		
		return strRet;
	}

	/**
	 * This method read all the fields from the result set and generate the JSP, ResourceBundle,
	 * form bean, validator and action content after doing the necessary operations...
	 * 
	 * 
	 * @exception Exception
	 */
	
	public void readResultSet() throws Exception {

		// Single pass over the sheet rows. For each row it reads the cells into fields, applies
		// the domain and customization rules, records resource bundle, form bean and validation
		// data, and then appends layout markup to strBUI. It closes and opens group tables, divs
		// and fieldsets when the group changes, rows when RowPos changes and cells when ColPos
		// changes, and then adds the label and the component. After the last row it closes the
		// open containers, runs the validator, form bean, action and report creators, and joins
		// header, group buffers and footer into uiContent.
		StringBuffer strBUI = new StringBuffer();
		// strBUI is the markup buffer of the current group and is swapped when a new group block
		// starts. frmBeanMap collects bean data keyed by FieldID, and strBRB the resource bundle
		// lines in row order.
		LinkedHashMap frmBeanMap = new LinkedHashMap();
		StringBuffer strBRB = new StringBuffer();
		// getString throws when resourcebundle.enable is absent, so the key is required. Any value
		// other than Y turns off label bundle lines for all rows except Title rows.
		boolean enableRB = configResource.getString("resourcebundle.enable")
				.equals("Y");
		multipleTitle = false;
		String firstTdWidth = "";
		String firstTdWidthScreen = "";
		String firstTdWidthLegend = "";
		try {
			// With first.td.width 150, a first cell gets " width=150" and a first cell inside a
			// fieldset gets " width=145". first.td.width.sheet lists the screens that use this
			// width. A missing key leaves all three values empty, because the exception is
			// swallowed.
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
		// checkMap marks groups whose opening HTML component carries div or style markup. Such
		// groups get no generated table start or end, because that markup supplies the container.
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
			
				// Mode page names arrive as one comma list. Any failure leaves HTMLModeName as it
				// was, and while it is null no mode pages are built.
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
		// hModeMap accumulates markup per mode name, starting empty. norow[i] is 1 while the
		// current table row is hidden in mode i, which suppresses every cell, label and nested
		// table appended for that mode until the next row starts.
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

		// Each row describes one component. A processed row with an empty ScreenID ends the loop,
		// so a blank line stops reading even if more rows follow.
		while (rs.next()) {
			clearDomainValues();
			// The previous row's values are saved before the new row is read. groupName itself is
			// reread only after these checks, so up to that point it still names the previous
			// row's group.
			prevCompName = compName;
			initValue = "";
			errorMsgKey = "";
			compName = StringUtil.convertToStr(rs.getString("FieldID"));
			// A nonblank GroupType is remembered in tempDiv2 through updateDiv, for closing the
			// outer div later.
			divTable = StringUtil.convertToStr(rs.getString("GroupType"));
			
			if (!divTable.equalsIgnoreCase("")) 
			{
				updateDiv(divTable);
			}		
			
			if (!groupName.equals("."))
			{
			strGroups2 = prevGroupName.split("\\.");
			}

			// Rows are rendered only when their customization entry says IsComponentAvailable is
			// Y. custFldInfo is not reset per row, so a FieldID without an entry is kept or
			// skipped like the row before it. In HTML output the mode status is fetched before
			// this check, so a skipped row still replaces compModeStatus.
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
		
			// When the previous row was not inside a collected table, its position and group
			// become the reference for this row, and the generated table column code is discarded.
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

			// Kept static so the screen name stays available outside this instance. An empty
			// ScreenID is stored too before the loop stops.
			validatorScreenName = screenIDChk;

			if (screenIDChk.length() == 0) {
				break;
			} else {
				screenName = StringUtil.convertToStr(screenIDChk);
			}

			colPos = StringUtil.convertToStr(rs.getString("ColPos"));
			rowPos = StringUtil.convertToStr(rs.getString("RowPos"));
			dataType = StringUtil.convertToStr(rs.getString("DataType"));

			// Data types outside the built-in list are treated as domain names. For example, a
			// DataType of AccountNo reads AccountNo.DisplayLabel, AccountNo.DisplayLength and the
			// other properties, and dataType becomes the value of AccountNo.DataType, or empty
			// when that key is missing. The test is a case-insensitive substring match against the
			// list, so an empty DataType never triggers a lookup.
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
			// From here on each cell falls back to its domain default when it is empty. Optional
			// columns are read inside try blocks so that sheets lacking the column still load.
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
			// A DisplayLength of 0 is treated as unset before the domain fallback applies.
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
			// In a ViewOnly sheet with ScreenType.ViewOnly set to LabelData, input types such as
			// TextField or Combobox become LabelData, so the page shows values only. That config
			// key must exist for ViewOnly sheets, since getString throws when it is missing.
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
				// Data-backed types get a relative data file path. A value such as states.xls,
				// which has no colon, is prefixed with html.datapath, while a value containing a
				// colon is used as given. A missing column or key leaves the value empty.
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
			// Only from here on does groupName name the current row's group.
			groupName = StringUtil.convertToStr(rs.getString("GroupName"));
			// A label written as {$ErrMsg.amountMsg} yields the validation message key amountMsg
			// and no visible label. valMsgComp then waits for the next input component's
			// validation entry, which consumes and clears it.
			if (disp.startsWith("{$ErrMsg.")) {
				valMsgComp = disp.substring("{$ErrMsg.".length(), disp
						.lastIndexOf("}"));
				disp = "";
			}
			// {$NoLabel} suppresses the label, the label cell split and the padding. skipCol is
			// reset on every other row.
			if (disp.startsWith("{$NoLabel")) {
				skipCol = true;
				disp = "";
			} else {
				skipCol = false;
			}
			// The system date placeholder becomes script. LabelData writes the date inline; other
			// types start empty, and init() fills the field when it is still blank, for example
			// document.LoanForm.dueDate.value=getCurrentDate().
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

			// RetainValue Y appends a piece such as "amt=" + document.LoanForm.amt.value + "~" +
			// to the retain expression. getUIHeaderContent later drops its last 9 characters to
			// end the expression.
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

			// The two TableColStyle markers are flags, not styles: the cell style is blanked and
			// the flag is recorded. NoMoreSpace stops the extra column spacing class, and
			// SameColumn keeps the component in the label's cell.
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

			// The raw cell style is kept for the label cell before tdColStyle is rewritten for the
			// value cell.
			lblStyle = tdColStyle;
			align = StringUtil.convertToStr(rs.getString("Alignment"));

			// The mode check text is requested for every row. Its prefix decides whether it wraps
			// the table row, the cell or only the field.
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

			// For Browse, the attribute cell describes the popup window. It moves to
			// windowAttribute and the tag gets no attributes.
			if (compType.equals("Browse")) {
				windowAttribute = fieldAttributes;
				fieldAttributes = "";
			} else {
				windowAttribute = "";
			}

			// Struts tags take styleClass rather than class. Table columns are excluded, since
			// their attributes go into plain table cells.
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
					// Components with a REFFIELD= reference get a scriptlet that prints the form's
					// <comp>DescJS text into the reference array script in the page header.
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

				// InitialValue is expected first in the attribute text.
				// InitialValue=--Select--,class=x gives initValue InitialValue=--Select-- and
				// leaves class=x as the attributes.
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

				// With ReferenceField REFFIELD=accDesc on combobox acc, onchange sets
				// accDesc.value = arracc[document.getElementById('acc').selectedIndex]. The offset
				// 9 skips the REFFIELD= prefix. An existing onchange="javascript:..." handler is
				// kept and runs after the assignment.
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
												fieldAttributes.toLowerCase().indexOf("onchange=\"javascript:") + onclickLen)) + ";";
						if (fieldAttributes.length() < strClick.length()
								+ onclickLen + 1) {
							fieldAttributes = (fieldAttributes + " ")
									.substring(
											strClick.length() + onclickLen + 1)
									.trim();
						}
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
			// Validation values fall back to the domain defaults when their sheet cells are empty.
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
			// A mask written as ErrorMsgKey=err.amt~Mask=^[0-9]*$ splits into errorMsgKey err.amt
			// and mask ^[0-9]*$. The key part must come first, and each value starts after its
			// first =.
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

			// Resource bundle text and form bean entries are produced only for Struts and JSP
			// output. HTML output keeps labels as plain text.
			if (!codeType.equals("HTML")) {

				// Resource bundle entries are written only outside HTML mode, for visible types
				// when the bundle is enabled. Title entries are always written. Apostrophes become
				// &rsquo; in every value.
				if ((enableRB && invisibleComponent.indexOf(compType) < 0)
						|| compType.equals("Title")) {
					// Columns of a collected table are keyed by table and column, for example
					// loan.tblRates.rate, and they also get the plain key loan.rate.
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

					// Rows with a global message reuse that message key and write no label lines
					// of their own.
					if (globalMsg.length() == 0) {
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

						// Radio buttons share a name, so each option's key adds its label with the
						// spaces removed. Label Fixed Rate on field type gives
						// loan.type.FixedRate=Fixed Rate.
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
							// Mandatory table columns get the mandatory.end text appended to their
							// bundle value.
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

						// The row named title with style screentitle also writes one
						// loan.title.<key> line per ModeCreator title entry. The map is then
						// cleared so these lines appear only once.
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

					// For non-button rows, disp is replaced by the label.resourcebundle template
					// filled with the bundle key and the DynamicLabel value. From here on disp
					// holds message markup rather than text, and that markup is what labels,
					// titles and table headers show.
					if (!compType.equals("Submit")
							&& !compType.equals("Button")
							&& !compType.equals("Cancel")
							&& !compType.equals("Reset")
							&& !compType.equals("Report")
							&& !compType.equals("Chart")
							&& !compType.equals("JSButton")) {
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
						// An HTML component carrying div or style markup gets no dynamic label
						// argument. A null DynamicLabel becomes empty.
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

						// Screen titles depend on the form state at run time. A scriptlet reads
						// getState() into <screen>Mode and takes the part after the first
						// underscore as <screen>Detail, so state Edit_Loan gives Loan.
						// multipleTitle keeps these declarations from being written twice.
						if (tdColStyle.equalsIgnoreCase("screentitle")) {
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
							// The title row's key is <screen>.title. plus the state, matching the
							// lines written from the title map. Other title rows append the Detail
							// text to their label.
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

				// Tree rows always get a form bean entry, even though Tree appears in no input
				// list.
				if (compType.equals("Tree")) {
					frmBeanMap.put(compName, getBeanMap(compType, defVal,
							strBTableConfig.toString(), reportGroup, variable,
							groupName, refField, initValue, fieldAttributes));					
				}
				
				// Input components outside table groups get a bean property; Chart is listed in
				// nonInputComp but is included explicitly. A Date also gets a <comp>Hidden
				// property of Hidden type.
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
			// Every input component, table columns included, gets a validation entry, and
			// isTableField selects the reduced key set in getValidateMap. valMsgComp is consumed
			// and cleared here.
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

			// ComboGrid attributes Keys=a~b,Values=Alpha~Beta add loan.grid.a=Alpha and
			// loan.grid.b=Beta. The loop runs over the keys, so Values needs at least as many
			// entries.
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

			// Rows whose GroupName equals the FieldID of a registered table are that table's
			// columns. They get no layout cell. Instead a TableColAttrObj is added to arrTableCols
			// and, outside HTML output, Java statements that rebuild the same object are appended
			// to strBTableConfig for the form bean. The row then ends with continue.
			if (tableMap.containsKey(groupName)) {
				if (!compType.equals("Submit") && !compType.equals("Button")
						&& !compType.equals("Cancel")
						&& !compType.equals("Reset")
						&& !compType.equals("Report")
						&& !compType.equals("Chart")
						&& !compType.equals("JSButton")
						&& accessKeyNotAllowed.indexOf(compType) < 0) {
					// Columns other than buttons and list-style types show per-row data, so their
					// value becomes the ~VARIABLE placeholder.
					defVal = "~VARIABLE";
				}

				// arrTableCols is read by getTable only in HTML output. Outside HTML, a LabelData
				// column carries no tag content here.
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

				// The statements appended below are Java source, so quotes in labels, attributes
				// and image defaults are escaped for a string literal.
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

					// A column's tag content must be plain HTML, so codeType and the tag bundle
					// are switched to HTML while getComponent runs and then set back. defValHTML
					// borrows defVal for that call and is cleared afterwards.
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
					
					// The column's bean entry carries the table configuration collected so far.
					if((nonInputComp.indexOf(compType) < 0 
								|| compType.equals("Chart")) )
					{
					frmBeanMap.put(compName, getBeanMap(compType,
							defVal, strBTableConfig.toString(), reportGroup,
							variable, groupName, refField, initValue,
							fieldAttributes));
					}
				}

				// Report tables are registered under their own FieldID, so only columns whose
				// group names that table add their ReportOperations cell.
				if (reportTableMap.containsKey(groupName)) {
					LinkedHashMap valMap = (LinkedHashMap) reportTableMap
							.get(groupName);
					valMap.put(compName, reportOperations);
				}
				continue;
			}

			// Invisible components keep the previous position, so they never open a row or a cell.
			if (invisibleComponent.indexOf(compType) > -1) {
				colPos = prevCol;
				rowPos = prevRow;
			}

			// Table types other than selection tables get a <comp>_RowValue bean entry holding an
			// empty map.
			if((compType.equals("Table") || compType.endsWith("Table")) && !dataType.startsWith("Select")){
				frmBeanMap.put(compName + "_RowValue", new LinkedHashMap());
			}

			// A table-type row renders nothing itself. Its tag is written here, when the first row
			// that is not one of its columns arrives, and it goes into the buffer of the block the
			// table row sat in, before that buffer can be swapped below.
			if ((tableMap.containsKey(tableCompName) && !tableCompName
					.equals(""))
					|| (tableMap.containsKey(prevGroupName) && !prevGroupName
							.equals(groupName))) {
				LinkedHashMap tmpMap = (LinkedHashMap) tableMap
						.get(tableCompName);
				// The arguments come from the map saved when getComponent registered the table.
				strBUI.append(getTable((Object[]) tmpMap.get("OBJ"),
						(String) tmpMap.get("COMPNAME"),
						(String) tmpMap.get("DEFVAL"), (String) tmpMap
								.get("DISP"), (String) tmpMap
								.get("DATATYPE"), arrTableCols,
						(String) tmpMap.get("DEFVALHTML"), (String) tmpMap
								.get("ACCESSKEY"), (String) tmpMap
								.get("COMPONENT")));
				
				// Every mode page receives the table unconditionally; mode status is not checked
				// for tables.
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
				
				
				// The form bean gets a Table entry holding the column code, with the table name as
				// its report group.
				if (!codeType.equals("HTML")) {
					frmBeanMap.put(tableCompName, getBeanMap("Table",
							(String) tmpMap.get("DEFVAL"), strBTableConfig
									.toString(), tableCompName, variable,
							groupName, refField, initValue,
							fieldAttributes));
				}

				// Restoring the group from before the columns makes the group-change test below
				// compare against the table's surrounding group.
				prevGroupName = origGroup;
				tableCompName = "";
				strBTableConfig = new StringBuffer();

			}

			// For a nested name such as A.B.C, stack_group becomes A.B and strGroup becomes C, and
			// the same is done for the previous group. A group without dots leaves these values
			// from earlier rows untouched.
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

			// objTable supplies {0}, the table class, and {1}, extra attributes, to table.start.
			// objNestedTable does the same for nested tables.
			Object[] objTable = {
					configResource.getString("LayoutMinTable.style"), "" };
			Object[] objNestedTable = {
					configResource.getString("LayoutMinTable.style"), "" };
			objNestedTable[0] = configResource
					.getString("LayoutMinTable.style");

			// objDiv supplies the div class, the id div_<comp> and the field attributes to the div
			// templates.
			String divid = "div_" + compName;
			String divCSSStyle = configResource
					.getString("LayoutDiv.style");
			if (!divStyle.equals("")) {
				divCSSStyle = divStyle;
			}
			Object[] objDiv = { divCSSStyle, divid, fieldAttributes };

			// A new top-level block starts when the group changes, except for the moves that the
			// nested-table code handles: between siblings such as A.B and A.C, from a parent into
			// its child (A to A.B), and from a child back to its parent. For example, A to D
			// closes A's table and opens D's.
			if ((!prevGroupName.equals(groupName))
				&& (!stack_group.equals(stack_prevGroup)||strGroup.equals(strPrevGroup))
				&& (groupName.indexOf(".") <= -1 || 
					(!prevGroupName.equals(stack_group)))
				&& (prevGroupName.indexOf(".") <= -1 || 
					(!groupName.equals(stack_prevGroup)))) {

				// Groups marked in checkMap wrote their own container markup, so no table end is
				// added for them. A nested previous group first closes its nested cell, row and
				// table, and its div if one was opened.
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
					
					
					// div_prev is Div while the last nested group still has its own div open.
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

					// Closes the previous block's last cell and row, with any mode check ends, and
					// then its table.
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
						// Deeper nesting closes extra outer tables: A.B.C closes one and A.B.C.D
						// two.
						groupLen = prevGroupName.split("\\.");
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
					
					// The outer div opened for a Div block is closed only between two nonblank,
					// different groups.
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
					
					// The border end is written only once; the test looks for its text in the
					// stored group buffers.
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

				// Leaving the group that opened a fieldset through Legend closes the fieldset.
				if (!tableMap.containsKey(groupName)
						&& fieldSetGrp.equals(prevGroupName)
						&& ((!tdColStyle.equals(contentBrdEndBefore)) || tdColStyle
								.equals(""))) {
					strBUI.append(commonResource.getString("fieldset.end"));
					fieldSetGrp = "";
				}
				
				// Nested groups append to their root group's buffer, taken from groupNameMap, so a
				// root and all its subgroups form one block. Other groups start a fresh buffer.
				if(groupName.contains(".")){
					strGroups = groupName.split("\\.");
				}
				if(groupName.indexOf(".")>-1){
					if(groupNameMap.containsKey(groupName.substring(0,groupName.indexOf(".")))){
						strBUI = (StringBuffer)groupNameMap.get(groupName.substring(0,groupName.indexOf(".")));
					}else{
						strBUI = new StringBuffer();
					}
				}else{
					strBUI = new StringBuffer();
				}					
				
				// Clearing the previous position forces the first visible component of the block
				// to open a new row.
				prevRow = "";
				prevCol = "";

				// An HTML component at the start of a block is written raw, inside its mode check.
				// If it holds div or style markup, the group is marked so no table wraps it. Its
				// type is then set to Label, so the later getComponent call renders nothing more
				// for it.
				if (compType.equals("HTML")) {
					
					String strModeChk = objModeCreator
							.getComponentJSPCheckStart(StringUtil
									.initCaps(screenName)
									+ "Form", compName);

					// The mode check is written from its first '<', which leaves out the level
					// prefix; the very first row of a sheet gets no wrapper.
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

				// When the previous component's cell style was the configured border start, the
				// content border opens here, inside that component's mode check. modeNonExistStart
				// is then refreshed for the current component.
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

				// A Legend style turns the component into a fieldset whose legend is its label.
				// disp is cleared so no separate label appears, and the Group component later
				// skips its header.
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

				// Group names containing MAX, and the breadcrumb and action bar styles, get the
				// full-width table style.
				objTable = new Object[] {
						configResource.getString("LayoutMinTable.style"),
						"" };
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

				// Only visible components open containers. A Div block gets an outer div and then
				// a table unless checkMap marks the group; a Table or blank GroupType opens just
				// the table.
				if (invisibleComponent.indexOf(compType) < 0) {
					// For the case of divtable
					if(!checkMap.containsKey(groupName))
					{
						// divClose remembers the GroupType so that the outer div is closed when
						// this block ends.
						divClose = tempDiv2;
					}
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
										// A TableStyle without = is a class name. Otherwise the
										// text before the first space is the class and the rest is
										// extra attributes, so grid border=1 gives class grid and
										// extra text border=1.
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
						// div_temp records the group that opened the outer div.
						div_temp = groupName;
						}
					} else 
					{	
						// No table is opened when the group equals the first segment of the latest
						// dotted group name, whose table is already open.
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

			// ColSpan 2 becomes " colspan=2", while 1 or blank gives nothing. RowSpan 3 becomes "
			// rowspan=3 ".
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
			// A bare style name becomes a class attribute, text containing = is used as written,
			// and an empty style falls back to the optional <CompType>.style config key.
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

			// Attributes get a leading space so they can follow the tag name or earlier attributes
			// directly.
			if (fieldAttributes != null && fieldAttributes.length() != 0) {
				fieldAttributes = " " + fieldAttributes;
			}else{
				
				fieldAttributes = "";
			}

			// Access keys are skipped for list-style types and tab order for Table. Both use the
			// substring test, so ReportTable still gets a tab order. Struts tags use tabindex and
			// other output uses taborder.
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

			// Label cell attributes are the alignment, the row span and the raw label style. A
			// mandatory labelled component with no style of its own gets Mandatory.style instead,
			// and a mandatory LabelData always gets LabelDataMandatory.style.
			tdAttributes = align + rowSpan;

			if (lblStyle != null && lblStyle.length() > 0) {
				if (lblStyle.indexOf("=") == -1) {
					tdAttributes = tdAttributes + " class=\"" + lblStyle + "\"";
				} else {
					tdAttributes = tdAttributes + lblStyle;
				}
			}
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

			// The component that opened a fieldset gets no cell of its own.
			if (!fieldSetGrp.equals(groupName) || !compName.equals(fieldSetComp)) {
				// RowPos changed: close the previous row and open a new one with its first cell.
				// prevCol becomes 0, so the value cell check further down sees a column change and
				// splits label and value into two cells, unless ColPos is itself 0.
				if (!prevRow.equals(rowPos)
						&& invisibleComponent.indexOf(compType) < 0) {
					prevCol = "0";

					// An empty prevRow means the block has no open row yet, so there is nothing to
					// close.
					if (!prevRow.equals("")) {
						strBUI.append(getTdTrClose());
						// For each mode page, the row close depends on the component's mode
						// status: null or any value other than NonExistRow renders normally, and
						// NonExistRow writes nothing.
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
						
						// Moving between sibling nested groups such as A.B and A.C closes the
						// nested table, cell and row of the old sibling.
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
						
						
						
						// Returning from a nested group to its parent, for example A.B to A, also
						// closes the nested table.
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

					// A row-level mode check opens before the row. Its end is stored so that
					// getTdTrClose can close it after the row.
					if (!codeType.equals("HTML")
							&& modeNonExistStart.startsWith(configResource
									.getString("nonExist.row")
									+ "<")) {
						// The text is taken from its first '<', which drops the level prefix.
						strBUI.append(modeNonExistStart
								.substring(modeNonExistStart.indexOf("<")));
						nonExistStart = configResource.getString("nonExist.row");
						nonExistEnd = modeNonExistEnd;
					}

					strBUI.append(commonResource.getString("table.tr.start"));
					// Each mode records here whether the new row is hidden: NonExistRow sets norow
					// to 1 and anything else clears it.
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

					// Components that span the row, such as groups, buttons and tables, put the
					// colspan on this first cell.
					if (colSpanNeeded.indexOf(compType) > -1) {
						objNoSpan[0] = objColSpan[0];
					}
					// Listed screens give their first cell a fixed width, slightly narrower inside
					// a fieldset.
					if (firstTdWidth.length() > 0
							&& firstTdWidthScreen.indexOf(screenName) > -1) {
						if (fieldSetGrp.equals(groupName)) {
							objNoSpan[0] = objNoSpan[0] + firstTdWidthLegend;
						} else {
							objNoSpan[0] = objNoSpan[0] + firstTdWidth;
						}
					}

					// A column-level mode check opens before the cell. getTdTrClose or the next
					// column change closes it.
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
					
					
					// Entering a nested group on a new row opens a nested table, row and cell
					// inside the cell just opened, unless checkMap marks the group.
					if(groupName.contains(".") && (!prevGroupName.equals(groupName) && !checkMap.containsKey(groupName) && (!groupName.equals(stack_prevGroup)))){
						
						// Without a TableStyle the nested table keeps the minimum layout style;
						// otherwise the style is split as for top-level tables.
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

					// An empty prevCol means no cell is open in this block yet.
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
						
						    // div_temp becomes the parent of the group that opened the div. The
						    // div closes when the current group is that parent or the previous
						    // group was.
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
							// The nested cell of the group being left is closed last.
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
							// The nested group is left, so its entry is popped from stack1.
							stack1.pop();
						}

						// A column-level mode check still open from the previous cell is closed
						// after that cell.
						if (!codeType.equals("HTML")
								&& nonExistStart
										.equals(configResource.getString("nonExist.col"))) {
							strBUI.append(nonExistEnd);
							nonExistStart = "";
							nonExistEnd = "";
						}
					}

					// The new cell gets its own column-level mode check when the component has
					// one.
					if (!codeType.equals("HTML")
							&& modeNonExistStart.startsWith(configResource
									.getString("nonExist.col")
									+ "<")) {
						strBUI.append(modeNonExistStart
								.substring(modeNonExistStart.indexOf("<")));
						nonExistStart = configResource.getString("nonExist.col");
						nonExistEnd = modeNonExistEnd;
					}

					// Cells after the first get extra spacing. A class attribute has the
					// MoreSpace.startsWith text inserted at the start of its value, so prefix sp
					// with class="lbl" gives class="splbl"; without a class, TDColMoreSpace.style
					// is added. Cells that already carry the prefix, or that asked for
					// NoMoreSpace, are left alone.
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

					// The new cell carries the colspan only when the row asked for one.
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
							
							// Entering a nested group in a new column opens its own div when
							// GroupType is Div. div_prev and div_group record it for closing
							// later.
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
							// The nested table is skipped for groups whose HTML component supplied
							// the container.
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
						// A new column with a colspan opens a plain cell, with no nested-group
						// handling.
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

			// The label goes into the cell just opened when the component has a label and its type
			// takes one.
			if (disp != null && !disp.equals("") && !skipCol
					&& doNotAddLabel.indexOf(compType) < 0
					&& invisibleComponent.indexOf(compType) < 0) {
				// The second entry is the access key; getLabelContent replaces it with attribute
				// text.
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

			// From here on, the value cell uses the component's own style rather than the label
			// style.
			tdAttributes = tdColStyle + align + rowSpan;

			objColSpan[0] = colSpan + tdAttributes;

			// When the column changed, the label cell is closed and a value cell opened.
			// SameColumn, Label and label-less types keep the component in the current cell.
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
			
			// A field-level mode check wraps only the component and its padding.
			if (!codeType.equals("HTML")
					&& modeNonExistStart.startsWith(configResource
							.getString("nonExist.fld")
							+ "<")) {
				strBUI.append(modeNonExistStart.substring(modeNonExistStart
						.indexOf("<")));

				nonExistStart = configResource.getString("nonExist.fld");
				nonExistEnd = modeNonExistEnd;
			}

			// Blank space pads the component on both sides for types not listed in avoidSpace,
			// unless the label was suppressed.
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

			// The component markup itself. For table types this call registers the table and
			// returns nothing.
			strBUI.append(getComponent());
			// Mode pages get the component only when the mode has no status for it and the row is
			// shown; any status value hides it.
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

			// The field-level mode check opened above is closed after the component and its
			// padding.
			if (!codeType.equals("HTML")
					&& nonExistStart.equals(configResource.getString("nonExist.fld"))) {
				strBUI.append(nonExistEnd);
				nonExistStart = "";
				nonExistEnd = "";
			}

			
			// The first buffer stored for a top-level group is the one joined into the page, in
			// the order the groups first appeared.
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

		// The sheet ended while a table was still collecting columns, so it is written now and its
		// bean entry added.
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
			// Clearing the table state leaves no open table for the group closing below.
			tableCompName = "";
			strBTableConfig = new StringBuffer();
			tableMap.clear();
		}

				
		// Closes whatever the last block left open, provided the last row was visible: nested
		// table parts, the last cell and row, the block table, extra outer tables for deep
		// nesting, and any outer divs.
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
				// Each level beyond the second closes one more outer table, and an open nested div
				// is closed along with it.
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

			// The main page closes the outer div only between two nonblank, different groups. The
			// mode pages always get the close here.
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

		// Validation data is turned into code for every output type. HTML output keeps only the
		// JavaScript validation.
		FormValidator frmValidator = new FormValidator(moduleName, fileName,
				screenName, frmValidMap, customizeMap);

		if (!codeType.equals("HTML")) {

			// The marker lines # Resource Bundle for loan.jsp and # End of Resource Bundle for
			// loan.jsp frame this screen's text, so updateResourceBundle can replace it in an
			// existing file.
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
			
			// FormBeanCreator receives every bean entry plus the ServerSideValidation list under
			// its own key.
			setFormBeanContent(frmBeanCreator.createFormBean());
			setValidatorContent(frmValidator.createFormValidator());
			// The static copy keeps the last screen's validator text available outside this
			// instance.
			ValidateFormContent = frmValidator.createFormValidator();

			
			// The action creator reads frmActionMap and ComponentActionMap, both of which were
			// filled while components and tables were rendered.
			FormActionCreator frmActionCr = new FormActionCreator(moduleName,
					fileName, screenName, frmActionMap, ComponentActionMap );
			setActionContent(frmActionCr.createFormAction());
			
			setConfigContent(frmActionCr.getConfiguration());
			setConfigTxnPwdContent(frmActionCr.getTxnPwdConfiguration());
			
			setFormBeanConfigContent(frmActionCr.getFormBeanConfiguration());
			
			// ReportDataCreator gets the report tables together with the operations of their
			// columns.
			ReportDataCreator objReportDataCreator = new ReportDataCreator(
					reportTableMap);
			objReportDataCreator.createReportData(moduleName);

		} else {
			// In HTML output the JavaScript validation is read after createFormValidator has run.
			frmValidator.createFormValidator();

			setJsValidateContent(frmValidator.getJSValidation());

		}
		
		// The header is built after the validator content is set, because it chooses the form's
		// onsubmit handler from that content. It must run only once per screen, since it edits
		// strBEventBasedSubmit in place.
		StringBuffer strBUIContent = new StringBuffer();
		
		strBUIContent.append(getUIHeaderContent());

		// Group links collected from Group components with access key Y form a link list above the
		// body.
		if (strBGroupLink.toString().length() > 0) {
			strBUIContent
					.append(commonResource.getString("group.link.top.def"));
			strBUIContent.append(commonResource.getString("group.link.start"));
			strBUIContent.append(strBGroupLink);
			strBUIContent.append(commonResource.getString("group.link.end"));
		}
		
		// Every mode page gets the same header in front of its markup.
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
		// The page body is each group buffer in the order the groups first appeared, leaving out
		// CDTable.
		strBUIContent.append(getDifferentTableContent(
				groupNameMap));
		if (strBGroupLink.toString().length() > 0) {
			strBUIContent.append(commonResource
					.getString("group.link.bottom.def"));
		}
								
		// The footer is built again for the mode pages, so each mode gets its own copy of the same
		// text.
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

		if (codeType.equals("HTML") && HTMLModeName != null) {
			String[] htmlModeContent = new String[noofHTMLmodes];
			for (int i = 0; i < noofHTMLmodes; i++) {
				htmlModeContent[i] = ((String) hModeMap.get(HTMLModeName[i]))
						.toString();
			}
			// Mode contents are stored in HTMLModeName order for main.
			setModeUIContent(htmlModeContent);

		}		

	}

	/*
	 * This method updates the div tag value
	 *  */
	public void updateDiv(String divelement)
	{
		// Only div and table, in any case, change tempDiv2; other values leave the previous one in
		// place.
		if(divelement.equalsIgnoreCase("div"))
			tempDiv2="div";
		else if(divelement.equalsIgnoreCase("table"))
			tempDiv2="table";
	}
	/*
	 * This method is used for creating the Table Output.
	 * It takes the necessary parameters as input and creates the Output 
	 * based on the Code type selected ie, HTML or STRUTS
	 * and returns the String content which is used for creating the JSP file.
	 */	
	private String getTable(Object[] objArr, String compName, String defVal, String displayLabel, String dataType,
			ArrayList colAttr,String defValHTML,String accKey,String Component)
	{
		// Renders a collected table. HTML output runs the table tag handler on the data file and
		// the column list. Other output fills the template that matches the component type and
		// records its attributes in ComponentActionMap under <comp>~<Type>WMP, or under
		// <comp>~Table for a plain table. A ReportTable gets its template without an action entry,
		// and an unlisted table type returns an empty string.
		StringBuffer strBTable = new StringBuffer();

		if(codeType.equals("HTML"))
		{
			try{

				String fldAttribute = (String)objArr[2];

				ExcelForm excelform = new ExcelForm (defValHTML,compName  );
				excelform.setTableTitle(displayLabel);
				excelform.setColAttrObjs(colAttr);
				
				
				EbwTable ebw = new EbwTable(excelform);
				ebw.setHtmlOutput(true);
				if(fldAttribute != null)
				{
					if(fldAttribute.indexOf("displaySearch") > -1)
					{
						ebw.setDisplaySearch("true");
					}						
					// Option values are taken from between quotes. For tableLevelCSS="grid", the
					// value starts after the quote that follows the name and ends at the next
					// quote, searched from three characters past the name, so the value must not
					// be empty.
					if(fldAttribute.indexOf("tableLevelCSS") > -1)
						ebw.setTableLevelCSS(fldAttribute.substring(fldAttribute.indexOf("\"",fldAttribute.indexOf("tableLevelCSS")) + 1,
								fldAttribute.indexOf("\"",fldAttribute.indexOf("tableLevelCSS") + "tableLevelCSS".length() + 3)));
					// The mere presence of reordering or sorting in the attributes turns that
					// feature off.
					if(fldAttribute.indexOf("reordering") > -1)
						ebw.setReordering("no");
					if(fldAttribute.indexOf("sorting") > -1)
						ebw.setSorting("no");
					if(fldAttribute.indexOf("rowsPerPage") > -1)
					{
						ebw.setRowsPerPage(fldAttribute.substring(fldAttribute.indexOf("\"",fldAttribute.indexOf("rowsPerPage")) + 1,
								fldAttribute.indexOf("\"",fldAttribute.indexOf("rowsPerPage") + "rowsPerPage".length() + 3)));
					}

					if(accKey != null && !accKey.equals("")) {
						ebw.setAccesskey(accKey);
					}
					if(fldAttribute.indexOf("colLevelCSS") > -1)
						ebw.setColLevelCSS(fldAttribute.substring(fldAttribute.indexOf("\"",fldAttribute.indexOf("colLevelCSS")) + 1,
								fldAttribute.indexOf("\"",fldAttribute.indexOf("colLevelCSS") + "colLevelCSS".length() + 3)));
				}

				if(dataType.equals("SelectCheck")||dataType.equals("SelectRadio")){
					ebw.setDisplayType(dataType);
				}
				ebw.doStartTag();
				ebw.doEndTag();
				strBTable.append(ebw.getOutputBuff().toString());

			}
			catch (Exception exc)
			{
				exc.printStackTrace();
			}
		}else{
			// These additions change the attribute entry of the stored array itself.
			if(dataType.equals("SelectCheck")||dataType.equals("SelectRadio")){
				objArr[2] = objArr[2] + " displayType=\"" + dataType + "\" ";
			}

			if(accKey != null && !accKey.equals("")) {
				objArr[2] = objArr[2] + " accesskey=\"" + accKey + "\" ";
			}
			if(Component.equals("MatrixStructureTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.matrixtable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"MatrixStructureTableWMP",objArr[2]);
			}else if(Component.equals("SiteDefinedFieldsTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.sitedefinedtable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"SiteDefinedFieldsTableWMP",objArr[2]);
			}else if(Component.equals("SolutionsListTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.solutionlisttable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"SolutionsListTableWMP",objArr[2]);
			}else if(Component.equals("MultiLevelDisplayTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.multileveltable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"MultiLevelDisplayTableWMP",objArr[2]);
			}else if(Component.equals("MultiLevelComponentTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.multilevelcomponenttable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"MultiLevelComponentTableWMP",objArr[2]);
			}else if(Component.equals("RowListDisplayTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.rowlisttable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"RowListDisplayTableWMP",objArr[2]);
			}else if(Component.equals("TextDynamicLabelTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.textdynamictable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"TextDynamicLabelTableWMP",objArr[2]);
			}else if(Component.equals("GoalPlanningTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.goalplanningtable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"GoalPlanningTableWMP",objArr[2]);
			}else if(Component.equals("DSETable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.DSE.start"), objArr));
				ComponentActionMap.put(compName+"~"+"DSETableWMP",objArr[2]);
			}else if(Component.equals("ProductUniverseTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.ProductUniverse.start"), objArr));
				ComponentActionMap.put(compName+"~"+"ProductUniverseTableWMP",objArr[2]);
			}else if(Component.equals("SystemParametersTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.SystemParameters.start"), objArr));
				ComponentActionMap.put(compName+"~"+"SystemParametersTableWMP",objArr[2]);
			}else if(Component.equals("AllocationTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.AllocationTable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"AllocationTableWMP",objArr[2]);
			}else if(Component.equals("FreePortfolioTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.FreePortfolioTable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"FreePortfolioTableWMP",objArr[2]);
			}else if(Component.equals("LegendDisplayTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.LegendDisplayTable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"LegendDisplayTableWMP",objArr[2]);
			}else if(Component.equals("WorkOrganizerTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.WorkOrganizerTable.start"), objArr));
				ComponentActionMap.put(compName+"~"+"WorkOrganizerTableWMP",objArr[2]);
			}
			else{
				if(Component.equals("ReportTable")){
					strBTable.append(MessageFormat.format(specificResource.getString("ebw.reporttable.start"), objArr));
				}
				else{
					if(Component.equals("Table")){
						strBTable.append(MessageFormat.format(specificResource.getString("ebw.table.start"), objArr));
						ComponentActionMap.put(compName+"~"+"Table",objArr[2]);
					}
				}
			}

		}

		return strBTable.toString();
	}

	/*
	 * This method creates the LinkedHashMap for the following information
	 * ComponentType,ComponentValue,TableConfig,ReportGroup,DynamicValue,GroupName
	 * RefField,InitialValue and FieldAttributes and returns that LinkedHashMap
	 */
	private LinkedHashMap getBeanMap(String compType, String defValue,String tableConfig,
			String repGroup, String dynVal, String grpName, String refFld, 
			String initialVaue, String fieldAttribute)
	{
		// Describes one form bean property for FormBeanCreator. TableConfig carries the generated
		// column code for tables and the collected configuration for other entries.
		LinkedHashMap beanMap = new LinkedHashMap();

		beanMap.put("CompType", compType);
		beanMap.put("CompValue", defValue);       	
		beanMap.put("TableConfig",tableConfig);
		beanMap.put("ReportGroup",repGroup);
		beanMap.put("DynamicValue",variable);
		beanMap.put("GroupName",grpName);
		beanMap.put("RefField",refFld);
		beanMap.put("InitialValue",initialVaue);
		beanMap.put("FieldAttributes",fieldAttribute);

		return beanMap;
	}

	/**
	 * Reads the current row's validation fields, so it must be called while they still hold this
	 * row's values. Table columns omit Validate and ValMsg.
	 */
	private LinkedHashMap getValidateMap(String compType, 
			String valMsgComp, 
			boolean isTableField){
		LinkedHashMap validMap = new LinkedHashMap();
		if(isTableField){
			validMap.put("required", required);
			validMap.put("DataType", dataType);
			validMap.put("minlength", minLength);
			validMap.put("maxlength", maxLength);
			validMap.put("mask", mask);
			validMap.put("CompType", compType);
			validMap.put("ValErrMsg", disp);
			validMap.put("ValMsgKey", errorMsgKey);
		}else{
			validMap.put("required", required);			
			validMap.put("DataType", dataType);
			validMap.put("minlength", minLength);
			validMap.put("maxlength", maxLength);
			validMap.put("mask", mask);		
			validMap.put("Validate", validate);
			validMap.put("CompType", compType);
			validMap.put("ValMsg", valMsgComp);
			validMap.put("ValErrMsg", disp);
			validMap.put("ValMsgKey", errorMsgKey);
		}
		return validMap;
	}

	/**
	 * Entry read by FormActionCreator for submit, button, report, chart and dynamic combobox
	 * components.
	 */
	private LinkedHashMap getActionValueMap(String compType,String defaultValue,String refFld,
			String dynVal){
		LinkedHashMap actMap = new LinkedHashMap();
		actMap.put("CompType", compType);  
		actMap.put("DefValue", defaultValue);  
		actMap.put("RefField",refFld);
		actMap.put("DynamicValue",dynVal);

		return actMap;
	}	

	/*
	 * This method creates the Button content based on CodeType selected ie., HTML or STRUTS
	 */
	private String getActionItems(Object[] objArr,String compType,String display,String btnName
			,String dataType,String onClick,String validate,String attributes,String formName)
	{
		// Builds a button-like component. In HTML output the button tag handler renders it;
		// otherwise the template for the type is filled, with extra attribute text gathered in
		// {2}.
		StringBuffer strBActItem = new StringBuffer();

		if(codeType.equals("HTML"))
		{
			try{

				EbwButton ebwBtn = new EbwButton(true);
				ebwBtn.setHtmlOutput(true);
				ebwBtn.setActionType(compType);  				
				ebwBtn.setType(dataType);
				ebwBtn.setName(btnName);
				ebwBtn.setFormname(formName);
				ebwBtn.setValue(display);
				if(StringUtil.convertToStr(validate).equals("Y")){
					ebwBtn.setValidate("Y");
				}
				System.out.println("==>>> Button : " + btnName + ":" + attributes + " : " + (String)objArr[3]);
				// The default value becomes the click handler. Attributes onclick="a();" with
				// value b() give onclick="a();b()", and no attributes give
				// onclick="javascript:b()". Submit buttons keep their attributes as they are.
				if(!compType.equals("Submit")){
					if(attributes != null && attributes.length() > 0){
						attributes = attributes.substring(0, attributes.lastIndexOf("\"")) + (String)objArr[3] + "\"";
					}else if((String)objArr[3] != null && ((String)objArr[3]).length() > 0)
						attributes = "onclick=\"javascript:" + (String)objArr[3] + "\"";
				}
				ebwBtn.setAttribute(attributes);

				ebwBtn.doStartTag();
				ebwBtn.doEndTag();
				strBActItem.append(ebwBtn.getOutputBuffer().toString());

			}catch (Exception exc){
				exc.printStackTrace();
			}
		}else{
			if(display != null && display.length() > 0){
				objArr[2] = objArr[2] + " value='" + display + "' ";
			}
			if(formName != null && formName.length() > 0){
				objArr[2] = objArr[2] + " formname='" + formName + "' ";
			}
			// styleClass and styleId stay real tag attributes, and everything else is collected
			// into attribute='...' with single quotes escaped. For example, styleClass="btn"
			// onmouseover="x()" yields styleClass="btn" plus attribute=' onmouseover="x()"'.
			if(!StringUtil.convertToStr(attributes).equals("")){
				attributes = attributes.trim();
				String attrval = new String();
				if(attributes.indexOf(" ") > -1){
					String[] attr = attributes.split(" ");
					for(int i=0; i<attr.length; i++){
						if(attr[i].indexOf("styleClass") > -1)
							objArr[2] = objArr[2] + " " + attr[i] + " ";
						else if(attr[i].indexOf("styleId") > -1)
							objArr[2] = objArr[2] + " " + attr[i] + " ";
						else 
						{
							if(attr[i].length() > 0)
								attrval = attrval + " " + (attr[i].replaceAll("'","\\\\'"));							
						}						
					}
				}else{
					if(attributes.indexOf("styleClass") > -1)
						objArr[2] = objArr[2] + attributes;
					else if(attributes.indexOf("styleId") > -1)
						objArr[2] = objArr[2] + attributes;
					else 
						attrval = attrval + " " + (attributes.replaceAll("'","\\\\'"));										
				}		
				if(attrval.length() > 0)
					objArr[2] = objArr[2] + "attribute='" + attrval + "' ";
			}
			// validate carries the field's Mandatory value as passed in by getComponent.
			if(StringUtil.convertToStr(validate).equals("Y")){
				objArr[2] = objArr[2] + " validate='Y' ";
			}
			if(StringUtil.convertToStr(dataType).length() > 0)
				objArr[2] = objArr[2] + " type='" + dataType + "'";
			if(compType.equals("Submit")){
				strBActItem.append(MessageFormat.format(specificResource.getString("submit.start"),objArr));	
				strBActItem.append(specificResource.getString("submit.end"));
			}else if(compType.equals("Button")){
				strBActItem.append(MessageFormat.format(specificResource.getString("button.start"),objArr));
				strBActItem.append(specificResource.getString("button.end"));
			}else if(compType.equals("Report")){
				strBActItem.append(MessageFormat.format(specificResource.getString("report.start"),objArr));
				strBActItem.append(specificResource.getString("report.end"));
			}else if(compType.equals("Chart")){
				strBActItem.append(MessageFormat.format(specificResource.getString("chart.start"),objArr));
				strBActItem.append(specificResource.getString("chart.end"));
			}else if(compType.equals("JSButton")){
				strBActItem.append(MessageFormat.format(specificResource.getString("jsbutton.start"),objArr));
				strBActItem.append(specificResource.getString("jsbutton.end"));
			}else if(compType.equals("Cancel")){
				strBActItem.append(MessageFormat.format(specificResource.getString("cancel.start"),objArr));
				strBActItem.append(specificResource.getString("cancel.end"));
			}else if(compType.equals("Reset")){
				strBActItem.append(MessageFormat.format(specificResource.getString("reset.start"),objArr));
				strBActItem.append(specificResource.getString("reset.end"));
			}
		}
		return strBActItem.toString();
	}

	/*
	 * This method creates the Label content for fields in the JSP File
	 * based on CodeType selection.
	 */
	private String getLabelContent(Object[] objArr,String display,String requiredYN,String accKey,String modeCheck)
	{
		// Builds the label markup. The array's second entry is turned into the accesskey attribute
		// followed, outside HTML, by the mode hidden check, so the array passed in is changed.
		StringBuffer strBLbl = new StringBuffer();

		String akey = "";
		if(objArr[1] != null && StringUtil.convertToStr(objArr[1]).length() > 0)
			akey = " accesskey='" + accKey + "'";
		if(!codeType.equals("HTML"))
			objArr[1] = akey + modeCheck;
		else
			objArr[1] = akey;		
		if(display==null || display.equals(""))
			;//do nothing
		else{
			// Label components get an id and their cell style on the label tag.
			if( compType.equals("Label")){
				String contents = "id=\"" + compName + "\"";
				if(!tdColStyle.equals("")){
					contents = contents + " " + tdColStyle;
				}
				Object[] objArr1 = {compName,accessKey,contents};
				strBLbl.append(MessageFormat.format(commonResource.getString("label.start"),objArr1));  					
			}
			else
				strBLbl.append(MessageFormat.format(commonResource.getString("label.start"),objArr));		  				  	
			if(requiredYN!=null){
				strBLbl.append(requiredYN.equals("Y") ? commonResource.getString("mandatory.start") : "");
			}
			// With an access key, the label text is passed to writeLabelWithAccessKey in script
			// instead of being written directly.
			if(accKey != null && accKey.length() > 0)
				strBLbl.append("<script language='javascript'>writeLabelWithAccessKey('" + display + "', '" + accKey + "')</script>");
			else
				strBLbl.append(display);	  
			if(requiredYN!=null)
			{
				strBLbl.append(requiredYN.equals("Y") ? commonResource.getString("mandatory.end") : "");			
			}
			strBLbl.append(commonResource.getString("label.end"));

		}	
		return strBLbl.toString();
	}

	/*
	 * Joins the table contents of the map in order, leaving out the CDTable entry.
	 */
	private StringBuffer getDifferentTableContent(LinkedHashMap map){

		StringBuffer strUITableContent = new StringBuffer();
		Iterator mapSet = map.keySet().iterator();
		String keyStr,str;
		while(mapSet.hasNext()){

			keyStr = mapSet.next().toString();
			str = ((StringBuffer)map.get(keyStr)).toString();
			if(keyStr.equals("CDTable")){
				str = "";
			}
			strUITableContent.append(str);
		}
		return strUITableContent;
	}

	/**
	* Method to build the UI Header block
	* 
	* @return StringBuffer Collection of custom tags
	*/
	private StringBuffer getUIHeaderContent() {

		// Builds everything before the page body: page directives, the form-loading scriptlet,
		// head and scripts, body start with its onload, form start, form-level hidden fields and,
		// for Struts and JSP output, the breadcrumb, reference arrays and title scriptlets. It
		// reads buffers filled during readResultSet, so it must run after the rows are processed.
		StringBuffer strBUIHeader = new StringBuffer();

		Object[] objCss = null;
		String strDefVal = "";
		String strModeInit = "";
		String strJSDesc = "";
		boolean initJS = false;

		/* jsp start document */
		strBUIHeader.append(this.specificResource.getString("doc.start"));
		strBUIHeader.append("\r\n");

		strBUIHeader.append(this.specificResource.getString("page.start"));
		
		// The ResourceBundle import is needed only when alert or confirm messages are read at run
		// time.
		if((strBJSAlerts.length()>0 || strBJSConfirm.length()>0) && !codeType.equals("HTML")){
			strBUIHeader.append("<%@ page import=\"java.util.ResourceBundle\" %>\r\n");
		}

		// The generated page loads its form bean from the request attribute and populates its
		// collections; if that fails, it forwards to Error.jsp.
		if(!codeType.equals("HTML")){
			strBUIHeader.append("<%com.tcs.ebw." + moduleName	+ ".formbean." + StringUtil.initCaps(screenName) + "Form objEbwForm=((com.tcs.ebw." + moduleName	+ ".formbean." + StringUtil.initCaps(screenName) + "Form)request.getAttribute(\"" + StringUtil.initCaps(screenName) + "Form\"));\r\n");
			strBUIHeader.append("try{\r\n");
			strBUIHeader.append("\tobjEbwForm.populateCollections();\r\n");
			strBUIHeader.append("\tjava.util.ResourceBundle eb=java.util.ResourceBundle.getBundle(\"ebw\");\r\n");
			strBUIHeader.append("\tobjEbwForm.setAutoCompleteHidden(eb.getString(\"AutoComplete\"));\r\n");
			strBUIHeader.append("}catch(Exception e){%>\r\n");
			strBUIHeader.append("<jsp:forward page=\"Error.jsp\"/>\r\n");
			strBUIHeader.append("<%}");
			strBUIHeader.append("%>\r\n");
		}

		// With the page builder, the layout template supplies html, head and title, so only the
		// scripts are added.
		if (!pageBuilderYN.equals("Y")) {

			strBUIHeader.append(this.specificResource.getString("html.start"));
			strBUIHeader.append(this.specificResource.getString("head.start"));
			
			if((strBJSAlerts.length()>0 || strBJSConfirm.length()>0) && !codeType.equals("HTML")){
				strBUIHeader.append("<%");
				if(strBJSAlerts.length()>0){
					strBUIHeader.append("ResourceBundle msgres=ResourceBundle.getBundle(\"com.tcs.ebw.resources.ClientErrMessages\");\r\n");
				}
				if(strBJSConfirm.length()>0){
					strBUIHeader.append("ResourceBundle confmsg=ResourceBundle.getBundle(\"com.tcs.ebw.resources.ClientConfMessages\");\r\n");
				}				
				strBUIHeader.append("%>\r\n");
			}

			strBUIHeader.append(this.specificResource.getString("head.script"));
			strBUIHeader.append(this.specificResource.getString("title.start"));
			strBUIHeader.append(this.screenTitle);
			strBUIHeader.append(this.specificResource.getString("title.end"));

			objCss = new Object[] { this.configResource.getString("css.filename")};
			strBUIHeader.append(MessageFormat.format(this.specificResource.getString("css.link"), objCss));

		}
		else {
			
			if((strBJSAlerts.length()>0 || strBJSConfirm.length()>0) && !codeType.equals("HTML")){
				strBUIHeader.append("<%");
				if(strBJSAlerts.length()>0){
					strBUIHeader.append("ResourceBundle msgres=ResourceBundle.getBundle(\"com.tcs.ebw.resources.ClientErrMessages\");\r\n");
				}
				if(strBJSConfirm.length()>0){
					strBUIHeader.append("ResourceBundle confmsg=ResourceBundle.getBundle(\"com.tcs.ebw.resources.ClientConfMessages\");\r\n");
				}				
				strBUIHeader.append("%>\r\n");
			}
			
			strBUIHeader.append(this.specificResource.getString("head.script"));
		}

		// Script includes come from JavaScript components.
		strBUIHeader.append(this.strBJSInclude);

		strDefVal = this.strBDefaultValues.toString().trim();
		strModeInit = this.objModeCreator.getInit().toString().trim();
		strJSDesc = this.strBJSArr.toString().trim();

		// A script block is written only when there is something to put in it; HTML output still
		// gets its query string parsing.
		if ((strDefVal.length() > 0) || 
			(strModeInit.length() > 0) || 
			(this.strBEventBasedSubmit.length()>0) || 
			(strJSDesc.length() > 0) ||
			(strBJSAlerts.length()>0) ||
			(strBJSConfirm.length()>0)){

			strBUIHeader.append("<script language=\"JavaScript\">\r\n");
			
			if(codeType.equals("HTML")){
				strBUIHeader.append("var args = new Object(); // variable for HTML query string \r\n");
				strBUIHeader.append("parseQueryString();");
			}

			if (strJSDesc.length() > 0) {
				strBUIHeader.append(strJSDesc + "%>\r\n");
			}
			
			if(strBJSAlerts.length()>0){
				strBUIHeader.append(strBJSAlerts);
			}
			
			if(strBJSConfirm.length()>0){
				strBUIHeader.append(strBJSConfirm);
			}			

			// init() holds the default value lines and the mode init script, and it runs on load.
			if ((strDefVal.length() > 0) || (strModeInit.length() > 0)) {

				initJS = true;

				strBUIHeader.append("\r\nfunction init() {\r\n");
				strBUIHeader.append(this.strBDefaultValues);
				strBUIHeader.append(this.objModeCreator.getInit());
				strBUIHeader.append("}\r\n\r\n");
			}

			// validateForm wraps the onsubmit chain. The built result is function
			// validateForm(frm) { var submitResult=true; then the retainData line; then, when
			// validator content exists, if (validateLoanForm(frm)) { chain } else {
			// submitResult=false; }; then return submitResult; }.
			if ((this.strBEventBasedSubmit.length() > 0) || (this.strBRetainValueJS.length()>0)) {
				StringBuffer strBFunction = new StringBuffer();
				strBFunction.append("function validateForm(frm) {\r\n\tvar submitResult=true;\r\n");

				if(this.strBRetainValueJS.length()>0){
					strBFunction.append("\tdocument." + StringUtil.initCaps(screenName) + "Form.retainData.value=");
					// Dropping the last 9 characters removes the trailing + "~" + text. Fields a
					// and b therefore give "a=" + document.LoanForm.a.value + "~" + "b=" +
					// document.LoanForm.b.value.
					strBFunction.append(this.strBRetainValueJS.substring(0, strBRetainValueJS.length()-9));
					strBFunction.append(";\r\n");
				}

				if((getValidatorContent() != null && getValidatorContent().toString().length()>0)||(getJsValidateContent() != null && getJsValidateContent().toString().length()>0)){
					strBFunction.append("\tif (validate");
					strBFunction.append(StringUtil.initCaps(screenName)+"Form(frm)) {\r\n");
					strBEventBasedSubmit.append("\t} else {\r\n\t\tsubmitResult=false;\r\n\t}\r\n");
				}

				// The function head goes in front of the chain, which is why the buffer is changed
				// here.
				strBEventBasedSubmit.insert(0, strBFunction);
				strBEventBasedSubmit.append("\treturn submitResult;\r\n");
				strBEventBasedSubmit.append("}\r\n");
				strBUIHeader.append(strBEventBasedSubmit);		
			}

			strBUIHeader.append("</script>\r\n");
		}
		else {
			if(codeType.equals("HTML")){
				strBUIHeader.append("<script language=\"JavaScript\">\r\n");
				strBUIHeader.append("var args = new Object(); // variable for HTML query string \r\n");
				strBUIHeader.append("parseQueryString();");
				strBUIHeader.append("\r\n</script>\r\n");
			}
		}

		// head.end is omitted under the page builder, like head.start.
		if (!pageBuilderYN.equals("Y")) {
			strBUIHeader.append(this.specificResource.getString("head.end"));
		}

		objCss = new Object[] { ""};

		// When init() exists, onload calls it, then setComponentState with the form state, then
		// initFocus; otherwise only initFocus runs. Collected onload calls, such as combobox
		// initialization, follow in either case.
		if (initJS) {
			if(this.strBOnLoad.length() > 0){
				objCss[0] = " onload=\"init();setComponentState(document." + StringUtil.initCaps(screenName) 
					+ "Form, document." + StringUtil.initCaps(screenName) 
					+ "Form.state.value);initFocus();" + strBOnLoad.toString() + "\"";
			}
			else{
				objCss[0] = " onload=\"init();setComponentState(document." + StringUtil.initCaps(screenName) 
					+ "Form, document." + StringUtil.initCaps(screenName) 
					+ "Form.state.value);initFocus();\"";
			}
		}
		else if(this.strBOnLoad.length() > 0){
			objCss[0] = " onload=\"initFocus();" + strBOnLoad.toString() + "\"";
		}
		else{
			objCss[0] = " onload=\"initFocus();\"";
		}

		strBUIHeader.append(MessageFormat.format(this.specificResource.getString("body.start"), objCss));

		// form.start takes the form name, {1} and {2}. Struts output uses Exec<Screen> as the
		// name, puts the onsubmit handler in {1} and keeps formParam in {2}. HTML output keeps the
		// submit page in {1} and puts onsubmit in {2}.
		Object[] objScr = new Object[] { StringUtil.initCaps(screenName)+"Form", this.submitPage, this.formParam};

		if(!codeType.equals("HTML")){
			objScr[0] = "Exec" + StringUtil.initCaps(screenName);
			// In Struts and JSP output, validateForm is called when an onsubmit chain or retained
			// values exist, and the validator's own function otherwise. Without validator content
			// the form just submits.
			if(getValidatorContent().toString().length() > 0){
				if(strBEventBasedSubmit.length()>0){
					objScr[1] = " onsubmit=\"return validateForm(this);\"";
				}
				else{
					objScr[1] = " onsubmit=\"return validate"+StringUtil.initCaps(screenName)+"Form(this);\"";
				}
			}
			else{
				objScr[1] = " onsubmit=\"return true;\"";
			}
		}
		else{
			if(strBEventBasedSubmit.length()>0){
				objScr[2] = " onsubmit=\"return validateForm(this);\"";
			}
			else{
				objScr[2] = " onsubmit=\"return validate"+StringUtil.initCaps(screenName)+"Form(this);\"";
			}
		}
		
		// The hidden form-level fields are named after the screen.
		Object[] objHidden = new Object[]{StringUtil.initCaps(screenName)};

		strBUIHeader.append(MessageFormat.format(this.specificResource.getString("form.start"), objScr));
		strBUIHeader.append(MessageFormat.format(this.specificResource.getString("formlevel.hiddens"), objHidden));

		if (!codeType.equals("HTML")) {
			// compType here is whatever the last processed row left, so the cash drawer start
			// appears only when that row is a CashDrawer.
			if(this.compType.equals("CashDrawer")){
				strBUIHeader.append(this.specificResource.getString("cashDrawer.start"));
			}
			strBUIHeader.append(this.specificResource.getString("formlevel.validation"));
		}

		if(!codeType.equals("HTML")){
			// Bread Crumb Section
			if(isBreadCrumb){
				// A breadcrumb tag is written when bread.crumb is Y.
				strBUIHeader.append("<ebw:breadCrumb seperator=\"->\">\r\n");
				strBUIHeader.append("\t<ebw:crumb/>\r\n");
				strBUIHeader.append("</ebw:breadCrumb>\r\n");
			}

			// Reference Javascript Array
			if (this.strBRefArr.length() > 0) {
				// Reference arrays come from the DescJS scriptlets added for components with
				// REFFIELD.
				strBUIHeader.append("<script language=\"JavaScript\">\r\n");
				strBUIHeader.append(this.strBRefArr);
				strBUIHeader.append("</script>\r\n");
			}

			// Javascript Array
			if (this.strBJSArrDyn.length() > 0) {
				strBUIHeader.append("<script language=\"JavaScript\">\r\n");
				strBUIHeader.append(this.strBJSArrDyn);
				strBUIHeader.append("</script>\r\n");
			}

			// Title Javascript
			if (this.strBTitle.length() > 0) {
				// Title scriptlets must precede the body content that prints the title variables.
				strBUIHeader.append(this.strBTitle);
			}
		}

		// The body content that follows sits inside this centering element, which the footer
		// closes.
		strBUIHeader.append(this.commonResource.getString("center.start"));

		return strBUIHeader;
	}

	/**
	* Method to build UI Footer block
	* 
	* @return StringBuffer Collection of custom tags
	*/
	private StringBuffer getUIFooterContent() {
		// Closes the page. Hidden fields collected from Hidden components go just before the form
		// end, followed by the validator script, the optional context menu script, and the body
		// and html ends.
		StringBuffer strBUIFooter = new StringBuffer();
		
		strBUIFooter.append(this.strBHiddenField);
		
		strBUIFooter.append(this.specificResource.getString("form.end"));
		strBUIFooter.append(this.commonResource.getString("center.end"));

		// The Struts validator script is added only when validator content exists.
		if (this.codeType.equals("STRUTS") && getValidatorContent().toString().length() > 0) {
			Object[] objScr = new Object[] { StringUtil.initCaps(screenName)+"Form"};
			strBUIFooter.append(MessageFormat.format(this.specificResource.getString("html.jsscript.start"), objScr));
		}
		
		// HTML pages fill their inputs from the query string and carry the JavaScript validation
		// inline.
		if (this.codeType.equals("HTML")) {
			strBUIFooter.append("<script language='JavaScript'>populateInputComponents();</script>\r\n");
			strBUIFooter.append(this.getJsValidateContent());
		}


		try {

			// The context menu key is optional; a missing key only prints a note.
			if (this.configResource.getString("rightmenucontext.include") != null && 
				this.configResource.getString("rightmenucontext.include").equalsIgnoreCase("Y")) {

				StringBuffer strContextInclude = new StringBuffer();
				strContextInclude.append("<script language=\"JavaScript\">\r\n\tif (document.all && window.print) {\r\n\t\tgetbutton(document." + StringUtil.initCaps(screenName) + "Form);\r\n\t\tie5menu.className = menuskin;\r\n\t\tdocument.oncontextmenu = showmenuie5;\r\n\t\tdocument.body.onclick = hidemenuie5;\r\n\t}\r\n</script>\r\n");

				strBUIFooter.append(strContextInclude);
			}

		} catch(Exception e) {
			System.out.println("rightmenucontext.include key is not configured in ConfigResource");
		}
		
		strBUIFooter.append(this.specificResource.getString("body.end"));

		// The page builder template supplies the closing html tag itself.
		if (!pageBuilderYN.equals("Y")) {
			strBUIFooter.append(this.specificResource.getString("html.end"));
		}

		return strBUIFooter;
	}

	/**
	 * Closes a cell and its row, closing any open column-level and row-level mode checks in
	 * between and clearing the record of them.
	 */
	private String getTdTrClose() {
		StringBuffer strBTdTr = new StringBuffer();

		strBTdTr.append(this.commonResource.getString("table.td.end"));

		if(!codeType.equals("HTML")&&nonExistStart.equals(configResource.getString("nonExist.col"))){
			strBTdTr.append(nonExistEnd);

			nonExistStart = "";
			nonExistEnd = "";
		}

		strBTdTr.append(this.commonResource.getString("table.tr.end"));

		if(!codeType.equals("HTML")&&nonExistStart.equals(configResource.getString("nonExist.row"))){
			strBTdTr.append(nonExistEnd);

			nonExistStart = "";
			nonExistEnd = "";
		}

		return strBTdTr.toString();
	}

	/**
	 * Builds a select. A combobox with a reference field is written twice, one copy for each
	 * autoCompleteHidden value.
	 */
	private String getComboboxContent(Object[] objCbo, boolean isCombo) {

		StringBuffer strBCbo = new StringBuffer();
		
		if(isCombo && refField!=null && refField.length()>0){
			strBCbo.append("<c:if test=\"${" + StringUtil.initCaps(screenName)
				+ "Form.autoCompleteHidden == 'N' }\">");			
			strBCbo.append(MessageFormat.format(this.specificResource.getString("combobox.start"), objCbo));			
			strBCbo.append("</c:if>");

			strBCbo.append("<c:if test=\"${" + StringUtil.initCaps(screenName)
				+ "Form.autoCompleteHidden == 'Y' }\">");
			// In the autocomplete copy, every later occurrence of the name in the attributes is
			// renamed. For acc, arracc stays while getElementById('acc') becomes
			// getElementById('cboacc'): replaceAll renames all occurrences and replaceFirst
			// restores the first.
			if(objCbo[2].toString().indexOf(compName)>0){
				objCbo[2] = objCbo[2].toString().replaceAll(compName,"cbo"+compName);
				objCbo[2] = objCbo[2].toString().replaceFirst("cbo"+compName, compName);
			}
			strBCbo.append(MessageFormat.format(this.specificResource.getString("combobox.start"), objCbo));
			strBCbo.append("</c:if>");
		}
		else{
			strBCbo.append(MessageFormat.format(this.specificResource.getString("combobox.start"), objCbo));
		}

		// HTML options come from a data sheet. Struts and JSP use the options template, which is
		// hidden for comboboxes when autocomplete is on.
		if(codeType.equals("HTML")){
			strBCbo.append(getComboboxOptionData(String.valueOf(objCbo[3]),String.valueOf(objCbo[0])));
		}
		else{
			if(isCombo){
				strBCbo.append("<c:if test=\"${" + StringUtil.initCaps(screenName)
					+ "Form.autoCompleteHidden == 'N' }\">");
			}
			strBCbo.append(MessageFormat.format(this.specificResource.getString("combobox.option.start"), objCbo));
			if(isCombo){
				strBCbo.append("</c:if>");
			}
			strBCbo.append(this.specificResource.getString("combobox.option.end"));
		}

		strBCbo.append(this.specificResource.getString("combobox.end"));
		
		return strBCbo.toString();
	}	

	/**
	 * Reads options from the workbook at strOpt, in the sheet named after the component, using its
	 * Key and Value columns. The first option has an empty key and shows the initial value or
	 * Select. A missing sheet prints a message and returns what was built so far.
	 */
	private String getComboboxOptionData(String strOpt,String compName){
		
		StringBuffer strBOpt = new StringBuffer();
		ExcelConnection cboExcelConnection;
		Object[] strArr = null;
		try{
			
			cboExcelConnection = new ExcelConnection();
			cboExcelConnection.connect(strOpt);
			ResultSet cboRs = cboExcelConnection.getResultSet(compName);

			if (this.fieldAttributes.indexOf("InitialValue") > -1) {

				if (this.fieldAttributes.indexOf(",") > -1) {
					System.out.println("Inside IF");
					this.initValue = fieldAttributes.substring(this.fieldAttributes.indexOf("InitialValue"), this.fieldAttributes.indexOf(","));
					this.fieldAttributes = this.fieldAttributes.substring(this.initValue.length() + 1, this.fieldAttributes.length());
				}
				else {
					System.out.println("Inside Else");
					// Here InitialValue=--Select-- on its own gives --Select--, because the + 1
					// skips the =.
					this.initValue = this.fieldAttributes.substring((this.fieldAttributes.indexOf("InitialValue") + "InitialValue".length()) + 1, this.fieldAttributes.length());
					this.fieldAttributes = "";
				}
			}

			if (this.initValue!= null && this.initValue.length() > 0) {
				strArr = new String[3];
				strArr[0] = "";
				strArr[1] = "";
				strArr[2] = this.initValue;
			}
			else {
				strArr = new String[3];
				strArr[0] = "";
				strArr[1] = "";
				strArr[2] = "Select";
			}

			strBOpt.append(MessageFormat.format(this.specificResource.getString("combobox.option.start"),strArr));
			strBOpt.append(this.specificResource.getString("combobox.option.end"));

			while(cboRs.next()){				
				strArr[1]=cboRs.getString("Key");
				strArr[2]=cboRs.getString("Value");
				
				strBOpt.append(MessageFormat.format(this.specificResource.getString("combobox.option.start"),strArr));
				
				strBOpt.append(this.specificResource.getString("combobox.option.end"));
			}
			cboExcelConnection.closeConnection();
		}
		catch(Exception exc){
			System.out.println(">>>>> ERROR IN CONFIG : CompName " + compName + " is not configured as a separate Combobox data sheet.");
		}
		return strBOpt.toString();
	}

	/**
	 * DisplayLength 40~5 gives cols="40" rows="5", and 40 alone gives only cols; more parts give
	 * neither.
	 */
	private String getTextAreaContent() {
		String len = "";
		String fldSize = "";
		if (this.fieldSize != null && this.fieldSize.length() > 0) {
			String[] colsRows = this.fieldSize.split("~");
			if (colsRows.length == 2) {
				fldSize = " cols=\"" + colsRows[0] + "\" rows=\""+ colsRows[1] + "\" ";
			}
			else if (colsRows.length == 1) {
				fldSize = " cols=\"" + colsRows[0] + "\" ";
			}
		}

		Object[] objTA = new Object[] { this.compName,
		                                fldSize,
		                                len,
		                                this.fieldAttributes,
		                                this.defInputValue};

		StringBuffer strBTA = new StringBuffer();
		strBTA.append(MessageFormat.format(this.specificResource.getString("textarea.start"),objTA));
		strBTA.append(this.specificResource.getString("textarea.end"));
		
		return strBTA.toString();
	}	

	public String getFormBeanContent() {
		return formBeanContent;
	}

	public void setFormBeanContent(String formBeanContent) {
		this.formBeanContent = formBeanContent;
	}

	public String getResourceBundleContent() {
		return resourceBundleContent;
	}

	public void setResourceBundleContent(String resourceBundleContent) {
		this.resourceBundleContent = resourceBundleContent;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * @return the uiContent
	 */
	public String getUiContent() {
		return uiContent;
	}

	/**
	 * @param uiContent the uiContent to set
	 */
	public void setUiContent(String uiContent) {
		this.uiContent = uiContent;
	}

	/**
	 * @return the modeUIContent
	 */
	public String[] getModeUIContent() {
		return modeUIContent;
	}

	/**
	 * @param modeUIContent the modeUIContent to set
	 */
	public void setModeUIContent(String[] modeUIContent) {
		this.modeUIContent = modeUIContent;
	}
	
	/**
	 * @return the validatorContent
	 */
	public String getValidatorContent() {
		return validatorContent;
	}

	/**
	 * @param validatorContent the validatorContent to set
	 */
	public void setValidatorContent(String validatorContent) {
		this.validatorContent = validatorContent;
	}

	public String getActionContent() {
		return actionContent;
	}

	public void setActionContent(String actionContent) {
		this.actionContent = actionContent;
	}

	public String getConfigContent() {
		return configContent;
	}

	public void setConfigContent(String configContent) {
		this.configContent = configContent;
	}
	
	public String getFormBeanConfigContent() {
		return formBeanConfigContent;
	}

	public void setFormBeanConfigContent(String formBeanConfigContent) {
		this.formBeanConfigContent = formBeanConfigContent;
	}

	/**
	 * Sends messages to the class logger at info level.
	 */
	private void log(String str) {
		log.info(str);
	}

	/**
	 * @return the codeType
	 */
	public String getCodeType() {
		return codeType;
	}

	/**
	 * @param codeType the codeType to set
	 */
	public void setCodeType(String codeType) {
		
		// Selects the tag template bundle and must be called before readResultSet. Any value other
		// than HTML, STRUTS or JSP leaves the bundle unchanged.
		this.codeType = codeType;
		
		
		if (codeType.equals("HTML")) {
			this.specificResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.html.HtmlTagsResource");
		}
		else if (codeType.equals("STRUTS")) {
			this.specificResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.jsp.StrutsTagsResource");
		}else if (codeType.equals("JSP")) {
			this.specificResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.jsp.JSPTagsResource");
		}
	}

	/**
	 * Renders the current row's component from the row fields. It may also update shared state:
	 * table registration, action maps, onload calls, hidden fields, script includes and the page
	 * title.
	 */
	private String getComponent(){
		
		StringBuffer strBComponent=new StringBuffer();
		
		// List-like types and buttons take the default as raw content, while other types get
		// value="...". With neither value set, defVal is cleared too.
		if(defVal !=null && defVal.length()>0 || defValHTML !=null && defValHTML.length()>0){
			
			if(compType.equals("LabelData") || compType.equals("Combobox") || compType.equals("DynCombobox") || compType.equals("TextArea") || compType.equals("List") || compType.equals("Button")){
				if(codeType.equals("HTML"))
					defInputValue=defValHTML;
				else
					defInputValue=defVal;
			}
			else {
				if(codeType.equals("HTML"))
					defInputValue=" value=\"" + defValHTML + "\"";
				else
					defInputValue=" value=\"" + defVal + "\"";
			}
		}
		else{defInputValue="";defVal="";}
		String scrForm="";

		
							
			if(compType.equals("TextField")){	
				String len="";
				String fldSize="";	
				// The size follows maxLength when it is under 20 or below DisplayLength. maxLength
				// 10 with DisplayLength 30 gives size 10, and maxLength 50 gives size 30. A
				// non-numeric maxLength throws.
				if(maxLength !=null && maxLength.length() >0){
					len=" maxlength=\"" + maxLength + "\"";
				}

				if(fieldSize !=null && fieldSize.trim().length() >0 && !fieldSize.equals("0")){
					if(maxLength !=null && maxLength.length() >0 && (Integer.parseInt(maxLength) <20 && Integer.parseInt(maxLength) >0 || Integer.parseInt(maxLength) < Integer.parseInt(fieldSize))){
						fldSize=" size=\"" + maxLength + "\" ";
					}
					else{
						fldSize=" size=\"" + fieldSize + "\" ";
					}
				}
				if(scrForm.length()>0){
					fieldAttributes = fieldAttributes +" name=\""+scrForm+"\" ";
				}
				
				String mandatoryStyle = null;
				
				// Mandatory fields get Component.style as their class, written as styleClass for
				// Struts and class for HTML.
				if(required !=null && required.equals("Y")){
					if(!fieldAttributes.equals("")){
						String ComponentStyle = configResource.getString("Component.style");
						if(codeType.equals("STRUTS")){
							mandatoryStyle = "styleClass=\""+ComponentStyle.trim()+fieldAttributes.trim()+"\"";
						}else if(codeType.equals("HTML")){
							mandatoryStyle = "class=\""+ComponentStyle.trim()+fieldAttributes.trim()+"\"";
						}
						fieldAttributes="";
					}else{
						if(codeType.equals("STRUTS"))
							mandatoryStyle=" styleClass=\""+configResource.getString("Component.style") + "\"";
						else if(codeType.equals("HTML"))
							mandatoryStyle=" class=\""+configResource.getString("Component.style") + "\"";
					}			
				}else
					mandatoryStyle="";
				
				Object[] obj={compName,mandatoryStyle,fldSize,len,fieldAttributes,defInputValue};
				strBComponent.append(MessageFormat.format(specificResource.getString("textfield.start"),obj));
			}
	
			else if(compType.equals("RadioButton")){
				// The radio button and checkbox labels follow the control inside the same cell.
				Object[] obj={compName,accessKey,defVal,fieldAttributes};
				strBComponent.append(MessageFormat.format(specificResource.getString("radiobutton.start"),obj));
				strBComponent.append(getLabelContent(obj,disp,required,accessKey,objModeCreator.getComponentHTMLHiddenStart(StringUtil.initCaps(screenName)+"Form",compName)));
			}
	
			else if(compType.equals("Checkbox")){
				Object[] obj={compName,accessKey,defVal,fieldAttributes};
				strBComponent.append(MessageFormat.format(specificResource.getString("checkbox.start"),obj));
				strBComponent.append(getLabelContent(obj,disp,required,accessKey,objModeCreator.getComponentHTMLHiddenStart(StringUtil.initCaps(screenName)+"Form",compName)));
			}
			else if(compType.equals("TextArea")){
				if(scrForm.length()>0){
					fieldAttributes = fieldAttributes +" name=\""+scrForm+"\" ";
				}
				strBComponent.append(getTextAreaContent());	
			}
	
			else if(compType.equals("Group")){		
				// Group rows render a header cell with the label. accessKey Y also adds an anchor
				// and an entry in the group link list shown above the page body.
				Object[] objTdAttr={tdAttributes,fieldAttributes};
				boolean isFieldSet = false;
				if(fieldSetGrp.equals(groupName) && fieldSetComp.equals(compName)){
					isFieldSet = true;
					fieldSetComp="";
				}
				// A group shown as a field set gets no group header
				if(!isFieldSet){
					strBComponent.append(MessageFormat.format(commonResource.getString("group.start"),objTdAttr));
	
					strBComponent.append(disp);	
				}
	                       
				if(accessKey !=null && accessKey.equals("Y")){
					Object[] obj={compName,disp};
					strBComponent.append(MessageFormat.format(commonResource.getString("group.link.def"),obj));
	
					strBGroupLink.append(MessageFormat.format(commonResource.getString("group.link"),obj));	
	
					strBComponent.append(commonResource.getString("group.link.top.bottom"));
				}
				if(!isFieldSet)
					strBComponent.append(commonResource.getString("group.end"));
	
			}	
			else if(compType.equals("Combobox") || compType.equals("DynCombobox")){
				// The page's onload sets up the cbo and txt elements for this combobox. A
				// DynCombobox also registers an action entry.
				strBOnLoad.append("initialize('cbo"+compName+"','txt"+compName+"');");
				if(compType.equals("DynCombobox"))
			
						frmActionMap.put(compName,getActionValueMap(compType,defInputValue,refField,variable));
				
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes,defInputValue};
				
				strBComponent.append(getComboboxContent(obj,true));
			}
			else if(compType.equals("Href")){
				// Link targets: HTML output appends .htm unless the value contains .do, and inside
				// a table the link is # with the text ~VARIABLE. Other output turns a trailing /
				// into /~VARIABLE and adds .do when it is missing, so Detail becomes Detail.do.
				String hrefLink="#";
				if(defVal !=null && defVal.length()>0){
					hrefLink=defVal;
				}
	
				if(!hrefLink.equals("#")){
					if(codeType.equals("HTML") && hrefLink.indexOf(".do")<0){
						if(tableMap.containsKey(groupName))
							hrefLink="#";
						else
							hrefLink=hrefLink + ".htm";
					}else if(hrefLink.endsWith("/")){
						hrefLink=hrefLink + "~VARIABLE";
					}else if(hrefLink.indexOf(".do")<0){
						hrefLink=hrefLink + ".do";
					}
					
				}	
				Object[] obj={hrefLink,fieldAttributes};
				strBComponent.append(MessageFormat.format(specificResource.getString("href.start"),obj));
				
				if(codeType.equals("HTML") && tableMap.containsKey(groupName))
					strBComponent.append("~VARIABLE");
				else
					strBComponent.append(disp);
					
				strBComponent.append(specificResource.getString("href.end"));
			}
	
			else if(compType.equals("Date")){
				// Dates without a DisplayLength use the fixed size 10.
				if(fieldSize.equals("")){
					Object[] obj={compName,dateFieldSize,StringUtil.initCaps(screenName)+"Form",fieldAttributes,defInputValue};
					strBComponent.append(MessageFormat.format(specificResource.getString("datefield.start"),obj));
				}else{
					Object[] obj={compName,fieldSize,StringUtil.initCaps(screenName)+"Form",fieldAttributes,defInputValue};
					strBComponent.append(MessageFormat.format(specificResource.getString("datefield.start"),obj));
				}	
			}
	
			else if(compType.equals("LabelData")){
				// HTML LabelData prints the query string value args['<comp>'], or ~VARIABLE inside
				// a table. Struts LabelData of a known data type needs a format.<DataType> config
				// key, since getString throws for absent keys.
				if(scrForm.equals(""))scrForm=screenName+"Form";
				String format="";
				if(codeType.equals("HTML")){
					if(tableMap.containsKey(tableCompName))
						defVal="~VARIABLE";
					else
						defVal="<script language='JavaScript'>printHtml(args['" + compName + "']);</script>";
				}
				else if(codeType.equals("STRUTS") && dataType.length()>0 && FormValidator.isValidDataType(dataType)){
					format = StringUtil.convertToStr(configResource.getString("format."+dataType));
					if(format.length()>0){
	
						format=" bundle=\"MessageResources\" formatKey=\"" + format + "\"";
					}
				}
				Object[] obj={scrForm,compName,defVal,fieldAttributes,format};
				strBComponent.append(MessageFormat.format(specificResource.getString("labeldata.start"),obj));
				strBComponent.append(specificResource.getString("labeldata.end"));
			}
			else if(compType.equals("Image")){
				Object[] obj={defVal,compName,fieldAttributes};
				strBComponent.append(MessageFormat.format(specificResource.getString("image.start"),obj));
			}
	
			else if(compType.equals("Submit") || compType.equals("Button") || compType.equals("Cancel")
					|| compType.equals("Reset") || compType.equals("Report") || compType.equals("Chart") || compType.equals("JSButton")){
	
				// When buttons are styled as links, consecutive button components in the same row
				// and column are separated by button.separator, padded with blanks.
				if(buttonResource.getString("Button.style").equals("Link") && (prevCompType.equals("Submit") ||
						prevCompType.equals("Button") || prevCompType.equals("Cancel") || prevCompType.equals("Reset") || prevCompType.equals("Report") || prevCompType.equals("Chart") || prevCompType.equals("JSButton"))
						&& prevRow.equals(rowPos) && prevCol.equals(colPos) && !dataType.equals("Button")&& !dataType.equals("Image")){
					
					strBComponent.append(commonResource.getString("blankspace"));
					strBComponent.append(configResource.getString("button.separator"));
					strBComponent.append(commonResource.getString("blankspace"));
				}
	
	
				// Outside HTML these buttons register an action in frmActionMap. In HTML, a Submit
				// sets the form's target page to <value>.htm and the other types navigate with
				// location.href.
				if(defVal !=null && defVal.length()>0 || compType.equals("Report") || compType.equals("Chart")){
					if(compType.equals("Submit")){
						if(!codeType.equals("HTML"))
							frmActionMap.put(compName,getActionValueMap(compType,defVal,refField,variable));
						else if(codeType.equals("HTML"))
							submitPage=defVal+".htm";
					}
					else if(compType.equals("Button") || compType.equals("Report") || compType.equals("Chart")){
							if(!codeType.equals("HTML"))
								frmActionMap.put(compName,getActionValueMap(compType,defVal,refField,variable));
							else if(codeType.equals("HTML"))
								defVal=" location.href='"+defVal+".htm'";	
						
					}
				}
				Object[] obj={compName,disp,"",defVal};
				// Only Button, Link and Image are kept as button display types.
				if(buttonStyle.indexOf(dataType)<0){
					dataType="";
				}
					strBComponent.append(getActionItems(obj,compType,disp,compName,dataType,defVal,required,fieldAttributes,StringUtil.initCaps(screenName)+"Form"));
			}
	
			else if(compType.equals("Browse")){
				// Browse uses Browse.Window.Attributes when the row gave no window attributes.
				String len="";
				
					if(maxLength !=null && maxLength.length() >0){
						len="maxlength=\"" + maxLength + "\"";
					}
					if(fieldSize!=null && fieldSize.length()>0)
						len=len + " size=\"" + fieldSize + "\"";
					if(windowAttribute==null || windowAttribute.trim().length()==0)
						windowAttribute=configResource.getString("Browse.Window.Attributes");
					Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",len,defVal,disp,fieldAttributes,defInputValue,windowAttribute};
					strBComponent.append(MessageFormat.format(specificResource.getString("browse.start"),obj));
					
				
	
			}
			else if(compType.equals("HTML")){
				// HTML components are written exactly as their default value.
				strBComponent.append(defVal);
			}
	
			else if(compType.equals("Table") || compType.endsWith("Table")){
				// Table rows register the table and start a fresh column list. Nothing is rendered
				// until readResultSet writes the table through getTable.
				if(compType.equals("Table")){
					
					ComponentActionMap.put(compName,fieldAttributes);
				}
				if(!tableMap.containsKey(compName)){
					Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
	
					LinkedHashMap tMap = new LinkedHashMap();
					tMap.put("OBJ",obj);
					tMap.put("COMPNAME",compName);
					tMap.put("DEFVAL",defVal);
					tMap.put("DISP",disp);
					tMap.put("DATATYPE",dataType);
					tMap.put("DEFVALHTML",defValHTML);
					tMap.put("ACCESSKEY",accessKey);
					tMap.put("COMPONENT",compType);
					tableMap.put(compName,tMap);
	
					tableCompName=compName;
	
					arrTableCols = new ArrayList();
					if(!codeType.equals("HTML"))
						strBTableConfig = new StringBuffer();		
				}
	
				// Report tables are also recorded for ReportDataCreator, together with their
				// ReportOperations.
				if(compType.equals("ReportTable") && !reportTableMap.containsKey(groupName)){
					LinkedHashMap detailsmap = new LinkedHashMap();
					detailsmap.put(compName,reportOperations);
					reportTableMap.put(compName,detailsmap);
				}	
	
			}
	
			else if(compType.equals("Label")){
			}
	
			else if(compType.equals("List")){
				String options="";
				
				// DisplayLength 200~5 gives width="200" size="5" on the multiple select.
				if(!codeType.equals("HTML"))				
					options=options + " multiple=\"true\"";				
				else
					options=options + " multiple";
				if(fieldSize!=null && fieldSize.length()>0){
					String[] colsRows=fieldSize.split("~");
					if(colsRows.length==2){
						options =  options + " width=\"" + colsRows[0] + "\" size=\"" + colsRows[1] + "\" ";	
					}else if(colsRows.length==1){
						options =  options + " width=\"" + colsRows[0] + "\" ";	
					}
					
				}
				String lstAttributes=fieldAttributes+options;
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",lstAttributes,defInputValue};
				strBComponent.append(getComboboxContent(obj,false));
			}
	
	
			else if(compType.equals("File")){
				// A File component switches the whole form to multipart POST through formParam.
				formParam=" method=\"POST\" enctype=\"multipart/form-data\" ";
				String len="";
	
				if(maxLength !=null && maxLength.length() >0){
					len=" size=\"" + maxLength + "\"";
				}
	
				Object[] obj={compName,len,fieldAttributes};
				strBComponent.append(MessageFormat.format(specificResource.getString("file.start"),obj));
				
			}
	
			else if(compType.equals("Password")){
	
				// Password fields use maxLength as their size.
				String len="";
	
				if(maxLength !=null && maxLength.length() >0){
					len=" size=\"" + maxLength + "\"";
				}
	
				Object[] obj={compName,len,fieldAttributes};
	
				strBComponent.append(MessageFormat.format(specificResource.getString("password.start"),obj));
				
			}
	
			else if(compType.equals("JavaScript")){
				// Script components are included in the head. Outside HTML, the named script file
				// is scanned for alert and confirm codes; it is read by its last path segment from
				// the working directory. Each new code gets an array entry that is filled from the
				// message bundles at run time.
				Object[] obj={defVal};
				strBJSInclude.append(MessageFormat.format(specificResource.getString("javascript.start"),obj) + "\r\n");
				//following lines, to read error message codes, not applicable for html
				if(!codeType.equals("HTML")){
					String errorCodes=null;
					if(defVal.lastIndexOf("\\")>-1)
						errorCodes=readErrorCode(defVal.substring(defVal.lastIndexOf("\\")+1,defVal.length()));
					else
						errorCodes=readErrorCode(defVal.substring(defVal.lastIndexOf("/")+1,defVal.length()));
	
					if(errorCodes!=null && errorCodes.length()>0){
						String[] errAlerts = errorCodes.split(",");
						if(strBJSAlerts.length()==0)strBJSAlerts.append("var errarray =new Array();\r\n");
						for(int k=0;k<errAlerts.length;k++){
							// The code list begins with a comma, so its first element is empty; it
							// is skipped because indexOf of an empty string is 0. A token
							// "ABC1234" becomes errarray[1234], filled from
							// msgres.getString("ABC1234").
							if(errAlerts[k]!="" && strBJSAlerts.indexOf(errAlerts[k])==-1){
									strBJSAlerts.append("\terrarray[" + errAlerts[k].substring(4,errAlerts[k].length()-1) + "]=\"<%out.print(msgres.getString(" + errAlerts[k] + "));%>\";\r\n");
									
							}
						}
					}
				}
				//puts the confirm messages in the js functions, not applicable for html
				if(!codeType.equals("HTML")){
					String confirmCodes=null;
					if(defVal.lastIndexOf("\\")>-1)
						confirmCodes=readConfirmCode(defVal.substring(defVal.lastIndexOf("\\")+1,defVal.length()));
					else
						confirmCodes=readConfirmCode(defVal.substring(defVal.lastIndexOf("/")+1,defVal.length()));
	
					if(confirmCodes!=null && confirmCodes.length()>0){
						String[] confAlerts = confirmCodes.split(",");
						if(strBJSConfirm.length()==0)strBJSConfirm.append("var confarray =new Array();\r\n");
						for(int k=0;k<confAlerts.length;k++){
							if(confAlerts[k]!="" && strBJSConfirm.indexOf(confAlerts[k])==-1){
									strBJSConfirm.append("\tconfarray[" + confAlerts[k].substring(5,confAlerts[k].length()) + "]=\"<%out.print(confmsg.getString(" + confAlerts[k] + "));%>\";\r\n");								
							}
						}
					}
				}
	
			}
	
			else if(compType.equals("Hidden")){
				// Hidden fields are collected for the footer rather than placed in the layout
				// cell.
				if(scrForm.length()>0){
					fieldAttributes = fieldAttributes +" name=\""+scrForm+"\" ";
				}
				Object[] obj={compName,StringUtil.convertToStr(defInputValue),StringUtil.convertToStr(fieldAttributes)};
				strBHiddenField.append(MessageFormat.format(specificResource.getString("hidden.start"),obj) + "\r\n");
			}
	
			else if(compType.equals("Title")){
				// The page title is the row's label, which may already be message markup.
				screenTitle=disp;
			}
	
			else if(compType.equals("MultiCheckBox")){
				// Struts output uses the tag template, and HTML reads the options file through the
				// handler.
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",defVal,variable,refField,fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("multicheckbox.start"),obj));
				}else{
					strBComponent.append(getMultiCheckBox(compName,defValHTML,fieldAttributes));
				}
			}
			else if(compType.equals("MultiRadioButton")){
	
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",defVal,variable,refField,fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("multiradiobutton.start"),obj));
				}else{
					strBComponent.append(getMultiRadioButton(compName,defValHTML,fieldAttributes));
				}
	
			}	
	
			//EBW Controls are supported in JSP Creator
			else if(compType.equals("ModeTextFieldLabel")){
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("modetextfieldlabel.start"),obj));
				}
			}
			else if(compType.equals("ModeComboLabel")){
	
				// The attributes are escaped and wrapped as attribute='...' for the mode tag.
				if(fieldAttributes != null && fieldAttributes.length() > 0){
	
					if(fieldAttributes.indexOf("'")>-1){
						fieldAttributes=fieldAttributes.replaceAll("'","\\\\'");
					}
					if(fieldAttributes.indexOf("\"")>-1){
						fieldAttributes=fieldAttributes.replaceAll("\"","\\\\\"");
					}
					fieldAttributes="attribute='"+fieldAttributes.substring(0,fieldAttributes.indexOf("="))+fieldAttributes.substring(fieldAttributes.indexOf("=") , fieldAttributes.length())+"'";
				}
	
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("modecombolabel.start"),obj));
				}
			}
			else if(compType.equals("ModeComboNoDisplay")){
	
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",defVal,variable,refField,fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("modecombonodisplay.start"),obj));
				}
			}			
	
			else if(compType.equals("Template")){
				// maxLength is passed to the template as the search field length.
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",maxLength,fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("template.start"),obj));
				}else if(codeType.equals("HTML")){
					// HTML output renders the search template directly, taking each style or image
					// option from its quoted attribute value.
					SearchTemplate searchTemp = new SearchTemplate(true);
					String txtStyleClass = "",findBtnStyleClass = "", saveBtnStyleClass = "",findBtnStyletype="",saveBtnStyleType="";
					String findBtnImage = "",saveBtnImage="";
					if(fieldAttributes.indexOf("txtStyleClass")>-1){
						txtStyleClass = fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("txtStyleClass"))+1, fieldAttributes.indexOf("\"",fieldAttributes.indexOf("txtStyleClass")+"txtStyleClass".length()+3));
					}
					if(fieldAttributes.indexOf("findBtnStyleClass")>-1){
						findBtnStyleClass = fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("findBtnStyleClass") )+1, fieldAttributes.indexOf("\"",fieldAttributes.indexOf("findBtnStyleClass")+"findBtnStyleClass".length()+3));
					}
					if(fieldAttributes.indexOf("saveBtnStyleClass")>-1){
						saveBtnStyleClass = fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("saveBtnStyleClass"))+1, fieldAttributes.indexOf("\"",fieldAttributes.indexOf("saveBtnStyleClass")+"saveBtnStyleClass".length()+3));
					}
	
					if(fieldAttributes.indexOf("findBtnStyletype")>-1){
						findBtnStyletype = fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("findBtnStyletype") )+1, fieldAttributes.indexOf("\"",fieldAttributes.indexOf("findBtnStyletype")+"findBtnStyletype".length()+3));
					}
					if(fieldAttributes.indexOf("saveBtnStyleType")>-1){
						saveBtnStyleType = fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("saveBtnStyleType"))+1, fieldAttributes.indexOf("\"",fieldAttributes.indexOf("saveBtnStyleType")+"saveBtnStyleType".length()+3));
					}
					if(fieldAttributes.indexOf("findBtnImage")>-1){
						findBtnImage = fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("findBtnImage") )+1, fieldAttributes.indexOf("\"",fieldAttributes.indexOf("findBtnImage")+"findBtnImage".length()+3));
					}
					if(fieldAttributes.indexOf("saveBtnImage")>-1){
						saveBtnImage = fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("saveBtnImage"))+1, fieldAttributes.indexOf("\"",fieldAttributes.indexOf("saveBtnImage")+"saveBtnImage".length()+3));
					}
	
					searchTemp.setAttributes(compName, StringUtil.initCaps(screenName)+"Form",maxLength,txtStyleClass, findBtnStyleClass, saveBtnStyleClass,findBtnStyletype,saveBtnStyleType,findBtnImage,saveBtnImage);
					try{
						searchTemp.doStartTag();
					}catch(Exception e){
						System.out.println("Exception Generated");
					}
					strBComponent.append(searchTemp.getOutputBuffer().toString());
				}
			}
			else if(compType.equals("ModeTextAreaLabel")){
	
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("modetextarealabel.start"),obj));
				}
	
			}
			else if(compType.equals("ModeDateLabel")){
	
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("modedatelabel.start"),obj));
				}
			}
			else if(compType.equals("ModeComboTextField")){
	
				if(fieldAttributes != null && fieldAttributes.length() > 0){
					if(fieldAttributes.indexOf("'")>-1){
						fieldAttributes=fieldAttributes.replaceAll("'","\\\\'");
					}
					if(fieldAttributes.indexOf("\"")>-1){
						fieldAttributes=fieldAttributes.replaceAll("\"","\\\\\"");
					}
					fieldAttributes=fieldAttributes.trim();
					fieldAttributes="attribute='"+fieldAttributes.substring(0,fieldAttributes.indexOf("="))+fieldAttributes.substring(fieldAttributes.indexOf("=") , fieldAttributes.length())+"'";
	
				}
	
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("modecombotextfield.start"),obj));
				}
			}
			else if(compType.equals("Slider")){
				// Slider.images from ConfigResource supplies the image set.
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",configResource.getString("Slider.images"),fieldAttributes};
				if(codeType.equals("STRUTS")){					
					// the animation script is written only once per page
					if(!sliderFlag){
						strBComponent.append(MessageFormat.format(specificResource.getString("ebw.animation.start"),obj));
						sliderFlag =true;
					}
					strBComponent.append(MessageFormat.format(specificResource.getString("ebw.slider.start"),obj));
				}
			}
			else if(compType.equals("Tree")){
				String fieldattr = "";
	
				// tree-specific attributes are left out of the tag attributes
				if(fieldAttributes != null){
					// Attributes are comma separated, and each part needs an =.
					// Parent=id,Child=pid,class=t leaves class=t.
					if(fieldAttributes.indexOf(",")>-1){
						String[] fieldsarr = fieldAttributes.split(",");
						for(int i=0;i<fieldsarr.length;i++){
							if("Parent,Child,Node,Hidden,Display".indexOf(fieldsarr[i].substring(0,fieldsarr[i].indexOf("=")).trim())==-1){
								fieldattr += " "+fieldsarr[i];
							}
						}
					}else{
						if("Parent,Child,Node,Hidden,Display".indexOf(fieldAttributes.substring(0,fieldAttributes.indexOf("=")).trim())==-1){
							fieldattr += " "+fieldAttributes;
						}
					}
				}
	
				Object[] obj={StringUtil.initCaps(screenName)+"Form",StringUtil.initCaps(compName),fieldattr};
				strBComponent.append(MessageFormat.format(specificResource.getString("ebw.tree.start"),obj));
				// The full attribute text, tree keys included, goes to the action creator.
				if(codeType.equals("STRUTS"))
					ComponentActionMap.put(compName+"~Tree",fieldAttributes);
			}
			else if(compType.equals("ComboGrid")){
				String attr = "";
				if(fieldAttributes.indexOf("txtStyleClass")>-1)
				attr = "txtStyleClass=" + fieldAttributes.substring(fieldAttributes.indexOf("txtStyleClass"));
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",attr};
				strBComponent.append(MessageFormat.format(specificResource.getString("ebw.combogrid.start"),obj));
				// onload initializes the grid for this component.
				strBOnLoad.append("initTable('txt"+compName+"','grid"+compName+"');");
			}
			else if(compType.equals("QuestionAnswer")){
				Object[] qusans={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
				strBComponent.append(MessageFormat.format(specificResource.getString("ebw.questionanswer.start"),qusans));
			}
	
			else if(compType.equals("Span")){
				// A Span uses the FieldID as both its id and name, with the table style as its
				// attributes.
				String spanID = compName;
				Object[] objSpan = {spanID,spanID,tableStyle};
				strBComponent.append(MessageFormat.format(specificResource.getString("span.start"),objSpan));
			}else if(compType.equals("CashDrawer")){
	
			}else{
		  // An unknown type is written out as its name.
		  strBComponent.append(compType);
			}
		
		
		return strBComponent.toString();
	}

    public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
	
	/**
	 * Entry point of the code.
	 *  
	 * To generate code, provide below arguments in case of using Ant.<br>
	 * -Dinput.excelfile = "File name with path"
	 * -Dinput.excelsheet = "Sheet names for which code to be generated"
	 * -Dcodegen.type = "HTML,JSP or STRUTS"
	 * 
	 * If main program is called then give below arguments
	 * @param args[0] = Excel file name with path 
	 * @param args[1] = Sheet names for which code to be generated (separate names with '*' in case of multiple)	
	 * @param args[2] = HTML,JSP or STRUTS
	 * @param args[3] = Module name. Generated resources,config files get placed in this module folder.
	 */
    public static void main(String[] args) {
		// Command line arguments are the workbook path, the sheet names joined by *, the output
		// type and the module. With no arguments the same values come from ConfigResource, with
		// the sheets then separated by commas.
		try {
			JSPCreator jspC = new JSPCreator();
			String code ="";
			String module = "";
			String validatorFileContent = null;
			String[] screens = null;
            String[] formValidConent = null;
			String[] resourcePageContent = null;
			int pagenum = 0; 
			int frm = 0;
			String xlsFileWithPath;//excel filename and path
			String xlsFileName;//excel filename
			
			if (args.length > 0)
			{

				xlsFileWithPath = args[0];
				/* code to be generated */
				jspC.setCodeType(args[2]);
				// Sheet names are trimmed where they are used.
				java.util.StringTokenizer tokens = new java.util.StringTokenizer(args[1], "*");
				screens = new String[tokens.countTokens()];
				int count = 0;
				while(tokens.hasMoreTokens())
				{
					screens[count++] = tokens.nextToken();
				}
				module = args[3];				
				jspC.setModuleName(module);
			}
			else
			{
				/** Provide info. of configuration file */
				xlsFileWithPath = jspC.configResource.getString("input.excelfile");
				// The output type is set before any sheet is read, so the tag bundle is in place.
				jspC.setCodeType(jspC.configResource.getString("codegen.type"));				
				module = jspC.configResource.getString("module.name");				
				jspC.setModuleName(module);
				/* screen names which are in excel workbook */
				screens = jspC.configResource.getString("input.excelsheet").split(",");
			}
			
			// Base name of the workbook: its file name up to the first '.', e.g. "gen/Loans.xls"
			// gives "Loans". The file name must contain a '.'.
			xlsFileName = new File(xlsFileWithPath).getName();
			xlsFileName = xlsFileName.substring(0, xlsFileName.indexOf("."));
			System.out.println("JSPCreator Generating Files.........");
			System.out.println("xsl Filename : "+xlsFileName);

			StringBuffer strBProperties = new StringBuffer();
			StringBuffer strBActionConfig = new StringBuffer();
			StringBuffer strBActionConfigTxnPwd = new StringBuffer();
			StringBuffer strBBeanConfig = new StringBuffer();
			StringBuffer strBFormConfig = new StringBuffer();
            StringBuffer strBFormValidate = new StringBuffer();
			StringBuffer strBFormValidateXML = new StringBuffer();
			// The combined validation file starts with the validator header, and each screen's
			// form block is appended to it.
			strBFormValidateXML.append(FormValidator.getValidateHead());

			PageBuilder objPageBuilder = null;
			String strPb = jspC.configResource.getString("pagebuilder");
			// The page builder is used only for HTML output with pagebuilder Y.
			if (jspC.codeType.equals("HTML") && StringUtil.convertToStr(strPb).equalsIgnoreCase("Y")) {
				objPageBuilder = new PageBuilder(jspC.configResource.getString("pagebuildertemplate.file"),jspC.codeType);
			}
			code = jspC.codeType ;
			// Both arrays are indexed by screen. formValidConent stays null for screens that
			// produce no validator content.
			formValidConent = new String[screens.length];
			resourcePageContent = new String[screens.length];
			// For each sheet: open it, process it, collect its config text, write the form bean
			// and action classes and the page, then reset the instance.
			for(int i=0; i< screens.length; i++) 
			{
				jspC.log("Started..." + screens[i]);
				jspC.connect(xlsFileWithPath, screens[i].trim());
				jspC.readResultSet();
					
				String ext =  ".htm";

				if (!jspC.codeType.equals("HTML")) {
					
					ext = ".jsp";
					// The same marker lines as in the framed resource text surround each screen in
					// the combined properties text.
					strBProperties.append("\r\n# Resource Bundle for ");
					strBProperties.append(jspC.getScreenName() + ext + "\r\n");
					strBProperties.append(jspC.getResourceBundleContent());
					strBProperties.append("\r\n# End of Resource Bundle for ");
					strBProperties.append(jspC.getScreenName() + ext + "\r\n");
					strBProperties.append("\r\n\r\n");
                   
					strBBeanConfig.append(jspC.getFormBeanConfigContent());
					strBActionConfig.append(jspC.getConfigContent());
					strBActionConfig.append("\r\n\r\n");
					strBActionConfigTxnPwd.append(jspC.getConfigTxnPwdContent());
					// Framed resource text and validator content are kept per screen index for
					// merging into existing files.
					resourcePageContent[i] = jspC.getResouceContent();
					if (jspC.getValidatorContent().length() > 0) {
						strBFormValidate.append("/WEB-INF/validate/" + jspC.getScreenName() + "Validator.xml,");
						strBFormValidateXML.append(jspC.getValidatorContent() + "\r\n");
						validatorFileContent = jspC.getValidatorContent();
                        String validForm = jspC.getValidatorContent();						
						if(validForm != null){
						formValidConent[i] = validForm; 
						}
						frm++;
					}
					// Form bean and action sources are named after the sheet, and so are the
					// pages, with .jsp or .htm.
					FileUtil.writeToFile(screens[i].trim() + "Form.java", jspC.getFormBeanContent());
					FileUtil.writeToFile(screens[i].trim() + "Action.java", jspC.getActionContent());		
				}
				
				jspC.log("ScreenName : " + jspC.getScreenName());
				
				if (jspC.codeType.equals("HTML") && objPageBuilder != null) {
	
					objPageBuilder.updateContentMap(jspC.getUiContent());
					FileUtil.writeToFile(screens[i].trim() + ext, objPageBuilder.createLayout());
					// Mode pages are named after the mode, with an Init prefix dropped, so
					// InitLoanEdit gives LoanEdit.htm. This must come before destroyObj, which
					// clears the mode names.
					if (JSPCreator.HTMLModeName != null) {
						String[] modeCo = new String[JSPCreator.HTMLModeName.length];
						modeCo = jspC.getModeUIContent();
						for (int j=0;j<JSPCreator.HTMLModeName.length;j++) {
							String mname = JSPCreator.HTMLModeName[j].trim();
							if (mname.startsWith("Init")) {
								mname = mname.substring(4);
							}
							FileUtil.writeToFile(mname + ext, modeCo[j]);
						}
					}

				} else {

					// Without the page builder, the page is written as generated.
					FileUtil.writeToFile(screens[i].trim() + ext, jspC.getUiContent()); 
					if (JSPCreator.HTMLModeName != null) {
						String[] modeCo = new String[JSPCreator.HTMLModeName.length];
						modeCo = jspC.getModeUIContent();
						for (int j=0;j<JSPCreator.HTMLModeName.length;j++) {
							String mname = JSPCreator.HTMLModeName[j].trim();
							if (mname.startsWith("Init")) {
								mname = mname.substring(4);
							}
							FileUtil.writeToFile(mname + ext, modeCo[j]);
						}
					}
				}
					
				// Clears the screen's state before the next sheet is connected.
				jspC.destroyObj();
				
				jspC.log("Ended..." + screens[i]);
			}
		
		// Whether struts-config.xml already exists decides between writing a new one and merging.
		// Transaction password mappings are added only to a new file.
		File strutsconfigFile = new File("struts-config.xml");
		boolean strutsconfigFileExists = strutsconfigFile.exists();
		
		// Struts and JSP output only: the remaining config files, the merges and the delegate
		// classes.
		if (!code.equals("HTML"))
		{
			StringBuffer strBGlobalForward = new StringBuffer();
			String strTxnPwd = jspC.configResource.getString("transaction.password");
			String strTemplate = jspC.configResource.getString("template");
			if (strTxnPwd != null && strTxnPwd.length() > 0 && strTxnPwd.equalsIgnoreCase("Y")) {
				if(!strutsconfigFileExists) {
					strBBeanConfig.append("<form-bean name=\"TransactionPwdForm\" type=\"com.tcs.ebw.common.formbean.TransactionPwdForm\"/>\r\n");
					strBActionConfig.append("<!-- ========== Action Mapping Definitions TransactionPwd============================== -->\r\n");
					strBActionConfig.append("\t<action path=\"/TransactionPwd\" forward=\"/../common/TransactionPwd.jsp\" />\r\n\r\n");
		
					strBActionConfig.append("\t<action    path=\"/ExecTransactionPwd\"\r\n");
					strBActionConfig.append("\t\t\ttype=\"com.tcs.ebw.common.action.TransactionPwdAction\"\r\n");
					strBActionConfig.append("\t\t\tname=\"TransactionPwdForm\"\r\n");
					strBActionConfig.append("\t\t\tscope=\"request\"\r\n");
					strBActionConfig.append("\t\t\tvalidate=\"true\" input=\"input\"> \r\n");
					strBActionConfig.append("\t\t<forward name=\"input\" path=\"/TransactionPwd.do\" />\r\n");
					strBActionConfig.append("\t\t<forward name=\"close\" path=\"/../common/TransactionPwdClose.jsp\" />\r\n");
					strBActionConfig.append(strBActionConfigTxnPwd);
					strBActionConfig.append("\t</action>\r\n\r\n");
					strBActionConfig.append("<!-- ==========End Action Mapping Definitions TransactionPwd============================== -->\r\n");
					strBGlobalForward.append("<!-- ========== Global Forward Definitions ============================== -->\r\n");
					strBGlobalForward.append("\t<global-forwards>\r\n");
					strBGlobalForward.append("\t\t<forward name=\"TransactionPwd\" path=\"/TransactionPwd.do\" />\r\n");
					strBGlobalForward.append("\t</global-forwards>\r\n\r\n");
				}
			}
			/* if the user select template option in excel then form beans and action which got separate jsp will added by this ResourceBundle */
			if (strTemplate != null && strTemplate.length() > 0 && strTemplate.equalsIgnoreCase("Y")) {
					// The template option adds fixed bean and action text from the Struts tag
					// bundle.
					ResourceBundle strutsResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.jsp.StrutsTagsResource");
					
					strBBeanConfig.append(strutsResource.getString("template.beanConfig"));
					strBActionConfig.append(strutsResource.getString("template.actionConfig"));
					
			}
			// BeanConfig and ActionConfig files are named after the workbook base name.
			FileUtil.writeToFile(xlsFileName+"BeanConfig.xml", strBBeanConfig.toString());
			FileUtil.writeToFile(xlsFileName+"ActionConfig.xml", strBActionConfig.toString());
			
			strBFormValidateXML.append(FormValidator.getValidateFooter());
				  
			// A new module message resources file gets every screen's text; in an existing file
			// each screen's block is replaced or appended.
			File MessageResourcesfile = new File(module+"-MessageResources.properties");
			boolean exists = MessageResourcesfile.exists();
			if(!exists){
				FileUtil.writeToFile(module+"-MessageResources.properties", strBProperties.toString());
			}else{
				ArrayList resourceString = new ArrayList();
					resourceString.add(strBProperties.toString());
					for(int m = 0; m < screens.length;m++){
						jspC.updateResourceBundle(new File(module+"-MessageResources.properties"), resourcePageContent[m], screens[m]);
					}
			}
				  
			// A new struts-config.xml is assembled from the bean and action text, the global
			// forwards and the controller section.
			strBFormConfig.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\r\n");
			strBFormConfig.append("<!DOCTYPE struts-config PUBLIC\r\n");
			strBFormConfig.append("          \"-//Apache Software Foundation//DTD Struts Configuration 1.2//EN\"\r\n");
			strBFormConfig.append("          \"http://struts.apache.org/dtds/struts-config_1_2.dtd\">\r\n");
			strBFormConfig.append("<struts-config>\r\n");
			strBFormConfig.append("  <form-beans>\r\n");
			strBFormConfig.append( strBBeanConfig );
			strBFormConfig.append("</form-beans>\r\n\r\n");
		  
			strBFormConfig.append( strBGlobalForward );
			strBFormConfig.append("<action-mappings>\r\n");
			strBFormConfig.append("\r\n");
			strBFormConfig.append( strBActionConfig );
			strBFormConfig.append("  </action-mappings>\r\n\r\n");
			strBFormConfig.append(jspC.getStrutsControllerInfo( xlsFileName, strPb,module));
				  
			if(!strutsconfigFileExists) {
					FileUtil.writeToFile("struts-config.xml",strBFormConfig.toString(),false);
			}else{
				// For an existing file, the bean text is split into lines so that declarations
				// already present can be dropped.
				ArrayList beanList = new ArrayList();
				String beanString = strBBeanConfig.toString();
				String[] beanarr = beanString.split("\n");
				for(int i=0;i<beanarr.length;i++){
					beanList.add(beanarr[i]);
				}				
				ArrayList actionList = new ArrayList();
				// All screens' action text travels as one entry, so the first screen that needs
				// insertion inserts it whole.
				actionList.add(strBActionConfig.toString());
				jspC.getScreenName();
				for(int i =0;i<screens.length;i++){
				jspC.updateStrutsConfig(new File("struts-config.xml"), actionList, beanList, screens[i]);
				}
			}
			
		// An existing validation file only gets the forms it lacks.
		File validateconfigFile = new File(module+"Validate.xml");
		boolean validateconfigFileExists = validateconfigFile.exists();
		if(!validateconfigFileExists){
		FileUtil.writeToFile(module+"Validate.xml", strBFormValidateXML.toString());
		}else{
			for(int m=0;m<screens.length;m++){
				if(formValidConent[m] != null)
				jspC.updateValidateXML( new File(module+"Validate.xml"), formValidConent[m],screens[m]);
			}
		}
			
		// Delegate classes are generated from the whole workbook once per run.
		BusinessDelegateCreator objBusinessDelegateCreator = new BusinessDelegateCreator(jspC.moduleName,xlsFileWithPath);
		objBusinessDelegateCreator.createBusinessDelegate();
				
		// Transfer objects are generated only when transferObject.Create is Y; the key itself is
		// required.
		if(jspC.configResource.getString("transferObject.Create").equalsIgnoreCase("Y")){
		TransferObjectCreator objTransferObjCreator = new TransferObjectCreator(jspC.moduleName,xlsFileWithPath);		
		objTransferObjCreator.createTransferObject();
		}
		
		DelegateHookCreator objDelegateHookCreator = new DelegateHookCreator(jspC.moduleName,xlsFileWithPath);
		objDelegateHookCreator.createDelegateHook();
		
	}
			
			 
		} catch(Exception exc) {
			exc.printStackTrace();
			log.error(exc.getMessage(),exc);
		}
    }
	
	/**
	 * Builds the controller, message resources and validator plug-in section that closes
	 * struts-config.xml. The page builder adds a request processor class, and the validator paths
	 * include <module>Validate.xml.
	 */
	public String getStrutsControllerInfo( String excelFileName, String pageBuilderYN, String module)
	{
		StringBuffer strBController = new StringBuffer();

		strBController.append("  <!-- ============================================= Controller Definition  -->\r\n");
		strBController.append("  <controller inputForward=\"true\" >\r\n");
		
		if ( StringUtil.convertToStr( pageBuilderYN ).equalsIgnoreCase("Y") ){
			strBController.append("  <set-property property=\"processorClass\" value=\"com.tcs.EbwRequestProcessor\"/>\r\n");
		}
		
		strBController.append("  </controller>\r\n\r\n");
		strBController.append("  <message-resources parameter=\"com.tcs.MessageResources\" null=\"false\"/>\r\n");
		strBController.append("  <message-resources key=\"validator\" parameter=\"com.tcs.ValidateErrorResources\" null=\"false\"/>\r\n\r\n");
		strBController.append("    <!-- \r\n");
		strBController.append("  Add multiple validator resource files by setting the pathnames property\r\n");
		strBController.append("  with a comma delimitted list of resource files to load. \r\n");
		strBController.append("  -->\r\n");
		strBController.append("  <plug-in className=\"org.apache.struts.validator.ValidatorPlugIn\">\r\n");
		
		strBController.append("  <set-property property=\"pathnames\" ");
		strBController.append("value=\"/WEB-INF/validation/validator-rules.xml,/WEB-INF/validation/"+module+"Validate.xml\" />\r\n");
		
		strBController.append("  <set-property property=\"stopOnFirstError\" value=\"true\" />\r\n");
		strBController.append("  </plug-in>\r\n\r\n");
	    strBController.append("</struts-config>\r\n");

		return strBController.toString();
	}

	/**
	 * @return Returns the configTxnPwdContent.
	 */
	public String getConfigTxnPwdContent() {
		return configTxnPwdContent;
	}
	/**
	 * @param configTxnPwdContent The configTxnPwdContent to set.
	 */
	public void setConfigTxnPwdContent(String configTxnPwdContent) {
		this.configTxnPwdContent = configTxnPwdContent;
	}
	/**
	 * @return Returns the jsValidateContent.
	 */
	public String getJsValidateContent() {
		return jsValidateContent;
	}
	/**
	 * @param jsValidateContent The jsValidateContent to set.
	 */
	public void setJsValidateContent(String jsValidateContent) {
		this.jsValidateContent = jsValidateContent;
	}

	/**
	 * Make the Multi Check Box Handel to access the check box content.
	 * @param compName
	 * @param defValHTML
	 * @param fieldAttributes
	 * @return
	 */
	private String getMultiCheckBox(String compName, String defValHTML, String fieldAttributes)
	{
		// Renders the HTML multi-checkbox from the options file. A css="name" attribute sets its
		// class, read from between quotes as in getTable.
		MultiCheckBoxHandler multicheckbox = new MultiCheckBoxHandler();
		multicheckbox.setIsHtmlOutput(true);
		multicheckbox.setFileName(defValHTML);
		multicheckbox.setName(compName);
		if (fieldAttributes.indexOf("css") > -1)
		{
			multicheckbox.setCss(fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("css"))+1,fieldAttributes.indexOf("\"",fieldAttributes.indexOf("css") + "css".length()+3)));
		}
		multicheckbox.doStartTag();

		return multicheckbox.getMultiCheckContent();
	}

	/**
	 * Make the Multi Radio Button Handel to access the Radio Button content.
	 * @param compName
	 * @param defValHTML
	 * @param fieldAttributes
	 * @return
	 */
	private String getMultiRadioButton(String compName, String defValHTML, String fieldAttributes)
	{
		MultiRadioButtonHandler multiradiobutton = new MultiRadioButtonHandler();
		multiradiobutton.setHtmlOutput(true);
		multiradiobutton.setFileName(defValHTML);
		multiradiobutton.setName(compName);
		if (fieldAttributes.indexOf("css") > -1)
		{
			multiradiobutton.setCss(fieldAttributes.substring(fieldAttributes.indexOf("\"",fieldAttributes.indexOf("css"))+1,fieldAttributes.indexOf("\"",fieldAttributes.indexOf("css") + "css".length()+3)));
		}
		multiradiobutton.doStartTag();

		return multiradiobutton.getMultiRadioContent();
	}
	
	/**
	 * Read the artcodes from the html components defvalue 
	 * @param fileName
	 * @return
	 */
	private String readErrorCode(String fileName)
	{
		// Scans a script file for lines containing ebwAlert and takes 9 characters starting at the
		// first quote on each line, a quoted code, skipping repeats. The result starts with a
		// comma. A missing file prints a message and yields an empty string.
		DataInputStream dis = null;
		String alertcode = "";
		String record=null;

		try {
			File f = new File( fileName );
			FileReader fis = new FileReader (f);
			BufferedReader bis =  new BufferedReader (fis);
			while ((record=bis.readLine()) != null) 
			{  
				if (record.indexOf("ebwAlert") > -1)
				{
					String errorcode = record.substring(record.indexOf("\""),record.indexOf("\"") + 9);
					if (alertcode.indexOf(errorcode) == -1)
					{
						alertcode = alertcode + "," + errorcode;
					}
				}
			}
			if (alertcode.length() > 0) 
			{
				alertcode.substring(1,alertcode.length());
			}
		}
		catch(IOException e) 
		{
			System.out.println("File Specified Does Not Exist!"+e.getMessage());
		}
		finally 
		{
			try { if (dis != null) dis.close(); }
			catch (IOException ioe) {}
		}

		return alertcode;
	}


	/**
	 * Read the Confirm codes from the html components defvalue 
	 * @param fileName
	 * @return
	 */
	private String readConfirmCode(String fileName)
	{
		// Performs the same scan for lines containing ebwConfirm.
		DataInputStream dis = null;
		String confirmcode = "";
		String record=null;

		try 
		{
			File f = new File( fileName );
			FileReader fis = new FileReader (f);
			BufferedReader bis =  new BufferedReader (fis);
			while ((record=bis.readLine()) != null) 
			{  
				if (record.indexOf("ebwConfirm") > -1)
				{
					String errorcode = record.substring(record.indexOf("\""),record.indexOf("\"") + 9);
					if (confirmcode.indexOf(errorcode) == -1)
					{
						confirmcode = confirmcode + "," + errorcode;
					}

				}
			}
			if (confirmcode.length() > 0)
			{
				confirmcode.substring(1,confirmcode.length());
			}
		}
		catch(IOException e) 
		{
			System.out.println("File Specified Does Not Exist!"+e.getMessage());
		}
		finally 
		{
			try { if (dis != null) dis.close(); }
			catch (IOException ioe) {}
		}
		return confirmcode;
	}
	public ResourceBundle getConfigResource() {
		return configResource;
	}
	public void setConfigResource(ResourceBundle configResource) {
		this.configResource = configResource;
	}

	/**
	 * To update the resource bundle of the given JSP
	 * 
	 * @param inFile
	 * @param lineToBeInserted
	 * @param screenName
	 * @throws Exception
	 */
	public void updateResourceBundle(File inFile, String lineToBeInserted,
			String screenName) throws Exception {
		// Rebuilds a properties file. Lines are copied except the block from # Resource Bundle for
		// <screen>.jsp to its end marker, compared ignoring case, which is replaced by
		// lineToBeInserted; without a begin marker the text is appended. main passes the sheet
		// name, so it must match the ScreenID used in the markers.
		String thisLine = "";
		StringBuffer newResBundle = new StringBuffer();
		int i = 1, l = 0, k = 0; //Initializing variables for the loop operation
		boolean flag = false; //Flag to identify the Screen content.
		boolean newPage = true;
		int flagnum = 1, x = 0;
		try {
			int prevLines = 0;
			FileInputStream fis = new FileInputStream(inFile);
			DataInputStream dis = new DataInputStream(fis);
			BufferedReader in = new BufferedReader(new InputStreamReader(dis));

			while ((thisLine = in.readLine()) != null) {
				if (thisLine.equalsIgnoreCase("# Resource Bundle for "
						+ screenName + ".jsp")) {
					newPage = false;
					flag = true;
				}

				if (thisLine.equalsIgnoreCase("# End of Resource Bundle for "
						+ screenName + ".jsp")) {
					k = i - 1;
					if (flag) {
						newResBundle.append(lineToBeInserted + "\n");
						flag = false;
						l = i;
					}
					flag = false; //Resets the flag
					continue;
				}
				// Lines inside the old block are dropped. If the end marker never comes,
				// everything after the begin marker is dropped.
				if (!flag
						&& !thisLine.equalsIgnoreCase("# Resource Bundle for "
								+ screenName + ".jsp")) {
					newResBundle.append(thisLine + "\n");
				}
				++i; //incrementing the counter i for looping
			}
			if (newPage) {
				newResBundle.append(lineToBeInserted + "\n");
			}
			in.close();
			dis.close();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The file is truncated and rewritten. writeBytes keeps only the low byte of each char,
		// and the initial int is overwritten by the content written from position 0.
		RandomAccessFile raf = new RandomAccessFile(inFile, "rw");
		int numRecords = 0;
		int currentRecord = 0;
		raf.setLength(0);
		raf.writeInt(numRecords);
		raf.seek(0);
		raf.writeBytes(newResBundle.toString());
		raf.close();
	}

	/**
	 * To update the struts-config.xml with new Form name and Action URL
	 * @param inFile
	 * @param actionList
	 * @param beanList
	 * @throws Exception
	 */
	public void updateStrutsConfig(File inFile, ArrayList actionList,
			ArrayList beanList, String formName) throws Exception {
		// Merges one screen into an existing struts-config.xml. Bean lines already in the file are
		// removed from beanList, so the same list shrinks across calls. If the screen's form-bean
		// line is found, the rest of the file is copied without insertions. Otherwise the
		// remaining beans go before </form-beans> and the action text before the
		// two-space-indented </action-mappings>.
		String thisLine = "";
		StringBuffer newContent = new StringBuffer(); //String Buffer to store the replacement content for the struts-config.xml
		int i = 1, l = 0, k = 0; //Initializing variables for the loop operation
		boolean flag = false; //Flag to identify the Screen content.
		boolean newForm = true;
		int flagnum = 1, x = 0;
		FileInputStream fis = null;
		try {
			int prevLines = 0;
			fis = new FileInputStream(inFile);
			DataInputStream dis = new DataInputStream(fis);
			BufferedReader in = new BufferedReader(new InputStreamReader(dis));
			boolean existflag = false;
			boolean actionConent = false;

			while ((thisLine = in.readLine()) != null) {
				for (int y = 0; y < beanList.size(); y++) {
					String tempBean = (String) beanList.get(y);
					if (thisLine.equalsIgnoreCase(tempBean)) {
						beanList.remove(y);
					}
				}
				// The form-bean line must match exactly, without indentation: for screen loan it
				// reads <form-bean name="loanForm" type="...<module>.formbean.loanForm"/>.
				boolean strExist = thisLine
						.contentEquals("<form-bean name=\"" + formName
								+ StringUtil.initCaps("form")
								+ "\" type=\"com.tcs.ebw." + moduleName
								+ ".formbean." + formName
								+ StringUtil.initCaps("form") + "\"/>");
				if (strExist) {
					existflag = true;
					actionConent = true;
				}
				if (existflag) {
					if (thisLine
							.equalsIgnoreCase("<!-- ========== Action Mapping Definitions "
									+ formName
									+ "============================== -->")) {
						newForm = false;
						flag = true;
					}
					if (thisLine
							.equalsIgnoreCase("<!-- ==========End Action Mapping Definitions "
									+ formName
									+ "============================== -->")) {
						k = i - 1;
						if (flag) {
							for (int j = 0; j < actionList.size(); j++) {
							}
							flag = false;
							l = i;
						}
						flag = false; //Resets the flag
						continue;
					}
					if (!thisLine
							.equalsIgnoreCase("<!-- ========== Action Mapping Definitions "
									+ formName + "============================== --")) {
						newContent.append(thisLine + "\n");
					}
					++i; //incrementing the counter i for looping
					continue;
				} else if (!existflag) {
					if (thisLine.equalsIgnoreCase("</form-beans>")) {
						for (int y = 0; y < beanList.size(); y++) {
							if (!thisLine
									.equalsIgnoreCase((String) beanList.get(y)))
								newContent
										.append((String) beanList.get(y) + "\n");
						}
					}
					if (thisLine.equalsIgnoreCase("  </action-mappings>")) {
						for (int j = 0; j < actionList.size(); j++) {
							if (!actionConent)
								newContent.append(actionList.get(j) + "\n");
						}
					}
				}
				newContent.append(thisLine + "\n");
			}
			in.close();
			dis.close();
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The file is rewritten in place, as in updateResourceBundle.
		RandomAccessFile raf = new RandomAccessFile(inFile, "rw");
		int numRecords = 0;
		int currentRecord = 0;
		raf.setLength(0);
		raf.writeInt(numRecords);
		raf.seek(0);
		raf.writeBytes(newContent.toString());
		raf.close();

	}

	/**
	 * Update the validation.xml file
	 * 
	 * @param inFile
	 * @param formContent
	 */
	public void updateValidateXML(File inFile, String formContent,
			String formName) {
		// Copies the file through $$$.tmp in the working directory and then replaces it. If a line
		// equals a tab followed by <form name="<screen>Form">, the existing form is kept
		// unchanged; otherwise formContent is written before </formset>.
		String thisLine = "";
		String validateFormContent = formContent;
		int i = 1, l = 0, k = 0; //Initializing variables for the loop operation
		boolean flag = false; //Flag to identify the Screen content.
		boolean newForm = true;
		int flagnum = 1, x = 0;
		try {
			int prevLines = 0;
			File outFile = new File("$$$.tmp");
			FileInputStream fis = new FileInputStream(inFile);
			BufferedReader in = new BufferedReader(new InputStreamReader(fis));
			FileOutputStream fos = new FileOutputStream(outFile, true);
			PrintWriter out = new PrintWriter(fos);
			boolean existflag = false;

			while ((thisLine = in.readLine()) != null) {
				boolean strExist = thisLine.contentEquals("\t<form name=\""
						+ formName + StringUtil.initCaps("form") + "\">");
				if (strExist) {
					out.println(thisLine);
					existflag = true;
					flag = true;
					newForm = false;
					if (!thisLine
							.equalsIgnoreCase("<!-- ==========End "
									+ formName
									+ StringUtil.initCaps("form")
									+ " validations============================== -->")) {
						strExist = true;
					} else if (thisLine
							.equalsIgnoreCase("<!-- ==========End "
									+ formName
									+ StringUtil.initCaps("form")
									+ " validations============================== -->")) {
						out.println(formContent);
						newForm = true;
					}
					continue;
				} else if (!existflag) {
					if (thisLine.equalsIgnoreCase("</formset>")) {
						out.println(formContent);
					}
				}
				out.println(thisLine);
			}
			out.flush();
			out.close();
			in.close();
			inFile.delete();
			outFile.renameTo(inFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getValidContent() {
		return validContent;
	}

	public void setValidContent(String validContent) {
		this.validContent = validContent;
	}

	public String getResouceContent() {
		return resouceContent;
	}

	public void setResouceContent(String resouceContent) {
		this.resouceContent = resouceContent;
	}

}
