package com.tcs.bancs.PFT;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Part of the core-banking payments stand-in: a record filled from its XML form, whose root is
 * the record's class name and whose child elements are its fields.
 */
abstract class XMLRecord implements Serializable {

	private LinkedHashMap fields = new LinkedHashMap();

	/**
	 * A root other than the class name throws IllegalArgumentException; XML that does not parse
	 * throws DocumentException.
	 */
	public void populateFromXML(StringBuffer xml) throws Exception {
		Element root = DocumentHelper.parseText(xml.toString()).getRootElement();
		String name = getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
		if (!root.getName().equals(name))
			throw new IllegalArgumentException("Expected <" + name + "> but found <" + root.getName() + ">");
		for (Iterator it = root.elementIterator(); it.hasNext();) {
			Element field = (Element) it.next();
			fields.put(field.getName(), field.getTextTrim());
		}
	}

	public String get(String field) {
		return (String) fields.get(field);
	}

	public String toString() {
		return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + fields;
	}
}
