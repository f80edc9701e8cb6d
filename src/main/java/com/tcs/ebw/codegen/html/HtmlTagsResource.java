/*
 * Supplies the HTML markup fragments used by the code generator as a resource bundle keyed by
 * element name, usually as a .start and .end pair per element. A caller looks up a key and fills
 * any numbered placeholders such as {0} or {1} with element-specific values such as field name,
 * form name, size or extra attributes. The doubled single quotes inside the window.open calls
 * match java.text.MessageFormat's escape for a literal quote. That means these fragments are
 * written as MessageFormat patterns and would keep both quotes if filled by plain string
 * replacement.
 */
package com.tcs.ebw.codegen.html;

import java.util.ListResourceBundle;

/**
 * Lookups go through the standard ResourceBundle API, which builds its key table from getContents
 * the first time a key is asked for; a key absent from the table makes getString throw
 * MissingResourceException.
 */
public class HtmlTagsResource extends ListResourceBundle {
	/**
	 * Returns the shared static table itself rather than a copy; ListResourceBundle reads each row
	 * as a key and value pair and throws NullPointerException if either is null when it builds its
	 * lookup table.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is key then value. Keys mapped to an empty string, such as doc.start or submit.end,
	 * emit no markup but keep the start/end pairing uniform for callers. A placeholder can repeat
	 * within one fragment: textfield.start writes {0} as both name and id, and radiobutton.start
	 * builds its id from {0} followed by the value {2}, so radios sharing a name get distinct ids.
	 * datefield.start uses {1} for both size and maxlength and {2} as the form name in
	 * document.{2}.{0}.
	 */
	static Object[][] contents = {

    	    {"doc.start","" },
    	    {"page.start",""},
    	    {"html.start","<html>" },
    	    {"html.end","</html>" },
            {"head.start","<head>\r\n"},
            {"head.script","\t<script language=\"JavaScript\" type=\"text/javascript\" src=\"../js/reorder.js\"></script>\r\n"+"\t<script language=\"JavaScript\" type=\"text/javascript\" src=\"../js/treetable.js\"></script>\r\n"+"\t<script language=\"JavaScript\" type=\"text/javascript\" src=\"../js/sorttableNew.js\"></script>\r\n"+"\t<script language=\"JavaScript\" type=\"text/javascript\" src=\"../js/common.js\"></script>\r\n"+
                                              "\t<script language=\"JavaScript\" type=\"text/javascript\" src=\"../js/commonvalidation.js\"></script>\r\n"},
            {"head.end",     "</head>\r\n"},
	        {"title.start",  "\t<title>"},
	        {"title.end",    "</title>\r\n"},
		    {"css.link",     "\t<link href=\"{0}\" type=\"text/css\" rel=\"stylesheet\" />\r\n"},
		    {"body.start",   "<body {0}>\r\n"},
	        {"body.end",     "</body>\r\n"},
    	    {"form.start",   "<form name=\"{0}\" action=\"{1}\" {2}>\r\n"},
    	    {"form.end",     "</form>\r\n"},
            {"formlevel.hiddens", "<input type=\"hidden\" name=\"action\" value=\"INIT\" >\r\n"+
              "<input type=\"hidden\" name=\"screenName\" value=\"{0}\">\r\n"+
              "<input type=\"hidden\" name=\"state\">\r\n"+
              "<input type=\"hidden\" name=\"cancelFlag\" value=\"\">\r\n"},
    	    {"labeldata.start","<label {3}>{2}" +
    			               "<input type=\"hidden\" name=\"{1}\" value=\"{2}\">"},
    	    {"labeldata.end", "</label>"},
    	    {"textfield.start", "<input type=\"text\" name=\"{0}\" id=\"{0}\" {1}{2}{3}{4}>"},
    	    {"radiobutton.start", "<input type=\"radio\" name=\"{0}\" id=\"{0}{2}\" value= \"{2}\" {3}>"},
    	      {"checkbox.start", "<input type=\"checkbox\" name=\"{0}\" id=\"{0}\" value= \"{2}\" {3}>"},
    	    {"textarea.start",  "<textarea name=\"{0}\" id=\"{0}\" {1} {2} {3}>{4}"},
    	    {"textarea.end",    "</textarea>"},
    	    {"combobox.start",  "<select name=\"{0}\" id=\"{0}\" {1}>"},
    	    {"combobox.option.start", "<option value=\"{1}\">{2}"},
    	    {"combobox.option.end", "</option>"},
    	    {"combobox.end",    "</select>"},
    	    {"href.start",      "<a href=\"{0}\" {1}>"},
    	    {"href.end",        "</a>"},
    	    {"datefield.start", "<input type=\"text\" name=\"{0}\" id=\"{0}\" size=\"{1}\"" +
    			                 " maxlength=\"{1}\"{3}{4}>&nbsp;" +
    			                 "<a href=\"#\" onClick=\"window.dateField=document.{2}.{0};calendar=window.open(''../js/calendar.html'',''cal'',''WIDTH=220%,HEIGHT=300%'')\">"+
    	                         "<img src=\"../images/calendar.gif\" border=\"0\" alt=\"Calendar\"></a>"},
    	    {"image.start", "<img src=\"{0}\" border=\"0\" alt=\"{1}\" {2}>"},
    	    {"submit.start",    "<input type=submit name=\"{0}\" value=\"{1}\" {2}>"},
    	    {"submit.end",      ""},
            {"button.start",    "<input type=button name=\"{0}\" value=\"{1}\" {2} {3}>"},
            {"button.end",      ""},
            {"jsbutton.start",    "<input type=button name=\"{0}\" value=\"{1}\" {2} {3}>"},
            {"jsbutton.end",      ""},
            {"report.start",      "<input type=button name=\"{0}\" value=\"{1}\" {2} {3}>"},
            {"report.end",        ""},
            {"chart.start",       "<input type=button name=\"{0}\" value=\"{1}\" {2} {3}>"},
            {"chart.end",         ""},
    	    {"reset.start",     "<input type=reset name=\"{0}\" value=\"{1}\" {2}>"},
    	    {"reset.end",       ""},
            {"cancel.start",    "<input type=button name=\"{0}\" value=\"{1}\" {2} {3}>"},
            {"cancel.end",      ""},
            {"html.jsscript.start","" },
            {"browse.start",    "<input type=\"text\" name=\"{0}\" id=\"{0}\" {2}{5}>&nbsp;"+
                                 "<a href=\"#\" onClick=\"window.browseField=document.{1}.{0};browse=window.open(''{3}'',''browse'',''{7}'')\">"+
                                 "<img src=\"../images/browse.gif\" border=\"0\" alt=\"Browse\"></a>"},
            {"ebw.table.start",""},
            {"file.start","<input type=\"file\" name=\"{0}\" {1} >"},
            {"password.start","<input type=\"password\" name=\"{0}\" {1} >"},
            {"javascript.start","<script language=\"JavaScript\" type=\"text/javascript\" src=\"{0}\"></script>"},
            {"hidden.start","<input type=\"hidden\" name=\"{0}\" value=\"{1}\" {2}>"},
           };
}
