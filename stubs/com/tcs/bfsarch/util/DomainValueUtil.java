package com.tcs.bfsarch.util;

import java.util.HashMap;

/**
 * Stand-in for the BFS architecture's domain values: the numeric code of a named domain value.
 */
public class DomainValueUtil {

	private static HashMap domainValues = new HashMap();

	static {
		domainValues.put("d_Channel_WEB", Integer.valueOf(1));
		domainValues.put("d_RunMode_ONLINE", Integer.valueOf(1));
	}

	/**
	 * An unknown name throws IllegalArgumentException.
	 */
	public static int getDomainValue(String name) {
		Integer value = (Integer) domainValues.get(name);
		if (value == null)
			throw new IllegalArgumentException("No domain value " + name);
		return value.intValue();
	}
}
