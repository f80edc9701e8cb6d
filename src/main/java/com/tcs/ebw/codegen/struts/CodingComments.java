/*
 * Holds the Javadoc text that the STRUTS generator writes before the action, form bean, business
 * delegate and hook classes and methods it produces. Each value is a complete comment block, ready
 * to insert once the generator fills its placeholders.
 */
package com.tcs.ebw.codegen.struts;

import java.util.ListResourceBundle;

/**
 * Javadoc comments the STRUTS generator writes above the classes and methods it generates. The
 * class comments take the screen or module name {0}; method.getter and method.setter take the
 * property {0} and its type {1}; the fb collection and table comments take the property {0};
 * bd.method.stateevent takes the state {0} and event {1}; bdhook.method.stateevent takes the
 * screen~state~event key {0}, the state {1} and the event {2}.
 */
public class CodingComments extends ListResourceBundle {

	public Object[][] getContents() {
		// Returns the shared static array, not a copy.
		return contents;
	}

	/**
	 * Method comments start with a tab so they sit at member indent, while class comments start at
	 * column zero. Every block ends with CR LF, so the generated declaration begins on the next
	 * line. The options and table setter comments name their parameter {0}Collection, which is the
	 * same property name the STRUTS tags read their options and rows from.
	 */
	static Object[][] contents = {
		{"fa.class", "/**\r\n * Struts action of the {0} screen: runs the business delegate of each state and event.\r\n */\r\n"},
		{"fa.performTask", "\t/**\r\n\t * Handles the action and state posted by the {0} screen and forwards to the next page.\r\n\t */\r\n"},
		{"fb.class", "/**\r\n * Form bean of the {0} screen.\r\n */\r\n"},
		{"fb.constructor", "\t/**\r\n\t * Sets the initial state and loads the table configurations.\r\n\t */\r\n"},
		{"fb.reset", "\t/**\r\n\t * Resets the check box and list properties before the request is populated.\r\n\t */\r\n"},
		{"declaration.instancevariable", "\t/* Bean properties */\r\n"},
		{"method.getter", "\t/**\r\n\t * @return the {0} ({1})\r\n\t */\r\n"},
		{"method.setter", "\t/**\r\n\t * @param {0} the {0} ({1}) to set\r\n\t */\r\n"},
		{"method.tostring", "\t/**\r\n\t * @return the state and the properties of the form, one per line\r\n\t */\r\n"},
		{"fb.cbocollection.getter", "\t/**\r\n\t * @return the options of {0}\r\n\t */\r\n"},
		{"fb.cbocollection.setter", "\t/**\r\n\t * @param {0}Collection the options of {0}\r\n\t */\r\n"},
		{"fb.formfile.getter", "\t/**\r\n\t * @return the file uploaded as {0}\r\n\t */\r\n"},
		{"fb.formfile.setter", "\t/**\r\n\t * @param {0} the file uploaded as {0}\r\n\t */\r\n"},
		{"fb.loaddatainterface", "\t/**\r\n\t * Builds the columns of table {0}.\r\n\t */\r\n"},
		{"fb.getdatainterface", "\t/**\r\n\t * @return the data of table {0}\r\n\t */\r\n"},
		{"fb.setdatainterface", "\t/**\r\n\t * @param {0}Collection the data of table {0}\r\n\t */\r\n"},
		{"fb.settabledata", "\t/**\r\n\t * Hands the rows of table {0} to its data.\r\n\t */\r\n"},
		{"fb.getReportInformation", "\t/**\r\n\t * @return the screen name and the report groups with their fields\r\n\t */\r\n"},
		{"fb.getChartInformation", "\t/**\r\n\t * @return the screen name and the chart settings of the given chart button\r\n\t */\r\n"},
		{"bd.class", "/**\r\n * Business delegate of the {0} screen: calls the services of each state and event.\r\n */\r\n"},
		{"bd.constructor", "\t/**\r\n\t * Delegate for the given {0} form and the user session object.\r\n\t */\r\n"},
		{"bd.method.stateevent", "\t/**\r\n\t * Runs the services of state {0} on event {1}.\r\n\t */\r\n"},
		{"bdhook.class", "/**\r\n * Hooks around the service calls of the {0} business delegates.\r\n */\r\n"},
		{"bdhook.method.stateevent", "\t/**\r\n\t * Hook of {0}: state {1}, event {2}.\r\n\t */\r\n"},
		{"actionhook.class", "/**\r\n * Hooks the {0} actions run before and after their delegates.\r\n */\r\n"},
		{"actionhook.method", "\t/**\r\n\t * Hook of the {0} action.\r\n\t */\r\n"},
	};
}
