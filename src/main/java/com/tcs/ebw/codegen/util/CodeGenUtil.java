/*
 * Builds a block comment header for generated source files, stamped with the current time, and
 * opens a JDBC connection from settings in the ConfigResource bundle. The two static methods share
 * no state.
 */
package com.tcs.ebw.codegen.util;

import com.tcs.ebw.common.util.EBWLogger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * Utility class for creating generated source code with 
 * JavaDoc and Copyright information included.
 * 
 */
public class CodeGenUtil {

	/**
	 * Return a String with sample JavaDoc & Copyright information text
	 * 
	 * @return String containing the Javadoc plus copyright
	 */
	
	public static String getCopyrightContent(){
		StringBuffer strB = new StringBuffer();

		strB.append("/*\r\n");
		// Date.toString uses the default time zone and format, so the header text changes on every
		// call.
		strB.append(" * Created on "+new java.util.Date().toString()+"\r\n");
		strB.append(" *\r\n");
		strB.append(" * Copyright Example Software Corp. All rights reserved.\r\n");
		strB.append(" * \r\n");
		strB.append(" */\r\n\r\n");

		return strB.toString();
	}
	
	/**
	 * Making a connection to database
	 * 
	 * @return Connection object
	 */
	
	public static Connection getTOConnection()
	{

		java.sql.Connection connection = null;
		try 
		{
			ResourceBundle configResource =ResourceBundle.getBundle("ConfigResource"); 
			String url = configResource.getString("db.url");
			String user = configResource.getString("db.username");
			String pwd = configResource.getString("db.password");
			// The driver named in db.driver is loaded by class name before DriverManager is asked
			// for a connection to db.url.
			Class.forName(configResource.getString("db.driver"));			
			connection  = DriverManager.getConnection(url,user, pwd);
			EBWLogger.logDebug("codegen.util.CodeGenUtil.getToConnection ","Connection String : URL - " + url + "; User - " + user);
		}
		catch(Exception exc)
		{
			// A missing bundle key, an unknown driver class or a refused connection is only
			// printed, and the method then returns null.
			exc.printStackTrace();
		}
		return connection;
	}
}
