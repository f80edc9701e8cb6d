/*
 * Holds what a factory-made service needs: its connection and its service map. It also provides a
 * reflective dispatch to the method the map names, which lets callers invoke a service without
 * knowing its class.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.serverside.factory.IEBWService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.LinkedHashMap;

/**
 * Base of the services EBWServiceFactory creates. execute(Class[], Object[]) calls the method
 * named by serviceInfo's MethodName whose parameter types are exactly the given ones.
 */
public abstract class EBWAbstractService implements IEBWService {

	/** The service's connection: a JDBC Connection, or what an IEBWConnection opened. */
	protected Object serviceConnection = null;

	/** SERVICEID, ImplClassName and MethodName of the service map, as the factory set them. */
	protected LinkedHashMap serviceInfo = new LinkedHashMap();

	/**
	 * Replaces the whole map. Any later execute reads MethodName and SERVICEID from it.
	 */
	public void setServiceInfo(LinkedHashMap serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	public void setConnection(Connection connection) {
		this.serviceConnection = connection;
	}

	/**
	 * @throws Exception What the method threw, unwrapped.
	 */
	public Object execute(Class[] types, Object[] params) throws Exception {
		EBWLogger.trace(this, "Starting execute of " + serviceInfo);
		// getMethod finds only public methods with exactly these parameter types. A subclass
		// overload with a wider parameter type is not matched, and getMethod raises
		// NoSuchMethodException.
		Method method = getClass().getMethod((String) serviceInfo.get("MethodName"), types);
		try {
			return method.invoke(this, params);
		} catch (InvocationTargetException e) {
			// An Error thrown by the method is not unwrapped; it stays inside the
			// InvocationTargetException.
			if (e.getCause() instanceof Exception)
				throw (Exception) e.getCause();
			throw e;
		} finally {
			EBWLogger.trace(this, "Finished execute of " + serviceInfo.get("SERVICEID"));
		}
	}

	/**
	 * No service on this side asks for an error override.
	 */
	public boolean isErrorOverride() {
		return false;
	}

	/**
	 * Releases the service's connection; the JDBC connection belongs to the caller.
	 * 
	 * @return "0"
	 */
	public Object close() {
		return "0";
	}
}
