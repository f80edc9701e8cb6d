/*
 * Runs three sample programs' mains in this JVM through MainRunner and checks fragments of their
 * printed output, so each test depends only on what the program prints.
 */
package com.tcs.Payments;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.tcs.Payments.XMLHandler.XMLTableData;

/**
 * The small command-line programs, run through their mains.
 */
public class ProgramsTest {

	@Test
	public void testProgramForwardsToAccountMaintenanceFor31Status() throws Exception {
		String out = MainRunner.run(TestProgram.class, new String[0]);
		assertTrue(out, out.contains("The Value of the forwardTo isAccountMaintainnce"));
	}

	@Test
	public void jsonExamplePrintsErrorAndWarningArrays() throws Exception {
		String out = MainRunner.run(JSONTestExample.class, new String[0]);
		assertTrue(out, out.contains("\"Error\":[\"sdhasdjkhaksjd\",\"dgsdga\",\"fhahgsgsd\"]"));
		assertTrue(out, out.contains("\"Warning\":[\"wwwwwww\",\"sdffffffffffffffff\",\"eeeeeeeeeeeeeeeee\"]"));
	}

	@Test
	public void xmlTableDataParsesTheSampleContextRecords() throws Exception {
		String out = MainRunner.run(XMLTableData.class, new String[0]);
		assertTrue(out, out.contains("Table Data Size: 8"));
		// The record is matched in the list's printed form, so the order of the values the program
		// prints must stay as written here.
		assertTrue(out, out.contains("[PLAT, 2002-01-20-11.51.01.576198, IRA 101 010487, false, true, false, 101, 010487]"));
	}
}
