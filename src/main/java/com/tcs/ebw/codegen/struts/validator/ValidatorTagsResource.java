/*
 * Supplies, as a Java resource bundle, the text pieces from which the Struts validator XML is
 * built: header, DOCTYPE, global dateFormat constant, and the open and close tags of formset,
 * form, field, arg, msg and var. Each value is one line ending in CRLF, with tab indentation that
 * matches its nesting depth. The writer therefore only has to emit the pieces in document order
 * and fill in the {n} slots.
 */
package com.tcs.ebw.codegen.struts.validator;

import java.util.ListResourceBundle;

/**
 * Patterns of the Struts validator XML that FormValidator writes. validator.form.start takes the
 * form name {0}; validator.field.start the property {0} and its depends list {1};
 * validator.arg.resource the message key {0}; validator.arg.withoutresource the validator {1} and
 * its value {2}; validator.msg.key the validator {0} and key {1}; validator.var.name and
 * validator.var.value the name {0} and value {1}. dateFormat is the global constant that the
 * date rules use.
 */
public class ValidatorTagsResource extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to fill its key lookup, and it returns the shared static array
	 * itself; a key that is not listed throws MissingResourceException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Key and value pairs. Apart from the {n} slots, every character, including tabs and CRLF,
	 * goes into the XML as it is.
	 */
	static Object[][] contents = {
		{"validator.xml.start", "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\r\n"},
		{"validator.doctype", "<!DOCTYPE form-validation PUBLIC\r\n"
				+ "          \"-//Apache Software Foundation//DTD Commons Validator Rules Configuration 1.3.0//EN\"\r\n"
				+ "          \"http://jakarta.apache.org/commons/dtds/validator_1_3_0.dtd\">\r\n"},
		{"validator.formval.start", "<form-validation>\r\n"},
		{"validator.formval.end", "</form-validation>\r\n"},
		{"validator.global.def", "<global>\r\n\t<constant>\r\n\t\t<constant-name>dateFormat</constant-name>\r\n"
				+ "\t\t<constant-value>MM/dd/yyyy</constant-value>\r\n\t</constant>\r\n</global>\r\n"},
		{"validator.formset.start", "<formset>\r\n"},
		{"validator.formset.end", "</formset>\r\n"},
		{"validator.form.start", "\t<form name=\"{0}\">\r\n"},
		{"validator.form.end", "\t</form>\r\n"},
		{"validator.field.start", "\t\t<field property=\"{0}\" depends=\"{1}\">\r\n"},
		{"validator.field.end", "\t\t</field>\r\n"},
		{"validator.arg.resource", "\t\t\t<arg position=\"0\" key=\"{0}\"/>\r\n"},
		{"validator.arg.withoutresource", "\t\t\t<arg position=\"1\" name=\"{1}\" key=\"{2}\" resource=\"false\"/>\r\n"},
		{"validator.msg.key", "\t\t\t<msg name=\"{0}\" key=\"{1}\"/>\r\n"},
		{"validator.var.start", "\t\t\t<var>\r\n"},
		{"validator.var.name", "\t\t\t\t<var-name>{0}</var-name>\r\n"},
		{"validator.var.value", "\t\t\t\t<var-value>{1}</var-value>\r\n"},
		{"validator.var.end", "\t\t\t</var>\r\n"},
	};
}
