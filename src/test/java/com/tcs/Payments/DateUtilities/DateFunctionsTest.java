/*
 * Checks DateFunctions holiday and next-business-day logic against a live database reached through
 * a WebSphere naming context. It therefore runs only where that context and the datasource_name
 * property exist. One connection serves every call through a ServiceContext and is closed in
 * finally.
 */
package com.tcs.Payments.DateUtilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.PropertyFileReader;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Test;

/**
 * Business days against the seeded holidays (external: 11/26, 12/25/2026 and 01/01/2027).
 */
public class DateFunctionsTest {

	/**
	 * SimpleDateFormat is not thread-safe, so this shared static instance holds only while the
	 * tests run on one thread.
	 */
	private static final SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy");

	private static Calendar date(String text) throws Exception {
		Calendar date = Calendar.getInstance();
		date.setTime(day.parse(text));
		return date;
	}

	@Test
	public void weekendsAndTheTransferTypesHolidaysAreSkipped() throws Exception {
		Hashtable environment = new Hashtable();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		Connection connection = ((DataSource) new InitialContext(environment).lookup(PropertyFileReader.getProperty("datasource_name"))).getConnection();
		try {
			ServiceContext context = new ServiceContext();
			context.setConnection(connection);
			DateFunctions dateFunctions = new DateFunctions();
			// The same date is a holiday for ACH but not for internal transfers, so the holiday
			// set depends on the transfer type.
			assertTrue(dateFunctions.checkHoliday(date("11/26/2026"), "ACH", true, context));
			assertFalse(dateFunctions.checkHoliday(date("11/26/2026"), "internal", true, context));
			// 11/28/2026 is a Saturday, so it counts by weekend alone, while Friday 11/27 is a
			// business day.
			assertTrue(dateFunctions.checkHoliday(date("11/28/2026"), "ACH", true, context));
			assertFalse(dateFunctions.checkHoliday(date("11/27/2026"), "ACH", true, context));
			// Thursday 12/24: Friday is Christmas, then the weekend
			assertEquals("12/28/2026", day.format(dateFunctions.getNextPossibleTxnDate("NBDT", day.parse("12/24/2026"),
					day.parse("12/24/2026"), "ACH", true, context)));
			// Thursday 12/31 moves past Friday 01/01, a holiday, and then the weekend, landing on
			// Monday 01/04.
			assertEquals("01/04/2027", day.format(dateFunctions.getNextFutureBusinessDay(date("12/31/2026"), "ACH", true, context)));
		} finally {
			connection.close();
		}
	}
}
