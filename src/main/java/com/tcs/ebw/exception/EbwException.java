package com.tcs.ebw.exception;

import com.tcs.ebw.common.util.EBWLogger;

/**
 * Application exception. It carries an error key (such as MSERR001), the object that raised it
 * and the exception that caused it, each where given.
 */
public class EbwException extends Exception {

	private Object source;

	public EbwException(String errorKey) {
		super(errorKey);
	}

	public EbwException(Object source, Exception cause) {
		this(cause == null ? null : cause.toString(), source, cause);
	}

	public EbwException(String errorKey, Object source, Exception cause) {
		super(errorKey, cause);
		this.source = source;
	}

	/**
	 * Writes the exception to the error log under its source.
	 */
	public void printEbwException() {
		EBWLogger.logError(source == null ? this : source, "EbwException: " + getMessage());
	}

}
