/*
 * Each call looks up a log4j logger from its first argument and writes only when that logger's
 * level allows it.
 */
package com.tcs.ebw.common.util;

import org.apache.log4j.Logger;

/**
 * Logging facade used across the application. The first argument is the caller (an object,
 * whose class names the logger) or a name; log4j.properties sets the levels.
 */
public class EBWLogger {

	/**
	 * Null goes to the root logger, a String is used as the logger name, and any other object's
	 * class names the logger.
	 */
	private static Logger getLogger(Object caller) {
		if (caller == null)
			return Logger.getRootLogger();
		if (caller instanceof String)
			return Logger.getLogger((String) caller);
		return Logger.getLogger(caller.getClass());
	}

	/**
	 * Method entry and exit messages.
	 */
	public static void trace(Object caller, String message) {
		Logger logger = getLogger(caller);
		// The check skips the log4j call when TRACE is off, though the message string has already
		// been built by then.
		if (logger.isTraceEnabled())
			logger.trace(message);
	}

	public static void logDebug(Object caller, String message) {
		Logger logger = getLogger(caller);
		if (logger.isDebugEnabled())
			logger.debug(message);
	}

	public static void logError(Object caller, String message) {
		getLogger(caller).error(message);
	}

}
