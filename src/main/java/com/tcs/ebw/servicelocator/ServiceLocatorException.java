package com.tcs.ebw.servicelocator;

import com.tcs.ebw.exception.EbwException;

/**
 * This class is a wrapper for all exceptions descending from the 
 * base Exception class. Its sole purpose is enable to pass those errors
 * onto the User Interface.
 */
public class ServiceLocatorException extends EbwException {

	/**
	 * The key is the message; the object and the cause are kept as the source and the cause.
	 */
	public ServiceLocatorException(String exceptionKey) {
		super(exceptionKey, null, null);
	}

	public ServiceLocatorException(String exceptionKey, Object obj) {
		super(exceptionKey, obj, null);
	}

	public ServiceLocatorException(String exceptionKey, Object obj, Exception exp) {
		super(exceptionKey, obj, exp);
	}

}
