package com.tcs.ebw.servicelocator;

import com.tcs.ebw.exception.EbwException;

/**
 * This class is a wrapper for all exceptions descending from the 
 * base Exception class. Its sole purpose is enable to pass those errors
 * onto the User Interface.
 */
public class ServiceLocatorException extends EbwException {

	/**
	 * Every constructor passes null, null to the superclass, so the key, the object and the cause
	 * are not kept.
	 */
	public ServiceLocatorException(String exceptionKey) {
		super(null, null);
	}

	public ServiceLocatorException(String exceptionKey, Object obj) {
		super(null, null);
	}

	public ServiceLocatorException(String exceptionKey, Object obj, Exception exp) {
		super(null, null);
	}

}
