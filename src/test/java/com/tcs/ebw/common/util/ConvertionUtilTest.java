/*
 * Checks ConvertionUtil's static conversions by example: dates in two text formats, timestamps
 * that survive a round trip, numbers with grouping commas, null and blank handling that differs
 * per method, name=value text split into a map, and amount formatting for export.
 */
package com.tcs.ebw.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.junit.Test;

/**
 * The conversions the delegates and services rely on.
 */
public class ConvertionUtilTest {

	@Test
	public void datesAreReadInTimestampAndScreenFormats() throws Exception {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// a business date written by convertToString(Timestamp), and a date typed on a screen
		assertEquals("2024-01-15 10:30", day.format(ConvertionUtil.convertToDate("2024-01-15 10:30:00.0")));
		assertEquals("2024-01-15 00:00", day.format(ConvertionUtil.convertToDate("01/15/2024")));
		Timestamp created = Timestamp.valueOf("2023-06-01 08:15:30.25");
		assertEquals(created, ConvertionUtil.convertToTimestamp(ConvertionUtil.convertToString(created)));
		// Null, blank and unparseable text all give null instead of an exception.
		assertNull(ConvertionUtil.convertToDate(null));
		assertNull(ConvertionUtil.convertToDate(""));
		assertNull(ConvertionUtil.convertToDate("15th of January"));
		assertNull(ConvertionUtil.convertToTimestamp((String) null));
	}

	@Test
	public void numbersAndTextConvertWithNullAndBlankInput() {
		assertEquals(Double.valueOf(1250.0), ConvertionUtil.convertToDouble("1,250"));
		assertNull(ConvertionUtil.convertToDouble(null));
		assertNull(ConvertionUtil.convertToDouble(""));
		// Boxed converters give null for missing input while primitive ones give 0, and an
		// unparseable int gives 0 too.
		assertEquals(0.0, ConvertionUtil.convertTodouble(null), 0);
		assertEquals(0.25, ConvertionUtil.convertTodouble("0.25"), 0);
		assertEquals(0, ConvertionUtil.convertToint(""));
		assertEquals(0, ConvertionUtil.convertToint("x1"));
		assertEquals("1", ConvertionUtil.convertToString(Double.valueOf(1.0)));
		// convertToString turns a blank string into null, while convertToUIString turns null into
		// an empty string.
		assertNull(ConvertionUtil.convertToString(""));
		assertEquals("", ConvertionUtil.convertToUIString(null));
	}

	@Test
	public void retainedDataSplitsIntoNamesAndValues() {
		// An entry with nothing after '=' maps to the empty string rather than to null.
		HashMap map = ConvertionUtil.convertToMap("nickName=My Savings~accNum=~routingNum=011000015~", "~");
		assertEquals("My Savings", map.get("nickName"));
		assertEquals("", map.get("accNum"));
		assertEquals("011000015", map.get("routingNum"));
		assertTrue(ConvertionUtil.convertToMap(null, "~").isEmpty());
	}

	@Test
	public void amountColumnIsFormattedForExport() {
		// Only the Amount column is formatted, with grouping and two decimals; text that is not a
		// number is returned unchanged.
		assertEquals("1,234.50", ConvertionUtil.convertToReqCol("1234.5", "Amount"));
		assertEquals("n/a", ConvertionUtil.convertToReqCol("n/a", "Amount"));
		assertEquals("1234.5", ConvertionUtil.convertToReqCol("1234.5", "Status"));
	}
}
