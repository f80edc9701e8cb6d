/*
 * Calls a class's main reflectively and returns what it printed to System.out, decoded as UTF-8.
 */
package com.tcs.Payments;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

/**
 * Runs a program's main as a user runs it and returns what it printed.
 */
public class MainRunner {

	public static String run(Class mainClass, String[] args) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Method main = mainClass.getMethod("main", new Class[] { String[].class });
			// Wrapping args in an Object[] passes it as main's single String[] argument.
			main.invoke(null, new Object[] { args });
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}
}
