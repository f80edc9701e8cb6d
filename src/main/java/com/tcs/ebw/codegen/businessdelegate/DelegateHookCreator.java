/*
 * Generates one Java source file per input screen, holding pre- and post-processing hook methods
 * for business delegate calls. The constructor reads a service definition file and builds a
 * linking map keyed as screen~state~event. createDelegateHook must run afterwards: it groups the
 * linked entries by input screen and emits a method pair for each entry flagged for hooks. It then
 * puts the header from getBDHookHeader in front of each non-empty group and writes every group to
 * its own file.
 */
package com.tcs.ebw.codegen.businessdelegate;

import com.tcs.ebw.codegen.service.svcdef.ServiceDefinition;
import com.tcs.ebw.codegen.util.CodeGenUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.FileUtil;
import com.tcs.ebw.common.util.StringUtil;

import java.io.File;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

public class DelegateHookCreator{

	/**
	 * Maps screen~state~event keys to per-link attribute maps such as OutputScreen and
	 * BusinessDelegateHook. It stays null when construction fails, so createDelegateHook relies on
	 * a successful constructor.
	 */
	private LinkedHashMap svcScrLinkMap = null;
	private String moduleName;
	private boolean writeToFile = false;
	private ResourceBundle configResource = null;	
	private ResourceBundle commentResource=null;
	
	public DelegateHookCreator(String moduleName,String fileName){
		this.moduleName=moduleName;
		
		try{
			 
			ServiceDefinition objServiceDefinition = new ServiceDefinition(fileName);
			configResource = ResourceBundle.getBundle("ConfigResource");
			svcScrLinkMap=objServiceDefinition.createServiceScreenLink(configResource.getString("input.ScreenServiceLinking"));
			//initialzie Coding Comments
			commentResource=ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.CodingComments");

		}catch(Exception exc){
			// Errors are only logged, so a bad input file or a missing bundle leaves the object
			// partly initialised instead of failing the constructor.
			exc.printStackTrace();
			EBWLogger.logError(this, exc.toString());
		}
	}
	
	public void createDelegateHook() {
		
		String strKey = "";
		String strFullKey = "";
		boolean isFileCreated = false;
		
		LinkedHashMap svcMap = null;
		
		StringBuffer strBDelegateHook = new StringBuffer();
		StringBuffer methods = new StringBuffer();
		HashMap inputScrMap = new HashMap();
		
		// Key Format [Input Screen Name]~[State]~[Event Name]---
		// Value:FileName
		Iterator objSvcScr = this.svcScrLinkMap.keySet().iterator();
		
		while (objSvcScr.hasNext()) {
			
			strFullKey = (String) objSvcScr.next();
			// Key split example: "Login~New~Submit" gives screen "Login", state "New" and event
			// "Submit"; the state is everything between the first and last tilde.
			strKey = strFullKey.substring(0, strFullKey.indexOf("~"));
			svcMap=(LinkedHashMap) svcScrLinkMap.get(strFullKey);
			
			String strState=strFullKey.substring(strFullKey.indexOf("~")+1,strFullKey.lastIndexOf("~"));
			String strEvent=strFullKey.substring(strFullKey.lastIndexOf("~")+1,strFullKey.length());
			String outputScr=(String) svcMap.get("OutputScreen");
						
			String bdHook=(String)svcMap.get("BusinessDelegateHook");
			
			//Create Empty String Buffer For Each key
			if (inputScrMap.containsKey(strKey)){
				// Every link for the same input screen appends to one shared buffer, so all of
				// that screen's hook methods end up in a single generated class.
				methods = (StringBuffer) inputScrMap.get(strKey);
			}else{
				inputScrMap.put(strKey, new StringBuffer());
				methods = (StringBuffer) inputScrMap.get(strKey);
			}
			
			/**
			 * Hook methods are generated only when BusinessDelegateHook is Y.
			 */
			if( (bdHook!= null) && (bdHook.equalsIgnoreCase("Y")) ) {

				// A fresh buffer per link holds just this pair of methods before it is appended to
				// the screen's buffer.
				strBDelegateHook = new StringBuffer();
				
				//method comments
				Object[] obj={strKey,strState,strEvent};
				strBDelegateHook.append(MessageFormat.format(commentResource.getString("bdhook.method.stateevent"),obj));
				
				// Hook names join screen, state and event, e.g. preLoginNewSubmit and
				// postLoginNewSubmit, so each link yields its own method pair.
				strBDelegateHook.append("	public void pre"+strKey+strState+strEvent+"(EbwForm objSourceForm, Object[] objParam, Class[] objParamType, UserPrincipal objUserPrincipal, HashMap retainDataMap, HashMap objUserSessionObject){\r\n");
				strBDelegateHook.append("		EBWLogger.trace(this, \"Starting pre"+strKey+strState+strEvent+"\"); \r\n");
				strBDelegateHook.append("\n		"+strKey + "Form obj"+strKey+"=("+strKey+ "Form) objSourceForm;\r\n");
				strBDelegateHook.append("\n		EBWLogger.trace(this, \"Finished pre"+strKey+strState+strEvent+"\"); \r\n");
				strBDelegateHook.append("	}\r\n");
			
				strBDelegateHook.append("	public void post"+strKey+strState+strEvent+"(EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn, Object[] objParam, UserPrincipal objUserPrincipal, HashMap retainDataMap, HashMap objUserSessionObject){\r\n");
				strBDelegateHook.append("\n		EBWLogger.trace(this, \"Starting post"+strKey+strState+strEvent+"\");\r\n");
				strBDelegateHook.append("\n		"+strKey+"Form obj"+strKey+"=("+strKey+ "Form) objSourceForm;\r\n");
				
				
				// The target form is cast only when the output screen differs; when it equals the
				// input screen, the obj<Screen> variable declared just above would be declared
				// twice and the generated class would not compile.
				if (!outputScr.equals(strKey))
					strBDelegateHook.append("		" + outputScr	+ "Form obj" +outputScr	+"=("+outputScr+ "Form) objTargetForm;\r\n");

				strBDelegateHook.append("		EBWLogger.trace(this, \"Finished post"+strKey+strState+strEvent+"\"); \r\n");
				strBDelegateHook.append("	}\r\n\r\n");
				methods.append(strBDelegateHook);					
			}
		}//End Of While
		
		Iterator scrIter=inputScrMap.keySet().iterator();
		//Adding the Imports to individual file.
		for(;scrIter.hasNext();){
			String screenName = (String)scrIter.next();
			strBDelegateHook=(StringBuffer)inputScrMap.get(screenName);
			// The header and closing brace are added only to non-empty buffers, so a screen with
			// no flagged links is written as an empty file.
			if(strBDelegateHook.length()>0){
				strBDelegateHook.insert(0,getBDHookHeader(screenName));
				strBDelegateHook.append("}");
			}
			try{
				File file=new File(StringUtil.initCaps(screenName)+"DelegateHook.java");
				// An existing file is never overwritten; it is reported on standard output and
				// that screen is skipped. Files go to the working directory, named with the
				// initial-capped screen name followed by DelegateHook.java.
				if(file.exists()){
					System.out.println(">>>>> ERROR IN CONFIG : :"+StringUtil.initCaps(screenName)+"DelegateHook.java file exists.");
					continue;
				}
				FileUtil.writeToFile(StringUtil.initCaps(screenName)+"DelegateHook.java",strBDelegateHook.toString());
			}catch(Exception exc){
				exc.printStackTrace();
			}
					
		}
	
	
	}
	
	
	private StringBuffer getBDHookHeader(String screenName){
		StringBuffer strBHead= new StringBuffer();
		
		strBHead.append(CodeGenUtil.getCopyrightContent());
		
		strBHead.append("package com.tcs.ebw."+this.moduleName+".businessdelegate;\r\n\r\n");
		strBHead.append("import java.util.HashMap;\r\n\r\n");
		strBHead.append("import com.tcs.ebw.mvc.validator.EbwForm;\r\n");
		strBHead.append("import com.tcs.ebw.common.util.ConvertionUtil;\r\n");
		strBHead.append("import com.tcs.ebw.businessdelegate.BusinessDelegateHook;\r\n");
		strBHead.append("import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;\r\n\r\n");
		strBHead.append("import com.tcs.ebw.common.util.EBWLogger;\r\n\r\n");
		
		strBHead.append("import com.tcs.ebw."+this.moduleName+".formbean.*;\r\n");
		
		//Importing transferObject
		ResourceBundle bundle=ResourceBundle.getBundle("ConfigResource");
		// The transfer object package is imported only when ConfigResource sets
		// transferObject.Create to Y, in any case.
		if(bundle.getString("transferObject.Create").equalsIgnoreCase("Y")){
			strBHead.append("import com.tcs.ebw."+this.moduleName+".transferobject.*;\r\n\r\n");
		}
		
		//Class Comments
		Object[]obj={StringUtil.initCaps(moduleName)};
		strBHead.append(MessageFormat.format(commentResource.getString("bdhook.class"),obj));
		
		strBHead.append("public class "+StringUtil.initCaps(screenName)+"DelegateHook extends BusinessDelegateHook {\r\n\r\n");
		return strBHead;
	}

	/**
	 * Runs the generator with a fixed module name and input file.
	 */
	public static void main(String[] strArg) {
		DelegateHookCreator objDelegateHookCreator = new DelegateHookCreator("trade","D:\\Projects\\Coding\\CodeGenerator\\PBRevEng.xls");
		objDelegateHookCreator.createDelegateHook();
	}
}
