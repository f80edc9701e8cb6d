/*
 * Generates Java source for a TMFields class from nested report data, one class per top-level key.
 * createReportData walks the outer map and, for each key, joins the static field declarations from
 * getReportDataHeader with a constructor from getReportDataConstructorMethod, which turns the
 * inner map into assignments to those fields, then writes the result as TMFields.java.
 */
package com.tcs.ebw.codegen.report;

import com.tcs.ebw.common.util.FileUtil;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The ReportDataCreator Class creates the TMFields.java file from the given report data.
 */
public class ReportDataCreator {

	/**
	 * Holds the outer key being processed; a local of the same name in
	 * getReportDataConstructorMethod shadows it there.
	 */
	private String key = "";
	private StringBuffer strBContent = new StringBuffer();
	/**
	 * Replaced by the map given to the constructor; each value must be a LinkedHashMap of String
	 * to String, or the casts in the loops throw ClassCastException.
	 */
	private LinkedHashMap valueMap = new LinkedHashMap();
	
	public ReportDataCreator(LinkedHashMap data){
		valueMap = data;
	}
	
	/**
	 * Appends a header, constructor and closing brace for every top-level key, and rewrites
	 * TMFields.java after each one. strBContent is cleared for each key, so each write holds only
	 * the class built for that key.
	 */
	public void createReportData(String moduleName){
		// Getting Keys Set for reading LinkedHashMap 
		Iterator dataIterator = valueMap.keySet().iterator();
		while(dataIterator.hasNext()){
			key = (String)dataIterator.next();
			strBContent.setLength(0);
			LinkedHashMap contentMap = (LinkedHashMap)valueMap.get(key);
			strBContent.append(getReportDataHeader(key,moduleName));
			strBContent.append(getReportDataConstructorMethod(key,contentMap));
			strBContent.append("\r\n}");
			try{
				FileUtil.writeToFile("TMFields.java",strBContent.toString());
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	public String getReportDataHeader(String value, String moduleName){
		StringBuffer strBHead = new StringBuffer();
		strBHead.append("package com.tcs.ebw.taglib;\r\n\r\n");
		strBHead.append("import java.util.LinkedHashMap;\r\n\r\n");
		strBHead.append("import java.util.ArrayList;\r\n\r\n");
		strBHead.append("public class TMFields {\r\n\r\n");
		strBHead.append("\tpublic static  int level;\r\n");
		strBHead.append("\tpublic static  ArrayList headers;\r\n");
		strBHead.append("\tpublic static  LinkedHashMap columnOps;\r\n");
		strBHead.append("\tpublic static  String\txColOp;\r\n");
		strBHead.append("\tprivate static final TMFields instance = new TMFields();\r\n");
		return strBHead.toString();
	}

	public String getReportDataConstructorMethod(String value,LinkedHashMap contentsMap){
		StringBuffer strBConst = new StringBuffer();
		String key="";
		strBConst.append("\tpublic TMFields(){\r\n");
		// Getting Keys Set for reading LinkedHashMap 
		Iterator contentIterator = contentsMap.keySet().iterator();
		while(contentIterator.hasNext()){
			key=(String)contentIterator.next();
			String val = (String)contentsMap.get(key);
			// The inner entry whose key equals the outer key carries semicolon-separated settings:
			// level=2;headers=A,B;xColOp=sum gives level=2, a headers list of A and B, and xColOp
			// set to sum. Every other entry becomes a columnOps.put line, and since columnOps is
			// only created when the settings entry is reached, that entry must come first in
			// insertion order.
			if(key.equals(value)){
				String []valArr = val.split(";");
				for(int i=0;i<valArr.length;i++){
					// Parts are recognised by substring anywhere in the part, and the value is
					// everything after its first equals sign.
					if(valArr[i].indexOf("level") > -1){
						strBConst.append("\r\n\t\tlevel="+valArr[i].substring(valArr[i].indexOf("=")+1)+";");
					}
					if(valArr[i].indexOf("headers") > -1){
						String header = valArr[i].substring(valArr[i].indexOf("=")+1);
						String[] headerArr = null;
                        if (header.indexOf(",") > -1)
						    headerArr = header.split(",");
                        else
                            headerArr = new String[] { header };
						strBConst.append("\r\n\r\n\t\theaders=new ArrayList();");
						for(int j=0;j<headerArr.length;j++){
							strBConst.append("\r\n\t\theaders.add(\""+headerArr[j]+"\");");
						}
					}
					if(valArr[i].indexOf("xColOp") > -1){
						strBConst.append("\r\n\r\n\t\txColOp=\""+valArr[i].substring(valArr[i].indexOf("=")+1)+"\";");
					}
				}
				strBConst.append("\r\n\r\n\t\tcolumnOps=new LinkedHashMap();");
			} else{
				strBConst.append("\r\n\t\tcolumnOps.put(\""+key+"\",\""+val+"\");");
			}
		}
		strBConst.append("\r\n\t}\r\n");
		return strBConst.toString();
	}

	public String getReportDataInstanceMethod(String key){
		StringBuffer strBMethod = new StringBuffer();
		strBMethod.append("\r\n\tpublic static synchronized TMFields getInstance(){");
		// The generated method returns the shared instance, building a new TMFields only when it
		// is null.
		strBMethod.append("\r\n\t\treturn (instance ==null)?new TMFields():instance;");
		strBMethod.append("\r\n\t}");
		return strBMethod.toString();
	}
}
