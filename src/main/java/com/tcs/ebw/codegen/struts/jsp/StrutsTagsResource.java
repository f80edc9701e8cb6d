/*
 * Supplies the tag patterns of generated Struts pages, keyed by component with .start and .end
 * pieces that the generator fills and joins. page.start declares the html, bean, logic, JSTL core
 * and project tag prefixes that the other patterns use. form.start with formlevel.hiddens opens
 * the form with the fields every screen posts: action set to INIT, screenName, state and
 * cancelFlag. Every button kind is the one ebw:button tag told apart by actionType, and every wmp
 * table is ebw:table with a type attribute. Option lists and tables read their rows from bean
 * property {0}Collection.
 */
package com.tcs.ebw.codegen.struts.jsp;

import java.util.ListResourceBundle;

/**
 * Tag patterns of the STRUTS generator: Struts html, bean and logic tags (prefixes ebwhtml,
 * ebwbean, ebwlogic), JSTL core (c) and the project's tags (ebw). The argument positions are
 * those of HtmlTagsResource. The buttons take the name {0} and the attributes {2} that
 * JSPCreator gathers (value, formname, attribute, validate, type); the ebw and wmp tables take
 * the table {0}, the form {1} and its attributes {2}; the mode, template, multi and slider
 * components take the field {0}, the form {1} and the attributes after them.
 */
public class StrutsTagsResource extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to build its key lookup, and JSPTagsResource calls it to copy
	 * every entry into its own table, so a change here reaches JSP pages too.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself; JSPTagsResource copies the entries into a new
		// map rather than changing them.
		return contents;
	}

	/**
	 * labeldata.start shows the value and repeats it in a hidden field so it is posted back.
	 * radiobutton.start appends the value {2} to the id, so the buttons of one group get distinct
	 * ids. datefield.start and browse.start store the form field in window.dateField or
	 * window.browseField before opening the calendar or browse window, with {3} as the browse page
	 * and {7} as its window features. Their doubled single quotes come out as single quotes when
	 * the pattern is formatted by java.text.MessageFormat. Slots a pattern skips, such as {1} of
	 * the buttons, are left out.
	 */
	static Object[][] contents = {
		{"doc.start", "<%@ page contentType=\"text/html;charset=UTF-8\" %>"},
		{"page.start", "<%@ taglib uri=\"http://struts.apache.org/tags-html\" prefix=\"ebwhtml\" %>\r\n"
				+ "<%@ taglib uri=\"http://struts.apache.org/tags-bean\" prefix=\"ebwbean\" %>\r\n"
				+ "<%@ taglib uri=\"http://struts.apache.org/tags-logic\" prefix=\"ebwlogic\" %>\r\n"
				+ "<%@ taglib uri=\"http://java.sun.com/jsp/jstl/core\" prefix=\"c\" %>\r\n"
				+ "<%@ taglib uri=\"/WEB-INF/ebw.tld\" prefix=\"ebw\" %>\r\n"},
		{"html.start", "<ebwhtml:html>"},
		{"html.end", "</ebwhtml:html>"},
		{"head.start", "<head>\r\n"},
		{"head.script", "\t<script language=\"JavaScript\" type=\"text/javascript\" src=\"../js/common.js\"></script>\r\n"
				+ "\t<script language=\"JavaScript\" type=\"text/javascript\" src=\"../js/commonvalidation.js\"></script>\r\n"},
		{"head.end", "</head>\r\n"},
		{"title.start", "\t<title>"},
		{"title.end", "</title>\r\n"},
		{"css.link", "\t<link href=\"{0}\" type=\"text/css\" rel=\"stylesheet\" />\r\n"},
		{"body.start", "<body {0}>\r\n"},
		{"body.end", "</body>\r\n"},
		{"form.start", "<ebwhtml:form action=\"/{0}\" {1}{2}>\r\n"},
		{"form.end", "</ebwhtml:form>\r\n"},
		{"formlevel.hiddens", "<ebwhtml:hidden property=\"action\" value=\"INIT\"/>\r\n"
				+ "<ebwhtml:hidden property=\"screenName\" value=\"{0}\"/>\r\n"
				+ "<ebwhtml:hidden property=\"state\"/>\r\n"
				+ "<ebwhtml:hidden property=\"cancelFlag\" value=\"\"/>\r\n"},
		{"formlevel.validation", "<ebwhtml:errors/>\r\n"},
		{"cashDrawer.start", "<ebw:cashDrawer/>\r\n"},
		{"label.resourcebundle", "<ebwbean:message key=\"{0}\"/>{1}"},
		{"labeldata.start", "<ebwbean:write name=\"{0}\" property=\"{1}\" {3}{4}/><ebwhtml:hidden property=\"{1}\"/>"},
		{"labeldata.end", ""},
		{"textfield.start", "<ebwhtml:text property=\"{0}\" styleId=\"{0}\" {1}{2}{3}{4}/>"},
		{"radiobutton.start", "<ebwhtml:radio property=\"{0}\" styleId=\"{0}{2}\" value=\"{2}\" {3}/>"},
		{"checkbox.start", "<ebwhtml:checkbox property=\"{0}\" styleId=\"{0}\" value=\"{2}\" {3}/>"},
		{"textarea.start", "<ebwhtml:textarea property=\"{0}\" styleId=\"{0}\" {1} {2} {3}>"},
		{"textarea.end", "</ebwhtml:textarea>"},
		{"combobox.start", "<ebwhtml:select property=\"{0}\" styleId=\"{0}\" {2}>"},
		{"combobox.option.start", "<ebwhtml:optionsCollection name=\"{1}\" property=\"{0}Collection\"/>"},
		{"combobox.option.end", ""},
		{"combobox.end", "</ebwhtml:select>"},
		{"href.start", "<a href=\"{0}\" {1}>"},
		{"href.end", "</a>"},
		{"datefield.start", "<ebwhtml:text property=\"{0}\" styleId=\"{0}\" size=\"{1}\" maxlength=\"{1}\" {3}/>&nbsp;"
				+ "<a href=\"#\" onClick=\"window.dateField=document.{2}.{0};calendar=window.open(''../js/calendar.html'',''cal'',''WIDTH=220%,HEIGHT=300%'')\">"
				+ "<img src=\"../images/calendar.gif\" border=\"0\" alt=\"Calendar\"></a>"},
		{"image.start", "<img src=\"{0}\" border=\"0\" alt=\"{1}\" {2}>"},
		{"submit.start", "<ebw:button name=\"{0}\" actionType=\"Submit\" {2}/>"},
		{"submit.end", ""},
		{"button.start", "<ebw:button name=\"{0}\" actionType=\"Button\" {2}/>"},
		{"button.end", ""},
		{"jsbutton.start", "<ebw:button name=\"{0}\" actionType=\"JSButton\" {2}/>"},
		{"jsbutton.end", ""},
		{"report.start", "<ebw:button name=\"{0}\" actionType=\"Report\" {2}/>"},
		{"report.end", ""},
		{"chart.start", "<ebw:button name=\"{0}\" actionType=\"Chart\" {2}/>"},
		{"chart.end", ""},
		{"reset.start", "<ebw:button name=\"{0}\" actionType=\"Reset\" {2}/>"},
		{"reset.end", ""},
		{"cancel.start", "<ebw:button name=\"{0}\" actionType=\"Cancel\" {2}/>"},
		{"cancel.end", ""},
		{"html.jsscript.start", "<ebwhtml:javascript formName=\"{0}\"/>\r\n"},
		{"browse.start", "<ebwhtml:text property=\"{0}\" styleId=\"{0}\" {2}{5}/>&nbsp;"
				+ "<a href=\"#\" onClick=\"window.browseField=document.{1}.{0};browse=window.open(''{3}'',''browse'',''{7}'')\">"
				+ "<img src=\"../images/browse.gif\" border=\"0\" alt=\"Browse\"></a>"},
		{"file.start", "<ebwhtml:file property=\"{0}\" {1} {2}/>"},
		{"password.start", "<ebwhtml:password property=\"{0}\" {1} {2}/>"},
		{"javascript.start", "<script language=\"JavaScript\" type=\"text/javascript\" src=\"{0}\"></script>"},
		{"hidden.start", "<ebwhtml:hidden property=\"{0}\" {1} {2}/>"},
		{"span.start", "<span id=\"{0}\" class=\"{2}\"></span>"},
		{"template.start", "<ebw:searchTemplate name=\"{0}\" formName=\"{1}\" maxLength=\"{2}\" {3}/>"},
		{"multicheckbox.start", "<ebw:multiCheckBox name=\"{0}\" formName=\"{1}\" {5}/>"},
		{"multiradiobutton.start", "<ebw:multiRadioButton name=\"{0}\" formName=\"{1}\" {5}/>"},
		{"modetextfieldlabel.start", "<ebw:modeTextFieldLabel property=\"{0}\" name=\"{1}\" {2}/>"},
		{"modecombolabel.start", "<ebw:modeComboLabel property=\"{0}\" name=\"{1}\" {2}/>"},
		{"modecombonodisplay.start", "<ebw:modeComboNoDisplay property=\"{0}\" name=\"{1}\" {5}/>"},
		{"modecombotextfield.start", "<ebw:modeComboTextField property=\"{0}\" name=\"{1}\" {2}/>"},
		{"modetextarealabel.start", "<ebw:modeTextAreaLabel property=\"{0}\" name=\"{1}\" {2}/>"},
		{"modedatelabel.start", "<ebw:modeDateLabel property=\"{0}\" name=\"{1}\" {2}/>"},
		{"ebw.animation.start", "<script language=\"JavaScript\" type=\"text/javascript\" src=\"../js/animation.js\"></script>"},
		{"ebw.slider.start", "<ebw:slider name=\"{0}\" formName=\"{1}\" images=\"{2}\" {3}/>"},
		{"ebw.tree.start", "<ebw:tree name=\"{0}\" property=\"{1}TreeData\" {2}/>"},
		{"ebw.combogrid.start", "<ebw:comboGrid name=\"{0}\" formName=\"{1}\" {2}/>"},
		{"ebw.questionanswer.start", "<ebw:questionAnswer name=\"{0}\" formName=\"{1}\" {2}/>"},
		{"ebw.table.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" {2}/>"},
		{"ebw.reporttable.start", "<ebw:reportTable name=\"{1}\" property=\"{0}Collection\" {2}/>"},
		{"wmp.matrixtable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"MatrixStructure\" {2}/>"},
		{"wmp.sitedefinedtable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"SiteDefinedFields\" {2}/>"},
		{"wmp.solutionlisttable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"SolutionsList\" {2}/>"},
		{"wmp.multileveltable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"MultiLevelDisplay\" {2}/>"},
		{"wmp.multilevelcomponenttable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"MultiLevelComponent\" {2}/>"},
		{"wmp.rowlisttable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"RowListDisplay\" {2}/>"},
		{"wmp.textdynamictable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"TextDynamic\" {2}/>"},
		{"wmp.goalplanningtable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"GoalPlanning\" {2}/>"},
		{"wmp.DSE.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"DSE\" {2}/>"},
		{"wmp.ProductUniverse.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"ProductUniverse\" {2}/>"},
		{"wmp.SystemParameters.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"SystemParameters\" {2}/>"},
		{"wmp.AllocationTable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"Allocation\" {2}/>"},
		{"wmp.FreePortfolioTable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"FreePortfolio\" {2}/>"},
		{"wmp.LegendDisplayTable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"LegendDisplay\" {2}/>"},
		{"wmp.WorkOrganizerTable.start", "<ebw:table name=\"{1}\" property=\"{0}Collection\" type=\"WorkOrganizer\" {2}/>"},
		{"template.beanConfig", ""},
		{"template.actionConfig", ""},
	};
}
