/*
 * Generates Java source text for a delegate method that reads an XML file and fills table data
 * with the records whose search field matches a form value. setHeader turns a list of entries into
 * column names plus one trailing token. getXmlToDelegate treats the last element of its list as a
 * key=value entry naming the parent and search tags, and the other elements as header names. It
 * appends the generated statements to the shared strB buffer and returns that buffer. The XML file
 * location is read from the ConfigResource bundle.
 */
package com.tcs.ebw.codegen.businessdelegate;

import com.tcs.ebw.common.util.StringUtil;

import java.util.ArrayList;
import java.util.ResourceBundle;

public class XMLFilter {
	
	String parentTag = null;
	String searchChildTag;
	
	private String[] parts ;
	String inField;
	
	private ResourceBundle configResource = null;
	
	
	
	/**
	 * Instance field that is never cleared, so each getXmlToDelegate call on the same object
	 * appends after the text of earlier calls.
	 */
	StringBuffer strB = new StringBuffer();
	
	public ArrayList setHeader(ArrayList headerList){
	    
		ArrayList al = new ArrayList();
		for(int i=0; i<headerList.size(); i++){
			Object obj = headerList.get(i);
			String valOfMap = StringUtil.convertToStr(obj);
			// Each entry is split on spaces and the third token is used. For example "x y
			// com.app.Name;" gives "com.app.Name;", and the substring after the last '.' without
			// its final character gives "Name".
			parts = valOfMap.split(" ");
			String head = parts[2  ];
			String valOfhead = head.substring(head.lastIndexOf(".")+1,head.length()-1);
			
			al.add(valOfhead);
		}
		// parts still holds the split of the last entry, so the appended token is that entry's
		// second word.
		al.add(parts[1]);
		return al;
		
	}
	
	
	public StringBuffer getXmlToDelegate(ArrayList head, String inForm, String outScreen ){
		
		
		
		
		configResource = ResourceBundle.getBundle("ConfigResource");
		String tempFile = configResource.getString("xml.File");
		// The configured path is split at its last backslash into a file name and a directory. A
		// value with no backslash makes the directory substring end at -1 and throws
		// StringIndexOutOfBoundsException.
		String  xmlFile = tempFile.substring(tempFile.lastIndexOf("\\")+1,tempFile.length());
		String path  = tempFile.substring(0,tempFile.lastIndexOf("\\"));
		
		
		
		Object obj = head.get(head.size()-1);
		String tags = StringUtil.convertToStr(obj);
		String tag[] = tags.split("=");
		// For a value part "list.name}", parentTag becomes "list" and searchChildTag becomes
		// "name", with the trailing character dropped.
		String ss = tag[1];
		parentTag = ss.substring(0,ss.lastIndexOf("."));
		searchChildTag = ss.substring(ss.indexOf(".")+1,ss.length()-1);
		inField = StringUtil.initCaps(searchChildTag);
		
		// The emitted code uses dataList, index and eleList without declaring them, so the method
		// it is pasted into must declare them.
		strB.append("\r\n\t\tString searchField = obj"+inForm +"Form.get"+ inField +"();\n");
		strB.append("\r\n\t\tArrayList headers = new ArrayList();\n");
		
		for(int i=0;i<head.size()-1;i++){			
			strB.append("\r\n\t\theaders.add(\""+head.get(i)+"\");\n");
		}
		// The header row takes position 0, and each matching record is later inserted at the
		// incremented index after it.
		strB.append("\r\n\t\tdataList.add(0,headers);\n");
		
		
		
		strB.append("\r\n\t\ttry {\n"); 
		strB.append("\r\n\t\t\tString xml=\""+xmlFile +"\";\n"); 
		strB.append("\r\n\t\t\tString tagName1 =\""+parentTag +"\";\n");   
		// Backslashes are doubled so the directory survives as a Java string literal. A path of
		// C:\cfg is emitted as "C:\\cfg\\" followed by + new File(xml).
		strB.append("\r\n\t\t\tString xmlFile = \""+ path.replace("\\", "\\\\")+"\\\\\"+new File(xml);\n");   
	    strB.append("\r\n\t\t\tDocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();\n");   
		strB.append("\r\n\t\t\tDocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();\n");   
		strB.append("\r\n\t\t\tDocument doc = docBuilder.parse (xmlFile);\n");   
		strB.append("\r\n\t\t\tArrayList listPersons = new ArrayList();\n");   
		strB.append("\r\n\t\t\tArrayList personVlaues = new ArrayList();\n");   
		strB.append("\r\n\t\t\tNodeList list = doc.getElementsByTagName(\"*\");\n");   
		// The first generated pass collects every element whose name equals the parent tag,
		// ignoring case.
		strB.append("\r\n\t\t\tfor(int i=0; i<list.getLength(); i++) {\n");   
		strB.append("\r\n\t\t\t\tElement element = (Element)list.item(i);\n");   
		strB.append("\r\n\t\t\t\tString val = element.getChildNodes().item(0).getNodeValue();\n");   
		strB.append("\r\n\t\t\t\t\tif(element.getNodeName().equalsIgnoreCase(tagName1))\n");   
		strB.append("\r\n\t\t\t\t\t\t{\n");   
		strB.append("\r\n\t\t\t\t\t\t\tlistPersons.add(element);\n");   
		strB.append("\r\n\t\t\t\t\t\t}\n");   
		strB.append("\r\n\t\t\t}\n");   
		strB.append("\r\n\t\t\tIterator iti = listPersons.iterator();\n");   
		strB.append("\r\n\t\t\tArrayList child= null;\n");   
		strB.append("\r\n\t\t\twhile(iti.hasNext()){\n"); 
		// child is replaced for each parent element, so after this loop it holds the element child
		// names of the last parent element only.
		strB.append("\r\n\t\t\t\tchild = new ArrayList();\n"); 
		strB.append("\r\n\t\t\t\tElement ele = (Element)iti.next();\n");  
		strB.append("\r\n\t\t\t\tNodeList _list = ele.getChildNodes();\n");  
		strB.append("\r\n\t\t\tfor(int i = 0; i < _list.getLength(); i++){\n");
		strB.append("\r\n\t\t\t\tNode node = _list.item(i);\n");
		// Node type 3 is the DOM text node, so whitespace between child elements is not taken as a
		// column.
		strB.append("\r\n\t\t\t\tif(node.getNodeType()!=3){\n");
		strB.append("\r\n\t\t\t\t\t\tchild.add(node.getNodeName());\n");
		strB.append("\r\n\t\t\t\t\t\t}\n");
		strB.append("\r\n\t\t\t\t\t}\n");
		strB.append("\r\n\t\t\t\t}\n");
		strB.append("\r\n\t\t\tNodeList listOfPersons = doc.getElementsByTagName(tagName1);\n");
		strB.append("\r\n\t\t\tArrayList al[] = new ArrayList[listOfPersons.getLength()];\n");	
		strB.append("\r\n\t\t\tfor(int s=0; s<listOfPersons.getLength(); s++){\n");
		strB.append("\r\n\t\t\t\t\tal[s] = new ArrayList();\n");
		strB.append("\r\n\t\t\t\tNode firstPersonNode = listOfPersons.item(s);\n");
		strB.append("\r\n\t\t\t\t\tif(firstPersonNode.getNodeType() == Node.ELEMENT_NODE){\n");		
		strB.append("\r\n\t\t\t\t\tElement firstPersonElement = (Element)firstPersonNode;\n");	       
		strB.append("\r\n\t\t\t\t\tNodeList nl = firstPersonElement.getChildNodes();\n");   
		strB.append("\r\n\t\t\t\t\t\tSystem.out.println(\"Inside loop------------\"+child);\n");   
		strB.append("\r\n\t\t\t\t\t\tfor(int i=0;i<child.size();i++){\n"); 
		strB.append("\r\n\t\t\t\t\t\t\t\tString childElement =(String) child.get(i);\n"); 
		strB.append("\r\n\t\t\t\t\t\t\t\tNodeList SSNList = firstPersonElement.getElementsByTagName(childElement);\n"); 
		strB.append("\r\n\t\t\t\t\t\t\t\tElement firstNameElement = (Element)SSNList.item(0);\n"); 
		strB.append("\r\n\t\t\t\t\t\t\t\tNodeList textFNList = firstNameElement.getChildNodes();\n"); 
		strB.append("\r\n\t\t\t\t\t\t\t\tString eleValue  = textFNList.item(0).getNodeValue();\n"); 
		strB.append("\r\n\t\t\t\t\t\t\t\tal[s].add(eleValue);\n");  
		// A row is added to dataList only when the search child's value equals searchField
		// exactly. Other parent elements are read but not kept.
		strB.append("\r\n\t\t\t\t\t\t\t\t\tif(childElement.equalsIgnoreCase(\""+ searchChildTag +"\")){ \n");  
		strB.append("\r\n\t\t\t\t\t\t\t\tif(al[s].get(i).equals(searchField)){\n");
		strB.append("\r\n\t\t\t\t\t\t\t\t\tindex = index+1;\n");
		strB.append("\r\n\t\t\t\t\t\t\t\t\teleList= al[s];\n");
		strB.append("\r\n\t\t\t\t\t\t\t\t\tdataList.add(index,eleList);\n");
		strB.append("\r\n\t\t\t\t\t\t\t\t\tSystem.out.println(\"---AL-----\"+al[s]);\n");
		strB.append("\r\n\t\t\t\t\t\t\t\t\tfor(int j=0;j<eleList.size();j++){ \n");
		strB.append("\r\n\t\t\t\t\t\t\t\t\t\tSystem.out.println(\"Elements :   \"+eleList.get(j));\n");
		strB.append("\r\n\t\t\t\t\t\t\t\t\t}\n");
		strB.append("\r\n\t\t\t\t\t\t\t\t\t}\n");		
		strB.append("\r\n\t\t\t\t\t\t\t\t}\n");		
		strB.append("\r\n\t\t\t\t\t\t\t}\n");		
		strB.append("\r\n\t\t\t\t\t\t}\n");		
		strB.append("\r\n\t\t\t\t}\n");		
		// SAXParseException must be caught before SAXException because it is a subclass, and the
		// reverse order would not compile.
		strB.append("\r\n\t\t \t}catch (SAXParseException err) {\n");
		strB.append("\r\n\t\t \tSystem.out.println (\"** Parsing error\" + \", line\" ");  
		strB.append("+ err.getLineNumber () + \", uri \" + err.getSystemId ());\n");
		strB.append("\r\n\t\t \tSystem.out.println(\" \" + err.getMessage ());\n");
		strB.append("\r\n\t\t \t}catch (SAXException e) {\n");
		strB.append("\r\n\t\t \tException x = e.getException ();\n");
		strB.append("\r\n\t\t \t((x == null) ? e : x).printStackTrace ();\n");
		strB.append("\r\n\t\t   }catch (Throwable t) {\n");
		strB.append("\r\n\t\t \tt.printStackTrace ();\n");
		strB.append("\r\n\t\t \t}\n");
	    String setForm = StringUtil.initCaps(searchChildTag);
		strB.append("\r\n\t\tobj"+outScreen+"Form.set"+ setForm +"TableData(dataList);\n");
		return strB;
		
		}

}
