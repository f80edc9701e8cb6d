/*
 * Runs three command-line programs through MainRunner and checks their text output. For
 * TestSQLCreator, whose result goes to the log, it attaches a log4j appender to capture that
 * output.
 */
package com.tcs.Payments;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.serverside.query.TestSQLCreator;

/**
 * The date conversion programs and TestSQLCreator, run through their mains.
 */
public class CommonProgramsTest {

	@Test
	public void longDateFormatConvertsMonthDayYearText() throws Exception {
		String out = MainRunner.run(LongDateFormat.class, new String[0]);
		assertTrue(out, out.contains("The converted date format is 2005-12-02 00:00:00.0"));
	}

	@Test
	public void convertionUtilMainFormatsTheParsedScreenDate() throws Exception {
		String out = MainRunner.run(ConvertionUtil.class, new String[0]);
		assertTrue(out, out.contains("America/New_York\n"));
		assertTrue(out, out.contains("newDateStr2009-12-12"));
	}

	@Test
	public void testSQLCreatorLogsTheTableName() throws Exception {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		// The trailing space is part of the logger name, so the appender attaches only to a logger
		// of exactly that name. It is removed in finally so later tests do not write into this
		// StringWriter.
		Logger.getLogger("TestSQLCreator ").addAppender(appender);
		try {
			MainRunner.run(TestSQLCreator.class, new String[] { "DS_PAY_TXNS" });
		} finally {
			Logger.getLogger("TestSQLCreator ").removeAppender(appender);
		}
		// SimpleLayout writes the level, a dash and the message, so the expected line reads DEBUG
		// - tablename is DS_PAY_TXNS.
		assertTrue(log.toString(), log.toString().contains("DEBUG - tablename is DS_PAY_TXNS"));
	}
}
