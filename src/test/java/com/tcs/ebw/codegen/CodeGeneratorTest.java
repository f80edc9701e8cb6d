package com.tcs.ebw.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.apache.struts.util.LabelValueBean;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.tcs.ebw.codegen.beans.ComboboxData;
import com.tcs.ebw.codegen.service.svcdef.ServiceDefinition;
import com.tcs.ebw.codegen.struts.jsp.JSPCreator;

/**
 * CodeGenerator's starter workbook, and the option lists of ComboboxData.
 */
public class CodeGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void starterWorkbookOfASeededTableTurnsIntoAPageOfItsColumns() throws Exception {
		File dir = tmp.getRoot();
		GeneratorRun.workbook(new File(dir, "Control.xls"), new String[][] { { "Screens",
			"ScreenID|TableQueryName|States|Type|PrimaryKey|DisplayColumns",
			"BankRef|DS_BANK_REF|New,Edit,View|Table|BNKCODE" } });
		GeneratorRun.main(dir, CodeGenerator.class, new String[] { "Control.xls", "Screens", "Out" });

		File out = new File(dir, "Out.xls");
		// the linking sheet carries every column ServiceDefinition needs, so all its rows load
		ServiceDefinition svcDef = new ServiceDefinition(out.getPath());
		assertEquals(5, svcDef.createServiceScreenLink("ScreenServiceLinking").size());
		svcDef.closeConnection();

		GeneratorRun.main(dir, JSPCreator.class, new String[] { "Out.xls", "BankRef", "HTML", "payments" });
		String page = GeneratorRun.text(new File(dir, "BankRef.htm"));
		assertTrue(page, page.contains("<label for=\"bnkcode\">Bnkcode"));
		assertTrue(page, page.contains("<input type=\"text\" name=\"bnkcode\" id=\"bnkcode\"  class=\"mandatory\" maxlength=\"20\">"));
		assertTrue(page, page.contains("<input type=\"text\" name=\"bnkdes\" id=\"bnkdes\"  maxlength=\"100\">"));
		assertTrue(new File(dir, "BankRefView.htm").exists());
	}

	@Test
	public void comboboxDataListsTheKeyValueRowsAfterTheInitialEntry() throws Exception {
		File book = tmp.newFile("Payee.xls");
		GeneratorRun.workbook(book, new String[][] { { "payeeType", "Key|Value", "P|Person", "C|Company" } });
		List options = (List) new ComboboxData().getData(book.getPath(), "payeeType");
		assertEquals(3, options.size());
		assertEquals("Select", ((LabelValueBean) options.get(0)).getLabel());
		assertEquals("C", ((LabelValueBean) options.get(2)).getLabel());
		assertEquals("Company", ((LabelValueBean) options.get(2)).getValue());
	}
}
