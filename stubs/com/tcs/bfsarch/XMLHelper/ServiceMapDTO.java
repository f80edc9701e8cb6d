package com.tcs.bfsarch.XMLHelper;

import java.util.Properties;

/**
 * Stand-in for the BFS architecture's configuration helper: the elements of its service map
 * configuration. The one element read here, DB_TYPE, names the database the given SQL is
 * written for.
 */
public class ServiceMapDTO {

	private static ServiceMapDTO configHelper;

	private Properties elements = new Properties();

	private ServiceMapDTO() {
		elements.setProperty("DB_TYPE", "ORACLE");
	}

	public static synchronized ServiceMapDTO getInstanceConfigHelper() {
		if (configHelper == null)
			configHelper = new ServiceMapDTO();
		return configHelper;
	}

	public static String getElementValConfigHelp(String name) {
		return getInstanceConfigHelper().elements.getProperty(name);
	}
}
