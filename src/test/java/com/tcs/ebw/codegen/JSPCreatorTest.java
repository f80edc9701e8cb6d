/*
 * Runs JSPCreator.main in a child JVM on workbooks built with GeneratorRun and checks what it
 * writes into the temporary folder. HTML runs are checked by page fragments; Struts runs by
 * compiling every generated Java file, by fragments of struts-config.xml and the JSP, and by a
 * second run that must not duplicate configuration entries.
 */
package com.tcs.ebw.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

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

	/**
	 * Rows for a mandatory text field, a combobox whose HTMLDefaultValue is Payee.xls, the
	 * workbook that also holds the payeeType option sheet, and a submit button.
	 */
	static final String[] PAYEE = { "Payee", GeneratorRun.SCREEN,
		"Payee|payeeName|1|1|Y||Payee name|30|TextField|Varchar|||||main||30",
		"Payee|payeeType|1|2|N||Payee type||Combobox|Varchar||Payee.xls|||main",
		"Payee|save|1|3|||Save||Submit|Button|Payee||||main" };
	/**
	 * Columns after FieldID name modes with an Init prefix; payeeName has a status only in
	 * InitView, and the Notes column gives no page.
	 */
	static final String[] MODE = { "ModePayee", "ScreenID|FieldID|InitEdit|InitView|Notes",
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
		assertTrue(page, page.contains("action=\"Payee.htm\""));
		// The mode status also reaches the main page, as a script line that makes the field
		// read-only.
		assertTrue(page, page.contains("document.PayeeForm.payeeName.readOnly = true;"));
		// a field with a status in a mode is left out of that mode's page
		String view = GeneratorRun.text(new File(dir, "View.htm"));
		assertFalse(view, view.contains("name=\"payeeName\""));
		assertTrue(view, view.contains("name=\"payeeType\""));
		String edit = GeneratorRun.text(new File(dir, "Edit.htm"));
		assertTrue(edit, edit.contains("name=\"payeeName\""));
		assertFalse(new File(dir, "Notes.htm").exists());
	}

	@Test
	public void strutsRunWritesCodeThatCompilesAndASecondRunUpdatesTheConfiguration() throws Exception {
		File dir = tmp.getRoot();
		// Besides the screen, the workbook holds the linking, mapping, service definition and
		// transfer object sheets; the linking row sets BusinessDelegateHook and ActionHook to Y,
		// and a delegate hook and an action hook are among the generated files.
		GeneratorRun.workbook(new File(dir, "Payee.xls"), new String[][] { PAYEE, MODE,
			{ "ScreenServiceLinking", "InputScreen|State|Event|OutputScreen|OutputState|Service|ServiceMapID|BusinessDelegateHook|TxnPassword|CashDrawer|ActionHook",
				"Payee|Payee_INIT|save|Payee|PayeeSaved|savePayee||Y|N||Y" },
			{ "ServiceMapping", "ServiceID|Screen|State|Parameter|ParameterField|ScreenField|InOut",
				"savePayee|Payee|Payee_INIT|objPayeeTO|payeeName|payeeName|I" },
			{ "ServiceDefMaster", "ServiceId|ImplClassName|MethodName|ParameterName|Return",
				"savePayee|com.tcs.ebw.serverside.services.DatabaseService|execute|objTo|retVal" },
			{ "ServiceDefDetail", "Name|SuccessValue|FailureValue|DefaultValue|DataType|Type|Mandatory",
				"objPayeeTO||||com.tcs.ebw.demo.transferobject.PayeeTO|I" },
			{ "TransferObjects", "TOName|TOType|FieldName|DataType|DefaultValue",
				"com.tcs.ebw.demo.transferobject.PayeeTO|NONDB|payeeName|String" } });
		String[] args = { "Payee.xls", "Payee", "STRUTS", "demo" };
		GeneratorRun.main(dir, JSPCreator.class, args);

		// The exact list fixes what a Struts run writes, the transfer object from the
		// TransferObjects sheet included, and all of it must compile against the project.
		assertEquals(Arrays.asList(new String[] { "DemoActionHook.java", "PayeeAction.java", "PayeeDelegate.java",
			"PayeeDelegateHook.java", "PayeeForm.java", "PayeeTO.java" }), Arrays.asList(compile(dir, tmp.newFolder("classes"))));

		String config = GeneratorRun.text(new File(dir, "struts-config.xml"));
		// The expected text includes the generator's CRLF and tab layout, so a whitespace change
		// breaks this check.
		assertTrue(config, config.contains("<action    path=\"/ExecPayee\"\r\n\t\t\ttype=\"com.tcs.ebw.demo.action.PayeeAction\"\r\n\t\t\tname=\"PayeeForm\""));
		assertTrue(config, config.contains("<forward name=\"Payee\" path=\"/Payee.do\" />"));
		assertTrue(GeneratorRun.text(new File(dir, "Payee.jsp")).contains("<ebwhtml:text property=\"payeeName\""));

		// A second identical run must update the configuration, message resources and validation
		// files in place: each entry is counted and must occur exactly once.
		GeneratorRun.main(dir, JSPCreator.class, args);
		assertEquals(1, count(GeneratorRun.text(new File(dir, "struts-config.xml")), "path=\"/ExecPayee\""));
		assertEquals(1, count(GeneratorRun.text(new File(dir, "demo-MessageResources.properties")), "Payee.payeeName=Payee name"));
		assertEquals(1, count(GeneratorRun.text(new File(dir, "demoValidate.xml")), "<form name=\"PayeeForm\">"));
	}

	@Test
	public void strutsRunHandlesDynamicValuesDottedDelegateHooksAndReferenceFields() throws Exception {
		File dir = tmp.getRoot();
		// The Payee screen has a text field, the save button and a DynCombobox whose DynamicValue
		// refers to ${payeeName}; PayeeRef puts an onchange in FieldAttribute and
		// REFFIELD=payeeDesc in ReferenceField, and the hook column holds a dotted class and
		// method name instead of Y.
		GeneratorRun.workbook(new File(dir, "Payee.xls"), new String[][] {
			{ "Payee", GeneratorRun.SCREEN, PAYEE[2], PAYEE[4], "Payee|payeeBank|1|2|N||Bank||DynCombobox|Varchar|||${payeeName}=x||main" },
			{ "PayeeRef", GeneratorRun.SCREEN + "|ReferenceField",
				"PayeeRef|payeeType|1|1|N||Payee type||Combobox|Varchar||Payee.xls|||main|||||||||title=\"Payee type list\" onchange=\"javascript:doX()\"|||||REFFIELD=payeeDesc" },
			{ "payeeType", "Key|Value", "P|Person", "C|Company" },
			{ "ScreenServiceLinking", "InputScreen|State|Event|OutputScreen|OutputState|Service|ServiceMapID|BusinessDelegateHook|TxnPassword|CashDrawer|ActionHook",
				"Payee|Payee_INIT|save|Payee|PayeeSaved|savePayee||com.tcs.ebw.demo.businessdelegate.PayeeDelegateHook.prePayeePayee_INITsave|N||Y" } });
		GeneratorRun.main(dir, JSPCreator.class, new String[] { "Payee.xls", "Payee", "STRUTS", "demo" });
		// a dotted hook names a hook class of the user's own, so the generated one is left empty
		Files.write(new File(dir, "PayeeDelegateHook.java").toPath(), ("package com.tcs.ebw.demo.businessdelegate; public class PayeeDelegateHook {"
			+ " public void prePayeePayee_INITsave(Object f, Object[] p, Class[] c, Object u, Object r, Object s) {}"
			+ " public void postPayeePayee_INITsave(Object f, Object o, Object out, Object[] p, Object u, Object r, Object s) {} }").getBytes());
		// Without a TransferObjects sheet no transfer object is written, so the list has one file
		// fewer.
		assertEquals(Arrays.asList(new String[] { "DemoActionHook.java", "PayeeAction.java", "PayeeDelegate.java",
			"PayeeDelegateHook.java", "PayeeForm.java" }), Arrays.asList(compile(dir, tmp.newFolder("classes"))));

		// a reference field's form calls getComboDesc, which EbwForm lacks, so its screen is left out of the compile
		// above; an onchange after other attributes runs after the handler that fills the field
		GeneratorRun.main(dir, JSPCreator.class, new String[] { "Payee.xls", "PayeeRef", "STRUTS", "demo" });
		String page = GeneratorRun.text(new File(dir, "PayeeRef.jsp"));
		assertTrue(page, page.contains("onchange=\"javascript:payeeDesc.value = arrpayeeType[document.getElementById('payeeType').selectedIndex];doX();"));
	}

	/**
	 * Compiles the Java files in dir into classes against the project's classes; returns their
	 * names, sorted.
	 */
	static String[] compile(File dir, File classes) {
		// Sorting makes the returned names and the compile order independent of the directory
		// listing order.
		String[] java = dir.list(new FilenameFilter() {
			public boolean accept(File d, String name) {
				return name.endsWith(".java");
			}
		});
		Arrays.sort(java);
		List cmd = new ArrayList(Arrays.asList(new String[] { "-nowarn", "-d", classes.getPath(),
			"-cp", System.getProperty("java.class.path") }));
		for (int i = 0; i < java.length; i++)
			cmd.add(new File(dir, java[i]).getPath());
		// The compiler runs in this JVM against the test classpath with warnings off; any error
		// makes run return nonzero and fails the test.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, (String[]) cmd.toArray(new String[0])));
		return java;
	}

	private static int count(String text, String part) {
		int n = 0;
		// Searching again from one past each match also counts overlapping matches: "aa" in "aaa"
		// counts 2.
		for (int i = text.indexOf(part); i > -1; i = text.indexOf(part, i + 1))
			n++;
		return n;
	}
}
