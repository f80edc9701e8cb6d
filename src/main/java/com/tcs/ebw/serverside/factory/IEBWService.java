package com.tcs.ebw.serverside.factory;

import java.sql.Connection;

/**
 * A service reached by its service id through EBWServiceFactory.
 */
public interface IEBWService {

	/**
	 * @param connection The connection the service works on, inside the caller's transaction.
	 */
	public void setConnection(Connection connection);

	/**
	 * Calls the service's method whose parameter types are exactly types.
	 * 
	 * @return What that method returns.
	 */
	public Object execute(Class[] types, Object[] params) throws Exception;

	/**
	 * @return Whether the caller must show the output as an error it may override.
	 */
	public boolean isErrorOverride();
}
