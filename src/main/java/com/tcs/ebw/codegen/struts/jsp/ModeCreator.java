/*
 * Reads the sheet "Mode" plus the sheet name through ExcelConnection while the object is being
 * built, and turns its state columns and field rows into maps. modeMap maps each state column to
 * its field-to-value map. componentMap maps each field ID to its column-to-value map, plus an
 * INIT_ALL_STATE entry that lists every state column. titleMap holds the TITLE row. getInit builds
 * JavaScript from modeMap, and the JSP/HTML helpers build condition tags from componentMap.
 * getComponentJSPCheckStart and getComponentJSPCheckEnd share two buffers, so End belongs after
 * the Start call for the same component.
 */
package com.tcs.ebw.codegen.struts.jsp;

import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.StringUtil;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

/**
 * @Class name : ModeCreator
 * 
 * Generate JSP Mode javascript Code Generation
 */

public class ModeCreator {
    static Logger log = Logger.getLogger(ModeCreator.class.getName());

    /**
     * Opened in connect and closed at the end of the constructor.
     */
    private ExcelConnection excel = null;

    /**
     * Rows of the mode sheet; read only by populateModeMap during construction.
     */
    private ResultSet rs = null;

    private LinkedHashMap modeMap, componentMap , customizeMap, titleMap;

    /**
     * Holds the opening c:if from the latest getComponentJSPCheckStart; getComponentJSPCheckEnd
     * checks it to decide whether a closing tag is needed.
     */
    private StringBuffer strBCompJSPChk = new StringBuffer();

    private StringBuffer strBCompJSPChkEnd = new StringBuffer();

    /**
     * Form name used in every generated document.<form>.<field> reference: the initCaps sheet name
     * plus "Form".
     */
    private String screenName;
    /**
     * componentMap key whose map lists every state column name with null values.
     */
    public static final String INIT_ALL_STATE = "INIT_ALL_STATE";

    /**
     * All parsing happens here. If connect fails, the maps stay empty and every generator returns
     * empty or null results. closeConnection is called in both cases.
     */
    public ModeCreator(String excelFile, String sheetName,
			LinkedHashMap customizeMap) {
    	
    	screenName = StringUtil.initCaps(sheetName) + "Form";
		this.customizeMap = customizeMap; 
		
    	modeMap = new LinkedHashMap();  
    	componentMap = new LinkedHashMap();   
    	titleMap = new LinkedHashMap();   
    	
        if (connect(excelFile, sheetName)) {
            populateModeMap();
        }
        excel.closeConnection();
    }

    /**
     * Returns false on any exception from connecting or opening the sheet, after logging it as a
     * warning.
     */
    private boolean connect(String excelFile, String sheetName) {
        boolean result = true;
        try {
            excel = new ExcelConnection();
            excel.connect(excelFile);
            rs = excel.getResultSet("Mode" + sheetName);
        } catch (Exception exc) {
            result = false;
            log.warn(exc.getMessage());
        }
        return result;
    }
    
    public LinkedHashMap getModeMap() {
        return modeMap;
    }
    public LinkedHashMap getTitleMap() {
        return titleMap;
    }
    public void setTitleMap(LinkedHashMap titleMap) {
		this.titleMap = titleMap;
	}
    
    public LinkedHashMap getComponentModeMap() {
        return componentMap;
    }

    private void populateModeMap() {
        try {
            ResultSetMetaData rsmd = rs.getMetaData();
            int cols = rsmd.getColumnCount();
            int i = 0;
            LinkedHashMap modewiseDataMap = null;
            LinkedHashMap componentwiseDataMap = null;
            String value = null;
            String colName = null;
            String fieldID = null;
            
            //collect the state columns starting at column 3; the first other column ends them
            componentwiseDataMap = new LinkedHashMap();
            // Columns 1 and 2 are not state columns, and column 2 holds the field ID. State
            // columns must be contiguous from column 3. cols is cut to the index of the last
            // state column, and the later loops run from 3 to cols inclusive.
            for(i = 3; i <= cols; i++) {
            	colName = rsmd.getColumnName(i);
            	if(colName.indexOf("Init") > -1 || colName.indexOf("FieldAttribute") > -1){
            		componentwiseDataMap.put(colName, null);
            	} else {
            		 cols = i - 1;
            		 break;
            	}
            }
            componentMap.put(INIT_ALL_STATE, componentwiseDataMap);
            
            //Read Data from resultset handler
            String custFldInfo = "";
            // Rows are read until the first one whose column 2 is null or empty; any rows after it
            // are ignored.
            while (rs.next()) {
            	fieldID = rs.getString(2);
            	if (fieldID == null || fieldID.length() == 0) {
	                break;
	            }
            	
            	// customizeMap is keyed by field ID. Clearing custFldInfo when there is no entry
            	// keeps one row's setting from carrying over to the next.
            	LinkedHashMap custMap = (LinkedHashMap)customizeMap.get(fieldID);
            	if (custMap!=null) 
            		custFldInfo = (String)custMap.get("IsComponentAvailable");
            	else
            		custFldInfo = null;
            	
            	//populate title data if available	            	
            	if(fieldID.equals("TITLE")) {
            		for (i = 3; i <= cols; i++) {
	                    value = rs.getString(i);
	                    colName = rsmd.getColumnName(i);
	                    if(colName.indexOf("Init") > -1) {
	                    	colName=colName.substring("Init".length());
	                    }
	                    titleMap.put(colName, value);
	                    setTitleMap(titleMap);
	            	} 	
            	}
	            
            	//populate mode data if available for the field and the field modes are customized
            	if(fieldID.equals("SCREEN_JS") || (custFldInfo != null && custFldInfo.equalsIgnoreCase("Y"))) {
	            	for (i = 3; i <= cols; i++) {
	                    value = rs.getString(i);
	                    colName = rsmd.getColumnName(i);
	                    // componentMap receives only non-empty values other than "Disabled".
	                    // modeMap below receives every value, null included, so each mode lists
	                    // every processed field.
	                    if(value != null && value.length() > 0 && !value.equalsIgnoreCase("Disabled")){
		                    if (componentMap.containsKey(fieldID)) {
		                            componentwiseDataMap = (LinkedHashMap)componentMap
		                                    .get(fieldID);
		                    } else {
		                            componentwiseDataMap = new LinkedHashMap();
		                    }
		                    
		                    componentwiseDataMap.put(colName, value);
		                    componentMap.put(fieldID, componentwiseDataMap);
	                    }
	                    if (modeMap.containsKey(colName)) {
	                            modewiseDataMap = (LinkedHashMap)modeMap.get(colName);
	                    } else {
	                            modewiseDataMap = new LinkedHashMap();
	                    }
	                    
	                    modewiseDataMap.put(fieldID, value);
	                    modeMap.put(colName, modewiseDataMap);
	               }
            	}
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /* Iterate modeMap and Call getJavaScript(), which returns String of JavaScript */
    public String getInit() {
        // Builds an if/else-if chain with one block per mode, testing whether the form's state
        // value contains the mode name. Because the test is lastIndexOf, mode "Add" also matches
        // any state containing "Add".
        StringBuffer strBInit = new StringBuffer();
        LinkedHashMap jsMap = new LinkedHashMap();

        if (this.modeMap.size() == 0) {
            getModeMap();
        }
        Iterator iterate = this.modeMap.keySet().iterator();
        LinkedHashMap initMap = null;
        String initKey = "";
        String mode = "";
        String type = "";

        while (iterate.hasNext()) {
            initKey = (String) iterate.next();
            // Names containing "Init" are treated as Init first; only the others are checked for
            // FieldAttribute.
            if (initKey.indexOf("Init") > -1 || initKey.indexOf("FieldAttribute") > -1) {
            	initMap = (LinkedHashMap)this.modeMap.get(initKey);
            	if(initKey.indexOf("Init") > -1){
            		type = "Init";
            		// The mode is the name minus the prefix length, so "InitAdd" and
            		// "FieldAttributeAdd" both give mode "Add".
            		mode = initKey.substring("Init".length());
            	} else if (initKey.indexOf("FieldAttribute") > -1){
            		type = "FieldAttribute";
            		mode = initKey.substring("FieldAttribute".length());
            	}
	
	            String strJS = getJavaScript(initMap, mode, type);
	            // Init and FieldAttribute columns with the same mode are merged into one block
	            // joined by CRLF; jsMap keeps first-seen mode order.
	            if (jsMap.containsKey(mode)) {
	                    strJS = (String) jsMap.get(mode)+"\r\n"+getJavaScript(initMap, mode, type);
	            } else {
	                    strJS = getJavaScript(initMap, mode, type);
	            }
	            jsMap.put(mode, strJS);
            }
        }

        iterate = jsMap.keySet().iterator();
        String value = "";

        while (iterate.hasNext()) {
            mode = (String) iterate.next();
            value = (String) jsMap.get(mode);
            // Modes whose generated script is empty produce no block.
            if (value!=null && value.length() > 0) {
            	// "else " goes before every block but the first, giving "if (...) {...} else if
            	// (...) {...}".
            	if(strBInit.toString().length() > 0 && !strBInit.toString().endsWith("else "))
            		strBInit.append("else ");
            	
                strBInit.append("	if (document." + screenName + ".state.value.lastIndexOf('"
                        + mode + "') > -1) {\r\n");
                strBInit.append(value);
                strBInit.append("	} ");
            }
        }
        strBInit.append("\r\n");
        return strBInit.toString();
    }

    /*
     * Loop through the map of single mode and return the String of JavaScript
     * Init for corresponding mode.
     */
    private String getJavaScript(LinkedHashMap singleModeMap, String mode, String type) {
        // For Init, a non-empty SCREEN_JS value is emitted first as an eval call. Each component
        // value then adds lines: readOnly and disabled are matched case-insensitively and
        // normalised, so "READONLY" on field qty emits "document.<form>.qty.readOnly = true;" and
        // sets className to "readonly" when it is empty. A hidden value sets the visibility style
        // instead.
        StringBuffer strBJS = new StringBuffer();
        Iterator iterate = singleModeMap.keySet().iterator();
        String compName = "";
        String value = "";
        if(type != null && type.equals("Init") && singleModeMap.containsKey("SCREEN_JS")) {
        	value = (String)singleModeMap.get("SCREEN_JS");
        	if(value != null && value.length() > 0)
        		strBJS.append("		eval('" + singleModeMap.get("SCREEN_JS") + "');\r\n");
        }
        while (iterate.hasNext()) {
            compName = (String) iterate.next();
            value = (String) singleModeMap.get(compName);
            if (value!=null && value.length() > 0) {
            	if(value.equalsIgnoreCase("readOnly"))
            		value = "readOnly";
            	else if(value.equalsIgnoreCase("disabled"))
            		value = "disabled";
            	else if(value.equalsIgnoreCase("hidden"))
            		strBJS.append("		document." + screenName
                            + "." + compName + ".style.visibility = 'hidden';\r\n");
            	if(value.equals("readOnly") || value.equals("disabled")){
                    strBJS.append("		document." + screenName
                                + "." + compName + "." + value + " = true;\r\n");
                    strBJS.append("		if(document." + screenName
                            + "." + compName + ".className ==\"\")\r\n");
                    strBJS.append("			document." + screenName
                            + "." + compName + ".className = \"readonly\";\r\n");
            	}

            	// For FieldAttribute columns the cell text is emitted verbatim as a statement,
            	// after any property lines above.
            	if(type != null && type.equals("FieldAttribute"))
            		strBJS.append("		" + value + ";\r\n");
            }
        }
        return strBJS.toString();
    }

    /*
     * Loop through component Map and return the String of JSP Condition
     * "<c:if..>"
     */
    public String getComponentJSPCheckStart(String formBean, String compName) {
    	// Both buffers are reset so that the later End call reflects only this component.
    	strBCompJSPChk = new StringBuffer();
    	strBCompJSPChkEnd = new StringBuffer();
        LinkedHashMap compMap = (LinkedHashMap) componentMap.get(compName);
        if (compMap != null) {
            Iterator iterate = compMap.keySet().iterator();
            String mode = "";
            String value = "";
            String prevVal = "";
            while (iterate.hasNext()) {
                mode = (String) iterate.next();
                value = (String) compMap.get(mode);
                // Drops the first four characters, the length of "Init", so "InitEdit" becomes
                // "Edit".
                mode = mode.substring("Init".length());
                if(value != null && value.startsWith("NonExist")){
	                prevVal = value; //TODO: What if there are two different values?
	                // Each mode whose value starts with "NonExist" adds one "state is not this
	                // mode" clause.
	                strBCompJSPChk.append(formBean + ".state != '"+mode+"' && ");
                }
            }
            String strCompChk = strBCompJSPChk.toString();
            // Example for bean f with modes Add and Edit: the buffer "f.state != 'Add' && f.state
            // != 'Edit' && " loses its last "&& " and gets a closing brace, and prevVal plus <c:if
            // test="${ is put in front.
            if(strCompChk.length() > 0 && strCompChk.endsWith("&& ")) {
            	strBCompJSPChk.replace(strCompChk.length()-"&& ".length(), strCompChk.length(), "}\">\r\n");
            	strBCompJSPChk.insert(0, prevVal+"<c:if test=\"${");
            }
        }
        return strBCompJSPChk.toString();
    }

    /*
     * Return the String of JSP Condition "</c:if>"
     */
    public String getComponentJSPCheckEnd() {
        // The closing tag is appended to the existing buffer without resetting it, so each extra
        // call after one Start adds another tag.
        if (strBCompJSPChk.length() > 0) {
            strBCompJSPChkEnd.append("</c:if>\r\n");
        }
        return strBCompJSPChkEnd.toString();
    }

    /*
     * Loop through component Map and return the String of HTML Hidden Condition
     * "<ebwlogic:equal>"
     */
    public String getComponentHTMLHiddenStart(String formBean, String compName) {
    	// Matches "Hidden" case-sensitively. Each hidden mode gives its own ebwlogic:equal tag
    	// wrapping a visibility:hidden style attribute.
    	StringBuffer strBCompHTMLChk = new StringBuffer();
        LinkedHashMap compMap = (LinkedHashMap) componentMap.get(compName);
        if (compMap != null) {
            Iterator iterate = compMap.keySet().iterator();
            String mode = "";
            String value = "";
            while (iterate.hasNext()) {
                mode = (String) iterate.next();
                value = (String) compMap.get(mode);
                
                mode = mode.substring("Init".length());
                
                if(value != null && value.equals("Hidden")){
	                strBCompHTMLChk.append("<ebwlogic:equal name=\"" + formBean
	                        + "\" property=\"state\" value=\"" + mode
	                        + "\">");
	                strBCompHTMLChk.append(" style=\"visibility:hidden\" ");
	                strBCompHTMLChk.append("</ebwlogic:equal>");
                }
            }
        }
        return strBCompHTMLChk.toString();
    }
    
    /**
     * Returns the full modeMap keys, each followed by a comma, such as "InitAdd,InitEdit,", or an
     * empty string when there is no mode data.
     */
    public String getHTMLModePageName(){
    	StringBuffer modeName = new StringBuffer();
    	Iterator ite = modeMap.keySet().iterator();
    	while(ite.hasNext()){
    		String st = (String)ite.next();
    		modeName.append(st);
    		modeName.append(",");
    	}
		return modeName.toString();
	}

	/**
	 * Returns null for a component with no mode data.
	 */
	public LinkedHashMap getComponentHTMLCheckStatus(String compName){
        return (LinkedHashMap) componentMap.get(compName);
    }

    /**
     * Runs the generator on a sample workbook and logs each output.
     */
    public static void main(String[] args) {
        ModeCreator mode = new ModeCreator(
                "D:\\SampleWorks\\Coding\\CodeGenerator\\CodeGenerator_SVCR.xls",
                "SellOrderEntry", new LinkedHashMap());

        LinkedHashMap map = mode.getModeMap();

        mode.log("Map : " + map);
        mode.log("Component Map : " + mode.getComponentModeMap());

        mode.log("get Init : " + mode.getInit());

        mode.log("getComponentJSPCheck  start "
                + mode.getComponentJSPCheckStart("TestBean", "trigprice"));

        mode.log("getComponentJSPCheck  end "
                + mode.getComponentJSPCheckEnd());
    }

    /**
     * Sends messages to the class log4j logger at info level.
     */
    private void log(String str){
        log.info(str);
    }
}
