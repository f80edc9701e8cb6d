/*
 * Builds the JSP tag bundle from the Struts one, overriding a single key.
 */
package com.tcs.ebw.codegen.jsp;

import com.tcs.ebw.codegen.struts.jsp.StrutsTagsResource;

import java.util.LinkedHashMap;
import java.util.ListResourceBundle;

/**
 * Tag patterns of the JSP generator: the patterns of StrutsTagsResource, except that a text
 * field takes no mandatory style, which JSPCreator gives only to STRUTS and HTML pages.
 */
public class JSPTagsResource extends ListResourceBundle {

	public Object[][] getContents() {
		Object[][] struts = new StrutsTagsResource().getContents();
		// A LinkedHashMap keeps the Struts order, and putting an existing key replaces its value
		// in place. The new textfield.start leaves out slot {1}.
		LinkedHashMap map = new LinkedHashMap();
		for (int i = 0; i < struts.length; i++)
			map.put(struts[i][0], struts[i][1]);
		map.put("textfield.start", "<ebwhtml:text property=\"{0}\" styleId=\"{0}\" {2}{3}{4}/>");
		// The array is rebuilt on every call.
		Object[][] contents = new Object[map.size()][];
		int i = 0;
		for (java.util.Iterator it = map.keySet().iterator(); it.hasNext(); i++) {
			Object key = it.next();
			contents[i] = new Object[] { key, map.get(key) };
		}
		return contents;
	}
}
