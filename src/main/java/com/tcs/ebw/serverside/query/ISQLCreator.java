package com.tcs.ebw.serverside.query;

import java.sql.SQLException;

/**
 * 
 * This Interface shall be implemented by the classes that perform the SQL
 * Creation using the custom framework.
 * 
 */
public interface ISQLCreator {
	/**
	 * The method creates the SQL requested & fills it with the values from the
	 * input object.
	 * 
	 * @param String
	 * @param Object
	 * @return String
	 * @throws SQLException
	 * @throws Exception
	 */
	public abstract String getQuery(String key, Object pSQLCreator)
			throws SQLException, Exception;
}
