package com.tcs.ebw.codegen.struts.jsp;
import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.StringUtil;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import org.apache.log4j.Logger;

/**
 * Builds page markup from tag templates held in resource bundles. The output depends on field
 * state and on buffers filled before the header and footer are requested.
 */
public class JSPCreator {

	static Logger log = Logger.getLogger(JSPCreator.class.getName());	
	
	private ResourceBundle configResource = null; 
	private ResourceBundle commonResource = null;
	private ResourceBundle specificResource = null; 
	private String screenName = "";
	private String codeType = "STRUTS";
	private String uiContent;
	private String actionContent;
	private String configContent;
	private String formBeanContent;
	private String validatorContent;
	private String formBeanConfigContent;
	private String resourceBundleContent;
	private String[] modeUIContent;
	private String submitPage = "";
	private String formParam = "";
	private String compType = "";
	private String compName = "";
	private String fieldSize;
	private String screenTitle = "";
	private String fieldAttributes = "";
	private String defInputValue = "";
	private String refField = "";
	private String initValue = "";
	private StringBuffer strBJSArr = new StringBuffer();
	private StringBuffer strBJSArrDyn = new StringBuffer();
	private StringBuffer strBTitle = new StringBuffer();
	private StringBuffer strBJSInclude = new StringBuffer();
	private StringBuffer strBHiddenField = new StringBuffer();
	private StringBuffer strBDefaultValues = new StringBuffer();
	private StringBuffer strBEventBasedSubmit = new StringBuffer();
	private StringBuffer strBRefArr = new StringBuffer();
	private StringBuffer strBJSAlerts = new StringBuffer();
	private StringBuffer strBJSConfirm = new StringBuffer();
	private StringBuffer strBOnLoad = new StringBuffer();
	private boolean isBreadCrumb = false;
	private ModeCreator objModeCreator;
	private String moduleName = "";
	private StringBuffer strBRetainValueJS = new StringBuffer();
	private String pageBuilderYN;
	/**
	 * Holds an open wrapper and its closing text until getTdTrClose matches it against the
	 * nonExist.col or nonExist.row config value.
	 */
	private String nonExistStart = "";
	private String nonExistEnd = "";

	/**
	* Method to build the UI Header block
	* 
	* @return StringBuffer Collection of custom tags
	*/
	private StringBuffer getUIHeaderContent() {

		// Order matters: page directives, form-bean scriptlet, head, scripts, then body, form and
		// hidden fields. The footer closes the form and center opened here.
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
		
		// The scriptlets at 98 and 120 use the unqualified ResourceBundle name, so the import is
		// emitted under exactly the same condition.
		if((strBJSAlerts.length()>0 || strBJSConfirm.length()>0) && !codeType.equals("HTML")){
			strBUIHeader.append("<%@ page import=\"java.util.ResourceBundle\" %>\r\n");
		}

		if(!codeType.equals("HTML")){
			// If the form attribute is missing, populateCollections throws inside the generated
			// try block and the page forwards to Error.jsp.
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

		// pageBuilderYN must be set before this call, or equals throws. "Y" leaves out the html,
		// head, title and css wrapper, and lines 209 and 347 skip the matching end tags.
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

		strBUIHeader.append(this.strBJSInclude);

		strDefVal = this.strBDefaultValues.toString().trim();
		strModeInit = this.objModeCreator.getInit().toString().trim();
		strJSDesc = this.strBJSArr.toString().trim();

		// The script block is written only if some piece has content. HTML output still gets the
		// query-string script from the else branch at 201.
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

			if ((strDefVal.length() > 0) || (strModeInit.length() > 0)) {

				// initJS is true only when init() is generated, and it decides at 215 whether
				// onload calls init() and setComponentState.
				initJS = true;

				strBUIHeader.append("\r\nfunction init() {\r\n");
				strBUIHeader.append(this.strBDefaultValues);
				strBUIHeader.append(this.objModeCreator.getInit());
				strBUIHeader.append("}\r\n\r\n");
			}

			if ((this.strBEventBasedSubmit.length() > 0) || (this.strBRetainValueJS.length()>0)) {
				StringBuffer strBFunction = new StringBuffer();
				strBFunction.append("function validateForm(frm) {\r\n\tvar submitResult=true;\r\n");

				if(this.strBRetainValueJS.length()>0){
					strBFunction.append("\tdocument." + StringUtil.initCaps(screenName) + "Form.retainData.value=");
					// Drops the last 9 characters of the retain-value text, so every piece
					// appended to strBRetainValueJS must end in a 9-character separator. A buffer
					// shorter than 9 characters throws StringIndexOutOfBoundsException.
					strBFunction.append(this.strBRetainValueJS.substring(0, strBRetainValueJS.length()-9));
					strBFunction.append(";\r\n");
				}

				if((getValidatorContent() != null && getValidatorContent().toString().length()>0)||(getJsValidateContent() != null && getJsValidateContent().toString().length()>0)){
					strBFunction.append("\tif (validate");
					strBFunction.append(StringUtil.initCaps(screenName)+"Form(frm)) {\r\n");
					// Closes the "if (validate...Form(frm)) {" opened just above, so the
					// event-submit code runs only when validation passes. This changes the field
					// itself, so a second call would wrap the body again.
					strBEventBasedSubmit.append("\t} else {\r\n\t\tsubmitResult=false;\r\n\t}\r\n");
				}

				// The function header is inserted after the else-branch is appended, so the header
				// sits before the event code and the closing lines come after it. The checks at
				// 241 and 253 also read this now non-empty buffer to choose validateForm.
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

		if (!pageBuilderYN.equals("Y")) {
			strBUIHeader.append(this.specificResource.getString("head.end"));
		}

		objCss = new Object[] { ""};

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

		// The form.start placeholders differ by code type. Non-HTML uses {0} for the Exec action
		// name and {1} for onsubmit, and HTML puts onsubmit in {2}.
		Object[] objScr = new Object[] { StringUtil.initCaps(screenName)+"Form", this.submitPage, this.formParam};

		if(!codeType.equals("HTML")){
			objScr[0] = "Exec" + StringUtil.initCaps(screenName);
			// validatorContent must be set, even if empty, before this runs for a non-HTML type.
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
		
		Object[] objHidden = new Object[]{StringUtil.initCaps(screenName)};

		strBUIHeader.append(MessageFormat.format(this.specificResource.getString("form.start"), objScr));
		strBUIHeader.append(MessageFormat.format(this.specificResource.getString("formlevel.hiddens"), objHidden));

		if (!codeType.equals("HTML")) {
			if(this.compType.equals("CashDrawer")){
				strBUIHeader.append(this.specificResource.getString("cashDrawer.start"));
			}
			strBUIHeader.append(this.specificResource.getString("formlevel.validation"));
		}

		if(!codeType.equals("HTML")){
			// Bread Crumb Section
			if(isBreadCrumb){
				strBUIHeader.append("<ebw:breadCrumb seperator=\"->\">\r\n");
				strBUIHeader.append("\t<ebw:crumb/>\r\n");
				strBUIHeader.append("</ebw:breadCrumb>\r\n");
			}

			// Reference Javascript Array
			if (this.strBRefArr.length() > 0) {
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
				strBUIHeader.append(this.strBTitle);
			}
		}

		strBUIHeader.append(this.commonResource.getString("center.start"));

		return strBUIHeader;
	}

	/**
	* Method to build UI Footer block
	* 
	* @return StringBuffer Collection of custom tags
	*/
	private StringBuffer getUIFooterContent() {
		// Hidden fields go before form.end so they stay inside the form.
		StringBuffer strBUIFooter = new StringBuffer();
		
		strBUIFooter.append(this.strBHiddenField);
		
		strBUIFooter.append(this.specificResource.getString("form.end"));
		strBUIFooter.append(this.commonResource.getString("center.end"));

		if (this.codeType.equals("STRUTS") && getValidatorContent().toString().length() > 0) {
			Object[] objScr = new Object[] { StringUtil.initCaps(screenName)+"Form"};
			strBUIFooter.append(MessageFormat.format(this.specificResource.getString("html.jsscript.start"), objScr));
		}
		
		if (this.codeType.equals("HTML")) {
			strBUIFooter.append("<script language='JavaScript'>populateInputComponents();</script>\r\n");
			strBUIFooter.append(this.getJsValidateContent());
		}


		try {

			// ResourceBundle.getString throws MissingResourceException for an absent key. The
			// catch below then leaves the context-menu script out.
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

		if (!pageBuilderYN.equals("Y")) {
			strBUIFooter.append(this.specificResource.getString("html.end"));
		}

		return strBUIFooter;
	}

	private String getTdTrClose() {
		StringBuffer strBTdTr = new StringBuffer();

		strBTdTr.append(this.commonResource.getString("table.td.end"));

		// A pending wrapper is closed after the td end when it is column-level, or after the tr
		// end when it is row-level. Clearing both fields stops it from being closed twice.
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

	private String getComboboxContent(Object[] objCbo, boolean isCombo) {

		StringBuffer strBCbo = new StringBuffer();
		
		if(isCombo && refField!=null && refField.length()>0){
			strBCbo.append("<c:if test=\"${" + StringUtil.initCaps(screenName)
				+ "Form.autoCompleteHidden == 'N' }\">");			
			strBCbo.append(MessageFormat.format(this.specificResource.getString("combobox.start"), objCbo));			
			strBCbo.append("</c:if>");

			strBCbo.append("<c:if test=\"${" + StringUtil.initCaps(screenName)
				+ "Form.autoCompleteHidden == 'Y' }\">");
			// indexOf > 0, so a name found only at position 0 is left alone. replaceAll then
			// replaceFirst gives every occurrence but the first a "cbo" prefix, e.g. name="x"
			// id="x" becomes name="x" id="cbox". compName is read as a regex here. This changes
			// the caller's array, so the 'N' variant at 385 is formatted before the rename.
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

		// HTML options are read from the spreadsheet at generation time. Other types emit the
		// option template and resolve values at runtime.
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
					// Assumes the InitialValue entry comes before the first comma. fieldAttributes
					// keeps only what follows that comma, e.g. "InitialValue=A,size=3" leaves
					// "size=3".
					this.initValue = fieldAttributes.substring(this.fieldAttributes.indexOf("InitialValue"), this.fieldAttributes.indexOf(","));
					this.fieldAttributes = this.fieldAttributes.substring(this.initValue.length() + 1, this.fieldAttributes.length());
				}
				else {
					System.out.println("Inside Else");
					// Skips "InitialValue" and one separator character, e.g. "InitialValue=Pick"
					// gives "Pick", and no attributes remain.
					this.initValue = this.fieldAttributes.substring((this.fieldAttributes.indexOf("InitialValue") + "InitialValue".length()) + 1, this.fieldAttributes.length());
					this.fieldAttributes = "";
				}
			}

			// initValue is a field and is not cleared here, so a value from an earlier component
			// carries over when the current attributes lack InitialValue.
			if (this.initValue!= null && this.initValue.length() > 0) {
				// The first option has an empty key and shows either initValue or "Select". Later
				// rows reuse the array and overwrite only the key and label.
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

	private String getTextAreaContent() {
		String len = "";
		String fldSize = "";
		if (this.fieldSize != null && this.fieldSize.length() > 0) {
			// "40~5" gives cols="40" rows="5" and "40" gives cols only. Three or more parts give
			// no size at all.
			String[] colsRows = this.fieldSize.split("~");
			if (colsRows.length == 2) {
				fldSize = " cols=\"" + colsRows[0] + "\" rows=\""+ colsRows[1] + "\" ";
			}
			else if (colsRows.length == 1) {
				fldSize = " cols=\"" + colsRows[0] + "\" ";
			}
		}

		// len is always empty, so placeholder {2} of textarea.start receives nothing.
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
		
		this.codeType = codeType;
		
		
		// Only HTML, STRUTS and JSP load a tag bundle, and any other value keeps the previous
		// specificResource. A null codeType throws. This setter must run before any content is
		// built, because specificResource starts as null even though codeType defaults to STRUTS.
		if (codeType.equals("HTML")) {
			this.specificResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.html.HtmlTagsResource");
		}
		else if (codeType.equals("STRUTS")) {
			this.specificResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.jsp.StrutsTagsResource");
		}else if (codeType.equals("JSP")) {
			this.specificResource = ResourceBundle.getBundle("com.tcs.ebw.codegen.jsp.JSPTagsResource");
		}
	}

}
