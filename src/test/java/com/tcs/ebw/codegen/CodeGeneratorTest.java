/*
 * Runs the generators in a child JVM inside a temporary folder: CodeGenerator turns a control
 * workbook into an output workbook, and JSPCreator turns that into HTML pages or Struts code,
 * which is compiled and loaded to render a table through EbwTable.
 */
package com.tcs.ebw.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.struts.util.LabelValueBean;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.tcs.ebw.codegen.beans.ComboboxData;
import com.tcs.ebw.codegen.service.svcdef.ServiceDefinition;
import com.tcs.ebw.codegen.struts.jsp.JSPCreator;
import com.tcs.ebw.taglib.EbwTable;

/**
 * CodeGenerator's starter workbook, and the option lists of ComboboxData.
 */
public class CodeGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void starterWorkbookOfASeededTableTurnsIntoAPageOfItsColumns() throws Exception {
		File dir = tmp.getRoot();
		// Copying the workbook in keeps the generator's relative file names inside the temporary
		// folder.
		Files.copy(new File("example/Control.xls").toPath(), new File(dir, "Control.xls").toPath());
		// Arguments are the control workbook, its sheet and the base name of the output, which
		// appears as Out.xls.
		GeneratorRun.main(dir, CodeGenerator.class, new String[] { "Control.xls", "Screens", "Out" });

		File out = new File(dir, "Out.xls");
		// the linking sheet carries every column ServiceDefinition needs, so all its rows load
		ServiceDefinition svcDef = new ServiceDefinition(out.getPath());
		// Five linking rows are expected; the connection is closed before JSPCreator opens the
		// same workbook.
		assertEquals(5, svcDef.createServiceScreenLink("ScreenServiceLinking").size());
		svcDef.closeConnection();

		// Screens are joined by '*'; the first gets its page plus a View page, and the list screen
		// gets a page holding its table.
		GeneratorRun.main(dir, JSPCreator.class, new String[] { "Out.xls", "BankRef*BankRefList", "HTML", "payments" });
		String page = GeneratorRun.text(new File(dir, "BankRef.htm"));
		assertTrue(page, page.contains("<label for=\"bnkcode\">Bnkcode"));
		assertTrue(page, page.contains("<input type=\"text\" name=\"bnkcode\" id=\"bnkcode\"  class=\"mandatory\" maxlength=\"20\">"));
		assertTrue(page, page.contains("<input type=\"text\" name=\"bnkdes\" id=\"bnkdes\"  maxlength=\"100\">"));
		assertTrue(new File(dir, "BankRefView.htm").exists());
		assertTrue(GeneratorRun.text(new File(dir, "BankRefList.htm")).contains("<table id=\"bankRefListTable\">"));

		// STRUTS: the list screen's code compiles, and its Ajax branch renders the form's table
		GeneratorRun.main(dir, JSPCreator.class, new String[] { "Out.xls", "BankRef*BankRefList*BankRefAck", "STRUTS", "payments" });
		assertTrue(GeneratorRun.text(new File(dir, "BankRefList.jsp")).contains("<ebw:table name=\"BankRefListForm\" property=\"bankRefListTableCollection\""));
		File classes = tmp.newFolder("classes");
		JSPCreatorTest.compile(dir, classes);
		// A loader over the compiled classes, with the test's loader as parent, lets the generated
		// form resolve the project classes it refers to.
		Object form = new URLClassLoader(new URL[] { classes.toURI().toURL() }, getClass().getClassLoader())
				.loadClass("com.tcs.ebw.payments.formbean.BankRefListForm").newInstance();
		// The first row of the table data holds the column names; only the second row comes out as
		// a data row, after a radio whose value is its index 0.
		form.getClass().getMethod("setBankRefListTableTableData", new Class[] { Object.class }).invoke(form, new Object[] {
			Arrays.asList(new Object[] { Arrays.asList(new String[] { "BNKCODE", "BNKDES" }), Arrays.asList(new String[] { "B1", "First bank" }) }) });
		HashMap param = new HashMap();
		param.put("name", "bankRefListTable");
		param.put("displayType", "SelectRadio");
		String table = new EbwTable().getTableThruAjax(param, null, form).toString();
		assertTrue(table, table.contains("<input type=\"radio\" name=\"bankRefListTableSelect\" value=\"0\">"));
		assertTrue(table, table.contains("<td>B1</td><td>First bank</td></tr>"));
	}

	@Test
	public void commentsInTheXmlDescriptionOfAControlRowAreSkipped() throws Exception {
		File dir = tmp.getRoot();
		GeneratorRun.workbook(new File(dir, "Control.xls"), new String[][] { { "Screens",
			"ScreenID|TableQueryName|States|Type|PrimaryKey|DisplayColumns", "Acct|AcctTx|Inquiry|XML" } });
		// The comment comes before the field, so if it were read as a field the first field row
		// would not be acct.
		Files.write(new File(dir, "AcctTx.xml").toPath(), "<TX><!-- c --><F tagName=\"acct\" Format=\"X10\"/></TX>".getBytes());
		GeneratorRun.main(dir, CodeGenerator.class, new String[] { "Control.xls", "Screens", "Out" });
		// Row 0 is the header, so row 1, cell 1 is the FieldID of the first field.
		assertEquals("acct", GeneratorRun.read(new File(dir, "Out.xls")).getSheet("Acct").getRow(1).getCell(1).getStringCellValue());
	}

	@Test
	public void comboboxDataListsTheKeyValueRowsAfterTheInitialEntry() throws Exception {
		File book = tmp.newFile("Payee.xls");
		// The sheet starts with a Key|Value header, so two data rows plus the initial Select entry
		// make three options, each with the key as label and the text as value.
		GeneratorRun.workbook(book, new String[][] { { "payeeType", "Key|Value", "P|Person", "C|Company" } });
		List options = (List) new ComboboxData().getData(book.getPath(), "payeeType");
		assertEquals(3, options.size());
		assertEquals("Select", ((LabelValueBean) options.get(0)).getLabel());
		assertEquals("C", ((LabelValueBean) options.get(2)).getLabel());
		assertEquals("Company", ((LabelValueBean) options.get(2)).getValue());
	}
}
