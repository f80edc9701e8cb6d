package com.tcs.ebw.codegen.struts.formaction;

import com.tcs.ebw.codegen.service.svcdef.ServiceDefinition;
import com.tcs.ebw.codegen.util.CodeGenUtil;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Class handles generation of form action coding
 **/
public class FormActionCreator {
  
  /**
   * Use one instance per screen. createFormAction adds entries to inputFieldsMap, the caller's own
   * map, and only appends to the configuration buffers, so call it once per instance and read the
   * getters afterward.
   */
  private LinkedHashMap inputFieldsMap;
  private String fileName;
  private String screenName;
  private String formBeanName;
  private StringBuffer config;
  private StringBuffer configTxnPwd;
  private StringBuffer configFormBean;
  private String reportFormat = "Report";
  private LinkedHashMap serviceLinkMap;
  private ResourceBundle commentResource = null;
  private ResourceBundle configResource = null;
  private String moduleName;
  private String actionHook;
  private boolean isJaasAuth = false;
  private boolean isTxnPwd = false;
  private boolean isBreadCrumb = false;
  private LinkedHashMap actionMap;
  private LinkedHashMap tableMap;

  /**
   * Constructor
   **/
  public FormActionCreator(String moduleName, String fileName, String screenName,
      LinkedHashMap inputMap, LinkedHashMap tableMap) {
    // Three switches are read from ConfigResource, and each is on only when its trimmed value
    // equals "Y", ignoring case.
    this.moduleName = moduleName;
    this.fileName = fileName;
    this.screenName = screenName;
    this.inputFieldsMap = inputMap;
    this.tableMap = tableMap;
    config = new StringBuffer();
    configTxnPwd = new StringBuffer();
    configFormBean = new StringBuffer();
    configResource = ResourceBundle.getBundle("ConfigResource");
    if ((configResource.getString("jaas.authentication") != null)
        && configResource.getString("jaas.authentication").trim().equalsIgnoreCase("Y"))// NLS_STRING
    {
      isJaasAuth = true;
    }
    else {
      isJaasAuth = false;
    }
    if ((configResource.getString("transaction.password") != null)
        && configResource.getString("transaction.password").trim().equalsIgnoreCase("Y"))// NLS_STRING
    {
      isTxnPwd = true;
    }
    else {
      isTxnPwd = false;
    }
    if ((configResource.getString("bread.crumb") != null)
        && configResource.getString("bread.crumb").trim().equalsIgnoreCase("Y"))// NLS_STRING
    {
      isBreadCrumb = true;
    }
    else {
      isBreadCrumb = false;
    }
    //Getting the Localized Resource File.
    commentResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.CodingComments");
    // Hook generation runs during construction. If loading the service definition or the hook
    // fails, the error is dropped, serviceLinkMap and actionMap are left empty if not loaded, and
    // construction still completes.
    try
    {
    	ServiceDefinition objServiceDefinition = new ServiceDefinition(fileName);
		serviceLinkMap = objServiceDefinition.createServiceScreenLink(configResource
		      .getString("input.ScreenServiceLinking"));
		actionMap = objServiceDefinition.getActionMap();
		ActionHookCreator generateHook = new ActionHookCreator(moduleName);
        generateHook.createActionHook(actionMap);
    }catch(Exception ex)
    {
    	if (serviceLinkMap == null) {
    		serviceLinkMap = new LinkedHashMap();
    	}
    	if (actionMap == null) {
    		actionMap = new LinkedHashMap();
    	}
    }
  }

  /**
   * Method to generate the form action coding
   *
   * @return String Form Action Coding.
   **/
  public String createFormAction() {
	// Returns the full Java source of the screen's Action class. As a side effect, it fills the
	// configuration buffers read by the getters.
	String screenCaps = StringUtil.initCaps(screenName);
	
	StringBuffer strBFrmAction = new StringBuffer();
    StringBuffer strBActIfs = new StringBuffer();
    StringBuffer strBCboIfs = new StringBuffer();
    StringBuffer strBExport = new StringBuffer();
    boolean isReportAction = false;
    boolean isDynamicCbo = false;
    boolean isChartAction = false;
    String strScope = "";
    boolean exist=false;
    // formBeanName must be set before getFormActionHeader, which uses it for the form cast and the
    // attribute names.
    formBeanName = screenCaps + "Form";
    //Iterates through serviceLinkMap for other serivces.
    addServiceForOtherEvents(screenCaps);
    // These tests match anywhere in the string form of the whole field map, keys and values alike.
    // Any field name or value containing "Report", "Chart" or "DynCombobox" turns on the matching
    // imports and code.
    if (inputFieldsMap.toString().indexOf(reportFormat) > -1) {
      isReportAction = true;
    }
    if (inputFieldsMap.toString().indexOf("Chart") > -1) {
      isChartAction = true;
    }
    if (inputFieldsMap.toString().indexOf("DynCombobox") > -1) {
      isDynamicCbo = true;
    }
    //Finds the target output screen from service mapping
    // to give the scope of ActionForm (request/session)
    Iterator serviceLinkIterator = serviceLinkMap.keySet().iterator();
    while (serviceLinkIterator.hasNext()) {
      String key = String.valueOf(serviceLinkIterator.next());
      if (key.indexOf(screenCaps) > -1) {
        LinkedHashMap valueMap = (LinkedHashMap) serviceLinkMap.get(key);
        if (String.valueOf(valueMap.get("SessionScope"))// NLS_STRING
            .equalsIgnoreCase("Y"))// NLS_STRING
        {
          strScope = "session";// NLS_STRING
        }
        break;
      }
    }
    if (strScope.equals("")) {
      strScope = "request";// NLS_STRING
    }
    strBFrmAction.append(getFormActionHeader(isReportAction, isDynamicCbo, isChartAction));
    // The TransactionPwd screen never gets form-bean or action-mapping configuration from this
    // class.
    if (!screenCaps.equals("TransactionPwd")) {
    	ArrayList al=new ArrayList();
    	ArrayList newAl=new ArrayList();
    	// struts-config.xml is read from the working directory. The form bean counts as configured
    	// only when a line equals the expected form-bean element exactly, with no leading
    	// whitespace. If the file is missing or unreadable, nothing is found and the full mapping
    	// is generated.
    	File strutsconfigFile = new File("struts-config.xml");
    	boolean strutsconfigFileExists = strutsconfigFile.exists();
    	try {
			if (strutsconfigFileExists) {
				FileInputStream fis = new FileInputStream(strutsconfigFile);
				BufferedReader in = new BufferedReader(new InputStreamReader(fis));
				String thisLine="";
				while ((thisLine = in.readLine()) != null) {
				    boolean formExist=thisLine.contentEquals("<form-bean name=\"" + formBeanName+ "\" type=\"com.tcs.ebw."+moduleName+".formbean."+formBeanName+"\"/>");
				    if(formExist){
				    	al.add(formBeanName);
				    }else{
				    	newAl.add(formBeanName);
				    }
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int i = 0; i < al.size(); i++) {
			if (al.get(i).equals(formBeanName)) {
				exist = true;
			}else{
				exist=false;
			}
		}
		// When the form bean is already configured, no form-bean entry, action mapping, per-screen
		// forward or closing tags are generated, so existing entries stay untouched.
		if(!exist){
			// Creates the form-bean properties configuration
		    configFormBean.append("<form-bean name=\"" + formBeanName + "\"" + " type=\"com.tcs.ebw."+moduleName+".formbean."+formBeanName+"\"/>\r\n");
		  // Creates the action mapping configuration
		    config.append("<!-- ========== Action Mapping Definitions " + screenCaps
		        + "============================== -->\r\n");
		    // A plain path forwards to the screen's JSP, and a separate Exec path runs the
		    // generated Action.
		    config.append("\t<action path=\"/" + screenCaps + "\"" + " forward=\"/" + screenCaps
		        + ".jsp\" />\r\n\r\n");// NLS_STRING // NLS_STRING
		    config.append("\t<action    path=\"/Exec" + screenCaps + "\"\r\n");
		    config.append("\t\t\ttype=\"com.tcs.ebw."+moduleName+".action."+screenCaps+"Action\"\r\n");
		    config.append("\t\t\tname=\"" + screenCaps + "Form\"\r\n");
		    config.append("\t\t\tscope=\"" + strScope + "\"\r\n");
		    // Validation failures go to the "input" forward, which points back at the screen's .do
		    // path.
		    config.append("\t\t\tvalidate=\"true\" input=\"input\"> \r\n");
		    config.append("\t\t<forward name=\"input\" path=\"/" + screenCaps + ".do\" />\r\n");
		}
    }
    
    // Create if else loop for Action
    EBWLogger.logDebug(this, "Action Map : " + inputFieldsMap);
    Iterator iterate = inputFieldsMap.keySet().iterator();
    // The generated dispatch is one if/else-if chain. The first branch gets only indentation, and
    // each later one closes the previous block with "} else ". The final else block below closes
    // the chain.
    String strElse = "\t\t\t";// NLS_STRING
    String dynVal = "";// NLS_STRING
    String initVal = "";// NLS_STRING
    String fwdRep = "";// NLS_STRING
    String strVal = "";// NLS_STRING
    String strServiceCall = "";// NLS_STRING
    LinkedHashMap valueMap = null;
    if (isDynamicCbo) {
      // Creating ComboboxData object for Dynamic Combo box methods
      strBCboIfs.append("\t\t\t\tComboboxData objCboData = new ComboboxData();\r\n");// NLS_STRING
    }
    boolean isCboAdded = false;
    while (iterate.hasNext()) {
      String keyName = String.valueOf(iterate.next());
      valueMap = (LinkedHashMap) inputFieldsMap.get(keyName);
      String value = String.valueOf(valueMap.get("DefValue"));// NLS_STRING
      String compType = String.valueOf(valueMap.get("CompType"));// NLS_STRING
      String refFld = String.valueOf(valueMap.get("RefField"));// NLS_STRING
      dynVal = String.valueOf(valueMap.get("DynamicValue"));// NLS_STRING
      initVal = String.valueOf(valueMap.get("InitialValue"));// NLS_STRING 
      // Adding else before if statement, excluding the first condition block
      if (strBActIfs.toString().length() > 0) {
        strElse = "\r\n\t\t\t} else ";// NLS_STRING
      }
      // Dynamic combo fields get no action branch of their own; their reload code is collected and
      // placed in the INIT branch.
      if (compType.equals("DynCombobox")) {// NLS_STRING
        // Copying collection data for Dynamic Combo, Since collection loading will be lost in formbean object.
        strBCboIfs.append("\t\t\t\tjava.util.Collection obj" + keyName + "="// NLS_STRING
            + "obj" + formBeanName + ".get" + StringUtil.initCaps(keyName) + "Collection();\r\n");// NLS_STRING
        // A combo is reloaded only when its copied collection has exactly one entry and every
        // ${...} field in its dynamic value is non-empty.
        strBCboIfs.append("\t\t\t\t" + dynamicValueCondition(dynVal, formBeanName, keyName)// NLS_STRING
            + " {\r\n");// NLS_STRING
        strBCboIfs.append("\t\t\t\t\tobj" + formBeanName + ".set" + StringUtil.initCaps(keyName)// NLS_STRING
            + "Collection(objCboData.getComboBoxData(\"" + value + "\", "// NLS_STRING // NLS_STRING
            + replaceDynamicValues(dynVal, formBeanName) + ", \"" + refFld + "\" , \""
            + initVal + "\"));\r\n");// NLS_STRING // NLS_STRING
        strBCboIfs.append("\t\t\t\t}\r\n");// NLS_STRING
      }
      else {// NLS_STRING
        strBActIfs.append(strElse + "if (action.equals(\"" + keyName + "\")) {\r\n");// NLS_STRING
        if (keyName.equals("INIT")) {// NLS_STRING
          // Field order matters here: only combo code gathered before the INIT field is copied
          // into its branch, since the buffer's content is copied at this point.
          strBActIfs.append(strBCboIfs);
          isCboAdded = true;
        }
        if (compType.equals(reportFormat) && isReportAction) {// NLS_STRING
          // Generating instance of FormExport call
          strBActIfs.append("\t\t\t\tFormExport formExport = new FormExport();\r\n");
          strBActIfs.append("\t\t\t\tEbwForm formToBeExported = new EbwForm();\r\n");
          strBActIfs.append("\t\t\t\tif(obj"+screenCaps+"Form.getActionType()!=null && obj"+screenCaps+"Form.getActionType().length()>0 && obj"+screenCaps+"Form.getActionType().equalsIgnoreCase(\"export\")){\r\n");
          strBActIfs.append("\t\t\t\t\t"+screenCaps+"Delegate obj"+screenCaps+"Delegate = new "+screenCaps+"Delegate(obj"+screenCaps+"Form, getUserObject(request), objUserPrincipal);\r\n");
          StringBuffer strBState = new StringBuffer();
          Iterator iterSer = serviceLinkMap.entrySet().iterator();
          while (iterSer.hasNext()) 
          {
        		Map.Entry entry = (Map.Entry) iterSer.next();
        		String key = (String) entry.getKey();
        		LinkedHashMap serviceInfo = (LinkedHashMap) entry.getValue();
        		String screen = key.substring(0, key.indexOf("~"));
        		String inputState = key.substring(key.indexOf("~")+1, key.lastIndexOf("~"));
        		
        		// The first state found for this screen opens an if, and later states add else-if
        		// branches. A state whose text already appears in the buffer is skipped, so each
        		// state is handled once.
        		if(strBState.indexOf("if(state.equals")== -1  && screenCaps.equalsIgnoreCase(screen))
           			{
        			strBState.append("\t\t\t\t\tif(state.equals(\""+inputState+"\")){\r\n");

        			strBState.append("\t\t\t\t\t\tString actnBeforeExport = obj"+screenCaps+"Form.getPrevAction();\r\n");
            			strBState.append("\t\t\t\t\t\tobj"+screenCaps+"Form.setAction(actnBeforeExport);\r\n");
            			strBState.append("\t\t\t\t\t\tString reOrderCols=obj"+screenCaps+"Form.getReorderCols();\r\n");
            			strBState.append("\t\t\t\t\t\tformToBeExported = getFormTobeExported(obj"+screenCaps+"Delegate,actnBeforeExport,request);\r\n");

            			strBState.append("\t\t\t\t\t\tformToBeExported.setReorderCols(reOrderCols);\r\n");

            			strBState.append("\t\t\t\t\t\tif(reOrderCols!=null && reOrderCols.length() > 0){\r\n");
            			strBState.append("\t\t\t\t\t\t\tformToBeExported=(EbwForm)callReorderFromExport(formToBeExported,request);\r\n");
            			strBState.append("\t\t\t\t\t\t}\r\n");

            			strBState.append("\t\t\t\t\t}\r\n");
        			
           			}
        		else if(screenCaps.equalsIgnoreCase(screen) && strBState.indexOf(inputState) == -1)
        			{
        			strBState.append("\t\t\t\t\telse if(state.equals(\""+inputState+"\")){\r\n");

            			strBState.append("\t\t\t\t\t\tString actnBeforeExport = obj"+screenCaps+"Form.getPrevAction();\r\n");
            			strBState.append("\t\t\t\t\t\tobj"+screenCaps+"Form.setAction(actnBeforeExport);\r\n");

            			strBState.append("\t\t\t\t\t\tString reOrderCols=obj"+screenCaps+"Form.getReorderCols();\r\n");

            			strBState.append("\t\t\t\t\t\tformToBeExported = getFormTobeExported(obj"+screenCaps+"Delegate,actnBeforeExport,request);\r\n");

            			strBState.append("\t\t\t\t\t\tformToBeExported.setReorderCols(reOrderCols);\r\n");

            			strBState.append("\t\t\t\t\t\tif(reOrderCols!=null && reOrderCols.length() > 0){\r\n");
            			strBState.append("\t\t\t\t\t\t\tformToBeExported=(EbwForm)callReorderFromExport(formToBeExported,request);\r\n");
            			strBState.append("\t\t\t\t\t\t}\r\n");

            			strBState.append("\t\t\t\t\t}\r\n");
        			}
        		
          }
          strBActIfs.append(strBState);
          
          

          strBActIfs.append("\t\t\t\t}else{\r\n");
          strBActIfs.append("\t\t\t\t\tformToBeExported = (EbwForm)obj"+screenCaps+"Form;\r\n\t\t\t\t}\r\n");
         
          
          // The export helper is collected separately and emitted after performTask closes, as
          // another method of the generated class.
          strBExport.append("\t\tprivate EbwForm getFormTobeExported(EbwBusinessDelegate deletegateObj, String actnBeforeExport,HttpServletRequest request) throws Exception{\r\n");

          strBExport.append("\t\tEbwForm localForm =null;\r\n");
          
          Iterator iterSer1 = serviceLinkMap.entrySet().iterator();
          while (iterSer1.hasNext()) 
          {
        		Map.Entry entry = (Map.Entry) iterSer1.next();
        		String key = (String) entry.getKey();
        		LinkedHashMap serviceInfo = (LinkedHashMap) entry.getValue();
        		String screen = key.substring(0, key.indexOf("~"));
        		String event = key.substring(key.lastIndexOf("~")+1);
        		String inputState = key.substring(key.indexOf("~")+1, key.lastIndexOf("~"));
        		String service = (String) serviceInfo.get("Service");
        		// Every link entry, for any screen, needs a Service value, since it is read before
        		// the screen test. Only services ending in "LIST" on this screen feed the export
        		// helper, selected by the action that ran before the export.
        		if((service.endsWith("LIST") && screenCaps.equalsIgnoreCase(screen)))
           			{
        			strBExport.append("\t\t\tif(actnBeforeExport.equalsIgnoreCase(\""+event+"\"))\r\n");
        			strBExport.append("\t\t\tlocalForm = (("+screenCaps+"Delegate)deletegateObj)."+StringUtil.initLower(inputState)+"_"+StringUtil.initLower(event)+"();\r\n");
           			}
        		
          }
          strBExport.append("\t\t\treturn setFormForExport( localForm, request,\""+screenCaps+"Form\");\r\n");
          strBExport.append("\t\t}\r\n");

          strBActIfs.append("\t\t\t\treturn (formExport.export(mapping,formToBeExported,request, exportType));\r\n");
          // Forwards for each export format are added to the current action mapping.
          if (!screenCaps.equals("TransactionPwd") && !exist) {
          config.append("\t\t<forward name=\"PDF\" path=\"/../common/pdf.jsp\"/>\r\n");
		  config.append("\t\t<forward name=\"Printer\" path=\"/../common/printer.jsp\"/>\r\n");
		  config.append("\t\t<forward name=\"Excel\" path=\"/../common/excel.jsp\"/>\r\n");
		  config.append("\t\t<forward name=\"CSV\" path=\"/../common/csv.jsp\"/>\r\n");
          }
        } 
        else if (compType.equals("Chart")) {// NLS_STRING
          isChartAction = true;
          strBActIfs.append("\t\t\t\t\tChartHashData charthashdata;\r\n")
              .append("\t\t\t\t\tString timeStamp = String.valueOf((new java.util.Date()).getTime());\r\n")
              .append("\t\t\t\t\tobj" + formBeanName + ".setChartDetail(timeStamp);\r\n").append(
                  "\t\t\t\t\tcharthashdata = new ChartHashData(request.getSession().getId()+" + "timeStamp"
                      + "+obj" + formBeanName + ".getScreenName()" + "+\"" + keyName + "\");\r\n");
          strBActIfs.append("\t\t\t\t\tcharthashdata.getChartData(obj").append(formBeanName).append(
              ".getChartInformation(\"").append(keyName).append("\"), obj").append(formBeanName).append(
              ");\r\n");// NLS_STRING
          strBActIfs.append("\t\t\t\t\tforwardTo =\"input\";\r\n");
        }
        else {
          // With no linked service, the output form is filled by copying properties from this
          // screen's form instead of calling a delegate.
          strServiceCall = getServiceCall(screenCaps, keyName, value);
          if (strServiceCall != null && strServiceCall.length() > 0) {
            strBActIfs.append(strServiceCall);
          }
          else {
          // When there is output screen defined for a screen
            strBActIfs.append("\t\t\t\t" + value + "Form obj" + value + "Frm = new "// NLS_STRING
                + value + "Form();\r\n");
            strBActIfs.append("\t\t\t\tBeanUtils.copyProperties(obj" + value + "Frm"// NLS_STRING
                + ", obj" + screenCaps + "Form);\r\n");
          }
          // The transaction-password path has already returned and closed its block, so the form
          // copy, attribute and forward are skipped for it.
          if(strServiceCall.indexOf("objTransactionPwdForm")== -1)
          {
          strBActIfs.append("\t\t\t\tif(getUserObject(request).get(\"" 
                                + value + "Form\")!=null)\r\n");// NLS_STRING
          strBActIfs.append("\t\t\t\t\tobj" + value + "Frm.copyCollections(((" + value
              + "Form)getUserObject(request).get(\"" + value + "Form\")));\r\n");// NLS_STRING
          strBActIfs.append("\t\t\t\trequest.setAttribute(\"" + value + "Form\", obj" + value// NLS_STRING
              + "Frm);\r\n");// NLS_STRING
          strBActIfs.append("\t\t\t\tforwardTo = \"" + value + "\";\r\n");// NLS_STRING
          if (!screenCaps.equals("TransactionPwd") && !exist)
        	  config.append("\t\t<forward name=\"" + value + "\" path=\"/" + value + ".do\" />\r\n");// NLS_STRING
        	  }
        }
      }
    }
    // If combo fields exist but no INIT field was seen, an INIT branch is created to hold their
    // code.
    if (!isCboAdded && strBCboIfs.length() > 0) {
      if (strBActIfs.toString().length() > 0) {
        strElse = "\r\n\t\t\t} else ";// NLS_STRING
      }
      strBActIfs.append(strElse + "if (action.equals(\"INIT\")) {\r\n");// NLS_STRING
      strBActIfs.append(strBCboIfs);
      isCboAdded = true;
    }
    strBActIfs.append(getServiceCallOtherEvents(screenCaps, strBActIfs));
    if (!screenCaps.equals("TransactionPwd") && !exist) {
    	config.append("\t</action>\r\n");// NLS_STRING
        config.append("<!-- ==========End Action Mapping Definitions " + screenCaps//NLS_STRING
                    + "============================== -->\r\n");// NLS_STRING
    }
    
    if (isDynamicCbo) {
      strBCboIfs.append("\t\t\t\trequest.setAttribute(\"" + formBeanName// NLS_STRING
          + "\", obj" + formBeanName + ");\r\n");// NLS_STRING
    }
    // The generated fallback throws for an unmatched action, except INIT, which passes through
    // with forwardTo left at "input".
    if (strBActIfs.toString().length() > 0 || strBCboIfs.toString().length() > 0)// NLS_STRING
    {
      strBActIfs.append("\t\t\t} else {\r\n");// NLS_STRING
      strBActIfs.append("\t\t\t\t//Action Not found Error Message. \r\n");// NLS_STRING
      strBActIfs.append("\t\t\t\tif (!action.equals(\"INIT\")) \r\n");// NLS_STRING
      strBActIfs.append("\t\t\t\t\tthrow new Exception(\"Action is not configured.\");\r\n");// NLS_STRING
      strBActIfs.append("\t\t\t}\r\n\r\n"); // End of Action --- END block// NLS_STRING
    }
    // Finishing Action information.
    strBFrmAction.append(strBActIfs);
    // Adding to breadcrumb
    if (isBreadCrumb) {
      strBFrmAction.append("\t\t\taddToBreadCrumb(request, obj" + formBeanName// NLS_STRING
          + ", forwardTo); \r\n");// NLS_STRING
    }
    
    // The generated code stores the last request under the session key "<sessionid>_PrevActn".
    // Mapping path "/ExecPayment" with action "Save" and state "Edit" stores
    // "ExecPayment:Save:Edit", because substring(1) drops the leading '/'.
    strBFrmAction.append("\t\t\tString actnUrlPath = mapping.getPath();\r\n");
    strBFrmAction.append("\t\t\tString actnUrl = actnUrlPath.substring(1,actnUrlPath.length());\r\n");
    strBFrmAction.append("\t\t\tString addToSession = actnUrl+\":\"+action+\":\"+state;\r\n");
    strBFrmAction.append("\t\t\tHashMap userMap = new HashMap();\r\n");
    strBFrmAction.append("\t\t\tif((getUserObject(request)).get(\"sessionid\") != null ){\r\n");
    strBFrmAction.append("\t\t\t\tString key = (getUserObject(request)).get(\"sessionid\")+\"_PrevActn\";\r\n");
    strBFrmAction.append("\t\t\t\t(request.getSession()).setAttribute(key,addToSession);\r\n");
    strBFrmAction.append("\t\t\t}\r\n");
    // Generating concrete hook lines.
    //Concrete Call to post Action if enabled for this Action.
    actionHook = (String) actionMap.get(screenName);
    if ((actionHook != null) && actionHook.equalsIgnoreCase("Y"))// NLS_STRING
    {
      strBFrmAction.append("\r\n\t\t\tforwardTo = obj"
          + StringUtil.initCaps(moduleName));
      strBFrmAction.append("ActionHook"
          + ".post");// NLS_STRING
      strBFrmAction.append(screenCaps);
      strBFrmAction.append(" (action, state,obj" + formBeanName + ",objPostActionForm, " // NLS_STRING
          + "request, getUserObject(request), objUserPrincipal, forwardTo);\r\n\r\n");// NLS_STRING
    }
    
    strBFrmAction.append("\t\t\tEBWLogger.trace(this, \"Finished performTask()\"); \r\n");// NLS_STRING
    strBFrmAction.append("\t\t} catch (Throwable objThrow) {\r\n"); // End of try to capture Exception
    strBFrmAction.append("\t\t\tobjThrow.printStackTrace();\r\n");
    // In the generated catch, the text after the first ':' of the throwable's toString picks the
    // route. "java.lang.Exception: 2" yields "2" and goes to errorpage using getCause(), so such
    // throwables must carry a cause. Anything else returns to input with a saved error message.
    strBFrmAction.append("\t\t\tif(objThrow.toString().substring(objThrow.toString().indexOf(\":\")+1).trim()" +
    		".equalsIgnoreCase(\"2\")){\r\n");
    strBFrmAction.append("\t\t\t\tforwardTo=\"errorpage\";\r\n");
    strBFrmAction.append("\t\t\t\trequest.setAttribute(\"error\",objThrow.getCause().getMessage());\r\n");
    strBFrmAction.append("\t\t\t}else{\r\n");
    strBFrmAction.append("\t\t\t\tforwardTo=\"input\";\r\n");
    strBFrmAction.append("\t\t\t\tsaveErrorMessage(request, objThrow);\r\n");
    strBFrmAction.append("\t\t\t}\r\n");
    strBFrmAction.append("\t\t}\r\n");  				// End of catch block --- to capture Exception
    // Generating return statement
    if(tableMap.size()==0 )
	    strBFrmAction.append("\t\treturn (mapping.findForward(forwardTo));\r\n");
    else
    {
    	// When ajaxCall is "yes", forwardTo is cleared. Instead of forwarding, the action writes
    	// responseHTML straight to the response and returns null.
    	strBFrmAction.append("\t\tif(ajaxCall!=null && ajaxCall.length()>0 && ajaxCall.equalsIgnoreCase(\"yes\")){\r\n");
    	strBFrmAction.append("\t\t\tforwardTo=null;\r\n");
    	strBFrmAction.append("\t\t}\r\n");
        strBFrmAction.append("\t\tif(forwardTo != null) {\r\n");
        strBFrmAction.append("\t\t\treturn (mapping.findForward(forwardTo));\r\n");
        strBFrmAction.append("\t\t} else {\r\n");
        strBFrmAction.append("\t\t\t HashMap param=null;\r\n");
        strBFrmAction.append("\t\t\t StringBuffer responseHTML=null;\r\n");
        Iterator tableMapIter = tableMap.keySet().iterator();
    	while (tableMapIter.hasNext()) 
    	{
    	  	String key = (String)tableMapIter.next();
    	  	// Table-map keys have the form field~Kind, and the part before the first '~' is
    	  	// compared with the request's fieldName. Values are space-separated name=value tokens,
    	  	// and tokens without '=' are ignored. WMP and Table keys share this param block and
    	  	// close the fieldName branch below.
    	  	if(key.endsWith("WMP") || key.endsWith("Table"))
    	  	{
    	  		String mapValue = (String)tableMap.get(key);
    	  		strBFrmAction.append("\t\t\tif(fieldName.equals(\""+key.split("~")[0]+"\")){\r\n");
    	  		strBFrmAction.append("\t\t\t\tparam = new HashMap();\r\n");
    	  		String[] fieldsArr=null;
    	  		if(mapValue.indexOf(" ")==-1)
    	  		{
    	  			fieldsArr=new String[1];
    	  			fieldsArr[0]= mapValue;
    	  		}
    	  		else
    	  			fieldsArr=mapValue.split(" ");
    	  		for(int i =0;i<fieldsArr.length;i++)
    	  		{
    	  			if(fieldsArr[i].indexOf("=")>-1)
    	  			{
    	  				// For a colLevelCSS token, the value is cut from the length of
    	  				// "colLevelCSS=" onward, so the token must begin with that name. The value
    	  				// is emitted unquoted, as an expression.
    	  				if(fieldsArr[i].indexOf("colLevelCSS")>-1)
        	  				strBFrmAction.append("\t\t\t\tparam.put(\""+fieldsArr[i].substring(0,fieldsArr[i].indexOf("="))+"\","+fieldsArr[i].substring("colLevelCSS=".length())+");\r\n");
        				else
        				{
        					// A token with more than one '=' is rejoined so that only the first
        					// '=' splits name from value. For "x=a=b" the split gives x, a and b,
        					// and the value becomes "a=b". The value is emitted as a Java
        					// expression, not a string literal, so text values must carry their
        					// own quotes.
        					String [] valueArr = fieldsArr[i].split("=");
        					if(valueArr.length>2)
        					{
        						String str = "";
        						for(int k =0;k<valueArr.length-2;k++)
        							str = str + valueArr[k+2];
        						valueArr[1] = valueArr[1]+"="+str;
        					}
        					strBFrmAction.append("\t\t\t\tparam.put(\""+valueArr[0].trim()+"\","+valueArr[1].trim()+");\r\n");
        				}
    	  			}
    	  		}
    	  		
    	  		strBFrmAction.append("\t\t\t\tparam.put(\"formname\",\""+formBeanName+"\");\r\n");           
    	  		strBFrmAction.append("\t\t\t\tparam.put(\"name\",\""+key.split("~")[0]+"\");\r\n");
    	  	}
    	  	
    	  	// The taglib type is the second key part with "WMP" removed, so "grid~ListWMP" gives
    	  	// "List".
    	  	if(key.endsWith("WMP"))
    	  	{
    	  		String str = key.split("~")[1];
    	  		str = str.replace("WMP", "");
    	  		
    	  		strBFrmAction.append("\t\t\t\tparam.put(\"taglibType\",\""+str+"\");\r\n");
    	  		strBFrmAction.append("\t\t\t\tcom.tcs.wmp.taglib.WmpTaglibAjax objWmpTaglibAjax = new com.tcs.wmp.taglib.WmpTaglibAjax();\r\n");
    	  		strBFrmAction.append("\t\t\t\ttry{\r\n");
    	  		strBFrmAction.append("\t\t\t\t\tif(param!=null)\r\n");
    	  		strBFrmAction.append("\t\t\t\t\t\tresponseHTML = objWmpTaglibAjax.getTableThruAjax(param,request.getSession(),request.getAttribute(\""+formBeanName+"\"));\r\n");
    	  		strBFrmAction.append("\t\t\t\t}\r\n");
    	  		strBFrmAction.append("\t\t\t\tcatch (Exception e) {\r\n");
    	  		strBFrmAction.append("\t\t\t\t\te.printStackTrace();\r\n");
    	  		strBFrmAction.append("\t\t\t\t}\r\n");    	  		
    	  		strBFrmAction.append("\t\t\t}\r\n");    	  		
    	  	}
    	  	if(key.endsWith("Table"))
    	  	{
    	  		strBFrmAction.append("\t\t\t\tcom.tcs.ebw.taglib.EbwTable ebwTableAjax = new com.tcs.ebw.taglib.EbwTable();\r\n");
    	  		strBFrmAction.append("\t\t\t\ttry{\r\n");
    	  		strBFrmAction.append("\t\t\t\t\tif(param!=null)\r\n");
    	  		strBFrmAction.append("\t\t\t\t\t\tresponseHTML = ebwTableAjax.getTableThruAjax(param, request.getSession(), request.getAttribute(\""+formBeanName+"\"));\r\n");
    	  		strBFrmAction.append("\t\t\t\t}\r\n");
    	  		strBFrmAction.append("\t\t\t\tcatch (Exception e) {\r\n");
    	  		strBFrmAction.append("\t\t\t\t\te.printStackTrace();\r\n");
    	  		strBFrmAction.append("\t\t\t\t}\r\n");    	  		
    	  		strBFrmAction.append("\t\t\t}\r\n");    	  		
    	  	}
    	  	// Tree keys get their own fieldName branch and load the XSL file named by XSLFile in
    	  	// the ebw bundle from the servlet context.
    	  	if(key.endsWith("Tree"))
    	  	{
    	  		strBFrmAction.append("\t\t\tif(fieldName.equals(\""+key.split("~")[0]+"\")){\r\n");
    	  		strBFrmAction.append("\t\t\t\tparam=new HashMap();\r\n");
    	  		strBFrmAction.append("\t\t\t\tparam.put(\"formname\",\""+formBeanName+"\");\r\n");           
    	  		strBFrmAction.append("\t\t\t\tparam.put(\"name\",\""+key.split("~")[0]+"\");\r\n");
    	  		strBFrmAction.append("\t\t\t\tparam.put(\"ajaxCall\",\"true\");\r\n");
    	  		
    	  		strBFrmAction.append("\t\t\t\tjava.util.ResourceBundle file = java.util.ResourceBundle.getBundle(\"ebw\");\r\n");
	    		strBFrmAction.append("\t\t\t\tString value = file.getString(\"XSLFile\");\r\n");
	    		
	    		strBFrmAction.append("\t\t\t\tjava.io.InputStream is=getServlet().getServletContext().getResourceAsStream(value);\r\n");
	    		strBFrmAction.append("\t\t\t\tcom.tcs.ebw.taglib.EbwTree ebwTreeAjax = new com.tcs.ebw.taglib.EbwTree();\r\n");
	    		strBFrmAction.append("\t\t\t\tresponseHTML=new StringBuffer(\"\");\r\n");

    	  		strBFrmAction.append("\t\t\t\ttry{\r\n");
    	  		strBFrmAction.append("\t\t\t\t\t responseHTML = ebwTreeAjax.getTreeThruAjax(param, request.getSession(), request.getAttribute(\""+formBeanName+"\"),is);\r\n");
    	  		strBFrmAction.append("\t\t\t\t}\r\n");
    	  		strBFrmAction.append("\t\t\t\tcatch (Exception e) {\r\n");
    	  		strBFrmAction.append("\t\t\t\t\te.printStackTrace();\r\n");
    	  		strBFrmAction.append("\t\t\t\t}\r\n");
    	  		strBFrmAction.append("\t\t\t}\r\n");
    	  	}
    	}
        strBFrmAction.append("\t\t\tresponse.setContentType(\"text/html\");\r\n");
        strBFrmAction.append("\t\t\tjava.io.PrintWriter out = response.getWriter();\r\n");
        strBFrmAction.append("\t\t\tout.println(responseHTML);\r\n");
        strBFrmAction.append("\t\t\tout.flush();\r\n");
        strBFrmAction.append("\t\t\treturn null;\r\n");
        strBFrmAction.append("\t\t}\r\n");
    }
    // This closes performTask. The export helper, if any, follows, then the class's closing brace.
    strBFrmAction.append("\t}\r\n");
    	// End of method PerformTask
    if (strBExport.length() > 0) {
    	strBFrmAction.append(strBExport);
    }
    strBFrmAction.append("}");
    // End of Class Form Action
    return strBFrmAction.toString();
  }
  
  /**
   * Method to replace dynamic value configuration to its form variables.
   * @param dynVal Dynamic Configuration value
   * @param formBeanName targetscreen formbean 
   * @return String Dynamic value will be replaced by form variables  
   **/
  private String replaceDynamicValues(String dynVal, String formBeanName) {
    // Builds a Java string expression from a dynamic value. Each '='-separated segment holding
    // ${name} becomes a getter call on the form, and other segments stay literal. For
    // "id=${accNo}", the result is the literal "id=" concatenated with the form's getter named
    // from accNo via initCaps. A value without "${" is quoted whole. A segment with "${" must
    // start with it, since the name is cut from index 2 to its last '}'.
    StringBuffer strBDynVal = new StringBuffer("\"");// NLS_STRING
    if (dynVal.indexOf("${") > -1)// NLS_STRING
    {
      String[] dynValArr = dynVal.split("=");// NLS_STRING
      for (int i = 0; i < dynValArr.length; i++) {
        if (dynValArr[i].indexOf("${") > -1)// NLS_STRING
        {
          strBDynVal.append("\" + obj" + formBeanName + ".get"// NLS_STRING
              + StringUtil.initCaps(dynValArr[i].substring(2, dynValArr[i].lastIndexOf("}")))// NLS_STRING
              + "()");// NLS_STRING
          if (i < (dynValArr.length - 1)) {
            strBDynVal.append(" + \"");// NLS_STRING
            if (dynValArr[i].length() > dynValArr[i].lastIndexOf("}")) {
              strBDynVal.append(dynValArr[i].substring(dynValArr[i].lastIndexOf("}") + 1));// NLS_STRING
            }
          }
        }
        else {
          strBDynVal.append(dynValArr[i]);
        }
        if (i < (dynValArr.length - 1)) {
          strBDynVal.append("=");// NLS_STRING
        }
      }
      if (dynValArr[dynValArr.length - 1].indexOf("${") == -1) {
        strBDynVal.append("\"");// NLS_STRING
      }
    }
    else {
      strBDynVal.append(dynVal);
      strBDynVal.append("\"");// NLS_STRING  
    }
    return strBDynVal.toString();
  }
  
  /**
   * Method to add condition is used to populate Dynamic Combobox list
   * @param dynVal Dynamic Configuration value
   * @param formBeanName targetscreen formbean
   * @param keyName Combobox field name.
   * @return String Condition for dynamic combobox  
   **/
  private String dynamicValueCondition(String dynVal, String formBeanName, String keyName) {
    // Produces the if header guarding a combo reload. The copied collection must be non-null with
    // exactly one element, and each ${...} field getter must return a non-empty string.
    StringBuffer strBDynVal = new StringBuffer();
    strBDynVal.append("if (obj" + keyName + "!=null && obj" + keyName + ".size() == 1 ");// NLS_STRING
    if (dynVal.indexOf("${") > -1)// NLS_STRING
    {
      String[] dynValArr = dynVal.split("=");// NLS_STRING
      strBDynVal.append(" && ");// NLS_STRING
      String fldGetter = "";// NLS_STRING
      for (int i = 0; i < dynValArr.length; i++) {
        if (dynValArr[i].indexOf("${") > -1)// NLS_STRING
        {
          if (fldGetter.length() > 0) {
            strBDynVal.append(" && ");// NLS_STRING
          }
          fldGetter = " obj" + formBeanName + ".get"// NLS_STRING
              + StringUtil.initCaps(dynValArr[i].substring(2, dynValArr[i].lastIndexOf("}")))// NLS_STRING
              + "()";// NLS_STRING
          strBDynVal.append(fldGetter + " != null && " + fldGetter + ".length() > 0 ");// NLS_STRING // NLS_STRING
        }
      }
    }
    strBDynVal.append(")");// NLS_STRING
    return strBDynVal.toString();
  }
  
  /**
   * Method to generate the service call statements for a screen event.
   * <LI>Iterates the service link map
   * <LI>Generates the service call for each state linked to the screen and event.
   *
   * @param screenCaps A String defining the Screen Name in Initial caps.
   * @param event A String defining Action field on the screen.
   * @param outputScreen A String defining screen name to be forwarded.
   * @return String Service call statements. 
   **/
  private String getServiceCall(String screenCaps, String event, String outputScreen) {
    // Link keys have the form Screen~State~Event; "Payment~Edit~Save" gives state "Edit". The
    // event is matched as a suffix of the key. An empty result makes the caller fall back to a
    // property copy.
    EBWLogger.logDebug(this, "Starting getServiceCall");// NLS_STRING
    StringBuffer strBServiceCall = new StringBuffer();
    if (serviceLinkMap == null) {
      return strBServiceCall.toString();
    }
    Iterator iterateSvcCall = serviceLinkMap.keySet().iterator();
    while (iterateSvcCall.hasNext()) {
      String screenStateEvent = String.valueOf(iterateSvcCall.next());
      String state = screenStateEvent.substring(screenStateEvent.indexOf("~") + 1,// NLS_STRING
          screenStateEvent.lastIndexOf("~"));// NLS_STRING
      HashMap svcLnkInfo = (HashMap) serviceLinkMap.get(screenStateEvent);
      boolean txnPwd= ConvertionUtil.convertToUIString(svcLnkInfo.get("TxnPassword")).equals("Y");
      if (screenStateEvent.startsWith(screenCaps + "~") && screenStateEvent.endsWith(event)) {// NLS_STRING
        EBWLogger.logDebug(this, "screenStateEvent - " + screenStateEvent);
        strBServiceCall = serviceCallStmt(strBServiceCall,screenCaps,state,event,outputScreen,txnPwd);
      }
    }
    EBWLogger.logDebug(this, "Finished getServiceCall");
    // The transaction-password path ends by storing the password form, forwarding to
    // TransactionPwd and returning. This closes the block opened in serviceCallStmt, so nothing
    // after it in that branch runs.
    if(strBServiceCall.indexOf("objTransactionPwdForm")>-1){
        strBServiceCall.append("\t\t\t\t\trequest.setAttribute(\"TransactionPwdForm\", objTransactionPwdForm);\r\n");
        strBServiceCall.append("\t\t\t\t\tforwardTo=\"TransactionPwd\";\r\n");        
        strBServiceCall.append("\t\t\t\t\treturn (mapping.findForward(forwardTo));\r\n"+
                "\t\t\t\t}");// Need to add at the end part of condition.
    }    
    return strBServiceCall.toString();
  }
  
  /**
   * Method to generate service call
   *
   * @param strBSvcCall A StringBuffer defining old service statements.
   * @param screenCaps A String defining the Screen Name in Initial caps.
   * @param state A String defining the state of the screen.
   * @param event A String defining Action field on the screen.
   * @param outputScreen A String defining screen name to be forwarded.
   * @param txnPwd boolean hint whether the service needs a transaction password.
   * @return StringBuffer Service call statements. 
   **/
  private StringBuffer serviceCallStmt(StringBuffer strBSvcCall, String screenCaps, String state, String event, String outputScreen, boolean txnPwd ){
    // Appends to the given buffer and returns it. The first call writes the prelude: either the
    // transaction-password guard, or the delegate plus an output form set to null. Later calls add
    // only "else " once an if is present, so state tests form one if/else-if chain sharing that
    // prelude. The delegate method is named from state and event joined by '_'.
    if (strBSvcCall.toString().length() > 0) {
        if (strBSvcCall.indexOf("if ") > -1) {// NLS_STRING
          strBSvcCall.append("\t\t\t\telse ");// NLS_STRING
        }
      }
      else if (txnPwd && isTxnPwd){
        strBSvcCall.append("\t\t\t\tif (!obj"+screenCaps+"Form.getTxnPwdValid().equals(\"Y\")) {\r\n");
        strBSvcCall.append("\t\t\t\t\trequest.getSession().setAttribute(\"" + screenCaps + "Form\", obj"+screenCaps+"Form);\r\n");
        strBSvcCall.append("\t\t\t\t\tTransactionPwdForm objTransactionPwdForm = new TransactionPwdForm();\r\n");
        strBSvcCall.append("\t\t\t\t\tobjTransactionPwdForm.setForwardFrom(\"" + screenCaps + "\");\r\n");
        strBSvcCall.append("\t\t\t\t\tobjTransactionPwdForm.setForwardTo(\"" + outputScreen + "\");\r\n");
        strBSvcCall.append("\t\t\t\t\tobjTransactionPwdForm.setDelegatePackage(this.getClass().getPackage().getName().replaceAll(\"action\",\"businessdelegate\"));\r\n");
        strBSvcCall.append("\t\t\t\t");
        // Each password-protected output screen also gets a forward in the separate
        // transaction-password configuration.
        configTxnPwd.append("\t\t<forward name=\"" + outputScreen + "\" path=\"/" + outputScreen + ".do\" />\r\n");// NLS_STRING
      }else // when there is service definition for screen and event, else is included in if condition
      {
        // When there is no output screen page on the same event.
        strBSvcCall.append("\t\t\t\t" + screenCaps + "Delegate obj");// NLS_STRING
        // The delegate receives the user principal only under JAAS authentication.
        if (isJaasAuth) {
          strBSvcCall.append(screenCaps + "Delegate = new " + screenCaps);// NLS_STRING
          strBSvcCall.append("Delegate(obj" + screenCaps + "Form, "// NLS_STRING
          + "getUserObject(request), objUserPrincipal);\r\n");
        }
        else {
          strBSvcCall.append(screenCaps + "Delegate = new " + screenCaps);// NLS_STRING
          strBSvcCall.append("Delegate(obj" + screenCaps + "Form, "// NLS_STRING
          + "getUserObject(request));\r\n");
        }
        strBSvcCall.append("\t\t\t\t" + outputScreen + "Form obj"// NLS_STRING
            + outputScreen + "Frm = null;\r\n");// NLS_STRING
        strBSvcCall.append("\t\t\t\t");// NLS_STRING
      }
      // With a password, the generated code only records which delegate method to call later.
      // Without one, it calls the method now and keeps the result for the post-action hook.
      if (txnPwd && isTxnPwd){
    	if (state != null && state.length() > 0) {
                strBSvcCall.append("if (state.equals(\"" + state + "\")) {\r\n");
                strBSvcCall.append("\t\t\t\t\tobjTransactionPwdForm.setDelegateMethod(\"" 
                            + StringUtil.initLower(state) + "_" + StringUtil.initLower(event)
                            + "\");\r\n");          
                strBSvcCall.append("\t\t\t\t}\r\n");
    	}else {
              strBSvcCall.append("\t\t\t\t\tobjTransactionPwdForm.setDelegateMethod(\"" 
                    + StringUtil.initLower(state) + "_" + StringUtil.initLower(event)
                    + "\");\r\n");
              strBSvcCall.append("\t\t\t\t");
    	}	
      }else if (state != null && state.length() > 0) {
        strBSvcCall.append("if (state.equals(\"" + state + "\")) {\r\n");// NLS_STRING
        strBSvcCall.append("\t\t\t\t\tobj" + outputScreen + "Frm = obj");// NLS_STRING
        strBSvcCall.append(screenCaps + "Delegate." + StringUtil.initLower(state) + "_"// NLS_STRING
            + StringUtil.initLower(event) + "();\r\n");// NLS_STRING
        // This will be used for Post Action.   
        strBSvcCall.append("\t\t\t\t\tobjPostActionForm=(EbwForm)obj" + outputScreen + "Frm;\r\n") ;// NLS_STRING
            strBSvcCall.append("\t\t\t\t}\r\n");// NLS_STRING                            
      }else {
        // When there is no state on the same event.
        strBSvcCall.append("obj" + outputScreen + "Frm = obj");// NLS_STRING
        strBSvcCall.append(screenCaps + "Delegate." + StringUtil.initLower(state) + "_"// NLS_STRING
            + StringUtil.initLower(event) + "();\r\n");// NLS_STRING
        strBSvcCall.append("\t\t\t\t");// NLS_STRING
      }
      return strBSvcCall;
  
  }
  
  /**
   * Method to add service for other events than the events mentioned in the screen definition
   *
   * @param screenCaps A String defining the Screen Name in Initial caps.
   **/
  private void addServiceForOtherEvents(String screenCaps) {
    // For each linked event on this screen that has no field, adds a Submit entry forwarding to
    // the link's output screen. This changes the map passed to the constructor in place. Keys must
    // start with the screen name followed by '~'.
    EBWLogger.logDebug(this, "Starting addServiceForOtherEvents");// NLS_STRING
    
    Iterator iterateSvcCall = serviceLinkMap.keySet().iterator();
    while (iterateSvcCall.hasNext()) {
      String screenStateEvent = String.valueOf(iterateSvcCall.next());
      LinkedHashMap svcLnkInfo = (LinkedHashMap) serviceLinkMap.get(screenStateEvent);
      String outputScr = ConvertionUtil.convertToString(svcLnkInfo.get("OutputScreen"));
      String state = screenStateEvent.substring(screenStateEvent.indexOf("~") + 1,// NLS_STRING
          screenStateEvent.lastIndexOf("~"));// NLS_STRING
      String event = screenStateEvent.substring(screenStateEvent.lastIndexOf("~") + 1);// NLS_STRING
      
      if (screenStateEvent.startsWith(screenCaps + "~") && !inputFieldsMap.containsKey(event)) {// NLS_STRING
        EBWLogger.logDebug(this, "add Service - " + screenStateEvent);
                LinkedHashMap inputMap = new LinkedHashMap();// NLS_STRING
                inputMap.put("CompType",         "Submit");// NLS_STRING
                inputMap.put("DefValue",         outputScr);// NLS_STRING
                inputMap.put("RefField",         null);// NLS_STRING
                inputMap.put("DynamicValue",     null);// NLS_STRING
                inputFieldsMap.put(event,inputMap);
                System.out.println("-------------------------------"+inputFieldsMap);
      }
    }
    EBWLogger.logDebug(this, "Finished addServiceForOtherEvents");// NLS_STRING
  }
  
  /**
   * Method to generate service call for other events other than Actions mentioned in the form.
   *
   * @param screenCaps A String defining the Screen Name in Initial caps.
   * @param strBActIfs A StringBuffer defining the action statements generated so far.
   * @return String refined Service call. 
   **/
  private String getServiceCallOtherEvents(String screenCaps, StringBuffer strBActIfs) {
    // Emits one action branch per linked event of this screen that has no field. The generated
    // text is searched for the branch test, so each event opens its branch only once, and each
    // branch holds only its own event's service calls. Output begins with "} else " when earlier
    // branches exist.
    EBWLogger.logDebug(this, "Starting getServiceCallOtherEvents");// NLS_STRING
    StringBuffer strBServiceCall = new StringBuffer();
    StringBuffer strBServiceOtherEvent = new StringBuffer();
    String strElse ="";
    if (strBActIfs.toString().length() > 0) {
        strElse = "\r\n\t\t\t} else ";
      }
    if (serviceLinkMap == null) {
      return strBServiceCall.toString();
    }
    System.out.println("serviceLinkMap:"+serviceLinkMap);
    Iterator iterateSvcCall = serviceLinkMap.keySet().iterator();
    while (iterateSvcCall.hasNext()) {
      String screenStateEvent = String.valueOf(iterateSvcCall.next());
      HashMap svcLnkInfo = (HashMap) serviceLinkMap.get(screenStateEvent);
      String outputScr = ConvertionUtil.convertToString(svcLnkInfo.get("OutputScreen"));
            String state = screenStateEvent.substring(screenStateEvent.indexOf("~") + 1,// NLS_STRING
                screenStateEvent.lastIndexOf("~"));// NLS_STRING
            String event = screenStateEvent.substring(screenStateEvent.lastIndexOf("~") + 1);// NLS_STRING
      boolean txnPwd= ConvertionUtil.convertToUIString(svcLnkInfo.get("TxnPassword")).equals("Y");
      if (screenStateEvent.startsWith(screenCaps + "~") && !inputFieldsMap.containsKey(event)) {// NLS_STRING
        EBWLogger.logDebug(this, "screenStateEvent - " + screenStateEvent);
                // Adding the Action else condition
                if (strBServiceCall.indexOf("if (action.equals(\"" + event + "\"))") == -1) {
          strBServiceCall.append(strElse + "if (action.equals(\""+event+"\")) {\r\n");// NLS_STRING
          strElse = "\r\n\t\t\t} else ";// NLS_STRING
          strBServiceOtherEvent = new StringBuffer();
                }
                int otherEventStart = strBServiceOtherEvent.length();
                strBServiceOtherEvent = serviceCallStmt(strBServiceOtherEvent,screenCaps,state,event,outputScr,txnPwd);
        strBServiceCall.append(strBServiceOtherEvent.substring(otherEventStart));
      }
    }
    EBWLogger.logDebug(this, "Finished getServiceCallOtherEvents");// NLS_STRING
    return strBServiceCall.toString();
  }
  
  /**
   * Method to generate define Form Action for the specified screen.
   * <LI>Generates Imports.
   * <LI> Comments
   * <LI> Concrete Impl of the Action Class and definition of performTask() method.
   *
   * @param isReport boolean hint to find out Report action exists on the screen.
   * @param isDynamicCbo boolean hint to find out Dynamic Combo action exists on the screen.
   * @param isChart boolean hint to find out chart exists on the screen .
   * @return StringBuffer Form Action header part. 
   **/
  private StringBuffer getFormActionHeader(boolean isReport, boolean isDynamicCbo, boolean isChart) {
    // Emits everything up to the action dispatch: package, flag-driven imports, the class and
    // performTask opening, and the locals later generated code uses. These include forwardTo,
    // action, state and objPostActionForm, plus ajaxCall and fieldName when tables exist. The try
    // opened here is closed by the catch emitted in createFormAction.
    StringBuffer strBHead = new StringBuffer();
    // Generating the headerDefinition
    //Generating Copyright Informations
    strBHead.append(CodeGenUtil.getCopyrightContent());
    strBHead.append("package com.tcs.ebw."+moduleName+".action;\r\n\r\n");// NLS_STRING
    // Generating import information
    strBHead.append("import javax.servlet.http.HttpServletRequest;\r\n");// NLS_STRING
    strBHead.append("import javax.servlet.http.HttpServletResponse;\r\n\r\n");// NLS_STRING
    strBHead.append("import org.apache.struts.action.ActionForm;\r\n");// NLS_STRING
    strBHead.append("import org.apache.struts.action.ActionForward;\r\n");// NLS_STRING
    strBHead.append("import org.apache.struts.action.ActionMapping;\r\n");// NLS_STRING
    strBHead.append("import org.apache.commons.beanutils.BeanUtils;\r\n\r\n");// NLS_STRING
    // Importing the current module Formbean and Business Delegate
    strBHead.append("import com.tcs.ebw." + moduleName + ".formbean.*;\r\n");// NLS_STRING // NLS_STRING
    strBHead.append("import com.tcs.ebw." + moduleName + ".businessdelegate.*;\r\n");// NLS_STRING
    strBHead.append("import com.tcs.ebw.mvc.action.EbwAction;\r\n");// NLS_STRING
    strBHead.append("import com.tcs.ebw.common.util.EBWLogger;\r\n");// NLS_STRING
    strBHead.append("import com.tcs.ebw.mvc.validator.EbwForm;\r\n");// NLS_STRING
    strBHead.append("import java.util.HashMap;\r\n");// NLS_STRING
    if (isTxnPwd) {
      strBHead.append("import com.tcs.ebw.common.formbean.TransactionPwdForm;\r\n");// NLS_STRING
    }
    // Import dependend to the multiple screen element availabity in a screen
    if (isReport) {
      strBHead.append("import com.tcs.ebw.reports.FormExport;\r\n");// NLS_STRING
      strBHead.append("import com.tcs.ebw.businessdelegate.*;\r\n");// NLS_STRING
    }
    if (isChart) {
      strBHead.append("import com.tcs.ebw.chart.ChartHashData;\r\n");// NLS_STRING
    }
    if (isDynamicCbo) {
      strBHead.append("import com.tcs.ebw.codegen.beans.ComboboxData;\r\n");// NLS_STRING
    }
    if (isJaasAuth) {
      strBHead.append("import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;\r\n");// NLS_STRING
    }
        if(tableMap.size() > 0)
        {
            strBHead.append("import com.tcs.ebw.taglib.EbwTable;\r\n");// NLS_STRING
            strBHead.append("import java.io.PrintWriter;\r\n");// NLS_STRING
        }
    strBHead.append("\r\n");// NLS_STRING
    // Creates Form Action comments
    Object[] obj = { StringUtil.initCaps(screenName) };
    strBHead.append(MessageFormat.format(commentResource.getString("fa.class"), obj));
    strBHead.append("public class " + StringUtil.initCaps(screenName)// NLS_STRING
        + "Action extends EbwAction {\r\n\r\n");// NLS_STRING // NLS_STRING
    // Creates Perform Task comments
    strBHead.append(MessageFormat.format(commentResource.getString("fa.performTask"), obj));
    strBHead.append("\tpublic ActionForward performTask (ActionMapping mapping, ActionForm"// NLS_STRING
        + " form, \r\n");// NLS_STRING
    strBHead.append("\t\t\tHttpServletRequest request, HttpServletResponse response) \r\n");// NLS_STRING
    strBHead.append("\t\t\tthrows Exception { \r\n\r\n");// NLS_STRING
    // Creates performTask() method definition
    strBHead.append("\t\tString forwardTo = \"input\";\r\n\r\n");// NLS_STRING
    if (tableMap.size() > 0) {
      strBHead.append("\t\tString ajaxCall =null;\r\n\r\n");// NLS_STRING
      strBHead.append("\t\tString fieldName = null;\r\n\r\n");// NLS_STRING
    }
    strBHead.append("\t\ttry {\r\n");// NLS_STRING
    strBHead.append("\t\t\tEBWLogger.trace(this, \"Starting performTask()\"); \r\n");// NLS_STRING
    strBHead.append("\t\t\t" + formBeanName + " obj" + formBeanName + " = (" + formBeanName// NLS_STRING
        + ") form; \r\n\r\n");// NLS_STRING
    // Getting the user principal
    if (isJaasAuth) {
      // objUserPrincipal is declared on both paths because generated hook and delegate calls may
      // refer to it.
      strBHead.append("\t\t\tUserPrincipal objUserPrincipal = getUserPrincipal(request);\r\n\r\n");// NLS_STRING
    }
    else {
      strBHead.append("\t\t\tUserPrincipal objUserPrincipal = null;\r\n\r\n");// NLS_STRING
    }
    
    //Concrete Call to Pre Action if enabled for this Action.
    actionHook = (String) actionMap.get(screenName);


    if ((actionHook != null) && actionHook.equalsIgnoreCase("Y"))// NLS_STRING
      {
          strBHead.append("\t\t\t" + StringUtil.initCaps(moduleName));
          strBHead.append("ActionHook obj" + StringUtil.initCaps(moduleName));// NLS_STRING

          strBHead.append("ActionHook = new ");// NLS_STRING
          strBHead.append(StringUtil.initCaps(moduleName));
          strBHead.append("ActionHook();\r\n");// NLS_STRING
          strBHead.append("\t\t\tobj" + StringUtil.initCaps(moduleName));
          strBHead.append("ActionHook.pre");
          strBHead.append(StringUtil.initCaps(screenName));
          strBHead.append(" (obj" + formBeanName + ", "// NLS_STRING
              + "request, getUserObject(request), objUserPrincipal);\r\n\r\n");// NLS_STRING
      }


    strBHead.append("\t\t\tString action = obj" + formBeanName + ".getAction();\r\n");// NLS_STRING
    strBHead.append("\t\t\tString state = obj" + formBeanName + ".getState();\r\n");// NLS_STRING
    if (tableMap.size() > 0) {
      strBHead.append("\t\t\tajaxCall = obj" + formBeanName + ".getAjaxCall();\r\n");// NLS_STRING
      strBHead.append("\t\t\tfieldName = obj" + formBeanName + ".getFieldName();\r\n");// NLS_STRING
    }
    strBHead.append("\t\t\tlog (\"" + formBeanName + " Action : \" + action);\r\n");// // NLS_STRING
    strBHead.append("\t\t\tlog (\"" + formBeanName + " State  : \" + state);\r\n\r\n");// // NLS_STRING
    strBHead.append("\t\t\tEbwForm objPostActionForm = null;\r\n\r\n");// NLS_STRING
    strBHead.append("\t\t\tString actionType = obj" + formBeanName + ".getActionType();\r\n");// NLS_STRING
    // In the generated code, an export request replaces action with "export" and restores the
    // previous state, whatever action was submitted.
    strBHead.append("\t\t\tif(actionType!=null && actionType.length()>0 && actionType.equalsIgnoreCase(\"export\")){\r\n");// NLS_STRING
    strBHead.append("\t\t\t\taction = \"export\";\r\n");// NLS_STRING
    strBHead.append("\t\t\t\tstate = obj" + formBeanName + ".getPrevState();\r\n");// NLS_STRING
    strBHead.append("\t\t\t}\r\n");// NLS_STRING
    if (isReport) {
      strBHead.append("\t\t\tString exportType = obj" + formBeanName + ".getExportType();\r\n\r\n");// NLS_STRING
    }
    strBHead.append("\t\t\trequest.setAttribute(\"" + formBeanName + "\", obj" + formBeanName + ");\r\n");// NLS_STRING
    return strBHead;
  }
  
  /**
   * Method to return the configuration information generated from a form action class.
   *
   * @return String Configuration information. 
   **/
  public String getConfiguration() {
    // Holds the action mapping only after createFormAction has run. It is empty if the form bean
    // was already configured or the screen is TransactionPwd.
    return config.toString();
  }
  /**
   * Method to return the formbean configuration information generated from a form action class.
   *
   * @return String Configuration information. 
   **/
  public String getFormBeanConfiguration() {
    return configFormBean.toString();
  }
  /**
   * Method to return the Transaction Password configuration information generated from a form action class.
   *
   * @return String Configuration information. 
   **/
  public String getTxnPwdConfiguration() {
    return configTxnPwd.toString();
  }  
}
