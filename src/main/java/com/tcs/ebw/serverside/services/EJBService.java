/*
 * Adds to the service base a way to reach an EJB home and to call a no-argument method
 * reflectively. Subclasses use getHome to locate the remote server, then invoke to call methods on
 * the objects they obtain.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;

import java.lang.reflect.InvocationTargetException;

import javax.naming.InitialContext;

/**
 * Base of the services hosted on an outside EJB server. The server's home is looked up through
 * JNDI, in the naming environment that the server's client set-up gives (jndi.properties or the
 * java.naming system properties), under the name in setting "&lt;ImplClassName&gt;.home".
 */
public class EJBService extends EBWAbstractService {

	/**
	 * @return The EJB home of the server that hosts this service.
	 */
	public Object getHome() throws Exception {
		// Example: ImplClassName "x.Y" reads the setting "x.Y.home". A missing setting leaves the
		// name to PropertyFileReader's handling.
		String homeName = PropertyFileReader.getProperty(serviceInfo.get("ImplClassName") + ".home");
		EBWLogger.logDebug(this, "Looking up the home " + homeName + " for " + serviceInfo.get("SERVICEID"));
		// The no-argument InitialContext takes its environment from jndi.properties and the
		// java.naming system properties.
		return new InitialContext().lookup(homeName);
	}

	/**
	 * Calls the method methodName, which takes no arguments, of the interface intf on obj.
	 * 
	 * @throws Exception What the method threw, unwrapped.
	 */
	public Object invoke(Class intf, Object obj, String methodName) throws Exception {
		try {
			// The method is looked up on intf, not on obj's class, so it must be public on that
			// interface or class.
			return intf.getMethod(methodName, new Class[0]).invoke(obj, new Object[0]);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Exception)
				throw (Exception) e.getCause();
			throw e;
		}
	}
}
