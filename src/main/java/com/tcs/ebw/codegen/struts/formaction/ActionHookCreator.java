/*
 * Generates the Java source of a per-module action hook class and writes it to a file in the
 * working directory. createActionHook turns each action map entry marked "Y" into a pre/post
 * method pair, using the "actionhook.method" comment text from the resource bundle. It then
 * prepends the header from getActionHookHeader, closes the class and writes the file only when
 * that file is not already there. Both constructors load the same bundle, and every later call
 * reads its comment templates from it.
 */
package com.tcs.ebw.codegen.struts.formaction;

import com.tcs.ebw.codegen.util.CodeGenUtil;
import com.tcs.ebw.common.util.FileUtil;
import com.tcs.ebw.common.util.StringUtil;

import java.io.File;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class ActionHookCreator {

	/**
	 * Set to false once a call produces at least one hook method; it decides whether the write
	 * step runs.
	 */
	private boolean isEmpty = true;

	private String moduleName;

	private String[] screensList;

	/**
	 * getString on this bundle throws MissingResourceException if a key such as
	 * "actionhook.method" is absent.
	 */
	private ResourceBundle commentResource = null;

	public ActionHookCreator(String moduleName, String[] screensList) {
		this.moduleName = moduleName;
		this.screensList = screensList;
		this.commentResource = ResourceBundle
				.getBundle("com.tcs.ebw.codegen.struts.CodingComments");
	}

	public ActionHookCreator(String moduleName) {
		this.moduleName = moduleName;
		this.commentResource = ResourceBundle
				.getBundle("com.tcs.ebw.codegen.struts.CodingComments");
	}

	/**
	 * Keys are used verbatim in names: key "Search" yields preSearch, postSearch and a cast to
	 * SearchForm. Values are compared case-insensitively with "Y"; null or other values are
	 * skipped. Method order follows the map's insertion order.
	 */
	public void createActionHook(LinkedHashMap actionMap) {
		StringBuffer strBActionHook = new StringBuffer();
		// One-element argument array reused for every entry, so {0} in the bundle pattern becomes
		// the current key.
		Object[] obj = { "" };

		for (Iterator it = actionMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();

			if (value != null && value.equalsIgnoreCase("Y")) {
				obj[0] = key;
				strBActionHook.append(MessageFormat.format(commentResource
						.getString("actionhook.method"), obj));
				strBActionHook
						.append("	public void pre"
								+ key
								+ " (EbwForm objSourceForm, HttpServletRequest request, HashMap objUserSessionObject, UserPrincipal objUserPrincipal){\r\n");
				strBActionHook.append("		EBWLogger.trace(this, \"Starting pre"
						+ key + "\"); \r\n");
				strBActionHook.append("		" + key + "Form obj" + key + "=("
						+ key + "Form) objSourceForm;\r\n");
				strBActionHook.append("		EBWLogger.trace(this, \"Finished pre"
						+ key + "\"); \r\n");
				strBActionHook.append("	}\r\n");
				strBActionHook
						.append("	public String post"
								+ key
								+ "(String action, String state, EbwForm objSourceForm,EbwForm objReturnForm, HttpServletRequest request, HashMap objUserSessionObject, UserPrincipal objUserPrincipal, String forwardTo){\r\n");
				strBActionHook.append("		EBWLogger.trace(this, \"Starting post"
						+ key + "\"); \r\n");
				strBActionHook.append("		" + key + "Form obj" + key + "=("
						+ key + "Form) objSourceForm;\r\n");
				strBActionHook.append("		EBWLogger.trace(this, \"Finished post"
						+ key + "\"); \r\n");
				strBActionHook.append("		return forwardTo;\r\n");
				strBActionHook.append("	}\r\n\r\n");				
			}
		}
		// The header and closing brace are added only when at least one method was produced.
		if (strBActionHook.length() > 0) {
			isEmpty = false;
			strBActionHook.insert(0, (Object)getActionHookHeader(moduleName));
			strBActionHook.append("}");
		}
		try {
			if (!isEmpty) {
				// The file name is relative, so it resolves against the JVM working directory. An
				// existing file is left untouched, and write exceptions are printed, not rethrown.
				File file = new File(StringUtil.initCaps(moduleName)
						+ "ActionHook.java");
				if (file.exists())
					System.out.println(">>>>> ERROR IN CONFIG : :"
							+ StringUtil.initCaps(moduleName)
							+ "ActioneHook.java file exists.");
				else
					FileUtil.writeToFile(StringUtil.initCaps(moduleName)
							+ "ActionHook.java", strBActionHook.toString());
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * The raw module name goes into the package and the formbean import, and its initCaps form
	 * into the class name. For example, module m gives package com.tcs.ebw.m.action.
	 */
	private StringBuffer getActionHookHeader(String moduleName) {
		StringBuffer strBHead = new StringBuffer();
		strBHead.append(CodeGenUtil.getCopyrightContent());
		strBHead.append("package com.tcs.ebw." + moduleName + ".action;\r\n\r\n");
		strBHead.append("import java.util.HashMap;\r\n");
		strBHead.append("import javax.servlet.http.HttpServletRequest;\r\n\r\n");
		strBHead.append("import com.tcs.ebw.mvc.validator.EbwForm;\r\n");
		strBHead.append("import com.tcs.ebw." + moduleName + ".formbean.*;\r\n");
		strBHead.append("import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;\r\n\r\n");
		strBHead.append("import com.tcs.ebw.common.util.EBWLogger;\r\n\r\n");

		Object[] obj = { StringUtil.initCaps(moduleName) };
		strBHead.append(MessageFormat.format(commentResource
				.getString("actionhook.class"), obj));
		strBHead.append("public class " + StringUtil.initCaps(moduleName)
				+ "ActionHook {\r\n\r\n");
		return strBHead;
	}
}
