/*
 * Generates one Java business-delegate source file per screen from the service definition
 * workbook. The constructor loads the screen-service links, service mappings, master and detail
 * definitions and transfer-object definitions into maps, and hands them to the form-bean
 * converters. createBusinessDelegate then walks the screen-service links in order, starting a
 * header when the screen changes and adding one generated method per link. The xmlC and getList
 * fields are set in that loop and read while building methods, so createBusinessDelegate must run
 * before the private builders. The writeToFile flag, set by each generated method, decides whether
 * the finished file is written.
 */
package com.tcs.ebw.codegen.businessdelegate;

import com.tcs.ebw.codegen.service.svcdef.ServiceDefinition;
import com.tcs.ebw.codegen.util.CodeGenUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.FileUtil;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.common.util.StringUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

/**
 * Generates the business delegate source files from the service definition sheets.
 */
public class BusinessDelegateCreator {
	/**
	 * Keyed by "screen~state~event"; each value maps column names such as Service, OutputScreen,
	 * OutputState, BusinessDelegateHook, CopyProperties and CashDrawer to their cell text.
	 */
	private LinkedHashMap svcScrLinkMap = null;
	/**
	 * Keyed by "service~state"; each value is a list of parameter rows, the first of which
	 * supplies the list field for pagination.
	 */
	private LinkedHashMap svcMappingMap = null;
	/**
	 * Keyed by service name; each value holds the master columns, of which ImplClassName selects
	 * how the method body is generated.
	 */
	private LinkedHashMap svcDefMasterMap = null;
	private LinkedHashMap svcDefDetailMap = null;
	private LinkedHashMap toDefinitionMap = null;

	/**
	 * Set by each generated method from the converter that built it and reset after each file is
	 * flushed, so the last method added to a screen decides whether that file is written.
	 */
	private boolean writeToFile = false;
	private ResourceBundle configResource = null;
	private FormBeanToTransferObject objFormBeanToTransferObject = null;
	private FormBeanToXML objFormBeanToXML = null;

	private ResourceBundle commentResource = null;
	private String moduleName;
	private boolean isActLogEnabled;
	private XMLFilter objXmlFilter= null;
   /**
    * Text of the "xml.Key" setting; "true" switches the generator to the XML-service variant of
    * imports, fields and service calls.
    */
   private String xmlC;
   /**
    * Header list from XMLFilter for the current link, set in the main loop and read by the
    * XmlService branch of the method builder for the same link.
    */
   private ArrayList getList;
	
	/**
	 * Any failure while reading the workbook or bundles is only logged, so the maps and helpers
	 * after the failing step stay null.
	 */
	public BusinessDelegateCreator(String moduleName,String fileName) {
		this.moduleName = moduleName;
		
		try{
			
			//Read the mapping information
			ServiceDefinition objServiceDefinition = new ServiceDefinition(fileName);
			
			// The bundle gives the sheet names to read; each create call parses one sheet of the
			// workbook named by fileName.
			configResource = ResourceBundle.getBundle("ConfigResource");
			svcScrLinkMap = objServiceDefinition.createServiceScreenLink(
			                                configResource.getString("input.ScreenServiceLinking"));
			
			svcMappingMap = objServiceDefinition.createServiceMapping(
											configResource.getString("input.ServiceMapping"));
			
			svcDefMasterMap = objServiceDefinition.createServiceDefMaster(
											configResource.getString("input.ServiceDefMaster"));
			
			svcDefDetailMap = objServiceDefinition.createServiceDefDetails(
											configResource.getString("input.ServiceDefDetail"));
			
			toDefinitionMap = objServiceDefinition.createTODefinition(
											configResource.getString("input.TransferObjects"));
			
			// Closed here because all five maps are built by now and nothing else reads the
			// workbook.
			objServiceDefinition.closeConnection();
			
			// Both converters get the same map instances, so they see the same definitions as this
			// class.
			objFormBeanToTransferObject = new FormBeanToTransferObject(
										svcMappingMap,
										svcDefDetailMap,
										toDefinitionMap,
										svcDefMasterMap);
			
			objFormBeanToXML = new FormBeanToXML(svcMappingMap, svcDefDetailMap,toDefinitionMap);
			commentResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.CodingComments");
			
			// A missing or unreadable activity_logging property leaves logging off; only the text
			// "true", in any case, turns it on.
			String actLog = "";
			try {
				actLog = PropertyFileReader.getProperty("activity_logging");
			} catch (Exception exc) {
				actLog = "";
			}

			if (actLog != null && actLog.equalsIgnoreCase("true")) {
				isActLogEnabled = true;
			}

		}catch(Exception exc){
			EBWLogger.logError(this,exc.toString());			
		}	
	}
	
	/**
	 * Creates one delegate file per screen, containing a method for each linked service.
	 */
	public void createBusinessDelegate(){
		
		// strKey holds the screen part of the current key and strPrevKey the screen of the one
		// before, which drives grouping.
		String strKey = "";
		String strPrevKey = "";
		String strFullKey = "";
		boolean isFileCreated = false;
		
		LinkedHashMap svcMap = null;
		
		StringBuffer strBDelegate = new StringBuffer();
		StringBuffer strBServiceMethods = new StringBuffer();
		LinkedHashMap serviceMap = null;
		 // Read once per run; the header builder also depends on this field being set.
		 xmlC=configResource.getString("xml.Key");
       
		//Loop for all the screen service linking map... 
		
		Iterator objSvcScr = svcScrLinkMap.keySet().iterator();
		// Links are grouped by screen only while keys for one screen are adjacent in insertion
		// order. For "Acct~Acct_Init~Load", "Acct~Acct_Init~Save", "Pay~Pay_Init~Load", the first
		// two methods go into AcctDelegate.java, flushed when "Pay" appears.
		while(objSvcScr.hasNext()){
			strPrevKey = strKey;
			strFullKey = (String)objSvcScr.next();
			// The screen is the text before the first "~"; a key without "~" makes indexOf return
			// -1 and substring throw.
			strKey = strFullKey.substring(0,strFullKey.indexOf("~"));
			
			svcMap = (LinkedHashMap)svcScrLinkMap.get(strFullKey);
		
			if(xmlC.equalsIgnoreCase("true"))
			{ 
			  // Builds a "service~state" key, e.g. service GETACCT with key "Acct~Acct_Init~Load"
			  // gives "GETACCT~Acct_Init", the same form used for svcMappingMap elsewhere.
			  String mapkey = svcMap.get("Service")+strFullKey.substring(0+strFullKey.indexOf("~"),strFullKey.lastIndexOf("~"));
			
			  ArrayList ar = (ArrayList) svcMappingMap.get(mapkey);
			  objXmlFilter = new XMLFilter();
			  getList  = objXmlFilter.setHeader(ar) ;
			}
			
			
			StringUtil.printConsole("BusinessDelegateCreator.key",strKey);
			StringUtil.printConsole("BusinessDelegateCreator.value",svcMap);
			
			// A change of screen closes the previous delegate and opens a new one; strPrevKey
			// starts as "", so the first key opens a header without flushing anything.
			if(!strPrevKey.equals(strKey)){
				
				//Create the previous file with the text
				if(!strPrevKey.equals("")){
					try{
						// Closes the class body: the methods collected for the previous screen and
						// then the final brace.
						strBDelegate.append(strBServiceMethods);
						strBDelegate.append("}\r\n");
						if(writeToFile){
							isFileCreated = FileUtil.writeToFile(strPrevKey+"Delegate.java",strBDelegate.toString());
						}
						//Reinitialize the writeToFile flag
						writeToFile = false; 
						
					}catch(Exception exc){
						EBWLogger.logError(this,exc.toString());			
					}	
				}
				
				//Start the new delegate file with the following data
				strBDelegate = new StringBuffer();
				strBServiceMethods = new StringBuffer();
				//All other contents to be created here....
				strBDelegate.insert(0,getBusinessDelegateHeader(strKey));
			}
		
			//Get the delegate methods
			if(svcMap.get("Service")!=null)
			strBServiceMethods.append(getBusinessDelegateMethod(strKey,strFullKey,svcMap));
			
		}
		
		//Set the content to the file.
		//Create the new file with the text
		if(strBDelegate.toString().length() > 0){
			try{
				strBDelegate.append(strBServiceMethods);
				strBDelegate.append("}\r\n");
				if(writeToFile){
					isFileCreated = FileUtil.writeToFile(strKey+"Delegate.java",strBDelegate.toString());
				}
				//Reinitialize the writeToFile flag
				writeToFile = false; 
				
			}catch(Exception exc){
				EBWLogger.logError(this,exc.toString());			
			}		
		}
	}
	
	/**
	 * Builds the package, imports, fields and constructors of the delegate class.
	 *
	 * @param screenName
	 * @return
	 */
	private StringBuffer getBusinessDelegateHeader(String screenName) {
		// Returns the file text up to and including the constructors; the class's closing brace is
		// added by createBusinessDelegate after the methods.
		StringBuffer strBHead = new StringBuffer();
		// These names must match the field and constructor parameter names used by the generated
		// methods, which refer to obj<Screen>Form.
		String formBeanName = StringUtil.initCaps(screenName)+"Form";
		String delegateName = StringUtil.initCaps(screenName)+"Delegate";
		
		//Add the common header
		strBHead.append(CodeGenUtil.getCopyrightContent());
		
		// The generated package depends on moduleName, so delegates for each module land in their
		// own package.
		strBHead.append("package com.tcs.ebw."+moduleName+".businessdelegate;\r\n\r\n");
		strBHead.append("import java.util.HashMap;\r\n\r\n");
		strBHead.append("import java.util.LinkedHashMap;\r\n\r\n");
		strBHead.append("import org.apache.commons.beanutils.BeanUtils;\r\n\r\n");
		strBHead.append("import com.tcs.ebw.common.util.*;\r\n");
		strBHead.append("import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;\r\n");
		strBHead.append("import com.tcs.ebw.common.context.EBWAppContext;\r\n");
		strBHead.append("import com.tcs.ebw.serverside.factory.IEBWService;\r\n");
		strBHead.append("import com.tcs.ebw.serverside.factory.EBWServiceFactory;\r\n");
		strBHead.append("import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;\r\n\r\n");
		strBHead.append("import com.tcs.ebw.businessdelegate.PaginationDelegateHelper;\r\n");
		strBHead.append("import com.tcs.ebw.mvc.validator.EbwForm;\r\n");
		strBHead.append("import com.tcs.ebw."+moduleName+".formbean.*;\r\n\r\n");
		//Adding import statements for XML Services
		strBHead.append("import java.io.StringBufferInputStream;\r\n");
		strBHead.append("import javax.xml.parsers.DocumentBuilderFactory;\r\n");
		strBHead.append("import javax.xml.parsers.DocumentBuilder;\r\n");
		strBHead.append("import org.w3c.dom.NodeList;\r\n");
		strBHead.append("import org.w3c.dom.Document;\r\n");
		strBHead.append("import org.w3c.dom.Element;\r\n");
		// xml.Key adds the imports and fields the XMLFilter-generated code relies on.
		if(xmlC.equalsIgnoreCase("true"))
		{
		strBHead.append("import java.io.File;\r\n");
		strBHead.append("import org.w3c.dom.Node;\r\n");
		strBHead.append("import org.w3c.dom.NodeList;\r\n");
		strBHead.append("import org.w3c.dom.Document;\r\n");
		strBHead.append("import org.w3c.dom.Element;\r\n");
		strBHead.append("import org.xml.sax.SAXException;\r\n");
		strBHead.append("import org.xml.sax.SAXParseException;\r\n");
		strBHead.append("import java.util.ArrayList;\r\n");
		strBHead.append("import java.util.HashMap;\r\n");
		strBHead.append("import java.util.Iterator;\r\n");
		}
		
		//Class comment
		Object[] obj = {StringUtil.initCaps(screenName)};
		// The class comment text comes from the CodingComments bundle with the capitalised screen
		// name as argument {0}.
		strBHead.append(MessageFormat.format(commentResource.getString("bd.class"),obj));
		
		strBHead.append("public class "+delegateName+" extends EbwBusinessDelegate {\r\n\r\n");
		strBHead.append("\t"+formBeanName +" obj"+formBeanName +" =  null;\r\n");
		strBHead.append("\tUserPrincipal objUserPrincipal =  null;\r\n");
		strBHead.append("\tHashMap objUserSessionObject =  null;\r\n");
		strBHead.append("\tHashMap objRetainDataMap = null;\r\n\r\n");
		if(xmlC.equalsIgnoreCase("true"))
		{
			strBHead.append("\tArrayList eleList = new ArrayList();\r\n");
			strBHead.append("\tArrayList<Object> dataList=new ArrayList<Object>();\r\n");
			strBHead.append("\t int index=0;\r\n");
		
		}

		//Add the constructors
		strBHead.append(MessageFormat.format(commentResource.getString("bd.constructor"),obj));
		strBHead.append("\tpublic "+delegateName+" ("+formBeanName +" obj"+formBeanName+", HashMap objUserSessionObject) {\r\n");
		strBHead.append("\t\tthis.obj"+formBeanName +" = obj"+formBeanName+"; \r\n");
		strBHead.append("\t\tthis.objUserSessionObject = objUserSessionObject; \r\n");
		// The generated constructor splits the form's retain-data string on "~" into
		// objRetainDataMap, which hook calls later receive.
		strBHead.append("\t\tthis.objRetainDataMap = ConvertionUtil.convertToMap(this.obj"+formBeanName +".getRetainData(), \""+  "~"+"\"); \r\n");
		strBHead.append("\t}\r\n\r\n");

		//Add the constructors
		strBHead.append(MessageFormat.format(commentResource.getString("bd.constructor"),obj));
		// Second constructor also stores the user principal, which hooks, the app context and the
		// cash drawer code read.
		strBHead.append("\tpublic "+delegateName+" ("+formBeanName +" obj"+formBeanName+", HashMap objUserSessionObject, UserPrincipal objUserPrincipal) {\r\n");
		strBHead.append("\t\tthis.obj"+formBeanName +" = obj"+formBeanName+"; \r\n");
		strBHead.append("\t\tthis.objUserSessionObject = objUserSessionObject; \r\n");
		strBHead.append("\t\tthis.objUserPrincipal = objUserPrincipal; \r\n");
		strBHead.append("\t\tthis.objRetainDataMap = ConvertionUtil.convertToMap(this.obj"+formBeanName +".getRetainData(), \""+  "~"+"\"); \r\n");
		strBHead.append("\t}\r\n\r\n");

		return strBHead;
	}

	/**
	 * Builds the delegate method for one screen/state/event service link.
	 *
	 * @param strScreen
	 * @param strMapKey
	 * @param scrSvcMap
	 * @return
	 */
	private StringBuffer getBusinessDelegateMethod(String strScreen, String strMapKey, LinkedHashMap scrSvcMap) {

		// Shadows the field with a fresh read of the same setting, so this method does not depend
		// on the field for its own checks.
		String xmlC=configResource.getString("xml.Key");
		
		LinkedHashMap svcDefMasterDetails = null;
		StringBuffer strBMethod = new StringBuffer();
		StringBuffer strBFrmTO = new StringBuffer();
		String strServiceType = "";
		
		//Get the screen and state from the key string
		String strState = strMapKey.substring(strMapKey.indexOf("~") + 1,strMapKey.lastIndexOf("~"));
		String strEvent = strMapKey.substring(strMapKey.lastIndexOf("~") + 1,strMapKey.length());
		
		//Get the output screen name
		String serviceName = (String)scrSvcMap.get("Service");
		String outputScr = (String)scrSvcMap.get("OutputScreen");
		String outputState = (String)scrSvcMap.get("OutputState");
		String bdHook = (String)scrSvcMap.get("BusinessDelegateHook");
		String copyprop = (String)scrSvcMap.get("CopyProperties");
		String cashDrawerReq = (String)scrSvcMap.get("CashDrawer");
		
		Object[] obj = {strState,strEvent};
		
		//Append the event method declaration
		strBMethod.append(MessageFormat.format(commentResource.getString("bd.method.stateevent"),obj));
		strBMethod.append("\tpublic "+outputScr+"Form ");
		// The generated method name is the state and event, each passed through
		// StringUtil.initLower, joined by "_".
		strBMethod.append(StringUtil.initLower(strState)+"_"+StringUtil.initLower(strEvent)+"() throws Exception {\r\n");
		
		//Trace out the values to the log
		strBMethod.append("\t\tEBWLogger.trace(this, \"Starting "+strState+strEvent+"()\"); \r\n"); 
		if(serviceName != null && serviceName.length() > 0){
			strBMethod.append("\t\tEBWLogger.trace(this, \"Service name       : "+serviceName+"\"); \r\n\r\n"); 
		}
		//Create a new state form bean only if the output screen is different
		//from the input screen
		if(!outputScr.equals(StringUtil.initCaps(strScreen))){
			//Start of the method....
			strBMethod.append("\t\t"+outputScr+"Form ");
			strBMethod.append("obj"+outputScr+"Form = new ");
			strBMethod.append(outputScr+"Form();\r\n");
			
			// For list services the generated code records in the session whether the output
			// screen differs and, when the input form has an action type, restores the input form
			// saved under "<sessionid>_<Screen>Form".
			if(serviceName.endsWith("LIST")) {
				strBMethod.append("\r\n\t\tif(!obj" + StringUtil.initCaps(outputScr) + "Form.getClass().getName().equalsIgnoreCase(obj" + 
				                  StringUtil.initCaps(strScreen) + "Form.getClass().getName())){");
				strBMethod.append("\r\n\t\t\tobjUserSessionObject.put(\"isDiffScreen\",\"true\");");
				strBMethod.append("\r\n\t\t\tString formKey1 = objUserSessionObject.get(\"sessionid\")+\"_" + StringUtil.initCaps(strScreen) + "Form\";");
				strBMethod.append("\r\n\t\t\tEbwForm form =null;");				
				strBMethod.append("\r\n\t\t\tif(obj" + StringUtil.initCaps(strScreen) + "Form.getActionType()!=null && obj" 
						+ StringUtil.initCaps(strScreen) + "Form.getActionType().length()>0){");
				strBMethod.append("\r\n\t\t\tif((EbwForm)objUserSessionObject.get(formKey1)!=null)");
				strBMethod.append("\r\n\t\t\t\tform =(EbwForm)objUserSessionObject.get(formKey1);");
				strBMethod.append("\r\n\t\t\tif(form!=null)");
				strBMethod.append("\r\n\t\t\t\tcallGetFormFrmSession(obj" + StringUtil.initCaps(strScreen) + "Form,form);");
				strBMethod.append("\r\n\t\t\t}");
				strBMethod.append("\r\n\t\t}");
				strBMethod.append("\r\n\t\telse");
				strBMethod.append("\r\n\t\t\tobjUserSessionObject.put(\"isDiffScreen\",\"false\");\r\n\r\n");
			}
			
			// Only a "Y" in CopyProperties, in any case, copies the input form's values onto the
			// new output form.
			if(copyprop != null && copyprop.length() > 0 && copyprop.equalsIgnoreCase("Y")){
				strBMethod.append("\t\tBeanUtils.copyProperties(obj"+outputScr+"Form, obj"+StringUtil.initCaps(strScreen)+"Form);\r\n\r\n");
			}
		}
		
		strBMethod.append("\t\tObject objOutput = null;\r\n");
		
		//Determine the service type from the service definition master.
		/** Check in SvcDef Master */
		
		svcDefMasterDetails = (LinkedHashMap)svcDefMasterMap.get(serviceName);
		/** confirm it is the service def master */
		if(serviceName != null && serviceName.length() > 0 && svcDefMasterDetails !=null){
			strServiceType = (String)svcDefMasterDetails.get("ImplClassName");
		}
		// "XML" services build the input step with FormBeanToXML ("I" direction) and append its
		// tag listing as a comment.
		if(strServiceType != null && strServiceType.equals("XML")){
			strBFrmTO = objFormBeanToXML.getFormBeanToXML(strScreen,strState,serviceName,"I",outputScr);
			strBFrmTO.append(objFormBeanToXML.getXMLTagsInComment());
			
			writeToFile = objFormBeanToXML.isWriteToFile();
		} 
		else if(strServiceType != null && xmlC.equalsIgnoreCase("true")&& strServiceType.equalsIgnoreCase("XmlService"))	{  					           
			objXmlFilter = new XMLFilter();								  
			String formName = strState.substring(0,strState.indexOf("_"));									  
			StringBuffer sb = objXmlFilter.getXmlToDelegate(getList,formName,outputScr);

			strBMethod.append(sb);
			writeToFile = true;
		}
		
		else {
			//Get the form field to transfer object.
			strBFrmTO = objFormBeanToTransferObject.getFormBeanToTransferObject(strScreen,strState,serviceName,"I",outputScr);
			// For these services a client context is inserted as the first element of both
			// generated arrays, keeping objParams and clsParamTypes aligned.
			if(strServiceType != null && strServiceType.endsWith("WMEJBService")){
			    if(strBFrmTO.indexOf("objParams")>-1){
			        strBFrmTO.insert(strBFrmTO.indexOf("objParams[]={")+"objParams[]={".length(),"((com.tcs.mastercraft.mctype.MasterCraftClientContext)objUserSessionObject.get(\"ClientContext\")),");
			    }
			    if(strBFrmTO.indexOf("clsParamTypes")>-1){
			        strBFrmTO.insert(strBFrmTO.indexOf("clsParamTypes[]={")+"clsParamTypes[]={".length(),"com.tcs.mastercraft.mctype.MasterCraftClientContext.class,");
			    }
			}
			writeToFile = objFormBeanToTransferObject.isWriteToFile();
		}
		
		//Add the contents to method
		strBMethod.append(strBFrmTO);
		//Fetch the pagination related information
		
		if(serviceName.endsWith("LIST")){
			strBMethod.append("String serviceId = \""+serviceName+"\";\r\n");
			strBMethod.append("\t\tString statementId = \""+serviceName+"\";\r\n");
			
			if(outputScr.equals(StringUtil.initCaps(strScreen))){
			strBMethod.append("\r\n\t\t\tobjUserSessionObject.put(\"isDiffScreen\",\"false\");\r\n");
			}
			//Get the parameter list to get the appropriate list field
			ArrayList data = (ArrayList)svcMappingMap.get(serviceName+"~"+strState);
			// Assumes at least one mapping row for "service~state"; a missing entry or empty list
			// fails here.
			LinkedHashMap toMap = (LinkedHashMap)data.get(0);
			if(!outputScr.equals(StringUtil.initCaps(strScreen))){
				strBMethod.append("\t\thandlePagination(objUserSessionObject,"+toMap.get("Parameter")+",obj"+StringUtil.initCaps(outputScr)+"Form,serviceId,statementId);\r\n\r\n");
			}else{
				strBMethod.append("\t\thandlePagination(objUserSessionObject,"+toMap.get("Parameter")+",obj"+StringUtil.initCaps(strScreen)+"Form,serviceId,statementId);\r\n\r\n");
			}
		}
		
		if(bdHook != null && bdHook.length() > 0){
			//Append the code to handle delegate hooks
			strBMethod.append("\r\n\t\t//Busisness Delegate hook object used for Pre and post population.\r\n");
			// "Y" uses the screen's own <Screen>DelegateHook class with methods named pre/post
			// plus screen, state and event.
			if(bdHook.equalsIgnoreCase("Y")){
				strBMethod.append("\t\tcom.tcs.ebw."+moduleName+".businessdelegate."+StringUtil.initCaps(strScreen)+"DelegateHook objBusinessDelegateHook = new com.tcs.ebw."+moduleName+".businessdelegate."+StringUtil.initCaps(strScreen)+"DelegateHook();\r\n\r\n");
				strBMethod.append("\t\t// Prepopulate function call.\r\n");
				strBMethod.append("\t\tobjBusinessDelegateHook.pre"+strScreen+strState+strEvent+"(obj"+StringUtil.initCaps(strScreen)+"Form, objParams, clsParamTypes, objUserPrincipal, objRetainDataMap, objUserSessionObject);\r\n\r\n");
			}else if(bdHook.lastIndexOf(".")>0){
				strBMethod.append("\t\t"+bdHook.substring(0,bdHook.lastIndexOf("."))+" objBusinessDelegateHook = new "+bdHook.substring(0,bdHook.lastIndexOf("."))+"();\r\n\r\n");
				strBMethod.append("\t\t// Prepopulate function call.\r\n");
				
				// The pre or post prefix is stripped so both calls share one suffix, e.g.
				// "com.x.MyHook.preSave" yields calls to preSave and postSave.
				String preHMethod = bdHook.substring(bdHook.lastIndexOf(".")+1);
				
				if(preHMethod.startsWith("pre")){
					preHMethod = preHMethod.substring(3);
				}else if(preHMethod.startsWith("post")){
					preHMethod = preHMethod.substring(4);
				}
				strBMethod.append("\t\tobjBusinessDelegateHook.pre"+preHMethod+"(obj"+StringUtil.initCaps(strScreen)+"Form, objParams, clsParamTypes, objUserPrincipal, objRetainDataMap, objUserSessionObject);\r\n\r\n");
			}
		}
		
		// These traces read objParams and clsParamTypes, which the generated input code is
		// expected to declare.
		strBMethod.append("\t\tEBWLogger.trace(this, \"After Prepopulate Service Parameters : \" + objParams); \r\n");
		strBMethod.append("\t\tEBWLogger.trace(this, \"After Prepopulate Service Param Type : \" + clsParamTypes); \r\n\r\n");
		
		//Added for the Cash Drawer Update.
		
		if("Y".equals(cashDrawerReq)){
			strBMethod.append("\t\t// Added for the Cash Drawer Update.\r\n");
			strBMethod.append("\t\tcom.tcs.Bancs.CashDrawer.CashDrawerHelperDelegateHook objCashDrawerHelperDelegateHook = new com.tcs.Bancs.CashDrawer.CashDrawerHelperDelegateHook();\r\n");
			strBMethod.append("\t\tcom.tcs.Bancs.CashDrawer.CashDrawerHelper objCashDrawerHelper = new com.tcs.Bancs.CashDrawer.CashDrawerHelper();\r\n");
			strBMethod.append("\t\tobjCashDrawerHelper = objCashDrawerHelperDelegateHook.updateCashDrawerHelper(objCashDrawerHelper,obj"+StringUtil.initCaps(strScreen)+"Form, objUserPrincipal);\r\n");
			strBMethod.append("\t\t//  End of Cash Drawer Update.\r\n");
		}
		
		if(serviceName != null && serviceName.length() > 0){
			strBMethod.append("\t\t//Service Call.....\r\n");
			
			// With activity logging on, the service is created with an app context carrying the
			// user principal and the input form's action, screen name and state.
			if(isActLogEnabled) {
				strBMethod.append("\t\t// Application Context is populated and passed to the service.\r\n");
				strBMethod.append("\t\tEBWAppContext objAppContext = new EBWAppContext();\r\n");
				strBMethod.append("\t\tobjAppContext.setUserPrincipal(objUserPrincipal);\r\n");
				strBMethod.append("\t\tcom.tcs.ebw.mvc.validator.EbwForm objLogForm = (com.tcs.ebw.mvc.validator.EbwForm) obj"+StringUtil.initCaps(strScreen)+"Form;\r\n");
				strBMethod.append("\t\tobjAppContext.setScreenAction(objLogForm.getAction());\r\n");
				strBMethod.append("\t\tobjAppContext.setScreenName(objLogForm.getScreenName());\r\n");
				strBMethod.append("\t\tobjAppContext.setScreenState(objLogForm.getState());\r\n\r\n");
				// In XML mode this branch emits no service creation or execute call.
				if(!xmlC.equalsIgnoreCase("true"))
				{
				 strBMethod.append("\t\tIEBWService objService = EBWServiceFactory.create(\""+serviceName+"\", objAppContext);\r\n");
				}
				
				if("Y".equals(cashDrawerReq)){
					strBMethod.append("\t\tobjService.setCashDenominationHandler(objCashDrawerHelper);\r\n");
				}
			}else{
				
				strBMethod.append("\t\t\tIEBWService objService = EBWServiceFactory.create(\""+serviceName+"\");\r\n");
				
				if("Y".equals(cashDrawerReq)){
					strBMethod.append("\t\tobjService.setCashDenominationHandler(objCashDrawerHelper);\r\n");
				}
			}
			if(!xmlC.equalsIgnoreCase("true"))
			{
				strBMethod.append("\t\tobjOutput = objService.execute(clsParamTypes, objParams);\r\n");
			}
		    
		}
		
		// The output form's state is set to OutputState only outside XML mode.
		if(!xmlC.equalsIgnoreCase("true"))
		{
		strBMethod.append("\t\tobj"+outputScr+"Form.setState(\""+outputState+"\");\r\n\r\n");
		}
		
		if(strServiceType != null && strServiceType.endsWith("WMEJBService")){
		    // These services pass the raw service result through processOutput into the output
		    // form.
		    strBMethod.append("\t\tprocessOutput(objOutput,obj"+outputScr+"Form);\r\n\r\n");
		}
		
		// The post hook uses the same class and suffix rules as the pre hook, so both are
		// generated from one setting.
		if(bdHook != null && bdHook.length() > 0){
			if(bdHook.equalsIgnoreCase("Y")){
				strBMethod.append("\t\t// Postpopulate function call.\r\n");
				strBMethod.append("\t\tobjBusinessDelegateHook.post"+strScreen+strState+strEvent+"(obj"+StringUtil.initCaps(strScreen)+"Form, obj"+outputScr+"Form, objOutput, objParams, objUserPrincipal, objRetainDataMap, objUserSessionObject);\r\n\r\n");
			}else if(bdHook.lastIndexOf(".")>0){
				String preHMethod = bdHook.substring(bdHook.lastIndexOf(".")+1);
				if(preHMethod.startsWith("pre")){
					preHMethod = preHMethod.substring(3);
				}else if(preHMethod.startsWith("post")){
					preHMethod = preHMethod.substring(4);
				}
				strBMethod.append("\t\t// Postpopulate function call.\r\n");
				strBMethod.append("\t\tobjBusinessDelegateHook.post"+preHMethod+"(obj"+StringUtil.initCaps(strScreen)+"Form, obj"+outputScr+"Form, objOutput, objParams, objUserPrincipal, objRetainDataMap, objUserSessionObject);\r\n\r\n");

			}
		}
		
		//Append the override information 
		strBMethod.append("\t\t// OVERRIDDEN/WARNING REDIRECT\r\n");
		// If the service reports an overridden error, the generated method returns at once with
		// the first parameter, the output and the input screen packed into one "~"-separated
		// string.
		strBMethod.append("\t\tif(objService.isErrorOverride()){\r\n");
		strBMethod.append("\t\t\tobj"+outputScr+"Form.setOverrideResp(\"OverrideFlg=true~\" + objParams[0].toString()+\"~\"+objOutput.toString()+\"~page="+strScreen+"\");\r\n");
		strBMethod.append("\t\t\treturn obj"+outputScr+"Form;\r\n");
		strBMethod.append("\t\t}\r\n\r\n");
		
		strBMethod.append("\t\tEBWLogger.trace(this, \"After post populate Return Value : \" + objOutput); \r\n");
		strBMethod.append("\t\tEBWLogger.trace(this, \"After post populate Param  Value : \" + objParams); \r\n\r\n");
		
		if(strServiceType != null && strServiceType.equals("XML")){
			strBFrmTO = objFormBeanToXML.getFormBeanToXML(strScreen,strState,serviceName,"R",outputScr);
		}else if(strServiceType == null || !xmlC.equalsIgnoreCase("true") || !strServiceType.equalsIgnoreCase("XmlService")){
			strBFrmTO = objFormBeanToTransferObject.getFormBeanToTransferObject(strScreen,strState,serviceName,"R",outputScr);
		}
		
		//Add the contents to method
		strBMethod.append(strBFrmTO);
		
		strBMethod.append("\r\n\t\tEBWLogger.trace(this, \"Return bean object : \" + obj"+outputScr+"Form);\r\n");
		strBMethod.append("\t\tEBWLogger.trace(this, \"Finished "+strState+strEvent+"()\"); \r\n");
		
		strBMethod.append("\t\treturn obj"+outputScr+"Form;\r\n");
		
		strBMethod.append("\t}\r\n\r\n");		
		return strBMethod;
	}
	
	/**
	 * @param strArg
	 */
	public static void main(String[] strArg){
		
		// Runs the generator with an empty module name, which yields the package
		// "com.tcs.ebw..businessdelegate" in the generated files.
		BusinessDelegateCreator objBusinessDelegateCreator = new BusinessDelegateCreator("","D:\\DevWorks\\Coding\\CodeGenerator\\CodeGenerator_SVC.xls");
		
		objBusinessDelegateCreator.createBusinessDelegate();
		
	}

}
