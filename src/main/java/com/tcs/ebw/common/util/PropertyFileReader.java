package com.tcs.ebw.common.util;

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

	/**
	 * Reads one key of the named bundle. A missing bundle or key throws MissingResourceException.
	 */
	public static String getPropertyKeyValue(String bundleName, String propertyName) {
		return ResourceBundle.getBundle(bundleName).getString(propertyName);
	}

}
