package com.tcs.ebw.util.connect;

import java.util.Map;

/**
 * Connection contract: connect, execute for insert/update/delete, executeQuery for selects, then
 * close. Both execute methods take and return raw Maps with no keys fixed here, and every method
 * may throw a plain Exception.
 */
public interface ConnectionImpl {
	/*
	 * This method should be used for establishing connection to the database.
	 * Parameters:
	 * 		uri - used for establishing connection to the database.
	 * 			  In case of database, this will be the ConnectionURL
	 * 		passwd - database password
	 * 		user - user name for database
	 * 		dbdriver - database driver class
	 */
	public void connect(String uri, String passwd, String user, String dbdriver) throws Exception;
	/*
	 * This method should be used to execute update statements like - insert, update, delete
	 * Output:
	 * 		The output is returned in a Map object.
	 */
		public Map execute(Map ins) throws Exception;
		/*
		 * This method is used to execute queries like the select statement.
		 * Output:
		 * 		The output is returned in a Map object.
		 */
		public Map executeQuery(Map ins) throws Exception;
		/*
		 * This method should be used to close the connection
		 */
		public void close() throws Exception;
}
