package com.tcs.ebw.codegen.struts.jsp;
import com.tcs.ebw.codegen.businessdelegate.BusinessDelegateCreator;
import com.tcs.ebw.codegen.businessdelegate.DelegateHookCreator;
import com.tcs.ebw.codegen.pagebuilder.PageBuilder;
import com.tcs.ebw.codegen.struts.validator.FormValidator;
import com.tcs.ebw.codegen.transferobject.TransferObjectCreator;
import com.tcs.ebw.common.util.FileUtil;
import com.tcs.ebw.common.util.StringUtil;
import com.tcs.ebw.taglib.MultiCheckBoxHandler;
import com.tcs.ebw.taglib.MultiRadioButtonHandler;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import org.apache.log4j.Logger;

/**
 * This class is responsible for creating views,config,validator files.
 */

public class JSPCreator {
    /**
	 * Logger
	 */
    static Logger log = Logger.getLogger(JSPCreator.class.getName());

    /**
	 * Contains information about these configuration files.
	 */
    private ResourceBundle configResource = null;
    /**
	 * Indicates the code generation type.
	 */
    private String codeType = "STRUTS";
    /**
	 * Contains Java Script Content
	 */
    private String jsValidateContent;
    /**
	 * Contains the Configuration Transaction Password
	 */
    private String configTxnPwdContent;

    /**
	 * Contains the Html mode names
	 */
    private static String[] HTMLModeName;
    
    private String moduleName = "";
    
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
			
			// With command-line arguments all four are read: args[0] workbook, args[1] sheet names
			// joined by '*', args[2] code type, args[3] module. Without them the same values come
			// from the configuration bundle, where sheet names are split on ',' instead.
			if (args.length > 0)
			{

				xlsFileWithPath = args[0];
				/* code to be generated */
				jspC.setCodeType(args[2]);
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
				jspC.setCodeType(jspC.configResource.getString("codegen.type"));				
				module = jspC.configResource.getString("module.name");				
				jspC.setModuleName(module);
				/* screen names which are in excel workbook */
				screens = jspC.configResource.getString("input.excelsheet").split(",");
			}
			
			// Base name of the workbook: the text after the last backslash up to the first '.' in
			// the whole path, e.g. "C:\gen\Loans.xls" gives "Loans". The path must contain a '.'
			// after its last backslash.
			xlsFileName = xlsFileWithPath.substring(xlsFileWithPath.lastIndexOf("\\") + 1, xlsFileWithPath.indexOf("."));
			System.out.println("JSPCreator Generating Files.........");
			System.out.println("xsl Filename : "+xlsFileName);

			StringBuffer strBProperties = new StringBuffer();
			StringBuffer strBActionConfig = new StringBuffer();
			StringBuffer strBActionConfigTxnPwd = new StringBuffer();
			StringBuffer strBBeanConfig = new StringBuffer();
			StringBuffer strBFormConfig = new StringBuffer();
            StringBuffer strBFormValidate = new StringBuffer();
			StringBuffer strBFormValidateXML = new StringBuffer();
			// The validation XML is opened here and closed with getValidateFooter() after the
			// loop, so every screen's rules land inside one document.
			strBFormValidateXML.append(FormValidator.getValidateHead());

			PageBuilder objPageBuilder = null;
			String strPb = jspC.configResource.getString("pagebuilder");
			// A page builder is only created for HTML output with "pagebuilder" set to Y. Without
			// it, HTML pages are written from the raw UI content in the else branch.
			if (jspC.codeType.equals("HTML") && StringUtil.convertToStr(strPb).equalsIgnoreCase("Y")) {
				objPageBuilder = new PageBuilder(jspC.configResource.getString("pagebuildertemplate.file"),jspC.codeType);
			}
			// Keeps the code type for the struts-config, validation and delegate steps after the
			// loop.
			code = jspC.codeType ;
			// Both arrays are filled only for screens that produce validator content. They are
			// packed at index frm in that order, so slots past frm stay null.
			formValidConent = new String[screens.length];
			resourcePageContent = new String[screens.length];
			for(int i=0; i< screens.length; i++) 
			{
				jspC.log("Started..." + screens[i]);
				jspC.connect(xlsFileWithPath, screens[i].trim());
				jspC.readResultSet();
					
				// HTML output keeps ".htm". Every other type switches to ".jsp" and also collects
				// resource bundle, form bean, action and validator content.
				String ext =  ".htm";

				if (!jspC.codeType.equals("HTML")) {
					
					ext = ".jsp";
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
					if (jspC.getValidatorContent().length() > 0) {
						// Each entry ends with ',' to form a comma-separated list of validator
						// file paths.
						strBFormValidate.append("/WEB-INF/validate/" + jspC.getScreenName() + "Validator.xml,");
						strBFormValidateXML.append(jspC.getValidatorContent() + "\r\n");
						validatorFileContent = jspC.getValidatorContent();
                        String validForm = jspC.getValidatorContent();						
						resourcePageContent[frm] = jspC.getResouceContent(); 	
						if(validForm != null){
						formValidConent[frm] = validForm; 
						}
						frm++;
					}
					FileUtil.writeToFile(screens[i].trim() + "Form.java", jspC.getFormBeanContent());
					FileUtil.writeToFile(screens[i].trim() + "Action.java", jspC.getActionContent());		
				}
				
				jspC.log("ScreenName : " + jspC.getScreenName());
				
				if (jspC.codeType.equals("HTML") && objPageBuilder != null) {
	
					objPageBuilder.updateContentMap(jspC.getUiContent());
					FileUtil.writeToFile(screens[i].trim() + ext, objPageBuilder.createLayout());
					if (JSPCreator.HTMLModeName != null) {
						String[] modeCo = new String[JSPCreator.HTMLModeName.length];
						modeCo = jspC.getModeUIContent();
						for (int j=0;j<JSPCreator.HTMLModeName.length;j++) {
							String mname = JSPCreator.HTMLModeName[j].trim();
							// A leading "Init" is dropped from a mode name, so "InitSearch" is
							// written as "Search.htm" or "Search.jsp".
							if (mname.startsWith("Init")) {
								mname = mname.substring(4);
							}
							FileUtil.writeToFile(mname + ext, modeCo[j]);
						}
					}

				} else {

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
					
				// Runs once per screen after all of its files are written and before the next
				// sheet is connected.
				jspC.destroyObj();
				
				jspC.log("Ended..." + screens[i]);
			}
		
		// Checked before anything in this run writes the file. Its existence decides whether the
		// shared transaction-password mappings are added and whether struts-config.xml is written
		// whole or merged.
		File strutsconfigFile = new File("struts-config.xml");
		boolean strutsconfigFileExists = strutsconfigFile.exists();
		
		if (!code.equals("HTML"))
		{
			StringBuffer strBGlobalForward = new StringBuffer();
			String strTxnPwd = jspC.configResource.getString("transaction.password");
			String strTemplate = jspC.configResource.getString("template");
			// The transaction-password form bean, actions and global forward are added only when
			// "transaction.password" is Y and struts-config.xml does not exist yet, so they are
			// generated once.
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
					// Forwards collected from every screen are nested inside the
					// ExecTransactionPwd action element.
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
					ResourceBundle strutsResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.jsp.StrutsTagsResource");
					
					strBBeanConfig.append(strutsResource.getString("template.beanConfig"));
					strBActionConfig.append(strutsResource.getString("template.actionConfig"));
					
			}
			// These two fragments are rewritten on every run, whether or not struts-config.xml
			// already exists.
			FileUtil.writeToFile(xlsFileName+"BeanConfig.xml", strBBeanConfig.toString());
			FileUtil.writeToFile(xlsFileName+"ActionConfig.xml", strBActionConfig.toString());
			
			strBFormValidateXML.append(FormValidator.getValidateFooter());
				  
			// A new properties file gets all bundles at once. An existing one is updated screen by
			// screen with resourcePageContent.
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
				  
			// Element order of the generated file: form-beans, global forwards, action-mappings,
			// then the controller, message resources, plug-in and closing tag from
			// getStrutsControllerInfo().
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
				ArrayList beanList = new ArrayList();
				String beanString = strBBeanConfig.toString();
				// Bean definitions are passed line by line, while all action mappings go as one
				// string.
				String[] beanarr = beanString.split("\n");
				for(int i=0;i<beanarr.length;i++){
					beanList.add(beanarr[i]);
				}				
				ArrayList actionList = new ArrayList();
				actionList.add(strBActionConfig.toString());
				jspC.getScreenName();
				for(int i =0;i<screens.length;i++){
				jspC.updateStrutsConfig(new File("struts-config.xml"), actionList, beanList, screens[i]);
				}
			}
			
		// The name matches the "<module>Validate.xml" path that getStrutsControllerInfo()
		// registers with the ValidatorPlugIn.
		File validateconfigFile = new File(module+"Validate.xml");
		boolean validateconfigFileExists = validateconfigFile.exists();
		if(!validateconfigFileExists){
		FileUtil.writeToFile(module+"Validate.xml", strBFormValidateXML.toString());
		}else{
			for(int m=0;m<screens.length;m++){
				jspC.updateValidateXML( new File(module+"Validate.xml"), formValidConent[m],screens[m]);
			}
		}
			
		// Business delegates and delegate hooks are always generated for non-HTML output. Transfer
		// objects are generated only when "transferObject.Create" is Y.
		BusinessDelegateCreator objBusinessDelegateCreator = new BusinessDelegateCreator(jspC.moduleName,xlsFileWithPath);
		objBusinessDelegateCreator.createBusinessDelegate();
				
		if(jspC.configResource.getString("transferObject.Create").equalsIgnoreCase("Y")){
		TransferObjectCreator objTransferObjCreator = new TransferObjectCreator(jspC.moduleName,xlsFileWithPath);		
		objTransferObjCreator.createTransferObject();
		}
		
		DelegateHookCreator objDelegateHookCreator = new DelegateHookCreator(jspC.moduleName,xlsFileWithPath);
		objDelegateHookCreator.createDelegateHook();
		
	}
			
			 
		} catch(Exception exc) {
			// Any exception ends the whole run; files already written stay as they are.
			exc.printStackTrace();
			log.error(exc.getMessage(),exc);
		}
    }
	
	/**
	 * Returns the tail of struts-config.xml, including the closing </struts-config> tag, so it
	 * must be appended last. The custom request processor is set only when pageBuilderYN is Y.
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
		MultiCheckBoxHandler multicheckbox = new MultiCheckBoxHandler();
		multicheckbox.setIsHtmlOutput(true);
		multicheckbox.setFileName(defValHTML);
		multicheckbox.setName(compName);
		// Expects the form css="value" with a non-empty value. The start is one past the first
		// quote after "css". The end is the next quote searched from six characters past "css",
		// e.g. css="box" yields "box".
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
			// Same css extraction as in getMultiCheckBox().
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
					// Takes nine characters from the first quote on the line, quotes included,
					// e.g. ebwAlert("ERR0001") gives "ERR0001" with its quotes. Codes of another
					// length are cut or padded with following characters.
					String errorcode = record.substring(record.indexOf("\""),record.indexOf("\"") + 9);
					// Duplicates are skipped by substring search in the accumulated list, and
					// codes are joined with a leading ','.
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
			// A missing or unreadable file is reported on standard output, and the codes gathered
			// so far are returned.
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
					// Same nine-character extraction as readErrorCode(), applied to lines
					// containing "ebwConfirm".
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
			// A missing or unreadable file is reported on standard output, and the codes gathered
			// so far are returned.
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

}
