/*
 * Parses date strings into java.sql.Timestamp values using one of two fixed SimpleDateFormat
 * patterns. convertToTimestamp picks the weekday-and-month-name pattern when the text contains
 * "day" and MM/dd/yyyy otherwise. main formats the current date with the short pattern, feeds that
 * text back through convertToTimestamp, and then parses a fixed string.
 */
package com.tcs.Payments;

import com.tcs.ebw.common.util.EBWLogger;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LongDateFormat {

	private static String appDateFormat = "EEEEE,MMMM dd,yyyy";
	private static String appDateFormat2 = "MM/dd/yyyy";

	public static void main(String[] args) throws ParseException {
		  Date datevalue = new Date();
	        System.out.println("datevalue :"+datevalue);
		SimpleDateFormat simpledateformat = new SimpleDateFormat();
		simpledateformat.applyPattern(appDateFormat2);
		String dateOfBirth = simpledateformat.format(datevalue);
		System.out.println("dob :"+dateOfBirth);
	String longdateformat = simpledateformat.format(datevalue);
       String pattern = simpledateformat.toPattern();
       System.out.println("the pattern is as"+pattern);
	    System.out.println("The long date format is "+longdateformat);	    
	    Timestamp t = convertToTimestamp(longdateformat);
	    System.out.println("The converted date format is "+t);
	    
	   // Under MM/dd/yyyy this reads as month 12, day 02, year 2005, at midnight local time.
	   String longdate = "12/02/2005";
	    Timestamp t1 = convertToTimestamp(longdate);
	    System.out.println("The converted date format is "+t1);
	}
	
	/**
	 * This method accepts the Date in string format and returns back timestamp
	 * @param date
	 * @return java.sql.Timestamp
	 */
	public static java.sql.Timestamp convertToTimestamp(String date) {

		EBWLogger.trace("ConversionUtil :", "Starting Method convertToDate with input parameter :" + date);
		Date d = null;
		long time = 0;

		// Null or empty input skips parsing and leaves time at 0, so the caller gets the epoch
		// Timestamp, not null.
		if (null != date && date.length() > 0) {

			try {
				SimpleDateFormat simpledateformat = new SimpleDateFormat();
				// English weekday names all end in "day", so text that includes one selects
				// appDateFormat; "12/02/2005" contains no "day" and uses appDateFormat2.
				if(date.indexOf("day") != -1){
					 simpledateformat.applyPattern(appDateFormat);
				}
				else{
					 simpledateformat.applyPattern(appDateFormat2);
				}
				 
				 Date parsedDate = simpledateformat.parse(date);

				time =	parsedDate.getTime();

			} catch (Exception e) {

				e.printStackTrace();
				// A parse failure returns null, unlike empty input, which returns the epoch value.
				return null;

			}
		}
		EBWLogger.trace("ConversionUtil :", "Exit from Method convertToDate with result :" + d);
	  return new java.sql.Timestamp(time);
	}
	

}
