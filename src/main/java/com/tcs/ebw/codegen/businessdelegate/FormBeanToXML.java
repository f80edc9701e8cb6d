/*
 * Generates Java statement text that moves form bean data into an XML request string and back for
 * one service call. getFormBeanToXML fetches the service's parameter rows. In input mode,
 * createMap and createMapFromList fold dotted parameter names into a nested map, which populateXML
 * renders as a string-concatenation expression over form getters. In output mode it emits DOM code
 * that copies element text into the output form. populateXML also refills strBXMLComment, which
 * getXMLTagsInComment returns as a comment block, so that call belongs after an input-mode
 * getFormBeanToXML.
 */
package com.tcs.ebw.codegen.businessdelegate;

import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class FormBeanToXML {
	private final String DATATYPE_CONVERT = "Double,Date,java.util.Date"; // comma
																			// seperated
																			// list
	private LinkedHashMap svcMappingMap = null;
	private LinkedHashMap svcDefDetailMap = null;
	private LinkedHashMap toDefinitionMap = null;
	/**
	 * Nested element map from the last input-mode call; it is replaced on each such call.
	 */
	private LinkedHashMap xmlMap = new LinkedHashMap();
	/**
	 * XML template with empty values, built alongside the expression by populateXML and reset on
	 * each populateXML call.
	 */
	private StringBuffer strBXMLComment=new StringBuffer();
	/**
	 * Set to true whenever input-mode code is produced and never cleared by this class, so an
	 * instance reports true after any input call.
	 */
	private boolean writeToFile = false;

	public FormBeanToXML(LinkedHashMap svcMappingMap, LinkedHashMap svcDefDetailMap, LinkedHashMap toDefinitionMap) {
		this.svcMappingMap = svcMappingMap;
		this.svcDefDetailMap = svcDefDetailMap;
		this.toDefinitionMap = toDefinitionMap;
	}

	/**
	 * In input mode, returns declarations of objParams holding one XML string and clsParamTypes
	 * holding Object.class, or both set to null when there are no input rows. For mode exactly O
	 * or R, returns the output-parsing code. In any other mode the result is empty.
	 */
	public StringBuffer getFormBeanToXML(String screenName, String state, String serviceId, String inOutMode,
			String outputScreen) {
		
		StringBuffer strBFBToXML = new StringBuffer();
		StringBuffer strBTODataType = new StringBuffer();
		StringBuffer strBPrePopulate = new StringBuffer();
		StringBuffer strBPopulate= new StringBuffer();
		StringBuffer strBXmlnodes=new StringBuffer();
		StringBuffer strBPostpopulate=new StringBuffer();
		boolean isTable=false;
		
		ArrayList rowList = new ArrayList();

		// Rows are keyed by serviceId~state, and each row map supplies Parameter, ParameterField,
		// ScreenField and INOUT.
		ArrayList svcparamScrFieldList = (ArrayList) this.svcMappingMap.get(serviceId + "~" + state);
		
		// Each row is routed by its own INOUT value, not by inOutMode, so output rows still fill
		// buffers in input mode; those buffers are emitted only for mode O or R.
		if (svcparamScrFieldList != null && svcparamScrFieldList.size() > 0 && (inOutMode.startsWith("I")||inOutMode.startsWith("O")||inOutMode.startsWith("R"))) {
			LinkedHashMap paramMap = null;
			String parameterField = "";
			String parameterName = "";
			String prevParamName = "";
			String inOut="";
			String screenField="";
			
			int listSize = svcparamScrFieldList.size();
			for (int i = 0; i < listSize; i++) {

				prevParamName = parameterName;

				paramMap = (LinkedHashMap) svcparamScrFieldList.get(i);
				StringUtil.printConsole("getFormBeanToXML : paramMap " + i, paramMap);
				parameterName = (String) paramMap.get("Parameter");
				parameterField = (String) paramMap.get("ParameterField");
				
				screenField=(String) paramMap.get("ScreenField");
				inOut=(String) paramMap.get("INOUT");
				
				if (inOut.startsWith("I")){
					StringBuffer strBInput=new StringBuffer();
					if(screenField!=null && screenField.length()>0){
						// A ScreenField written as ${expr} inserts expr verbatim into the
						// concatenation, e.g. ${userId} becomes +userId+. Otherwise the value is
						// read through the form getter, e.g. acct on screen Login gives
						// objLoginForm.getAcct().
						if(screenField.startsWith("${")){
							strBInput.append("+"+screenField.substring(screenField.indexOf("${")+2,screenField.lastIndexOf("}"))+"+");
						}else{
							strBInput.append(" + ConvertionUtil.convertToString(obj"+screenName+"Form.get");
							strBInput.append(StringUtil.initCaps(screenField)+"()) + ");
						}
					}else{
						// Without a screen field the concatenation adds nothing, producing an
						// empty attribute or element value.
						strBInput.append(" + ");
					}
					// adding to rowList
					rowList.add(createMap(parameterName, parameterField, strBInput.toString()));
					
					// Each input row builds its expression in its own buffer, so the output
					// preamble and populate code are kept.
				}else if (inOut.startsWith("O")||inOut.startsWith("R")){
					// The parsing preamble is written once, and table mode is decided from the
					// first output row only: its ScreenField must contain both a dot and
					// TableData.
					if(strBPrePopulate.length()==0){
						strBPrePopulate.append("		StringBufferInputStream data=new StringBufferInputStream(objOutput.toString());\r\n");
						strBPrePopulate.append("		DocumentBuilder builder =DocumentBuilderFactory.newInstance().newDocumentBuilder();\r\n");
						strBPrePopulate.append("		Document doc = builder.parse(data);\r\n");
						
						if(screenField.indexOf(".")>-1 && screenField.indexOf("TableData")>-1){
							isTable=true;
							strBPrePopulate.append("		java.util.ArrayList rowdata=new java.util.ArrayList();\r\n");
							strBPrePopulate.append("		java.util.ArrayList tabledata=new java.util.ArrayList();\r\n");
							strBPrePopulate.append("		java.util.ArrayList rowheader=new java.util.ArrayList();\r\n");
							// In table mode the first segment of that row's dotted parameter name
							// becomes the repeated parent element, e.g. Rows.Amt gives parentNode
							// "Rows".
							if(parameterName.indexOf(".")>-1){
								strBPrePopulate.append("		String parentNode=\""+parameterName.substring(0,parameterName.indexOf("."))+"\";\r\n");
							}
						}
					}
					if(strBXmlnodes.length()==0){
						strBXmlnodes.append("\r\n		String[] nodes={" );
						
					}
					// Only the last segment of a dotted parameter name is used as the element name
					// looked up in the response.
					if(parameterName.indexOf(".")>-1){
						strBXmlnodes.append("\"" + parameterName.substring(parameterName.lastIndexOf(".")+1, parameterName.length())+"\",");
					}else{
						strBXmlnodes.append("\"" + parameterName+"\",");
					}
					
					
					
					// In non-table mode the generated loop maps each node name to the text of its
					// first element, or to "" when the element is absent or has no content.
					if(strBPopulate.length()==0 && !isTable){
						strBPopulate.append("\r\n		java.util.HashMap dataMap=new java.util.HashMap();\r\n");
						strBPopulate.append("		for(int i=0;i<nodes.length;i++){\r\n");
						strBPopulate.append("			NodeList nodeValue = doc.getElementsByTagName(nodes[i]);\r\n");
						strBPopulate.append("			if(nodeValue.item(0)!=null && nodeValue.item(0).getChildNodes().item(0)!=null){\r\n");
						strBPopulate.append("				dataMap.put(nodes[i],nodeValue.item(0).getChildNodes().item(0).getNodeValue());");
						strBPopulate.append("\r\n			}else{\r\n");
						strBPopulate.append("				dataMap.put(nodes[i],\"\");");
						strBPopulate.append("\r\n			}\r\n");
						strBPopulate.append("\r\n		}\r\n");
					}else if(strBPopulate.length()==0 && isTable){
						
						strBPopulate.append("\r\n		NodeList dataNodes = doc.getElementsByTagName(parentNode);\r\n\r\n");
						strBPopulate.append("		for (int i = 0; i < dataNodes.getLength(); i++) {\r\n");
						strBPopulate.append("			Element childNodes=(Element)dataNodes.item(i).getChildNodes();\r\n");
						strBPopulate.append("			rowdata=new java.util.ArrayList();\r\n");
						strBPopulate.append("			for (int j = 0; j < nodes.length; j++) {\r\n");
						strBPopulate.append("				Element cell=(Element)childNodes.getElementsByTagName(nodes[j]).item(0);\r\n");
						strBPopulate.append("				rowdata.add(cell!=null && cell.getFirstChild()!=null ? cell.getFirstChild().getNodeValue() : \"\");\r\n");
						strBPopulate.append("			}\r\n");
						strBPopulate.append("			tabledata.add(rowdata);\r\n");
						strBPopulate.append("		}\r\n");
						
					}
					// In non-table mode each output row gets one setter call. In table mode a
					// single setter, named from the screen field text before its dot, receives the
					// whole table with the header row at index 0.
					if(!isTable){
						strBPostpopulate.append("		obj"+outputScreen+"Form.set"+StringUtil.initCaps(screenField));
						strBPostpopulate.append("(ConvertionUtil.convertToString(dataMap.get(\""+parameterName+"\")));\r\n");
					}else if(strBPostpopulate.length()==0){
						strBPostpopulate.append("		tabledata.add(0,rowheader);\r\n");
						strBPostpopulate.append("		obj"+outputScreen+"Form.set"+StringUtil.initCaps(screenField.substring(0,screenField.indexOf(".")))+"(tabledata);\r\n");
					}
				}

			}// End Of Loop
		}

		StringUtil.printConsole("strBFBToXML", strBFBToXML);
		// Example: Parameter Req.Acct, ParameterField id and ScreenField acct render as "<Req>" +
		// "<Acct id = \"" + ConvertionUtil.convertToString(objLoginForm.getAcct()) + "\" >" +
		// "</Acct>" + "</Req>" + which at runtime yields <Req><Acct id = "value" ></Acct></Req>.
		if(inOutMode.startsWith("I")){
			xmlMap = populateMap(rowList);
			String strXML=populateXML(xmlMap).toString();
			if(strXML!=null && strXML.length()>0){
				// Cutting at the last plus leaves a trailing space, which the deleteCharAt below
				// removes before the closing brace is added.
				strXML=strXML.substring(0,strXML.lastIndexOf("+"));
			}
			strBFBToXML.append(strXML);
		}
				
		if (strBFBToXML != null && strBFBToXML.toString().length() > 0) {
			strBFBToXML.insert(0, "		Object objParams[]={");
			// clsParamTypes always has the single entry Object.class, matching the one XML string
			// in objParams.
			strBTODataType.insert(0, "		Class clsParamTypes[]={Object.class");
			strBFBToXML.deleteCharAt(strBFBToXML.toString().length()-1);

			strBFBToXML.append("};\r\n");
			strBTODataType.append("};\r\n");

			strBFBToXML.append(strBTODataType);
			setWriteToFile(true);
		}else{
			if(inOutMode.startsWith("I")){
				strBFBToXML.append("		Object objParams[]=null;\r\n");
				strBFBToXML.append("		Class clsParamTypes[]=null;\r\n");
				setWriteToFile(true);
			} else if (inOutMode.equals("O") || inOutMode.equals("R")) {
				
				// The output code runs in this order: parse objOutput into a DOM, declare the
				// nodes array, fill the header list in table mode, read element text, then call
				// the form setters.
				strBFBToXML.append(strBPrePopulate);
				// closes the nodes array
				if(strBXmlnodes.length()>0){
					// Drops the comma after the last node name before closing the array.
					strBXmlnodes.deleteCharAt(strBXmlnodes.length()-1);
					strBXmlnodes.append("};\r\n");
					
				}
				if(isTable){
					// Header entries are the quoted node names taken back out of the nodes array
					// text, e.g. {"Amt","Date"} gives rowheader.add("Amt") and
					// rowheader.add("Date").
					String[] header=strBXmlnodes.substring(strBXmlnodes.indexOf("{")+1,strBXmlnodes.indexOf("}")).split(",");
					for(int y=0; y<header.length;y++){
						strBXmlnodes.append("		rowheader.add(" + header[y] + ");\r\n");
					}
				}
				
				strBFBToXML.append(strBXmlnodes);
				strBFBToXML.append(strBPopulate);
				strBFBToXML.append(strBPostpopulate);
			}
		}

		return strBFBToXML;

	}

	
	/**
	 * Creates Map for individual row. Here the map will contain only one row.
	 * @param fullKey
	 * @param attribute
	 * @param screen
	 * @return LinkedHashMap
	 */
	private LinkedHashMap createMap(String fullKey, String attribute, String screen){
		LinkedHashMap objMap=new LinkedHashMap();		
		LinkedHashMap valMap=new LinkedHashMap();
		String objSub="";

		// Recurses on dotted keys to build one nested path per row, e.g. Req.Acct with attribute
		// id gives {Req={Acct={id=expr}}}. An empty attribute stores the expression under DATA,
		// which createXMLTags renders as element text.
		if(fullKey.indexOf(".")>-1){
			objSub=fullKey.substring(0,fullKey.indexOf("."));
			valMap=createMap(fullKey.substring(fullKey.indexOf(".")+1),attribute,screen);
			objMap.put(objSub,valMap);
		}else{
			objSub=fullKey;			
			
			if(attribute!=null && attribute.length()>0)
				valMap.put(attribute,screen);
			else
				valMap.put("DATA",screen);
			
			objMap.put(objSub,valMap);
		}
		
		return objMap;
	}

	
	/**
	 * Set the hashmap from List of list.
	 * 
	 * @param objList ArrayList having each item as LinkedHashMap
	 * @return LinkedHashMap
	 */
	private LinkedHashMap populateMap(ArrayList objList){
		LinkedHashMap fullMap=new LinkedHashMap();
		LinkedHashMap rowMap=new LinkedHashMap();
		
		System.out.println(objList);

		String key="";
		String prevKey="";
		
		for(int i=0,j=objList.size();i<j;i++){
			rowMap=(LinkedHashMap)objList.get(i);
			// Rows are merged in list order, so a later row with the same full path and attribute
			// replaces the earlier expression.
			fullMap=createMapFromList(fullMap,rowMap);
		}
		
		StringUtil.printConsole("populateMap ",fullMap);
		
		return fullMap;
	}
	
	/**
	 * Recursively creates a LinkedHashMap from a List.
	 * Recursively checks for input source map and target map and merges them.
	 * @param fullMap
	 * @param rowMap
	 * @return
	 */
	private LinkedHashMap createMapFromList(LinkedHashMap fullMap, LinkedHashMap rowMap){
		Iterator objKey=rowMap.keySet().iterator();
		// Only the first key is read; rows from createMap have exactly one top-level key.
		String key=(String)objKey.next();
		
		// Merging descends only while both sides hold maps for the key; otherwise the row's entry
		// is put in, replacing any existing value. This way sibling attributes and child elements
		// under a shared prefix end up in one element.
		if(!fullMap.containsKey(key) || !(fullMap.get(key) instanceof LinkedHashMap)
				|| !(rowMap.get(key) instanceof LinkedHashMap)){
			fullMap.putAll(rowMap);
			
		}else{
			LinkedHashMap map=(LinkedHashMap)fullMap.get(key);
			fullMap.put(key,createMapFromList((LinkedHashMap)fullMap.get(key),(LinkedHashMap)rowMap.get(key)));
			
		}
		
		return fullMap;
	}
	
	/**
	 * Form the target's XML format String.
	 * @param inputMap
	 * @return
	 */
	private StringBuffer populateXML(LinkedHashMap inputMap){
		StringBuffer strBXml=new StringBuffer();
		//resetting the XML Comments
		strBXMLComment=new StringBuffer();
		
		Iterator xmlKeys=inputMap.keySet().iterator();
		String keyData="";
		
		while(xmlKeys.hasNext()){
			keyData=(String)xmlKeys.next();
			strBXml.append(createXMLTags(inputMap,keyData));
			strBXMLComment.append(createXMLComment(inputMap,keyData));
		}
		System.out.println("strBXml: "+strBXml);
		System.out.println("strBXMLComment: \r\n"+strBXMLComment);
		return strBXml;
	}
	
	/**
	 * Recursively creates XML Tags from Map.
	 * 
	 * @param map
	 * @param key
	 * @return
	 */
	private StringBuffer createXMLTags(LinkedHashMap map, String key){

		StringBuffer strB=new StringBuffer();
		
		Object obj=map.get(key);
		if(obj instanceof LinkedHashMap){
			// Each tag is emitted as a quoted Java string fragment, so the result is a
			// concatenation expression rather than literal XML.
			strB.append("\"<"+key);
			LinkedHashMap innerMap=(LinkedHashMap)obj;
			
			Iterator xmlKeys=innerMap.keySet().iterator();
			String keyData="";
			while(xmlKeys.hasNext()){
				keyData=(String)xmlKeys.next();
				// The opening tag is closed once, just before the first child element, so
				// attributes appended earlier stay inside it.
				if(innerMap.get(keyData) instanceof LinkedHashMap){
					if(!strB.toString().endsWith(">\" + "))
						strB.append(">\" + ");
				}
				strB.append(createXMLTags(innerMap,keyData));
			}
			// A tag whose last output was an attribute value is closed here, so an element with
			// only attributes still gets its closing angle bracket.
			if(strB.toString().endsWith("\"\\\" "))
				strB.append(">\" + ");
			strB.append("\"</"+key+">\" + ");
			
		}else{
			String strObjData=ConvertionUtil.convertToString(obj);
			// DATA closes the opening tag and inserts the expression as element text; any other
			// key becomes an attribute whose value is the expression wrapped in escaped quotes.
			if(key.equals("DATA")){
				strB.append(">\" ");
				strB.append(strObjData);
			}else{
				strB.append(" " );
				strB.append(key);
				strB.append(" = \\\"\" ");
				strB.append(strObjData);
				strB.append("\"\\\" ");
			}
		}
		
		return strB;
	}
	
	/**
	 * Recursively creates XMl comment
	 * @param map
	 * @param key
	 * @return
	 */
	private StringBuffer createXMLComment(LinkedHashMap map, String key){
		StringBuffer strB=new StringBuffer();
		
		Object obj=map.get(key);
		// Mirrors createXMLTags but writes plain XML with empty values and line breaks, e.g.
		// <Req>, <Acct id = ""></Acct>, </Req>, giving a template of the request.
		if(obj instanceof LinkedHashMap){
			strB.append("<"+key);
			LinkedHashMap innerMap=(LinkedHashMap)obj;
			
			Iterator xmlKeys=innerMap.keySet().iterator();
			String keyData="";
			while(xmlKeys.hasNext()){
				keyData=(String)xmlKeys.next();
				if(innerMap.get(keyData) instanceof LinkedHashMap){
					if(!strB.toString().endsWith(">\r\n"))
						strB.append(">\r\n");
				}
				strB.append(createXMLComment(innerMap,keyData));
			}
			if(strB.toString().endsWith("\""))
				strB.append(">");
			strB.append("</"+key+">\r\n");
			
		}else{
			String strObjData="";
			if(key.equals("DATA")){
				strB.append(">");
				strB.append(strObjData);
			}else{
				strB.append(" " );
				strB.append(key);
				strB.append(" = \"");
				strB.append(strObjData);
				strB.append("\"");
			}
		}
		return strB;
	}
	
	
	/**
	 * Returns the XML Tags in comments format
	 * @return
	 */
	public String getXMLTagsInComment() {
		StringBuffer strBComment=new StringBuffer();
		strBComment.append("/**\r\n");
		// Edits strBXMLComment in place, so calling again before the next populateXML wraps the
		// text in a second pair of comment markers.
		strBXMLComment.insert(0,strBComment.toString());
		strBXMLComment.append(" */\r\n");
		
		return strBXMLComment.toString();
	}
	
	public static void main(String[] args) {

	}

	public boolean isWriteToFile() {
		return writeToFile;
	}

	public void setWriteToFile(boolean writeToFile) {
		this.writeToFile = writeToFile;
	}

}
