package com.tcs.ebw.serverside.jaas.utils;

import java.util.ResourceBundle;

public class PropertyFileReader {
	
	private static ResourceBundle connProperties;

	/**
	 * Reloads the "ebw" bundle on every call and overwrites the shared field. A missing key throws
	 * MissingResourceException.
	 */
	public static String getProperty(String propertyName) throws Exception {
		connProperties = ResourceBundle.getBundle("ebw");
		String propertyVal = connProperties.getString(propertyName);
		return propertyVal;
	}

}
