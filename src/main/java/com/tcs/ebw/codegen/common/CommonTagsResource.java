/*
 * Supplies the generic HTML layout snippets as a resource bundle: a generator looks up a key and
 * fills its numbered placeholders. Every block tag ends with a CR LF line end, so a generated page
 * shows one element per line. Inline pieces such as group.start, the td starts and the labels have
 * no line end.
 */
package com.tcs.ebw.codegen.common;

import java.util.ListResourceBundle;

/**
 * Layout patterns shared by the HTML, JSP and STRUTS generators: tables, rows, cells, divs,
 * groups, labels. Placeholders are positional: table.start and nested.table.start take the CSS
 * class {0} and further attributes {1}; the td patterns take the cell attributes {0}; div.start
 * takes class {0}, id {1} and attributes {2}; label.start takes the field {0} and the access key
 * and mode attributes {1}; group.link and group.link.def take the anchor {0} and the text {1}.
 */
public class CommonTagsResource extends ListResourceBundle {

	public Object[][] getContents() {
		// Returns the shared static array itself, which ListResourceBundle reads to build its key
		// lookup.
		return contents;
	}

	/**
	 * group.start takes two attribute strings, {0} and {1}, and legend takes the legend text {0}.
	 * The top and bottom anchors defined here are the targets of group.link.top.bottom.
	 */
	static Object[][] contents = {
		{"blankspace", "&nbsp;"},
		{"center.start", "<center>\r\n"},
		{"center.end", "</center>\r\n"},
		{"contentborder.start", "<div class=\"contentborder\">\r\n"},
		{"contentborder.end", "</div>\r\n"},
		{"div.start", "<div class=\"{0}\" id=\"{1}\" {2}>\r\n"},
		{"div.end", "</div>\r\n"},
		{"div.outer.start", "<div class=\"{0}\" id=\"{1}\" {2}>\r\n"},
		{"div.outer.end", "</div>\r\n"},
		{"fieldset.start", "<fieldset>\r\n"},
		{"fieldset.end", "</fieldset>\r\n"},
		{"legend", "<legend>{0}</legend>\r\n"},
		{"group.start", "<div {0} {1}>"},
		{"group.end", "</div>"},
		{"group.link", "<a href=\"#{0}\">{1}</a>&nbsp;"},
		{"group.link.def", "<a name=\"{0}\"></a>"},
		{"group.link.start", "<div class=\"grouplinks\">"},
		{"group.link.end", "</div>\r\n"},
		{"group.link.top.def", "<a name=\"top\"></a>"},
		{"group.link.top.bottom", "<a href=\"#top\">Top</a>&nbsp;<a href=\"#bottom\">Bottom</a>"},
		{"group.link.bottom.def", "<a name=\"bottom\"></a>"},
		{"label.start", "<label for=\"{0}\"{1}>"},
		{"label.end", "</label>"},
		{"mandatory.start", ""},
		{"mandatory.end", "<span class=\"mandatory\">*</span>"},
		{"table.start", "<table class=\"{0}\"{1}>\r\n"},
		{"table.end", "</table>\r\n"},
		{"table.tr.start", "<tr>\r\n"},
		{"table.tr.end", "</tr>\r\n"},
		{"table.td.start", "<td {0}>"},
		{"table.td.end", "</td>\r\n"},
		{"nested.table.start", "<table class=\"{0}\"{1}>\r\n"},
		{"nested.table.end", "</table>\r\n"},
		{"nested.table.tr.start", "<tr>\r\n"},
		{"nested.table.tr.end", "</tr>\r\n"},
		{"nested.table.td.start", "<td {0}>"},
		{"nested.table.td.end", "</td>\r\n"},
	};
}
