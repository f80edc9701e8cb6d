package com.tcs.ebw.codegen.struts.jsp;
import com.tcs.ebw.codegen.struts.validator.FormValidator;
import com.tcs.ebw.common.util.StringUtil;
import com.tcs.ebw.taglib.SearchTemplate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

/**
 * Builds page markup for screen components from MessageFormat templates held in resource bundles.
 * codeType selects STRUTS or HTML output, and fields carry state from one component to the next.
 */
public class JSPCreator{

	private ResourceBundle configResource=null;

	private ResourceBundle commonResource=null;

	private ResourceBundle specificResource=null;

	private ResourceBundle buttonResource = null;

	private String screenName="";	

	private String buttonStyle="Button,Link,Image";

	private String codeType="STRUTS";
	private String dateFieldSize="10";
	private String dataType="",required="",maxLength,submitPage="";

	private String formParam="";	

	private String compType="",compName="",tableCompName="",fieldSize,disp,defVal,accessKey,tableStyle;

	private String screenTitle="";

	private String tdAttributes="",fieldAttributes="",windowAttribute="",defInputValue="",variable="",refField="",
	prevCompType="",fieldSetGrp="",fieldSetComp="",reportOperations="",colPos="",rowPos="", prevCol="",prevRow="",
	groupName="";

	private StringBuffer strBJSInclude=new StringBuffer();
	private StringBuffer strBGroupLink=new StringBuffer();	
	private StringBuffer strBTableConfig=new StringBuffer();
	private StringBuffer strBHiddenField=new StringBuffer();
	private StringBuffer strBJSAlerts=new StringBuffer();
	private StringBuffer strBJSConfirm=new StringBuffer();
	private StringBuffer strBOnLoad=new StringBuffer();

	private LinkedHashMap tableMap= new LinkedHashMap();
	private LinkedHashMap ComponentActionMap= new LinkedHashMap();		

	private ArrayList arrTableCols= new ArrayList();

	private LinkedHashMap reportTableMap = new LinkedHashMap();

	//For EBW Controls
	private boolean sliderFlag = false;

	private ModeCreator objModeCreator;

	private LinkedHashMap frmActionMap=new LinkedHashMap();	
	
	private String defValHTML=""; // For HTML export
	
	/**
	 * Renders the component currently described by the fields, using compType, compName, defVal,
	 * fieldAttributes and the rest. Some types write only to side buffers or to screenTitle and
	 * return an empty string.
	 */
	private String getComponent(){
		
		StringBuffer strBComponent=new StringBuffer();
		
		// Types whose templates take the raw default get it bare; all other types get it as a
		// value="..." attribute. HTML output uses defValHTML in place of defVal.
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
				if(maxLength !=null && maxLength.length() >0){
					len=" maxlength=\"" + maxLength + "\"";
				}

				if(fieldSize !=null && fieldSize.trim().length() >0 && !fieldSize.equals("0")){
					// The size attribute uses maxLength when it is between 1 and 19, or smaller
					// than fieldSize; otherwise it uses fieldSize. For example, maxLength 8 with
					// fieldSize 30 gives size 8, and maxLength 50 with fieldSize 30 gives size 30.
					// Both values must parse as integers, or Integer.parseInt throws
					// NumberFormatException.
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
				
				// For a required field, the trimmed fieldAttributes text is joined directly after
				// the configured style name inside the class attribute. fieldAttributes is then
				// cleared so it is not written a second time.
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
				
				// The order of these arguments must match the placeholders {0} to {5} in the
				// textfield.start template.
				Object[] obj={compName,mandatoryStyle,fldSize,len,fieldAttributes,defInputValue};
				strBComponent.append(MessageFormat.format(specificResource.getString("textfield.start"),obj));
			}
	
			else if(compType.equals("RadioButton")){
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
				Object[] objTdAttr={tdAttributes,fieldAttributes};
				boolean isFieldSet = false;
				// fieldSetComp is cleared on the first match, so only that group component drops
				// its header.
				if(fieldSetGrp.equals(groupName) && fieldSetComp.equals(compName)){
					isFieldSet = true;
					fieldSetComp="";
				}
				// A group shown as a field set gets no group header
				if(!isFieldSet){
					strBComponent.append(MessageFormat.format(commonResource.getString("group.start"),objTdAttr));
	
					strBComponent.append(disp);	
				}
	                       
				// An access key of "Y" on a group adds an anchor here and an entry to the group
				// link list.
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
				// Each combobox adds an onload call that pairs its "cbo" and "txt" prefixed
				// elements.
				strBOnLoad.append("initialize('cbo"+compName+"','txt"+compName+"');");
				if(compType.equals("DynCombobox"))
			
						frmActionMap.put(compName,getActionValueMap(compType,defInputValue,refField,variable));
				
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes,defInputValue};
				
				strBComponent.append(getComboboxContent(obj,true));
			}
			else if(compType.equals("Href")){
				String hrefLink="#";
				if(defVal !=null && defVal.length()>0){
					hrefLink=defVal;
				}
	
				// This resolves the link target. "#" stays as it is. For HTML output, a link
				// inside a table group becomes "#" and any other link gets ".htm". A trailing "/"
				// gets the ~VARIABLE marker, and anything else without ".do" gets ".do". For
				// example, "account" becomes "account.do" for STRUTS and "account.htm" for HTML,
				// and "list/" becomes "list/~VARIABLE".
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
				// fieldSize must not be null for a Date component. An empty value falls back to
				// dateFieldSize.
				if(fieldSize.equals("")){
					Object[] obj={compName,dateFieldSize,StringUtil.initCaps(screenName)+"Form",fieldAttributes,defInputValue};
					strBComponent.append(MessageFormat.format(specificResource.getString("datefield.start"),obj));
				}else{
					Object[] obj={compName,fieldSize,StringUtil.initCaps(screenName)+"Form",fieldAttributes,defInputValue};
					strBComponent.append(MessageFormat.format(specificResource.getString("datefield.start"),obj));
				}	
			}
	
			else if(compType.equals("LabelData")){
				if(scrForm.equals(""))scrForm=screenName+"Form";
				String format="";
				if(codeType.equals("HTML")){
					// For HTML output, a label inside a table shows the ~VARIABLE marker, and any
					// other label prints args[compName] through a script. Only STRUTS output with
					// a listed data type looks up the "format." key.
					if(tableMap.containsKey(tableCompName))
						defVal="~VARIABLE";
					else
						defVal="<script language='JavaScript'>printHtml(args['" + compName + "']);</script>";
				}
				else if(codeType.equals("STRUTS") && dataType.length()>0 && FormValidator.validDataTypes.indexOf(dataType)>-1){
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
	
				// For the Link button style, a separator with a blank on each side goes between
				// consecutive buttons in the same row and column, unless this button's dataType is
				// Button or Image. This relies on the caller setting prevCompType, prevRow and
				// prevCol.
				if(buttonResource.getString("Button.style").equals("Link") && (prevCompType.equals("Submit") ||
						prevCompType.equals("Button") || prevCompType.equals("Cancel") || prevCompType.equals("Reset") || prevCompType.equals("Report") || prevCompType.equals("Chart") || prevCompType.equals("JSButton"))
						&& prevRow.equals(rowPos) && prevCol.equals(colPos) && !dataType.equals("Button")&& !dataType.equals("Image")){
					
					strBComponent.append(commonResource.getString("blankspace"));
					strBComponent.append(configResource.getString("button.separator"));
					strBComponent.append(commonResource.getString("blankspace"));
				}
	
	
				// Report and Chart enter here even with no default value. In STRUTS output the
				// action is registered in frmActionMap. In HTML output, Submit sets submitPage and
				// Button turns defVal into a location.href script.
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
				// The check is a substring match against "Button,Link,Image", and an empty
				// dataType stays empty.
				if(buttonStyle.indexOf(dataType)<0){
					dataType="";
				}
					strBComponent.append(getActionItems(obj,compType,disp,compName,dataType,defVal,required,fieldAttributes,StringUtil.initCaps(screenName)+"Form"));
			}
	
			else if(compType.equals("Browse")){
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
				strBComponent.append(defVal);
			}
	
			else if(compType.equals("Table") || compType.endsWith("Table")){
				if(compType.equals("Table")){
					
					ComponentActionMap.put(compName,fieldAttributes);
				}
				// The table entry is created only the first time a component name is seen.
				// Creating it makes this the current table and starts a fresh column list. The
				// table configuration buffer is restarted only for non-HTML output.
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
				
				if(!codeType.equals("HTML"))				
					options=options + " multiple=\"true\"";				
				else
					options=options + " multiple";
				if(fieldSize!=null && fieldSize.length()>0){
					// fieldSize has the form "width~size": "200~5" gives width="200" size="5", and
					// "200" gives only the width. Any other count of parts adds nothing.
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
				// A file field switches the whole form to a multipart POST through formParam.
				formParam=" method=\"POST\" enctype=\"multipart/form-data\" ";
				String len="";
	
				// For File and Password, maxLength becomes the size attribute.
				if(maxLength !=null && maxLength.length() >0){
					len=" size=\"" + maxLength + "\"";
				}
	
				Object[] obj={compName,len,fieldAttributes};
				strBComponent.append(MessageFormat.format(specificResource.getString("file.start"),obj));
				
			}
	
			else if(compType.equals("Password")){
	
				String len="";
	
				if(maxLength !=null && maxLength.length() >0){
					len=" size=\"" + maxLength + "\"";
				}
	
				Object[] obj={compName,len,fieldAttributes};
	
				strBComponent.append(MessageFormat.format(specificResource.getString("password.start"),obj));
				
			}
	
			else if(compType.equals("JavaScript")){
				Object[] obj={defVal};
				strBJSInclude.append(MessageFormat.format(specificResource.getString("javascript.start"),obj) + "\r\n");
				//following lines, to read error message codes, not applicable for html
				if(!codeType.equals("HTML")){
					String errorCodes=null;
					// Only the file name after the last backslash, or failing that the last slash,
					// is passed on. For example, "js\\acct.js" and "js/acct.js" both give
					// "acct.js".
					if(defVal.lastIndexOf("\\")>-1)
						errorCodes=readErrorCode(defVal.substring(defVal.lastIndexOf("\\")+1,defVal.length()));
					else
						errorCodes=readErrorCode(defVal.substring(defVal.lastIndexOf("/")+1,defVal.length()));
	
					if(errorCodes!=null && errorCodes.length()>0){
						String[] errAlerts = errorCodes.split(",");
						// The array declaration is written once, before the first entry, and later
						// JavaScript components append to the same buffer.
						if(strBJSAlerts.length()==0)strBJSAlerts.append("var errarray =new Array();\r\n");
						for(int k=0;k<errAlerts.length;k++){
							if(errAlerts[k]!="" && strBJSAlerts.indexOf(errAlerts[k])==-1){
									// The array index is the code with its first four characters
									// and its last character removed, so each code must be at
									// least five characters long. A code already present anywhere
									// in the buffer is not added again.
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
									// The confirm index is the code with its first five characters
									// removed.
									strBJSConfirm.append("\tconfarray[" + confAlerts[k].substring(5,confAlerts[k].length()) + "]=\"<%out.print(confmsg.getString(" + confAlerts[k] + "\"));%>\";\r\n");								
							}
						}
					}
				}
	
			}
	
			else if(compType.equals("Hidden")){
				if(scrForm.length()>0){
					fieldAttributes = fieldAttributes +" name=\""+scrForm+"\" ";
				}
				// Hidden fields go to their own buffer and add nothing to the returned markup.
				Object[] obj={compName,StringUtil.convertToStr(defInputValue),StringUtil.convertToStr(fieldAttributes)};
				strBHiddenField.append(MessageFormat.format(specificResource.getString("hidden.start"),obj) + "\r\n");
			}
	
			else if(compType.equals("Title")){
				// A Title component only sets the screen title and returns no markup.
				screenTitle=disp;
			}
	
			else if(compType.equals("MultiCheckBox")){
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
	
				if(fieldAttributes != null && fieldAttributes.length() > 0){
	
					if(fieldAttributes.indexOf("'")>-1){
						fieldAttributes=fieldAttributes.replaceAll("'","\\\\'");
					}
					if(fieldAttributes.indexOf("\"")>-1){
						fieldAttributes=fieldAttributes.replaceAll("\"","\\\\\"");
					}
					// This needs an "=" in fieldAttributes: without one, indexOf returns -1 and
					// substring throws StringIndexOutOfBoundsException. The quotes are
					// backslash-escaped first so the whole text can sit inside attribute='...'.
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
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",maxLength,fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("template.start"),obj));
				}else if(codeType.equals("HTML")){
					SearchTemplate searchTemp = new SearchTemplate(true);
					String txtStyleClass = "",findBtnStyleClass = "", saveBtnStyleClass = "",findBtnStyletype="",saveBtnStyleType="";
					String findBtnImage = "",saveBtnImage="";
					if(fieldAttributes.indexOf("txtStyleClass")>-1){
						// The value is taken from the first quote after the attribute name up to
						// the next quote searched from three characters past the name. This
						// assumes the layout name="value": txtStyleClass="box" gives box.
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
					// If doStartTag throws, only a message is printed and whatever the tag has
					// written so far is still appended.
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
					// The same rules as ModeComboLabel apply: quotes are escaped, the text is
					// trimmed, and it must contain "=" or substring throws.
					fieldAttributes="attribute='"+fieldAttributes.substring(0,fieldAttributes.indexOf("="))+fieldAttributes.substring(fieldAttributes.indexOf("=") , fieldAttributes.length())+"'";
	
				}
	
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
				if(codeType.equals("STRUTS")){
					strBComponent.append(MessageFormat.format(specificResource.getString("modecombotextfield.start"),obj));
				}
			}
			else if(compType.equals("Slider")){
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
					if(fieldAttributes.indexOf(",")>-1){
						String[] fieldsarr = fieldAttributes.split(",");
						for(int i=0;i<fieldsarr.length;i++){
							// Entries named Parent, Child, Node, Hidden or Display are kept out of
							// the tag attributes. Matching is by substring of that list. Every
							// entry must contain "=", or substring throws.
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
				// For STRUTS the full attribute text, including the tree-specific entries, is kept
				// under compName plus "~Tree".
				if(codeType.equals("STRUTS"))
					ComponentActionMap.put(compName+"~Tree",fieldAttributes);
			}
			else if(compType.equals("ComboGrid")){
				String attr = "";
				if(fieldAttributes.indexOf("txtStyleClass")>-1)
				attr = "txtStyleClass=" + fieldAttributes.substring(fieldAttributes.indexOf("txtStyleClass"));
				Object[] obj={compName,StringUtil.initCaps(screenName)+"Form",attr};
				strBComponent.append(MessageFormat.format(specificResource.getString("ebw.combogrid.start"),obj));
				strBOnLoad.append("initTable('txt"+compName+"','grid"+compName+"');");
			}
			else if(compType.equals("QuestionAnswer")){
				Object[] qusans={compName,StringUtil.initCaps(screenName)+"Form",fieldAttributes};
				strBComponent.append(MessageFormat.format(specificResource.getString("ebw.questionanswer.start"),qusans));
			}
	
			else if(compType.equals("Span")){
				String spanID = compName;
				Object[] objSpan = {spanID,spanID,tableStyle};
				strBComponent.append(MessageFormat.format(specificResource.getString("span.start"),objSpan));
			}else if(compType.equals("CashDrawer")){
	
			}else{
		  // An unrecognised component type is written into the output as its type name.
		  strBComponent.append(compType);
			}
		
		
		return strBComponent.toString();
	}
}
