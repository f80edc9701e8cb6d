package com.tcs.ebw.codegen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.tcs.ebw.codegen.struts.jsp.JSPCreator;

/**
 * JSPCreator.main on workbooks written with POI, in a folder of its own.
 */
public class JSPCreatorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static final String[] PAYEE = { "Payee", GeneratorRun.SCREEN,
		"Payee|payeeName|1|1|Y||Payee name|30|TextField|Varchar|||||main||30",
		"Payee|payeeType|1|2|N||Payee type||Combobox|Varchar||Payee.xls|||main",
		"Payee|save|1|3|||Save||Submit|Button|PayeeAck||||main" };
	static final String[] MODE = { "ModePayee", "ScreenID|FieldID|InitEdit|InitView",
		"Payee|payeeName||readOnly" };

	@Test
	public void htmlPagesHoldTheScreenFieldsAndOneMorePagePerMode() throws Exception {
		File dir = tmp.getRoot();
		GeneratorRun.workbook(new File(dir, "Payee.xls"), new String[][] { PAYEE, MODE,
			{ "payeeType", "Key|Value", "P|Person", "C|Company" } });
		GeneratorRun.main(dir, JSPCreator.class, new String[] { "Payee.xls", "Payee", "HTML", "payments" });

		String page = GeneratorRun.text(new File(dir, "Payee.htm"));
		assertTrue(page, page.contains("<input type=\"text\" name=\"payeeName\""));
		assertTrue(page, page.contains("<label for=\"payeeName\">Payee name"));
		assertTrue(page, page.contains("<select name=\"payeeType\""));
		assertTrue(page, page.contains("<option value=\"C\">Company</option>"));
		assertTrue(page, page.contains("<input type=\"submit\" name=\"save\" value=\"Save\""));
		assertTrue(page, page.contains("action=\"PayeeAck.htm\""));
		assertTrue(page, page.contains("document.PayeeForm.payeeName.readOnly = true;"));
		// a field with a status in a mode is left out of that mode's page
		String view = GeneratorRun.text(new File(dir, "View.htm"));
		assertFalse(view, view.contains("name=\"payeeName\""));
		assertTrue(view, view.contains("name=\"payeeType\""));
		String edit = GeneratorRun.text(new File(dir, "Edit.htm"));
		assertTrue(edit, edit.contains("name=\"payeeName\""));
	}
}
