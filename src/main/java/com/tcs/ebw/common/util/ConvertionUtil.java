/*
 * Static conversions between screen text, java.util.Date, java.sql.Timestamp, Double and int, plus
 * the date arithmetic for recurring transfers. Date text is tried first against appDateFormat and
 * then against the APP_DATE_FORMAT property. The String timestamp converter falls back to that
 * parser and then to the Date overload, and convertTodouble wraps convertToDouble. Each formatter
 * is built inside its call, so no formatter instance is shared between calls.
 */
package com.tcs.ebw.common.util;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Static conversion helpers. Bad or empty input gives null (or 0 for ints) and a logged stack
 * trace, except in getPrefNextTxnDate, which rethrows.
 */
public class ConvertionUtil
{
	/**
	 * convertToDate tries this pattern first, and getCurrentTime writes with it, so current-time
	 * text such as "2009-12-12 14:05:09.5" parses back.
	 */
	private static String appDateFormat = "yyyy-MM-dd HH:mm:ss.S";
	private static String appDateFormat1 = "yyyy-MM-dd HH:mm:ss.S";
	/**
	 * Used only for the debug print in convertToTimestamp(Date); the returned Timestamp never
	 * depends on it.
	 */
	private static String timestampformat = "yyyy-MM-dd-HH.mm.ss.SSSSSS";
	Date d = new Date();

	/**
	 * A null date gives null; otherwise the Timestamp holds the date's exact millisecond, which
	 * also becomes its nanos field.
	 */
	public static java.sql.Timestamp convertToTimestamp(java.util.Date dtDate)
	{
		EBWLogger.trace("ConversionUtil :",
				"Starting Method convertToTimestamp with input parameter :" + dtDate);

		java.sql.Timestamp objTimestamp = null;
		String strRet = null;

		try
		{

			if (dtDate == null)

				objTimestamp = null;
			else
			{

				java.text.SimpleDateFormat simpledateformat = new java.text.SimpleDateFormat();
				// "S" fields in SimpleDateFormat are milliseconds padded to the field width, so
				// 123 ms prints as "000123".
				simpledateformat.applyPattern(timestampformat);

				objTimestamp = new java.sql.Timestamp(dtDate.getTime());
				// The formatted string is only printed; the Timestamp returned holds the same
				// instant as dtDate.
				String tsf = simpledateformat.format(objTimestamp);
				System.out.println("the time stmap in the function is " + tsf);
				EBWLogger.logDebug("ConversionUtil :", "Enter into TimeStamp");
			}

		}
		catch (Exception exc)
		{

			exc.printStackTrace();

		}

		EBWLogger.trace("ConversionUtil :",
				"Exit from Method convertToTimestamp with result :" + objTimestamp);
		return objTimestamp;
	}

	/**
	 * Tries appDateFormat, then the APP_DATE_FORMAT property pattern; null, empty or unreadable
	 * text gives null.
	 */
	public static Date convertToDate(String dateString)
	{
		EBWLogger.trace("ConversionUtil :", "Starting Method convertToDate with input parameter :" + dateString);
		Date date = null;
		if (dateString != null && dateString.length() > 0)
		{
			try
			{
				SimpleDateFormat simpledateformat = new SimpleDateFormat();
				simpledateformat.applyPattern(appDateFormat);
				// SimpleDateFormat is lenient by default and parse reads only a leading match, so
				// "2009-13-01 00:00:00.0" rolls over to January 2010 instead of failing.
				date = simpledateformat.parse(dateString);
			}
			catch (Exception exception)
			{
				// Dates entered on the screens come in the application date format (APP_DATE_FORMAT).
				// A string that matches neither pattern gives null.
				try
				{
					date = new SimpleDateFormat(PropertyFileReader.getProperty("APP_DATE_FORMAT")).parse(dateString);
				}
				catch (Exception appFormatException)
				{
					exception.printStackTrace();
				}
			}

		}
		EBWLogger.trace("ConversionUtil :", "Exit from Method convertToDate with result :" + date);
		return date;
	}

	/**
	 * @desc convert string to double
	 */
	public static Double convertToDouble(String strDouble)
	{
		EBWLogger.trace("ConversionUtil :", "Starting Method convertToDouble with input parameter :" + strDouble);
		Double objDouble = null;
		try
		{
			System.out.println("the lenght is strDouble.length()" + strDouble.length());
			if (strDouble != null && strDouble.length() > 0)
			{
				DecimalFormat objDecimalFormat = new DecimalFormat();
				// Parsing uses the default locale's symbols and skips grouping commas; parse may
				// return a Long or a Double, and doubleValue below treats both alike.
				objDecimalFormat.applyPattern("###,###,###,###,###,###,###,###,###,###.###");

				// Input without a decimal point gets ".0" appended, so "1,250" becomes "1,250.0"
				// and parses to 1250.0.
				if(strDouble!=null && strDouble.indexOf(".")<0)
				{
					strDouble=strDouble+".0";
				}
				
				// DecimalFormat.parse reads a leading number and ignores trailing text, so "12abc"
				// yields 12.0.
				objDouble = new Double(objDecimalFormat.parse(strDouble).doubleValue());
			}
		}
		catch (Exception exc)
		{
			exc.printStackTrace();

		}
		EBWLogger.trace("ConversionUtil :", "Exit From d convertToDouble with result :" + objDouble);
		return objDouble;
	}

	public static String getCurrentTime()
	{
		Calendar cal = Calendar.getInstance();
		// The single "S" gives unpadded milliseconds, so 5 ms prints as ".5".
		SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat(appDateFormat);
		return objSimpleDateFormat.format(cal.getTime());

	}

	/**
	 * Adds one period for the frequency code, matched ignoring case: W adds 7 days, OW 14 days, M
	 * one month, Q three, H six and Y one year. LBD and FBD move to a month's last or first day.
	 * The time of day is kept except under LBD, so W from 2 Mar 10:00 gives 9 Mar 10:00.
	 */
	public static Date getPrefNextTxnDate(String frequency, java.util.Date nextTransferDate) throws Exception
	{
		try
		{
			Date nextTxnDate = null;
			Calendar c = Calendar.getInstance();

			// A null date fails here, and the exception goes back to the caller.
			c.setTime(nextTransferDate);
			System.out.println("last transfer Date:" + c.getTime());
			// A null or unrecognised frequency leaves nextTxnDate null, and null is returned.
			if (frequency != null && frequency.equalsIgnoreCase("W"))
			{
				System.out.println("weekly");
				c.add(Calendar.DATE, 7);
				nextTxnDate = c.getTime();
			}
			else if (frequency != null && frequency.equalsIgnoreCase("OW"))
			{
				System.out.println("every other week");
				c.add(Calendar.DATE, 14);
				nextTxnDate = c.getTime();
			}
			else if (frequency != null && frequency.equalsIgnoreCase("M"))
			{

				System.out.println("monthly5");

				// Adds one month and clamps the day to that month's length, so Jan 15 becomes Feb
				// 15, and Jan 31 becomes Feb 28 in a non-leap year.
				c.add(Calendar.MONTH, 1);
				nextTxnDate = c.getTime();
			}
			else if (frequency != null && frequency.equalsIgnoreCase("LBD"))
			{
				System.out.println("lastday");

				// Only a date already on its month's last day moves on a month: 10 Feb 2010 gives
				// 28 Feb 2010, while 28 Feb 2010 goes to 28 Mar and then to 31 Mar.
				if (c.get(Calendar.DATE) == c.getActualMaximum(Calendar.DATE))
					c.add(Calendar.MONTH, 1);
				int daylast = c.getActualMaximum(Calendar.DATE);
				System.out.println("daylast:" + daylast);
				// Moves to the last day of the same month, or of the next month when already on
				// the last day, with time 00:00:59 and milliseconds kept.
				c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), daylast);
				c.set(Calendar.HOUR_OF_DAY, 0);
				c.set(Calendar.MINUTE, 0);
				c.set(Calendar.SECOND, 59);
				nextTxnDate = c.getTime();
			}
			else if (frequency != null && frequency.equalsIgnoreCase("FBD"))
			{
				System.out.println("firstday");
				// Moves to the 1st of the next month, also from a date already on the 1st; Jan 31
				// clamps to Feb before the day is reset.
				c.add(Calendar.MONTH, 1);
				// This is 1 for the Gregorian calendar, and the time of day stays as it was, so 15
				// Mar 10:30 gives 1 Apr 10:30.
				int dayfirst = c.getActualMinimum(c.DAY_OF_MONTH);
				System.out.println("dayfirst:" + dayfirst);
				c.set(c.get(c.YEAR), c.get(Calendar.MONTH), dayfirst);
				nextTxnDate = c.getTime();
			}
			else if (frequency != null && frequency.equalsIgnoreCase("Q"))
			{
				System.out.println("quarterly");
				// Month addition clamps the day, so Nov 30 plus 3 months gives the end of
				// February.
				c.add(Calendar.MONTH, 3);
				nextTxnDate = c.getTime();
			}
			else if (frequency != null && frequency.equalsIgnoreCase("Y"))
			{
				System.out.println("anually");
				c.add(Calendar.YEAR, 1);
				nextTxnDate = c.getTime();

			}

			else if (frequency != null && frequency.equalsIgnoreCase("H"))
			{
				System.out.println("anually");
				c.add(Calendar.MONTH, 6);
				nextTxnDate = c.getTime();

			}

			System.out.println("The Next Preferred Transaction date calculated is " + nextTxnDate);
			return nextTxnDate;
		}
		catch (Exception exception)
		{
			throw exception;
		}
	}

	public static String convertToString(Object obj)
	{
		String result = null;

		if (obj != null)
		{
			// Only a Double gets decimal formatting; a Float or a BigDecimal falls through to
			// toString.
			if (obj instanceof Double)
			{
				DecimalFormat decimalformat = new DecimalFormat();
				// No grouping and up to 8 fraction digits, so 1.0 gives "1" and 1234.5 gives
				// "1234.5".
				decimalformat.applyPattern("###############.########");
				// The pattern never uses exponent form and rounds half-even at eight decimals, so
				// 1.0E10 gives "10000000000".
				result = decimalformat.format(Double.parseDouble(obj.toString()));
			}
			else
			{
				// An empty toString() result is returned as null.
				if (obj.toString().length() > 0)
					result = obj.toString();
			}
		}
		else
		{
			result = null;
		}
		return result;
	}

	public static int convertToint(String val)
	{
		Integer intval = null;
		int value = 0;
		try
		{
			// Null, empty or non-numeric text gives 0.
			if (val != null && !val.equalsIgnoreCase(""))
			{
				// new Integer accepts only an optional sign and decimal digits, so " 12", "12.5"
				// and "3000000000" (beyond int range) all throw and leave 0.
				intval = new Integer(val);
				value = intval.intValue();
			}

		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}

		return value;
	}

	/**
	 * @desc convert string to double; null, empty or bad input gives 0
	 */
	public static double convertTodouble(String strDouble)
	{
		// Follows convertToDouble's parsing, so "1,250" gives 1250.0; a null from it becomes 0.
		Double objDouble = convertToDouble(strDouble);
		return objDouble == null ? 0 : objDouble.doubleValue();
	}

	/**
	 * Converts a date string to a Timestamp: the form Timestamp.toString writes, exactly, else
	 * either format convertToDate reads; null when it cannot be read.
	 */
	public static java.sql.Timestamp convertToTimestamp(String dateString)
	{
		try
		{
			// Timestamp.valueOf needs yyyy-mm-dd hh:mm:ss with optional nanos, such as "2009-12-12
			// 10:15:00.123456789", and keeps all nine fraction digits; any other text, or null,
			// throws and is handled below.
			return Timestamp.valueOf(dateString.trim());
		}
		catch (Exception exception)
		{
			// convertToDate returns a Date, so the Date overload is chosen; this path keeps only
			// milliseconds and passes null through.
			return convertToTimestamp(convertToDate(dateString));
		}
	}

	/**
	 * Returns the text of the object for display: "" for null.
	 */
	public static String convertToUIString(Object obj)
	{
		return obj == null ? "" : obj.toString();
	}

	/**
	 * Splits retained form data "name1=value1~name2=value2~" on the delimiter into a map of
	 * name to value. Null or empty data gives an empty map.
	 */
	public static HashMap convertToMap(String data, String delimiter)
	{
		HashMap map = new HashMap();
		if (data != null && data.length() > 0)
		{
			// Each character of delimiter separates tokens, and empty tokens are skipped, so
			// "a=1~~b=2" gives two entries.
			StringTokenizer tokens = new StringTokenizer(data, delimiter);
			while (tokens.hasMoreTokens())
			{
				String pair = tokens.nextToken();
				int index = pair.indexOf('=');
				// A pair needs a non-empty name before its first '='. "=x" and "flag" are dropped,
				// "a=b=c" maps a to "b=c", "a=" maps a to an empty string, and a repeated name
				// keeps its last value.
				if (index > 0)
					map.put(pair.substring(0, index), pair.substring(index + 1));
			}
		}
		EBWLogger.trace("ConversionUtil :", "Exit from Method convertToMap with result :" + map);
		return map;
	}

	/**
	 * Formats a column value as the column type requires: an "Amount" as 1,234.50. Other types,
	 * and values that are not numbers, are returned unchanged.
	 */
	public static String convertToReqCol(String data, String colType)
	{
		if (data != null && "Amount".equalsIgnoreCase(colType))
		{
			try
			{
				// Commas are removed and BigDecimal keeps the exact decimal value, which is then
				// rounded half-even to two places: "1,234.567" gives "1,234.57" and "5" gives
				// "5.00". Empty or non-numeric text throws NumberFormatException.
				return new DecimalFormat("#,##0.00").format(new BigDecimal(data.trim().replaceAll(",", "")));
			}
			catch (NumberFormatException exception)
			{
				EBWLogger.logDebug("ConversionUtil :", "convertToReqCol: not an amount :" + data);
			}
		}
		return data;
	}

	/**
	 * Console check of time zones and date parsing; it writes only to standard output.
	 */
	public static void main(String args[]) throws Exception
	{

		Date today = new Date();

		String[] TimeZoneIds = TimeZone.getAvailableIDs();
		for (int i = 0; i < TimeZoneIds.length; i++)
		{
			TimeZone tzone = TimeZone.getTimeZone(TimeZoneIds[i]);
			System.out.print(TimeZoneIds[i] + "\n");
		}

		Calendar c = Calendar.getInstance();
		c.setTimeZone(TimeZone.getTimeZone("America/New_York"));

		Calendar c1 = Calendar.getInstance();
		c1.setTimeZone(TimeZone.getTimeZone("GMT"));

		Calendar output = Calendar.getInstance();
		// Copies New York wall-clock fields into a default-zone calendar, so the printed time
		// reads as New York local time.
		output.set(Calendar.YEAR, c.get(Calendar.YEAR));
		output.set(Calendar.MONTH, c.get(Calendar.MONTH));
		output.set(Calendar.DATE, c.get(Calendar.DATE));
		output.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
		output.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
		output.set(Calendar.SECOND, c.get(Calendar.SECOND));
		output.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND));

		System.out.println("Time in US is " + output.getTime());

		Calendar output1 = Calendar.getInstance();
		output1.set(Calendar.YEAR, c1.get(Calendar.YEAR));
		output1.set(Calendar.MONTH, c1.get(Calendar.MONTH));
		output1.set(Calendar.DATE, c1.get(Calendar.DATE));
		output1.set(Calendar.HOUR_OF_DAY, c1.get(Calendar.HOUR_OF_DAY));
		output1.set(Calendar.MINUTE, c1.get(Calendar.MINUTE));
		output1.set(Calendar.SECOND, c1.get(Calendar.SECOND));
		output1.set(Calendar.MILLISECOND, c1.get(Calendar.MILLISECOND));

		System.out.println("Time in gmt is " + output1.getTime());

		// The slashes fail appDateFormat, so only the APP_DATE_FORMAT fallback can read this
		// string.
		String datestr = "12/12/2009";
		Date dtdate = convertToDate(datestr);

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

		String newDateStr = dateFormat.format(dtdate);

		System.out.println("newDateStr" + newDateStr);

		System.out.println("Calendar.getInstance().getTime().toString()" + Calendar.getInstance().getTime().toString());

	}

}
