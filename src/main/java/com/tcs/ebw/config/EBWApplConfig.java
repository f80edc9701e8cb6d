/*
 * Loads every key of the ApplicationConfig bundle once into a Hashtable held by a lazily created
 * single instance, with each value trimmed, and answers lookups by key. getInstance creates the
 * instance under a lock, and getValue and toString then read the same map.
 */
package com.tcs.ebw.config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * Central Configuration store for the EBW Applications. 
 * This class uses the Singleton pattern to get an instance of EBWApplConfig.
 * This class reads from the Application Configuration Resource Bundle and loads
 * the values in the resource bundle into its config map.
 * This class provides a key-value pair access to the Application Configuration values.
 */

public class EBWApplConfig 
{

	/**
	 * EBWApplConfig Singleton instance.
	 */
	private static EBWApplConfig config = null;
	
	/**
	 * Guards instance creation so that concurrent first calls to getInstance build only one
	 * instance.
	 */
	private static Object lock = new Object();
	/**
	 * Config map that stores the configuration values for the Application.
	 */
	private Hashtable configMap = null;
	
	private EBWApplConfig() 
	{
		super();
		configMap = new Hashtable();
		
		//Copy the properties in the Configuration file into the hashtable
		try
		{
			ResourceBundle applResource = ResourceBundle.getBundle("ApplicationConfig");
			Enumeration enumRBKeys = applResource.getKeys();
			while (enumRBKeys.hasMoreElements())
			{
				String key = (String)enumRBKeys.nextElement();
				// Values are trimmed, so "  true " is stored as "true".
				String value = applResource.getString(key).trim();
				configMap.put(key, value);
			}
		}
		catch(Exception exception)
		{
			// If the bundle is missing, the map stays empty and getValue returns null for every
			// key.
			exception.printStackTrace();
		}
	} 
	
	/**
	 * Returns the singleton EBWApplConfig instance.
	 *
	 * @return EBWApplConfig
	 */
	public static EBWApplConfig getInstance()
	{
		synchronized(lock)
		{
			if(config == null)
			{
				config = new EBWApplConfig();
			}
		}
		return config;
	}
	
	/**
	 * Returns the configuration value for the given key.
	 * @param key of type String
	 * @return String
	 */
	public String getValue(String key)
	{
		// An unknown key also returns null, because Hashtable.get returns null for it.
		if(configMap == null)
			return null;
		else
			return (String)configMap.get(key);
	}
	
	/**
	 * Returns the map's text form, with all keys and values, or null if the map was never created.
	 */
	public String toString()
	{
		if(configMap!=null)
			return configMap.toString();
		else
			return null;
	}
}
