package com.tcs.ebw.codegen.struts.jsp;

import com.tcs.ebw.codegen.customize.Customization;
import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.taglib.TableColAttrObj;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.Stack;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class JSPCreator
{
	/**
	 * Shared by all instances of this class.
	 */
	static Logger log = Logger.getLogger(JSPCreator.class.getName());
	//Excel connection
	private ExcelConnection excel = null;
	/**
	 * Rows of the current sheet, set by connect.
	 */
	private ResultSet rs = null;

	//resource files
	private ResourceBundle configResource = null;
	private ResourceBundle commonResource = null;
	private ResourceBundle specificResource = null;
	private ResourceBundle buttonResource = null;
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
	private String configTxnPwdContent;
	private String formBeanConfigContent;
	private String resourceBundleContent;
	/**
	 * Static, so it is shared by every JSPCreator instance.
	 */
	private static String[] HTMLModeName;
	private String[] modeUIContent;

	//Attribute spefic variables
	private String colSpan = "";
	private String rowSpan = "";
	private String dataType = "";
	private String required = "";
	private String minLength;
	private String maxLength;
	private String mask;
	private String validate;
	private String errorMsgKey;
	private String submitPage = "";
	private String formParam = "";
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
	private String screenTitle = "";
	private String tabOrder = "";
	private String tdAttributes = "";
	private String fieldAttributes = "";
	private String windowAttribute = "";
	private String defInputValue = "";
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
	private String colPos="";
	private String rowPos="";
	private String prevCol ="";
	private String prevRow = "";
	private String groupName = "";
	private String prevGroupName = "";
	private String retainValue = "";
	private String prevTdColStyle = "";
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
	private String defValHTML = "";
	private String modeNonExistStart = "";
	private String modeNonExistEnd = "";
	private String nonExistStart = "";
	private String nonExistEnd = "";
	private boolean isContentBorder = false;
	private String contentBrdStartAfter = "";
	private String contentBrdEndBefore = "";

	//Hash Maps for storing Customization Details
	private LinkedHashMap customizeMap;
	
	private String serverValidation = "";
	private String divTable = "";
	private String prevDivTable = "";
	private String divStyle = "";
	private String tempDiv = "";
	private String tempDiv2 = "";
	
	/**
	 * Fixed length of ten. Any index of 10 or more throws ArrayIndexOutOfBoundsException.
	 */
	private String[] strGroups = new String[10];
	private String[] strGroups2 = new String[10];
	
	private Stack stack1 = new Stack();
	private Stack stack2 = new Stack();
	
	private String stack_group = "";
	private String stack_prevGroup = "";
	
	String strGroup = "";
	String strPrevGroup = "";
	
	private String div_prev = "";
	private String div_group = "";
	private String div_temp = "";
	private String divClose = "";
	
	private String str_group = "";
	private String str_prev = "";
	
	private String[] groupLen;
	
	
	
	//Validator File related Content

	//Screen Name for the validator
	private static String validatorScreenName = "";

	//Validator form content
	private static String ValidateFormContent = "";

	String validContent;
	String resouceContent;

	/**
	 * Constructor
	 * @throws Exception
	 */
	public JSPCreator() throws Exception
	{
		// This runs on every construction, and each call adds another console appender to the
		// log4j root logger.
		BasicConfigurator.configure();
		//Reading the Application Configuration resource file (ex: ConfigResource.properties)
		configResource = ResourceBundle.getBundle("ConfigResource");

		pageBuilderYN = configResource.getString("pagebuilder");

		// ResourceBundle.getString throws MissingResourceException rather than returning null, so
		// a missing "pagebuilder" key makes the constructor fail. Only a blank value falls back to
		// "N".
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
			this.isContentBorder = true;
			// These two keys are read only when the content border is on. If either is missing,
			// construction fails with MissingResourceException.
			this.contentBrdStartAfter = configResource.getString("contentborder.startafter");
			this.contentBrdEndBefore = configResource.getString("contentborder.endbefore");
		}
		else
			this.isContentBorder = false;

		//Reading the props file
		commonResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.common.CommonTagsResource");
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
		// The no-argument constructor runs first, so all resource bundles are loaded before the
		// module name is stored.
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
		// screenType is set only for sheet names ending in "ViewOnly" and is never set back here.
		// Reusing an instance for another sheet keeps "ViewOnly" unless destroyObj has cleared it.
		fileName = excelFile;
		
		//View only screen
		if(sheetName.endsWith("ViewOnly"))
			screenType = "ViewOnly";

		//Loading the Customize Excel Info
		Customization objCustomize = new Customization(excelFile, sheetName);
		// The customization map must be loaded before ModeCreator is built, because ModeCreator
		// receives it.
		this.customizeMap = objCustomize.getCustomizeInfo();

		//Mode Creator Intialization
		objModeCreator = new ModeCreator(excelFile, sheetName, this.customizeMap);
		
		//Connect to Excel
		excel = new ExcelConnection();
		// The workbook must be connected before a sheet's result set can be fetched.
		excel.connect(excelFile);

		//Getting the resultset
		rs = excel.getResultSet(sheetName);

	}//end of connect()

	/**
	 * Resets the per-screen generation state so one instance can be reused for the next sheet. It
	 * leaves excel, rs, fileName, moduleName, the resource bundles and the domain values
	 * unchanged. connect replaces the first three, and clearDomainValues resets the last.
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
		// These fields are reset to null, not "", matching their uninitialised declarations.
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

		// HTMLModeName is static, so clearing it here also clears it for every other instance.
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

		// dynLabel becomes null here, not the empty string it starts with. Code reading it after a
		// reset must handle null.
		this.dynLabel = null;
		
		this.sliderFlag = false;
	}

	/**
	 * Clear attributes for Domain Properties
	 */
	public void clearDomainValues()
	{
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
		// dataType is cleared together with the domain values, although it is not one of them.
		this.dataType = "";
	}
	
	/**
	 * Get Domain Configuration
	 * @param key
	 * @return value, or an empty string if the key is missing
	 */
	private String getDomainConf(String key)
	{
		String strRet = "";
		try
		{
			// A missing key, or any other failure of the lookup, leaves the empty string. Callers
			// cannot tell an absent key from one set to blank.
			strRet = domainResource.getString(key);
		}
		catch(Exception exc){}
		
		return strRet;
	}

}
