/*
 * Turns a map of screen field definitions into the Java source text of a Struts form bean class
 * that extends EbwForm. createFormBean walks the fields in map order and dispatches on each
 * field's CompType to append declarations, accessors, reset and toString lines, report groups and
 * chart branches. Helper generators also append statements to three shared buffers and set import
 * flags as they run. Only after the loop does getFormBeanHeader build the package, imports,
 * constructor, populateCollections and copyCollections from those flags and buffers, so the header
 * has to be assembled last. The generation.type setting switches the emitted data-loading code
 * between the database form and the getData form.
 */
package com.tcs.ebw.codegen.struts.formbean;

import com.tcs.ebw.codegen.util.CodeGenUtil;
import com.tcs.ebw.common.util.StringUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

public class FormBeanCreator {

	/**
	 * Bundle named ConfigResource, read once in the constructor to obtain generation.type.
	 */
	private ResourceBundle configResource = null;

	/**
	 * Templates for the comments placed ahead of generated members; keys such as method.setter are
	 * filled in with MessageFormat, where {0} is the field name and, for plain accessors, {1} is
	 * its Java type.
	 */
	private ResourceBundle commentResource = null;

	/**
	 * Keyed by field name, and its insertion order becomes the order of declarations and methods
	 * in the output. Each value is a LinkedHashMap of attributes (CompType, CompValue,
	 * TableConfig, ...), except the ServerSideValidation entry, whose value is a String.
	 */
	private LinkedHashMap inputFieldsMap;

	/**
	 * Maps a report group name to a list of two-element lists holding a field name and its
	 * component type; it is replaced at the start of each createFormBean call.
	 */
	private LinkedHashMap repMap;

	private String screenName;

	/**
	 * Set to true while fields are scanned and read by getFormBeanHeader to add the table imports;
	 * nothing sets it back to false, so a reused instance keeps it from earlier runs.
	 */
	private boolean isTableAvailable = false;

	/**
	 * Set for any combo or list type, so the header imports Collection, ComboboxData and
	 * EbwException.
	 */
	private boolean isListAvailable = false;

	/**
	 * Set by File fields so the header imports FormFile.
	 */
	private boolean isFileAvailable = false;

	/**
	 * Set by Tree fields so the header imports TreeDataInterface.
	 */
	private boolean isTreeAvailable = false;

	/**
	 * The value "DB" selects database-backed combo and table loading code; any other value selects
	 * the getData and three-argument EbwTableHelper forms.
	 */
	private String generationType = "";

	/**
	 * Filled by getTableSetGets with load...Configuration() calls that run inside the generated
	 * constructor's try block.
	 */
	private StringBuffer constructorCalls = null;

	/**
	 * Filled by getCollectionSetGets with null-guarded Fetch...Collection() calls that become the
	 * body of the generated populateCollections.
	 */
	private StringBuffer collectionCalls = null;

	/**
	 * Filled by getCollectionSetGets with assignments that become the body of the generated
	 * copyCollections.
	 */
	private StringBuffer copyCollectionCalls = null;

	/**
	 * Becomes one segment of the generated package name.
	 */
	private String moduleName;

	public FormBeanCreator(String moduleName,String screenName, LinkedHashMap inputMap) {
		this.moduleName = moduleName;
		this.screenName = screenName;
		this.inputFieldsMap = inputMap;
		// getBundle throws MissingResourceException when a bundle cannot be found, so construction
		// fails early rather than during generation.
		configResource = ResourceBundle.getBundle("ConfigResource");
		commentResource = ResourceBundle
				.getBundle("com.tcs.ebw.codegen.struts.CodingComments");
		// getString throws MissingResourceException when the key is absent, so ConfigResource must
		// define generation.type.
		generationType = configResource.getString("generation.type");
		if (generationType == null)
			generationType = "";
	}

	/**
	 * This method generates the form bean with all the relavent
	 * methods and variables from the inputfiles map
	 * @return the generated form bean content
	 */
	public String createFormBean() {

		// Each buffer collects one section of the generated class, and the sections are joined in
		// a fixed order after the loop.
		StringBuffer formBean = new StringBuffer();
		StringBuffer fields = new StringBuffer();
		StringBuffer getSetMethods = new StringBuffer();
		StringBuffer resetMethod = new StringBuffer();
		StringBuffer toStringMethod = new StringBuffer();
		StringBuffer reportInfo = new StringBuffer();		
		StringBuffer chartGroup =  new StringBuffer();
		String validateMethod=null;

		// The reset and toString methods are opened here and closed after the loop, so every
		// field's line ends up inside them.
		resetMethod.append(getResetHeader());
		toStringMethod.append(getToStrHeader());

		Iterator keyIterator = inputFieldsMap.keySet().iterator();
		String keyName = "", compType = "";
		String initCapKey = "";
		String compValue = "";
		String initValue = "";
		String fieldAttribute = "";
		String repGroup = "";
		String dynValue = "";
		String tableConf = "";
		String groupName ="";
		String refField = "";
		String serverValidate="";
		LinkedHashMap valueMap;
		StringBuffer tableConfigBuf = new StringBuffer();
		String tableName = "";

		// repMap and the three call buffers are rebuilt on every call, so output from an earlier
		// run is not carried into this one.
		repMap = new LinkedHashMap();

		fields.append(commentResource
				.getString("declaration.instancevariable"));
		// These buffers are fields rather than locals because getCollectionSetGets and
		// getTableSetGets append to them as a side effect.
		constructorCalls = new StringBuffer();
		collectionCalls = new StringBuffer();
		copyCollectionCalls = new StringBuffer();
		while(keyIterator.hasNext()){
			keyName = StringUtil.convertToStr(keyIterator.next());
			// ServerSideValidation is a directive rather than a field; its value is a String and
			// is handled in the else branch.
			if(!keyName.equals("ServerSideValidation")){
			valueMap = (LinkedHashMap) inputFieldsMap.get(keyName);

			compType = StringUtil.convertToStr(valueMap.get("CompType"));
			// Escape double quotes so the value can sit inside generated string literals
			compValue = StringUtil.convertToStr(valueMap.get("CompValue"))
					.replaceAll("\"", "\\\\\"");
			repGroup = StringUtil.convertToStr(valueMap.get("ReportGroup"));
			dynValue = StringUtil.convertToStr(valueMap.get("DynamicValue"));
			tableConf = StringUtil.convertToStr(valueMap.get("TableConfig"));
			groupName = StringUtil.convertToStr(valueMap.get("GroupName"));
			refField = StringUtil.convertToStr(valueMap.get("RefField"));
			initValue = StringUtil.convertToStr(valueMap.get("InitialValue"));
			fieldAttribute = StringUtil.convertToStr(valueMap.get("FieldAttributes"));
			// Keeps only the text after the first '=': "code=USD" yields "USD", while a value with
			// no '=' is used unchanged.
			if(initValue.length() > 0 && initValue.indexOf("=") > -1){
				initValue = initValue.substring(initValue.indexOf("=")+1);
			}

			initCapKey = StringUtil.initCaps(keyName);
			// A Chart field declares nothing in the bean; it only adds an if-branch, chosen by the
			// button name, to the generated getChartInformation.
			if (compType.equals("Chart")) {
				chartGroup.append("\t\tif (chartButton.equals(\""+keyName+"\")){\r\n");
				chartGroup.append(addChartGroup(compValue));
				chartGroup.append("\t\t}\r\n");
			} else if (compType.equals("File")){
				if (!isFileAvailable)
					isFileAvailable = true;
				fields.append("\tprivate FormFile " + keyName + ";\r\n");
			}else if( (compType.equals("List") || compType.equals("MultiCheckBox") ||
			((tableConf.length() > 0 && !compType.equals("Table")) 
					&& !keyName.startsWith("search") && tableConf.indexOf("setColName(\""+keyName)>-1)) ) {

				fields.append("\tprivate String[] " + keyName + " = null;\r\n");
				if (compType.equals("MultiCheckBox")) {
					// MultiCheckBox values are printed through the get...Str() joiner, which is
					// emitted later for the same field by getToStringMethod.
					toStringMethod.append("\t\tstrB.append (\"" + keyName
							+ "=\" + " + "get"
							+ StringUtil.initCaps(keyName) + "Str()"
							+ " + \"\\r\\n\");\r\n");
				}
			} else if(keyName.endsWith("_RowValue")){
				fields.append("\tprivate String[] "+keyName+" = null;\r\n");
			} else if (!(compType.equals("Table")) &&
					!(compType.equals("QuestionAnswer")) ) {
				fields.append("\tprivate String " + keyName + " = null;\r\n");
				if (!compType.equals("MultiCheckBox")) {
					toStringMethod.append("\t\tstrB.append (\"" + keyName
							+ "=\" + " + keyName + " + \"\\r\\n\");\r\n");
				}
			}

			// Combo-like types also keep their option Collection. A Vector of descriptions is
			// added only when RefField is set, and the generated Fetch code and the DescJS getter
			// fill it.
			if (compType.equals("Combobox") || compType.equals("List")
					|| compType.equals("ComboGrid")
					|| compType.equals("MultiCheckBox")
					|| compType.equals("MultiRadioButton")
					|| compType.equals("DynCombobox")
					|| compType.equals("ModeComboLabel")
					|| compType.equals("ModeComboNoDisplay")
					|| compType.equals("ModeComboTextField")) {

				if(!isListAvailable) {
					isListAvailable = true;
				}
				fields.append("\tprivate Collection " + keyName
						+ "Collection;\r\n");

				if (refField.length() > 0) {
					fields.append("\tprivate Vector " + "vec"
							+ keyName + "DescJS;\r\n");
				}
			}
			else if(compType.equals("Table")){
				if (!isTableAvailable) {
					isTableAvailable = true;
				}
				tableName = keyName;
				fields.append("\tprivate DataInterface " + keyName
						+ "Collection;\r\n");
				fields.append("\tprivate String " +keyName + "FilHide;\r\n");
			}

			// The reset line nulls the field declared above; Chart, Table and QuestionAnswer
			// fields are left untouched by the generated reset.
			if (!compType.equals("Chart") && !compType.equals("Table") && !compType.equals("QuestionAnswer")) {
				resetMethod.append("\t\tthis." + keyName + "=null;\r\n");
			}

			// String accessors are emitted only for fields that were declared as a single String:
			// _RowValue, Table, File, List, MultiCheckBox, QuestionAnswer, Chart and table-column
			// fields are excluded, so each accessor's type matches its declaration.
			if( !keyName.endsWith("_RowValue") && !(compType.equals("Table") || compType.equals("File") || compType
					.equals("List") || compType.equals("MultiCheckBox") || compType
					.equals("QuestionAnswer") || compType.equals("Chart") ) 
					&& (tableConf.length() == 0 || (tableConf.length() > 0 &&
							!compType.equals("Table") && (keyName.startsWith("search") || tableConf.indexOf("setColName(\""+keyName)<0 ) ))) {
				getSetMethods
						.append(getComponentSetGets(keyName, initCapKey));
			}

			// Besides the accessors, this call appends this field's lines to populateCollections
			// and copyCollections.
			if (compType.equals("Combobox") || compType.equals("List")
					|| compType.equals("ComboGrid")
					|| compType.equals("DynCombobox")
					|| compType.equals("ModeComboLabel")
					|| compType.equals("ModeComboNoDisplay")
					|| compType.equals("ModeComboTextField")
					|| compType.equals("MultiCheckBox")
					|| compType.equals("MultiRadioButton")) {
				getSetMethods.append(getCollectionSetGets(keyName,
						initCapKey, compValue, compType, dynValue, refField, initValue));
			}

			// QuestionAnswer gets an answer array plus a String counter, each with its own
			// accessor pair.
			if (compType.equals("QuestionAnswer")) {
				fields.append("\t private String[] " + keyName + " = null;\r\n");
				fields
						.append("\t private String " + keyName
								+ "Counter = null;\r\n");
				getSetMethods.append(getComponentSetGets(keyName + "Counter",
						StringUtil.initCaps(keyName) + "Counter"));
				getSetMethods
						.append(getListSetGets(keyName, initCapKey));
			}

			// The Table configuration method is also registered to run in the generated
			// constructor.
			if (compType.equals("Table")) {
				getSetMethods.append(getTableSetGets(keyName, initCapKey,
						compValue,tableConf));
				getSetMethods.append(getComponentSetGets(keyName+"FilHide", initCapKey+"FilHide"));
				tableConfigBuf = new StringBuffer();
			}

			if (compType.equals("File")) {
				getSetMethods.append(getFileSetGets(keyName, initCapKey));
			}

			// The same test that chose a String[] declaration above selects array accessors here,
			// keeping the two in step.
			if( (compType.equals("List") || compType.equals("MultiCheckBox") || 
				((tableConf.length() > 0 && !compType.equals("Table")) 
						&& !keyName.startsWith("search") && tableConf.indexOf("setColName(\""+keyName) > -1)) ) {
				getSetMethods.append(getListSetGets(keyName, initCapKey));
			}else if(keyName.endsWith("_RowValue")){
				getSetMethods.append(getListSetGets(keyName, initCapKey));
			}

			// Only fields with a non-empty ReportGroup are listed by the generated
			// getReportInformation.
			if (repGroup != null && repGroup.length() > 0) {
				addToRepGroupMap(repGroup, keyName, compType);
			}

			// A Tree field adds a TreeDataInterface holder whose setter applies the Root, Parent,
			// Child, Display, Node and Hidden attributes.
			if (compType.equals("Tree")) {
				fields.append("\tprivate TreeDataInterface " + keyName
						+ "TreeData;\r\n");
				if (!isTreeAvailable) {
					isTreeAvailable = true;
				}
				getSetMethods.append(getTreeSetGets(keyName, initCapKey, fieldAttribute));
			}
			if (compType.equals("MultiCheckBox")) {
				getSetMethods
						.append(getToStringMethod(keyName));
			}
			if(compType.equals("ComboGrid")){
				// A ComboGrid also gets a method listing its grid columns, built from its Keys
				// attribute.
				getSetMethods.append(getLoadMethod(keyName,fieldAttribute));
			}
			}else{
				// The cast requires a String here; INIT is always appended to the list, so ""
				// gives "INIT" and "SAVE,DELETE" gives "SAVE,DELETE,INIT".
				serverValidate = (String) inputFieldsMap.get("ServerSideValidation");
				if(serverValidate.length()==0){
					serverValidate = "INIT";
				}else{
					serverValidate = serverValidate + "," + "INIT";
				}
				validateMethod = getValidateMethod(serverValidate);
			}
		}

		// The header is built after the loop because its imports depend on the flags and its
		// constructor and collection methods depend on the call buffers filled above.
		formBean.append(getFormBeanHeader(constructorCalls,
				collectionCalls, copyCollectionCalls));
		formBean.append(fields);
		formBean.append("\r\n");
		formBean.append(getSetMethods);
		resetMethod.append("\t}\r\n");
		formBean.append(resetMethod);
		toStringMethod.append("\t\treturn strB.toString();\r\n");
		toStringMethod.append("\t}\r\n");
		formBean.append(toStringMethod);
		// The report and chart methods are always emitted, even when no field belongs to a report
		// group or a chart.
		formBean.append(getReportInformation());
		formBean.append(getChartInformation(chartGroup));
		// serverValidate stays empty unless the ServerSideValidation entry was seen, so validate
		// is emitted only for screens that define that entry.
		if(serverValidate.length() > 0)
			formBean.append(validateMethod);
		formBean.append("}");
		
		return formBean.toString();
	}
	
	/**
	 * This method generates the load...Configuration method of a
	 * ComboGrid, listing its table columns taken from the Keys attribute.
	 * @param keyName - the combo box name
	 * @param fieldattr - the comma separated component attributes
	 * @return the generated method source
	 */
	public String getLoadMethod(String keyName, String fieldattr){
		// Builds a method that returns the column identifiers screenName.keyName.column for a
		// ComboGrid.
		String data="";
		StringBuffer loadMethod = new StringBuffer();
		loadMethod.append("\tpublic ArrayList load"+StringUtil.initCaps(keyName) +	"Configuration() {\r\n");
		loadMethod.append("\t\tArrayList arrTableCols=new ArrayList();\r\n");
		String fieldAttrs[] = fieldattr.split(",");
		for(int i=0;i<fieldAttrs.length;i++){
			// Any attribute whose text contains "Keys" counts, and a later match overwrites an
			// earlier one. The value is the text after its first '='.
			if(fieldAttrs[i].indexOf("Keys")>-1){
				data = fieldAttrs[i].substring(fieldAttrs[i].indexOf("=")+1,fieldAttrs[i].length());
			}
		}
		String dataKeys[] = null; 
		// "Keys=id~name" adds "scr.cbo.id" and "scr.cbo.name" for screen scr and field cbo.
		// Without a Keys attribute, data stays empty and the single entry "scr.cbo." is added.
		if(data.indexOf("~") > -1){
			dataKeys = data.split("~");
			for(int k=0;k<dataKeys.length;k++){
				loadMethod.append("\t\tarrTableCols.add(\""+this.screenName+"."+keyName+"."+dataKeys[k]+"\");\r\n");
			}
		}else{
			loadMethod.append("\t\tarrTableCols.add(\""+this.screenName+"."+keyName+"."+data+"\");\r\n");
		}
		loadMethod.append("\t\treturn arrTableCols;\r\n");
		loadMethod.append("\t}\r\n");
		return loadMethod.toString();
	}

	private void addToRepGroupMap(String reportGrp, String keyName,
			String compType) {

		// Each field is recorded as a pair of name and type. The LinkedHashMap keeps groups in
		// first-seen order and fields in the order they were added within a group.
		ArrayList fieldsAttrList = new ArrayList();
		ArrayList fieldsList;

		if (repMap.containsKey(reportGrp))
			fieldsList = (ArrayList) repMap.get(reportGrp);
		else
			fieldsList = new ArrayList();

		fieldsAttrList.add(keyName);
		fieldsAttrList.add(compType);

		fieldsList.add(fieldsAttrList);

		repMap.put(reportGrp, fieldsList);
	}

	/**
	 * Generates getReportInformation, which returns a Vector holding the screen name pair and one
	 * Object[][] of field pairs that starts with {"screentitle","GROUP"}; group names themselves
	 * are not written.
	 */
	private String getReportInformation() {

		StringBuffer repInfo = new StringBuffer();
		String repGroupName = "";

		Iterator repIterator = repMap.keySet().iterator();
		ArrayList repFieldsList;
		ArrayList repFieldsAttrList;
		String scrName = StringUtil.initCaps(screenName);

		repInfo.append("\r\n");
		repInfo.append(commentResource
				.getString("fb.getReportInformation"));
		repInfo.append("\tpublic Vector getReportInformation(){\r\n");
		repInfo.append("\t\tVector reportInfo = new Vector(); \r\n");

		repInfo.append("\t\tObject[][] objArr = {{\"" + scrName + "\", \""
				+ "ScreenName" + "\"}};\r\n");
		repInfo.append("\t\treportInfo.addElement(objArr);\r\n");
		repInfo.append("\t\tobjArr = null;\r\n");
		repInfo
				.append("\t\tObject[][] objArr1 = {{\"screentitle\", \"GROUP\"},");

		int objInc = 1;

		while (repIterator.hasNext()) {

			repGroupName = String.valueOf(repIterator.next());

			repFieldsList = (ArrayList) repMap.get(repGroupName);

			// Every pair except the last in a group is followed by ",\r\n". The last one is
			// followed by " ,", so groups stay comma-separated inside the same array initializer.
			int j = repFieldsList.size() - 1;

			for (int i = 0; i < j; i++) {
				repFieldsAttrList = (ArrayList) repFieldsList.get(i);
				repInfo.append("{\"" + (String) repFieldsAttrList.get(0)
						+ "\",\"" + (String) repFieldsAttrList.get(1)
						+ "\"},\r\n");
			}

			repFieldsAttrList = (ArrayList) repFieldsList
					.get(repFieldsList.size() - 1);
			// For a group holding f1 (Text) and f2 (Combobox), the output is
			// {"f1","Text"},\r\n{"f2","Combobox"} , on the way to the close of the array.
			repInfo.append("{\"" + (String) repFieldsAttrList.get(0) + "\",\""
					+ (String) repFieldsAttrList.get(1) + "\"}");
			repInfo.append(" ,");
			objInc++;
		}

		// Drops the final comma: the one after the last group, or the one after the screentitle
		// pair when there are no groups.
		repInfo.deleteCharAt(repInfo.length() - 1);
		repInfo.append(" };\r\n");
		repInfo.append("\t\treportInfo.addElement(objArr1);\r\n");
		repInfo.append("\t\tobjArr1 = null;\r\n\r\n");
		repInfo.append("\t\treturn reportInfo;\r\n");
		repInfo.append("\t}\r\n");
		return repInfo.toString();
	}
	
	/**
	 * The spec string separates charts with '~', and each chart is a comma-separated list of
	 * key=value entries that must all contain '=' so that index 1 exists. "Type=Bar,Title=Sales"
	 * becomes objArr1 = {{"Bar","Type"},{"Sales","Title"}}.
	 */
	private String addChartGroup(String defValue) {
		StringBuffer chartBuf = new StringBuffer();
		String hashMapStr = null;
		String[] chartSpecs = defValue.split("~");
		for (int i = 0; i < chartSpecs.length; i++) {
			String[] specFields = chartSpecs[i].split(",");

			chartBuf.append("\t\t\tObject objArr" + (i + 1) + "[][]={\r\n");

			for (int j = 0; j < specFields.length; j++) {
				String[] strValArr = specFields[j].split("=");
				// Ordinary entries are written as {value,key} string pairs. A DBCondition entry
				// instead puts the generated conditionMap object in the value slot.
				if (!strValArr[0].equals("DBCondition")) {
					chartBuf.append("\t\t\t\t{\"");
					chartBuf.append(strValArr[1]);
					chartBuf.append("\",\"");
					chartBuf.append(strValArr[0]);
					chartBuf.append("\"},\r\n");
				} else { //here strValArr[1] names the variable put into conditionMap.
					chartBuf.append("\t\t\t\t{");
					chartBuf.append("conditionMap");
					chartBuf.append(",\"");
					chartBuf.append(strValArr[0]);
					chartBuf.append("\"},\r\n");
					hashMapStr = strValArr[1];
				}
			}
			// Each row ends with "},\r\n", so the character three from the end is that row's
			// comma; removing it leaves a valid last element.
			chartBuf.deleteCharAt(chartBuf.length()-3);
			chartBuf.append("\t\t\t};\r\n");
			// Stores the variable named by the DBCondition value in conditionMap under its own
			// name, so that variable must exist where the generated code compiles.
			if (hashMapStr != null)
				chartBuf.append("\t\t\tconditionMap.put(\""+hashMapStr+"\","+hashMapStr+");\r\n");
			chartBuf.append("\t\t\tchartInfo.addElement(objArr" + (i + 1)
					+ ");\r\n");
		}
		return chartBuf.toString();
	}

	/**
	 * The generated method declares chartInfo and conditionMap before the branches built in
	 * createFormBean, because those branches add to chartInfo and may write to conditionMap.
	 */
	private String getChartInformation(StringBuffer chartBody) {
		StringBuffer chartInfo = new StringBuffer();
		String scrName = StringUtil.initCaps(screenName);

		chartInfo.append("\r\n");
		chartInfo.append(commentResource.getString("fb.getChartInformation"));
		chartInfo
				.append("\tpublic Vector getChartInformation(String chartButton){\r\n");
		chartInfo.append("\t\tVector chartInfo = new Vector(); \r\n");
		chartInfo.append("\t\tHashMap conditionMap = new HashMap();\r\n");
		chartInfo.append("\t\tObject[][] objArr = {{\"" + scrName + "\", \""
				+ "ScreenName" + "\"}};\r\n");
		chartInfo.append("\t\tchartInfo.addElement(objArr);\r\n");
		chartInfo.append("\t\tobjArr = null;\r\n");

		chartInfo.append(chartBody);

		chartInfo.append("\t\treturn chartInfo;\r\n");
		chartInfo.append("\t}\r\n");
		return chartInfo.toString();
	}
	
	/**
	 * The generated validate runs super.validate only when the current action is not in the list.
	 * For "SAVE,INIT" it emits if(!(getAction().equals("SAVE")||getAction().equals("INIT"))).
	 */
	private String getValidateMethod(String actions){
		StringBuffer method=new StringBuffer();
		method.append("\tpublic ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {\r\n");
		method.append("\t\t\tActionErrors errors=new ActionErrors();\r\n");
		if(actions.indexOf(",")==-1)
			method.append("\t\t\tif(!getAction().equals(\""+actions+"\"))\r\n");
		else{
			String actionArr[]=actions.split(",");
			for(int i=0;i<actionArr.length;i++){
				if(i==0)
					method.append("\t\t\tif(!(getAction().equals(\""+actionArr[i]+"\")||");
				else
					method.append("getAction().equals(\""+actionArr[i]+"\")||");
			}
			// Removes the trailing "||" left by the loop before the condition is closed.
			method=new StringBuffer(method.substring(0,method.length()-2));
			method.append("))\r\n");
		}
		method.append("\t\t\t\terrors=super.validate(mapping,request);\r\n");
		method.append("\t\t\treturn errors;\r\n");
		method.append("\t}\r\n");
		
		return method.toString();
	}

	private StringBuffer getComponentSetGets(String keyName, String initCapKey) {

		StringBuffer methods = new StringBuffer();
		// Supplies the field name and the type String to the setter and getter comment templates.
		Object[] messageArgs = { keyName, "String" };

		methods.append(MessageFormat.format(commentResource
				.getString("method.setter"), messageArgs));
		methods.append("\tpublic void set" + initCapKey + "(String " + keyName
				+ ") {\r\n");
		methods.append("\t\tthis." + keyName + "=" + keyName + ";\r\n");
		methods.append("\t}\r\n");

		methods.append(MessageFormat.format(commentResource
				.getString("method.getter"), messageArgs));
		methods.append("\tpublic String get" + initCapKey + "() {\r\n");
		methods.append("\t\treturn this." + keyName + ";\r\n");
		methods.append("\t}\r\n\r\n");

		return methods;
	}

	private StringBuffer getListSetGets(String keyName, String initCapKey) {

		StringBuffer methods = new StringBuffer();
		// Same as the plain accessor pair, but typed String[] for multi-value fields.
		Object[] messageArgs = { keyName, "String[]" };

		methods.append(MessageFormat.format(commentResource
				.getString("method.setter"), messageArgs));
		methods.append("\tpublic void set" + initCapKey + "(String[] "
				+ keyName + ") {\r\n");
		methods.append("\t\tthis." + keyName + "=" + keyName + ";\r\n");
		methods.append("\t}\r\n");

		methods.append(MessageFormat.format(commentResource
				.getString("method.getter"), messageArgs));
		methods.append("\tpublic String[] get" + initCapKey + "() {\r\n");
		methods.append("\t\treturn this." + keyName + ";\r\n");
		methods.append("\t}\r\n\r\n");

		return methods;
	}

	/**
	 * Emits the Collection accessors, a Fetch...Collection method that loads options through
	 * ComboboxData, and, when refField is set, a description getter. It also registers this field
	 * in populateCollections and copyCollections.
	 */
	private StringBuffer getCollectionSetGets(String keyName,
			String initCapKey, String compValue, String componentType,
			String dynValue, String refField, String initValue) {

		StringBuffer methods = new StringBuffer();
		Object[] messageArgs = { keyName };

		methods.append(MessageFormat.format(commentResource
				.getString("fb.cbocollection.setter"), messageArgs));
		methods.append("\tpublic void set" + initCapKey
				+ "Collection(Collection " + keyName + "Collection) {\r\n");
		methods.append("\t\tthis." + keyName + "Collection=" + keyName
				+ "Collection;\r\n");
		methods.append("\t}\r\n");

		methods.append(MessageFormat.format(commentResource
				.getString("fb.cbocollection.getter"), messageArgs));
		methods.append("\tpublic Collection get" + initCapKey
				+ "Collection() {\r\n");
		methods.append("\t\treturn this." + keyName + "Collection;\r\n");
		methods.append("\t}\r\n\r\n");

		methods.append("\tpublic void Fetch" + initCapKey
				+ "Collection() throws Exception{\r\n");
		methods.append("\ttry{\r\n");

		// Static combos load only while the collection is still null. DynCombobox and
		// ModeComboTextField instead test the current values their DynamicValue refers to.
		if (!componentType.equals("DynCombobox") && !componentType.equals("ModeComboTextField")) {
			methods.append("\t\t\tif (this." + keyName
					+ "Collection == null) {\r\n");
			methods
					.append("\t\t\t\tComboboxData cboData = new ComboboxData();\r\n");
			// In DB mode the call passes CompValue, DynamicValue, RefField and InitialValue as
			// literals. In any other mode the call is getData(CompValue, fieldName).
			if (generationType.equals("DB")) {
				if(componentType.equals("ComboGrid")){
					methods.append("\t\t\t\tthis.".concat(keyName)
							.concat("Collection = cboData.getComboBoxDataGrid(\"")
							.concat(compValue).concat("\" , \"")
							.concat(dynValue).concat("\", \"")
							.concat(refField).concat("\",\"")
							.concat(initValue).concat("\");\r\n"));
				}else{
					methods.append("\t\t\t\tthis.".concat(keyName)
						.concat("Collection = cboData.getComboBoxData(\"")
						.concat(compValue).concat("\" , \"")
						.concat(dynValue).concat("\", \"")
						.concat(refField).concat("\",\"")
						.concat(initValue).concat("\");\r\n"));
				}
				if (refField.length() > 0) {
					methods.append("\t\t\t\tthis."
									+ "vec" + keyName
									+ "DescJS = (Vector) cboData.getComboBoxDesc();\r\n");
				}
			} else {
				methods.append("\t\t\t\tthis.".concat(keyName).concat(
						"Collection = cboData.getData(\"").concat(compValue)
						.concat("\" , \"").concat(keyName).concat("\");\r\n"));
			}
		} else {
			// The if opened here is closed by the "} else {" below, and that else block is closed
			// by the shared brace after this branch.
			methods.append("\t\t\t")
			.append(dynamicValueCondition(dynValue, keyName))
			.append("{\r\n");
			
			methods
			.append("\t\t\t\tComboboxData cboData = new ComboboxData();\r\n");
			// Here the DynamicValue argument is a Java expression from replaceDynamicValues rather
			// than a fixed literal, so the placeholders are read from the bean when the method
			// runs.
			methods.append("\t\t\t\tthis.".concat(keyName).concat(
			"Collection = cboData.getComboBoxData(\"").concat(compValue).concat(
			"\", ").concat(replaceDynamicValues(dynValue)).concat(", \"").concat(
			refField).concat("\" ,\"").concat(
			initValue).concat("\");\r\n"));
			if (generationType.equals("DB")) {
				if (refField.length() > 0) {
					methods.append("\t\t\t\tthis."
									+ "vec" + keyName
									+ "DescJS = (Vector) cboData.getComboBoxDesc();\r\n");
				}

			} else {
				methods.append("\t\t\t\tthis.".concat(keyName).concat(
						"Collection = cboData.getData(\"").concat(compValue)
						.concat("\" , \"").concat(keyName).concat("\");\r\n"));
			}
			// When the dynamic inputs are empty, the generated code falls back to a single
			// "Select" option with an empty value.
			methods.append("\t\t\t} else {\r\n");
			methods.append("\t\t\t\tVector vec" + keyName
					+ " = new Vector();\r\n");
			methods.append("\t\t\t\tvec" + keyName
					+ ".add(new org.apache.struts.util.LabelValueBean(\"Select"
					+ "\", \"\"));\r\n");
			methods.append("\t\t\t\tthis." + keyName + "Collection = vec"
					+ keyName + ";\r\n");
		}
		// Closes the if or else block opened in either branch; the next lines close the try opened
		// at the top of the Fetch method.
		methods.append("\t\t\t}\r\n");
		methods.append("\t\t}catch (EbwException exc) {\r\n");
		methods.append("\t\t\texc.printStackTrace();\r\n");
		methods.append("\t\t\tthrow exc;\r\n");
		methods.append("\t\t}\r\n");
		methods.append("\t}\r\n\r\n");

		
		if (refField.length() > 0) {
			// The DynCombobox variant is named DescDynJS. It reloads the options with the current
			// dynamic values first, removes CRLF pairs from its result and prints, rather than
			// rethrows, an EbwException.
			if(componentType.equals("DynCombobox"))
				methods.append("\tpublic String get"	+ initCapKey + "DescDynJS() {\r\n");
			else
				methods.append("\tpublic String get"	+ initCapKey + "DescJS() {\r\n");
			methods.append("\t\tString str" + initCapKey + "DescJS=\"\";\r\n");
			if (componentType.equals("DynCombobox"))
				methods.append("\t\ttry{\r\n");			
			
			if (componentType.equals("DynCombobox")) {
				methods	.append("\t\t\tComboboxData cboData = new ComboboxData();\r\n");
				methods.append("\t\t\tthis." + keyName
						+ "Collection = cboData.getComboBoxData(\"" + compValue
						+ "\", " + replaceDynamicValues(dynValue) + ", \""
						+ refField + "\" ,\"" + initValue + "\");\r\n");
				if (generationType.equals("DB")) {
					if (refField.length() > 0) {
						methods.append("\t\t\tthis."
								+ "vec" + keyName
								+ "DescJS = (Vector) cboData.getComboBoxDesc();\r\n");
					}
	
				} else {
					methods.append("\t\t\tthis."
							+ keyName
							+ "Collection = cboData.getData(\"" + compValue + "\" , \""
							+ keyName + "\");\r\n");
				 }
			}

			methods.append("\t\t\tstr" + initCapKey
					+ "DescJS = getComboDesc(\"" + keyName + "\", vec"
					+ keyName + "DescJS).toString();\r\n");
			if (componentType.equals("DynCombobox"))
				methods.append("\t\tstr" + initCapKey + "DescJS = str" + initCapKey
					+ "DescJS.replaceAll(\"\\r\\n\", \"\");\r\n");
			if (componentType.equals("DynCombobox")) {
				methods.append("\t\t}catch (EbwException exc) {\r\n");
				methods.append("\t\t\texc.printStackTrace();\r\n");
				methods.append("\t\t}\r\n");
			}
			methods.append("\t\treturn str" + initCapKey + "DescJS;\r\n");
			methods.append("\t}\r\n");
		}
		
		// populateCollections fetches only the collections that are still null; copyCollections
		// copies each collection from another form of the same screen.
		collectionCalls.append("\t\tif(this." + keyName
				+ "Collection==null)\r\n");
		collectionCalls.append("\t\t\tFetch" + initCapKey
				+ "Collection();\r\n");
		copyCollectionCalls.append("\t\tthis." + keyName
				+ "Collection=srcForm.get" + initCapKey
				+ "Collection();\r\n");

		return methods;
	}

	/**
	 * Turns a DynamicValue into a Java string expression, with each ${name} part becoming a getter
	 * call. "code=${country}" gives "code=" + getCountry(), and a value without ${ is simply
	 * quoted, so abc gives "abc".
	 */
	private String replaceDynamicValues(String dynVal) {
		StringBuffer result = new StringBuffer("\"");
		if ((dynVal.indexOf("${")) > -1) {
			String[] dynParts = dynVal.split("=");
			for (int i = 0; i < dynParts.length; i++) {
				if ((dynParts[i].indexOf("${")) > -1) {
					// The substring from index 2 assumes the part starts with "${". Any text after
					// its closing brace is kept as a literal when the part is not the last one, so
					// "${a}x=b" gives "" + getA() + "x=b".
					result.append("\" + get"
							+ StringUtil.initCaps(dynParts[i].substring(2,
									dynParts[i].lastIndexOf("}"))) + "()");
					if (i < dynParts.length - 1) {
						result.append(" + \"");
					if (dynParts[i].length() > dynParts[i].lastIndexOf("}")) {
						result.append(dynParts[i].substring(dynParts[i]
									.lastIndexOf("}") + 1));
					}
					}
				} else {
					result.append(dynParts[i]);
				}
				if (i < dynParts.length - 1)
					result.append("=");
			}
			// A closing quote is needed only when the expression ends inside a literal; if the
			// last part was a getter call, no quote is open.
			if (dynParts[dynParts.length - 1].indexOf("${") == -1)
				result.append("\"");
		} else {
			result.append(dynVal);
			result.append("\"");
		}

		return result.toString();
	}

	/**
	 * Builds the guard for dynamic combos from the same ${...} parts. "code=${country}" gives if
	 * (getCountry() != null && getCountry().length() > 0 ), with several placeholders joined by
	 * &&. Without placeholders the guard is a null test on the collection.
	 */
	private String dynamicValueCondition(String dynVal, String keyName) {
		StringBuffer result = new StringBuffer();
		if ((dynVal.indexOf("${")) > -1) {
			String[] dynParts = dynVal.split("=");
			result.append("if (");
			String fldGetter = "";
			for (int i = 0; i < dynParts.length; i++) {
				if ((dynParts[i].indexOf("${")) > -1) {
					if (fldGetter.length() > 0)
						result.append(" && ");
					fldGetter = "get"
							+ StringUtil.initCaps(dynParts[i].substring(2,
									dynParts[i].lastIndexOf("}"))) + "()";
					result.append(fldGetter + " != null && " + fldGetter
							+ ".length() > 0 ");
				}
			}
		} else
			result.append("if (this." + keyName + "Collection == null ");

		result.append(")");
		return result.toString();
	}

	private StringBuffer getFileSetGets(String keyName, String initCapKey) {

		StringBuffer methods = new StringBuffer();
		// FormFile accessors use their own comment templates, which take only the field name.
		Object[] messageArgs = { keyName };

		methods.append(MessageFormat.format(commentResource
				.getString("fb.formfile.setter"), messageArgs));
		methods.append("\tpublic void set" + initCapKey + "(FormFile "
				+ keyName + ") {\r\n");
		methods.append("\t\tthis." + keyName + "=" + keyName + ";\r\n");
		methods.append("\t}\r\n");

		methods.append(MessageFormat.format(commentResource
				.getString("fb.formfile.getter"), messageArgs));
		methods.append("\tpublic FormFile get" + initCapKey + "() {\r\n");
		methods.append("\t\treturn this." + keyName + ";\r\n");
		methods.append("\t}\r\n\r\n");

		return methods;
	}

	/**
	 * Generates load...Configuration, which builds an EbwTableHelper and stores it as the table's
	 * DataInterface, plus accessors and a setter that passes row data to setData.
	 */
	private StringBuffer getTableSetGets(String keyName, String initCapKey,
			String compValue, String tableConfig) {

		StringBuffer methods = new StringBuffer();
		Object[] messageArgs = { keyName };

		methods.append(MessageFormat.format(commentResource
				.getString("fb.loaddatainterface"), messageArgs));
		methods.append("\tpublic void load" + initCapKey
				+ "Configuration() {\r\n");
		// DB mode passes CompValue alone to EbwTableHelper; any other mode passes an empty string,
		// CompValue and the table name.
		if (generationType.equals("DB")) {
			methods.append("\t\tEbwTableHelper helper= new EbwTableHelper(\"" +compValue +"\");\r\n");
		} else {
			methods.append("\t\tEbwTableHelper helper = new EbwTableHelper(\"\", \""
							+ compValue + "\",\"" + keyName	+ "\");\r\n");
		}

		methods.append("\t\tArrayList arrTableCols=new ArrayList();\r\n");
		methods.append("\t\tTableColAttrObj tableColAttr = null;\r\n");
		methods.append("\t\thelper.setTableName(\"" + keyName + "\");\r\n");
		methods.append("\t\thelper.setTableTitle(\"" + compValue
				+ "\");\r\n\r\n");
		// The TableConfig text is pasted verbatim as statements between the local declarations and
		// setColAttrObjs(arrTableCols), so whatever it adds to arrTableCols reaches the helper.
		if((tableConfig != null) && (tableConfig.length() > 0)) {
			methods.append("\t\t" + tableConfig);
			methods.append("\r\n\t\thelper.setColAttrObjs(arrTableCols);\r\n");
		}
		methods.append("\t\tthis." + keyName + "Collection = helper;\r\n");
		methods.append("\t}\r\n\r\n");		
		// This registration makes the generated constructor build the table helper as soon as the
		// form is created.
		constructorCalls.append("\t\tload" + initCapKey
				+ "Configuration();\r\n");

		methods.append(MessageFormat.format(commentResource
				.getString("fb.setdatainterface"), messageArgs));
		methods.append("\tpublic void set" + initCapKey
				+ "Collection(DataInterface " + keyName
				+ "Collection) {\r\n");
		methods.append("\t\tthis." + keyName + "Collection=" + keyName
				+ "Collection;\r\n");
		methods.append("\t}\r\n");

		methods.append(MessageFormat.format(commentResource
				.getString("fb.getdatainterface"), messageArgs));
		methods.append("\tpublic DataInterface get" + initCapKey
				+ "Collection() {\r\n");
		methods.append("\t\treturn this." + keyName + "Collection;\r\n");
		methods.append("\t}\r\n\r\n");

		methods.append(MessageFormat.format(commentResource
				.getString("fb.settabledata"), messageArgs));
		methods.append("\tpublic void set" + initCapKey + "TableData(Object lst"
						+ StringUtil.initCaps(keyName) + ") {\r\n");
		methods.append("\t\tthis." + keyName + "Collection.setData(lst"
						+ StringUtil.initCaps(keyName) + ");\r\n");
		methods.append("\t}\r\n");		

		return methods;
	}

	/**
	 * The generated get...Str joins the array, putting '#' after every value. {"a","b"} gives
	 * "a#b#", while a null or empty array gives null.
	 */
	private StringBuffer getToStringMethod(String keyName) {
		StringBuffer method = new StringBuffer();
		method.append("\tpublic String get"+StringUtil.initCaps(keyName)+"Str() {\r\n");
		method.append("\t\tString [] arrVal=get"+StringUtil.initCaps(keyName)+"();\r\n");
		method.append("\t\tString newArr=null;\r\n");
		method.append("\t\tif(get"+StringUtil.initCaps(keyName)+"()!=null){\r\n");
		method.append("\t\t\tfor(int i=0;i<arrVal.length;i++){\r\n");
		method.append("\t\t\t\tif(newArr==null)\r\n");
		method.append("\t\t\t\t\tnewArr=arrVal[i];\r\n");
		method.append("\t\t\t\telse\r\n");
		method.append("\t\t\t\t\tnewArr=newArr+arrVal[i];\r\n");
		method.append("\t\t\t\tif(i<arrVal.length)\r\n");
		method.append("\t\t\t\t\tnewArr=newArr+\"#\";\r\n");
		method.append("\t\t\t\telse \r\n");
		method.append("\t\t\t\t\tnewArr=newArr;\r\n");
		method.append("\t\t\t}\r\n");
		method.append("\t\t}\r\n");
		method.append("\t\treturn newArr;\r\n");
		method.append("\t}\r\n");
		return method;
	}

	private StringBuffer getTreeSetGets(String keyName, String initCapKey, String fieldAttribute) {		
		StringBuffer contents = new StringBuffer();
		contents.append("\tpublic void set" + initCapKey + "TreeData(TreeDataInterface "
                                                                                   + keyName + "Data){\r\n\r\n");
		String[] attrs=null;
		HashMap<String, String> attrValues = new HashMap<String, String>();
		// Attributes are parsed only when the text contains a comma, so a single attribute on its
		// own is ignored. Every comma-separated entry needs an '=' or substring throws.
		if(fieldAttribute.indexOf(",")>-1){
			attrs = fieldAttribute.split(",");
			for(int i=0;i<attrs.length;i++){				
					attrValues.put(attrs[i].substring(0,attrs[i].indexOf("=")), attrs[i].substring(attrs[i].indexOf("=")+1,attrs[i].length()));
			}
		}
		if (attrValues.containsKey("Root")) {
			contents.append("\t\tObject root=new String(\""+attrValues.get("Root")+"\");\r\n");
			contents.append("\t\t"+keyName+"Data.setRoot(root);\r\n\r\n");
		}
		if (attrValues.containsKey("Parent")) {
			contents.append("\t\t"+keyName+"Data.setParentField(\""+attrValues.get("Parent")+"\");\r\n");
		}
		if (attrValues.containsKey("Child")) {
			contents.append("\t\t"+keyName+"Data.setChildField(\""+attrValues.get("Child")+"\");\r\n");
		}
		if (attrValues.containsKey("Display")) {
			contents.append("\t\t"+keyName+"Data.setDisplayField(\""+attrValues.get("Display")+"\");\r\n\r\n");
		}
		if (attrValues.containsKey("Node")) {
			contents.append("\t\t"+keyName+"Data.setNodeIdField(\""+attrValues.get("Node")+"\");\r\n\r\n");
		}
		// Hidden fields are '~' separated: "id~code" emits a two-element array, and a value
		// without '~' emits an array of one.
		if (attrValues.containsKey("Hidden")) {
			if (attrValues.get("Hidden").indexOf("~")>-1) {
				attrs = attrValues.get("Hidden").split("~");
				contents.append("\t\tString[] hidden= new String["+attrs.length+"];\r\n");
				for (int i=0;i<attrs.length;i++) {
					contents.append("\t\thidden["+i+"] = new String(\""+attrs[i]+"\");\r\n");
				}
				contents.append("\t\t"+keyName+"Data.setHiddenFields(hidden);\r\n\r\n");
			} else {				
				contents.append("\t\tString[] hidden= new String[1];\r\n");
				contents.append("\t\thidden[0] = new String(\""+attrValues.get("Hidden")+"\");\r\n");
				contents.append("\t\t"+keyName+"Data.setHiddenFields(hidden);\r\n\r\n");
			}
		}

		contents.append("\t\tthis."+keyName +"TreeData="+keyName +"Data;\r\n\r\n");
		contents.append("\t}\r\n\r\n");

		contents.append("\tpublic TreeDataInterface get" + initCapKey + "TreeData(){\r\n");
		contents.append("\t\treturn this."+keyName+"TreeData;\r\n");
		contents.append("\t}\r\n\r\n");

		return contents;
	}

	private StringBuffer getFormBeanHeader(StringBuffer constructorCalls,
			StringBuffer collectionCalls, StringBuffer copyCollectionCalls) {

		StringBuffer header = new StringBuffer();
		header.append(CodeGenUtil.getCopyrightContent());
		header.append("package com.tcs.ebw."+moduleName+".formbean;\r\n\r\n");
		header.append("import org.apache.struts.action.ActionMapping;\r\n\r\n");
		header.append("import com.tcs.ebw.mvc.validator.EbwForm;\r\n\r\n");
		header.append("import java.util.HashMap;\r\n\r\n");
		header.append("import java.util.ArrayList;\r\n\r\n");

		if (isFileAvailable) {
			header.append("import org.apache.struts.upload.FormFile;\r\n");
		}
		if (isListAvailable) {
			header.append("import java.util.Collection;\r\n");
			header
					.append("import com.tcs.ebw.codegen.beans.ComboboxData;\r\n");
			header.append("import com.tcs.ebw.exception.EbwException;\r\n");

		}
		if (isTreeAvailable) {
			header
					.append("import com.tcs.ebw.taglib.TreeDataInterface;\r\n");
		}
		header.append("import java.util.Vector;\r\n");

		if (isTableAvailable) {
			header.append("import java.util.ArrayList;\r\n");
			header
					.append("import com.tcs.ebw.taglib.DataInterface;\r\n");
			header
					.append("import com.tcs.ebw.taglib.TableColAttrObj;\r\n");
			header
					.append("import com.tcs.ebw.taglib.EbwTableHelper;\r\n");

		}	
		header.append("import javax.servlet.http.HttpServletRequest;\r\n");	
		header.append("import org.apache.struts.action.ActionErrors;\r\n");
		header.append("import org.apache.struts.action.ActionMapping;\r\n\r\n");

		Object[] messageArgs = { StringUtil.initCaps(screenName) };
		header.append(MessageFormat.format(commentResource
				.getString("fb.class"), messageArgs));

		header.append("public class " + StringUtil.initCaps(screenName)
				+ "Form extends EbwForm implements java.io.Serializable {\r\n\r\n");

		header.append(commentResource.getString("fb.constructor"));
		header.append("\tpublic " + StringUtil.initCaps(screenName)
				+ "Form () {\r\n");
		header.append("\t\ttry {\r\n");
		// The generated constructor sets the state to <Screen>_INIT before running the table
		// configuration loads, and it prints any exception those loads throw rather than
		// propagating it.
		header.append("\t\t\tsetState"
				+ "(\"" + StringUtil.initCaps(screenName) + "_INIT\");\r\n\r\n");
		header.append(constructorCalls);
		header.append("\t\t} catch (Exception exc) {\r\n");
		header.append("\t\t\texc.printStackTrace();\r\n");
		header.append("\t\t}\r\n");
		header.append("\t}\r\n\r\n");
		header.append("\tpublic void populateCollections() throws Exception{\r\n");
		header.append(collectionCalls);
		header.append("\t}\r\n\r\n");
		header.append("\tpublic void copyCollections(" + StringUtil.initCaps(screenName)
				+ "Form srcForm) {\r\n");
		header.append(copyCollectionCalls);
		header.append("\t}\r\n\r\n");

		return header;
	}

	/**
	 * Opens reset only; createFormBean appends the per-field null assignments and the closing
	 * brace.
	 */
	private StringBuffer getResetHeader() {
		StringBuffer header = new StringBuffer();
		header.append(commentResource.getString("fb.reset"));
		header
				.append("\tpublic void reset(ActionMapping mapping, HttpServletRequest request) {\r\n");
		return header;
	}

	/**
	 * Opens toString with the EbwForm-level values; per-field lines, the return and the closing
	 * brace are added by createFormBean.
	 */
	private StringBuffer getToStrHeader() {
		StringBuffer header = new StringBuffer();
		header.append("\r\n" + commentResource.getString("method.tostring"));
		header.append("\tpublic String toString() {\r\n");
		header.append("\t\tStringBuffer strB = new StringBuffer();\r\n");
		header.append("\t\tstrB.append (\"action=\" + getAction() + \"\\r\\n\");\r\n");
		header.append("\t\tstrB.append (\"state=\" + getState() + \"\\r\\n\");\r\n");
		header.append("\t\tstrB.append (\"exportType=\" + getExportType() + \"\\r\\n\");\r\n");
		header.append("\t\tstrB.append (\"screenName=\" + getScreenName() + \"\\r\\n\");\r\n");
		header.append("\t\tstrB.append (\"retainData=\" + getRetainData() + \"\\r\\n\");\r\n");
		header.append("\t\tstrB.append (\"cancelFlag=\" + getCancelFlag() + \"\\r\\n\");\r\n");
		header.append("\t\tstrB.append (\"paginationIndex=\" + getPaginationIndex() + \"\\r\\n\");\r\n");
		header.append("\t\tstrB.append (\"txnPwdValid=\" + getTxnPwdValid() + \"\\r\\n\");\r\n");
		header.append("\t\tstrB.append (\"chartDetail=\" + getChartDetail() + \"\\r\\n\");\r\n");
		return header;
	}
}
