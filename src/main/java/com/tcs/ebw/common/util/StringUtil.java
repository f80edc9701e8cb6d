/*
 * Static string transforms: each method reads only its argument and returns a new string. Null
 * passes through unchanged, except in convertToStr and convertToIntegerStr, which turn it into "".
 */
package com.tcs.ebw.common.util;

/**
 * String helpers of the code generator: case changes for class, field and label names made
 * from table and column names, and null-safe conversions of cell values.
 */
public class StringUtil {

	/**
	 * Upper-cases the first character: "accountNo" gives "AccountNo".
	 */
	public static String initCaps(String str) {
		if (str == null || str.length() == 0)
			return str;
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

	/**
	 * Lower-cases the first character: "AccountNo" gives "accountNo".
	 */
	public static String initLower(String str) {
		if (str == null || str.length() == 0)
			return str;
		return Character.toLowerCase(str.charAt(0)) + str.substring(1);
	}

	/**
	 * Upper-cases the first character of every word: "account no" gives "Account No".
	 */
	public static String allInitCaps(String str) {
		if (str == null)
			return str;
		StringBuffer strB = new StringBuffer(str.length());
		boolean wordStart = true;
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			// Letters inside a word keep their case: "ACCOUNT no" gives "ACCOUNT No".
			strB.append(wordStart ? Character.toUpperCase(ch) : ch);
			// Only whitespace starts a new word, so "o'brien-smith" gives "O'brien-smith";
			// repeated spaces are kept.
			wordStart = Character.isWhitespace(ch);
		}
		return strB.toString();
	}

	/**
	 * Turns a table or column name into a Java name: lower case, each underscore dropped and the
	 * letter after it upper-cased. "DS_BANK_REF" gives "dsBankRef", "BNKCODE" gives "bnkcode".
	 */
	public static String removeUnderscore(String str) {
		if (str == null)
			return str;
		StringBuffer strB = new StringBuffer(str.length());
		boolean upperNext = false;
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (ch == '_') {
				// An underscore upper-cases the next letter only when something has already been
				// written: "_ID" gives "id", "A__B" gives "aB", and a trailing underscore just
				// disappears.
				upperNext = strB.length() > 0;
			} else {
				strB.append(upperNext ? Character.toUpperCase(ch) : Character.toLowerCase(ch));
				upperNext = false;
			}
		}
		return strB.toString();
	}

	/**
	 * @return the text of the object, "" for null.
	 */
	public static String convertToStr(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/**
	 * A number read from a workbook cell ("10.0") as an integer string ("10"); "" for null or
	 * blank, other text unchanged.
	 */
	public static String convertToIntegerStr(String str) {
		String value = convertToStr(str).trim();
		if (value.length() == 0)
			return value;
		try {
			// The cast truncates toward zero: "10.7" gives "10", "-2.5" gives "-2", and "1e3"
			// gives "1000".
			return String.valueOf((long) Double.parseDouble(value));
		} catch (NumberFormatException e) {
			return value;
		}
	}

	/**
	 * Prints a labelled value on the console.
	 */
	public static void printConsole(String label, Object obj) {
		System.out.println(label + " : " + obj);
	}

}
