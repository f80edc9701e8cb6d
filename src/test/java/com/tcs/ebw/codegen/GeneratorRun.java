/*
 * Test helpers for the generators: workbook builds an .xls from '|'-separated rows, read loads one
 * back, main runs a class in a child JVM with the test's classpath and a chosen working directory,
 * and text reads a generated file as UTF-8.
 */
package com.tcs.ebw.codegen;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Test helpers: writes workbooks with POI and runs a generator main in its own JVM, in a given
 * working directory, as a user runs it.
 */
public class GeneratorRun {

	/** Header of a screen sheet, as CodeGenerator writes it. */
	public static final String SCREEN = "ScreenID|FieldID|ColPos|RowPos|Mandatory|GlobalMessages|DisplayLabel|DisplayLength|ComponentType|DataType|DefaultValue|HTMLDefaultValue|DynamicValue|AccessKey|GroupName|MinLength|MaxLength|Mask|Validate|ColSpan|RowSpan|TableColStyle|Alignment|FieldAttribute|TableStyle|ServerSideValidation|GroupType|DivStyle";

	/**
	 * Writes a workbook: each sheet is its name followed by its rows, cells split by '|'.
	 */
	public static void workbook(File file, String[][] sheets) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook();
		for (int s = 0; s < sheets.length; s++) {
			org.apache.poi.hssf.usermodel.HSSFSheet sheet = wb.createSheet(sheets[s][0]);
			// Index 0 of each array is the sheet name, so data starts at index 1 and is written
			// one row up, making the first given row sheet row 0.
			for (int r = 1; r < sheets[s].length; r++) {
				HSSFRow row = sheet.createRow(r - 1);
				// Limit -1 keeps trailing empty cells so column positions hold; empty cells are
				// never created, so they stay blank in the sheet.
				String[] cells = sheets[s][r].split("\\|", -1);
				for (int c = 0; c < cells.length; c++)
					if (cells[c].length() > 0)
						row.createCell(c).setCellValue(cells[c]);
			}
		}
		FileOutputStream out = new FileOutputStream(file);
		wb.write(out);
		out.close();
	}

	public static HSSFWorkbook read(File file) throws Exception {
		FileInputStream in = new FileInputStream(file);
		try {
			return new HSSFWorkbook(in);
		} finally {
			in.close();
		}
	}

	/**
	 * Runs mainClass with args in dir and returns what it printed.
	 */
	public static String main(File dir, Class mainClass, String[] args) throws Exception {
		String[] cmd = new String[args.length + 4];
		cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		cmd[3] = mainClass.getName();
		System.arraycopy(args, 0, cmd, 4, args.length);
		// Standard error is merged into the returned text, and the working directory makes the
		// generator's relative file names resolve inside dir.
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		StringBuffer out = new StringBuffer();
		BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
		// The output is read to its end before waitFor, so a child that fills the pipe cannot
		// block; the exit status is not returned, so callers judge by output and files.
		for (String line; (line = in.readLine()) != null;)
			out.append(line).append('\n');
		p.waitFor();
		return out.toString();
	}

	public static String text(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
}
