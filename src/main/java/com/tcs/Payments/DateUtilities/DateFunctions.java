/*
 * Decides whether a calendar day is a business day for a transfer and finds the next one.
 * checkHoliday treats weekends as holidays, and otherwise matches the day against the holiday
 * table cached by CacheObject under a key chosen by the transfer type. getNextFutureBusinessDay
 * calls checkHoliday for each following day, and getNextPossibleTxnDate feeds it the previous
 * transaction date. The cache reads each holiday table only once, so repeated checks run no
 * further queries.
 */
package com.tcs.Payments.DateUtilities;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.cache.CacheObject;
import com.tcs.ebw.common.util.EBWLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Business days of the transfers. Saturdays, Sundays and the holidays of the transfer type are no
 * business days; the holidays are the rows of DS_HOLIDAYS, read through the cache
 * (getExternalHolidaysList for ACH transfers, getInternalHolidaysList for the others).
 */
public class DateFunctions {

	/**
	 * Tells whether the date is no business day for the transfer type.
	 * 
	 * @param date Date to check.
	 * @param transferType ACH for external transfers, else internal.
	 * @param isDirectDBCall true to read the holidays on the connection of the service context.
	 * @param serviceContext Context of the calling service.
	 * @return true on a Saturday, a Sunday or a holiday.
	 */
	public boolean checkHoliday(Calendar date, String transferType, boolean isDirectDBCall, ServiceContext serviceContext)
			throws Exception {
		EBWLogger.trace(this, "Starting checkHoliday for " + date.getTime());
		int dayOfWeek = date.get(Calendar.DAY_OF_WEEK);
		boolean isHoliday = dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
		// Only ACH, in any letter case, picks the external list; a null or any other type falls to
		// the internal one.
		String key = "ACH".equalsIgnoreCase(transferType) ? "getExternalHolidaysList" : "getInternalHolidaysList";
		ArrayList holidays = (ArrayList) new CacheObject().getCacheData(key, Boolean.valueOf(isDirectDBCall), serviceContext);
		String day = new SimpleDateFormat("MM/dd/yyyy").format(date.getTime());
		// Starts at 1 to skip the header row and stops at the first match. A row matches when its
		// first column equals the day written as MM/dd/yyyy, with leading zeros, so the table must
		// hold its dates as text in that same form.
		for (int i = 1; i < holidays.size() && !isHoliday; i++)
			isHoliday = day.equals(((ArrayList) holidays.get(i)).get(0));
		EBWLogger.trace(this, "Finished checkHoliday : " + isHoliday);
		return isHoliday;
	}

	/**
	 * @return The first business day after the date, for the transfer type.
	 */
	public Date getNextFutureBusinessDay(Calendar date, String transferType, boolean isDirectDBCall,
			ServiceContext serviceContext) throws Exception {
		// Works on a copy so the caller's Calendar keeps its date.
		Calendar nextDay = (Calendar) date.clone();
		// The do-while always moves at least one day. From a Friday it tries Saturday and Sunday,
		// rejects both, and returns Monday unless Monday is a holiday too.
		do {
			nextDay.add(Calendar.DATE, 1);
		} while (checkHoliday(nextDay, transferType, isDirectDBCall, serviceContext));
		return nextDay.getTime();
	}

	/**
	 * Date of the next transaction of a repeating transfer.
	 * 
	 * @param repeatValue NBDT: the next business day.
	 * @param prevTxnDate Date of the previous transaction.
	 * @param parentTxnDate Date of the first transaction of the transfer.
	 * @param payTypeCode Transfer type, as for checkHoliday.
	 * @return The next date.
	 * @throws Exception for another repeat value.
	 */
	public Date getNextPossibleTxnDate(String repeatValue, Date prevTxnDate, Date parentTxnDate, String payTypeCode,
			boolean isDirectDBCall, ServiceContext serviceContext) throws Exception {
		EBWLogger.trace(this, "Starting getNextPossibleTxnDate " + repeatValue + " after " + prevTxnDate);
		if (!"NBDT".equals(repeatValue))
			throw new Exception("Repeat value " + repeatValue + " is not supported");
		// Calendar.getInstance uses the default time zone, which also decides the day that
		// checkHoliday formats and matches.
		Calendar date = Calendar.getInstance();
		date.setTime(prevTxnDate);
		return getNextFutureBusinessDay(date, payTypeCode, isDirectDBCall, serviceContext);
	}
}
