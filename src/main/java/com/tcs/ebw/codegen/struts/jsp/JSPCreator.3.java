package com.tcs.ebw.codegen.struts.jsp;

import com.tcs.ebw.codegen.beans.ExcelForm;
import com.tcs.ebw.common.util.StringUtil;
import com.tcs.ebw.taglib.EbwButton;
import com.tcs.ebw.taglib.EbwTable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

/**
 * Builds JSP or plain HTML fragments for form components, either from resource-bundle templates or
 * by running the tag classes directly, depending on codeType.
 */
public class JSPCreator
{
	private ResourceBundle commonResource = null;    
	private ResourceBundle specificResource = null;  


	private String codeType = "STRUTS";
	private String dataType = "";
	private String required  = "";
	private String minLength;
	private String maxLength;
	private String mask;
	private String validate;
	private String errorMsgKey;
	private String compType = "";
	private String compName = "";
	private String disp;
	private String accessKey;
	private String tdColStyle;
	private String variable="";
	/**
	 * Keys are compName~ComponentType and values are the attribute text passed to the template.
	 * Insertion order is kept.
	 */
	private LinkedHashMap ComponentActionMap = new LinkedHashMap();
	private String tempDiv2="";
	/*
	 * This method updates the div tag value
	 *  */
	public void updateDiv(String divelement)
	{
		// The match ignores case, and the value is stored in lower case. Any other input leaves
		// the current value unchanged.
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
		StringBuffer strBTable = new StringBuffer();

		// Only the exact value HTML renders through the tag classes. Every other code type,
		// including the default STRUTS, goes through resource templates.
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
					// These are plain substring tests on the attribute text. The mere presence of
					// reordering or sorting turns the feature off, whatever value is written.
					if(fldAttribute.indexOf("displaySearch") > -1)
					{
						ebw.setDisplaySearch("true");
					}						
					if(fldAttribute.indexOf("tableLevelCSS") > -1)
						ebw.setTableLevelCSS(fldAttribute.substring(fldAttribute.indexOf("\"",fldAttribute.indexOf("tableLevelCSS")) + 1,
								fldAttribute.indexOf("\"",fldAttribute.indexOf("tableLevelCSS") + "tableLevelCSS".length() + 3)));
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
				// Output is read from the tag's buffer only after both tag calls. Any exception is
				// printed and leaves this table's output empty.
				ebw.doStartTag();
				ebw.doEndTag();
				strBTable.append(ebw.getOutputBuff().toString());

			}
			catch (Exception exc)
			{
				exc.printStackTrace();
			}
		}else{
			if(dataType.equals("SelectCheck")||dataType.equals("SelectRadio")){
				// objArr[2] is changed in place, so the caller's array keeps the added displayType
				// and accesskey text. They must be appended before the format call so they land in
				// the {2} placeholder.
				objArr[2] = objArr[2] + " displayType=\"" + dataType + "\" ";
			}

			if(accKey != null && !accKey.equals("")) {
				objArr[2] = objArr[2] + " accesskey=\"" + accKey + "\" ";
			}
			if(Component.equals("MatrixStructureTable")){
				strBTable.append(MessageFormat.format(specificResource.getString("wmp.matrixtable.start"), objArr));
				// The key is compName~ComponentType. A second table with the same name and type
				// replaces the stored attributes but keeps the first insertion position.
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
				// ReportTable output is written but not recorded in ComponentActionMap. A
				// Component matching no branch produces an empty string.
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

	private LinkedHashMap getValidateMap(String compType, 
			String valMsgComp, 
			boolean isTableField){
		LinkedHashMap validMap = new LinkedHashMap();
		// Table fields get no Validate or ValMsg entries, so valMsgComp is ignored for them.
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
				// Submit buttons never get the objArr[3] script merged into their attributes.
				if(!compType.equals("Submit")){
					if(attributes != null && attributes.length() > 0){
						// Attributes are expected to end with a quoted value. The script from
						// objArr[3] goes before the last quote, so onclick="a();" with "b();"
						// becomes onclick="a();b();". Text with no quote throws, which the catch
						// below turns into empty output.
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
			if(!StringUtil.convertToStr(attributes).equals("")){
				attributes = attributes.trim();
				String attrval = new String();
				// Tokens are split on single spaces. styleClass and styleId tokens go straight
				// into the tag arguments, and every other token is gathered into one
				// attribute='...' value.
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
			if(StringUtil.convertToStr(validate).equals("Y")){
				objArr[2] = objArr[2] + " validate='Y' ";
			}
			if(StringUtil.convertToStr(dataType).length() > 0)
				objArr[2] = objArr[2] + " type='" + dataType + "'";
			// A compType matching none of these names produces an empty string.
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
		StringBuffer strBLbl = new StringBuffer();

		String akey = "";
		// The accesskey attribute is added only when objArr[1] held text, and it uses accKey
		// rather than that text. objArr[1] is overwritten in both modes.
		if(objArr[1] != null && StringUtil.convertToStr(objArr[1]).length() > 0)
			akey = " accesskey='" + accKey + "'";
		if(!codeType.equals("HTML"))
			objArr[1] = akey + modeCheck;
		else
			objArr[1] = akey;		
		// Empty or null display text yields an empty label, but objArr[1] has already been
		// changed.
		if(display==null || display.equals(""))
			;//do nothing
		else{
			// Label components use this object's fields compName, accessKey and tdColStyle instead
			// of the arguments. tdColStyle must not be null on this path.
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
			// With an access key, the label text is written by a client-side
			// writeLabelWithAccessKey call instead of as plain text.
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
			// Every value in the map must be a StringBuffer, the CDTable entry included, or this
			// cast throws before the entry is dropped.
			str = ((StringBuffer)map.get(keyStr)).toString();
			if(keyStr.equals("CDTable")){
				str = "";
			}
			strUITableContent.append(str);
		}
		return strUITableContent;
	}
}
