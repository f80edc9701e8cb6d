/*
 * Builds services by id in two ways. The one-argument create reads the definition row, fills a
 * serviceInfo map from it and instantiates the named class reflectively. The two-argument create
 * returns an anonymous proxy that forwards each execute to a fresh remote session bean. That proxy
 * ignores setConnection, so no database connection travels with the call.
 */
package com.tcs.ebw.serverside.factory;

import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.ejb.ejbclasses.ChannelsEJBBeanRemote;
import com.tcs.ebw.ejb.ejbclasses.ChannelsEJBBeanRemoteHome;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.serverside.query.QueryExecutor;
import com.tcs.ebw.serverside.services.EBWAbstractService;
import com.tcs.ebw.transferobject.SecurityCheckTO;

import java.sql.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Gives the service behind a service id. The service map (table SERVICEDEFMASTER, statement
 * getServiceDefinition) names its class and method; an id with no row is a generic
 * DatabaseService whose "execute" runs the statements it is given, or the statement named by
 * the id itself.
 */
public class EBWServiceFactory {

	/**
	 * Used when the lookup returns no data row; this class must be an EBWAbstractService for the
	 * cast in create to succeed.
	 */
	public static final String DEFAULT_SERVICE = "com.tcs.ebw.serverside.services.DatabaseService";

	/**
	 * @return A new instance of the service's class, with serviceInfo SERVICEID, ImplClassName,
	 *         MethodName and the host columns that are set.
	 */
	public static IEBWService create(String serviceId) throws Exception {
		EBWLogger.trace("EBWServiceFactory", "Starting create for " + serviceId);
		HashMap key = new HashMap();
		key.put("serviceid", serviceId);
		// The first entry of the result is used as the list of column names, with data rows after
		// it, so a size of 1 means no row. Only the first data row is read, and any further row is
		// ignored.
		ArrayList definition = (ArrayList) new QueryExecutor().executeQuery("getServiceDefinition", key);
		ArrayList row = definition.size() > 1 ? (ArrayList) definition.get(1) : null;
		LinkedHashMap serviceInfo = new LinkedHashMap();
		serviceInfo.put("SERVICEID", serviceId);
		// Column 0 gives the class and column 1 the method; they are stored under fixed keys
		// whatever those columns are named.
		serviceInfo.put("ImplClassName", row != null ? row.get(0) : DEFAULT_SERVICE);
		serviceInfo.put("MethodName", row != null ? row.get(1) : "execute");
		// The host of a service reached over HTTP: BASE_PROTOCOL, IP_ADDRESS, PORT_NO, DRIVER_URL.
		for (int i = 2; row != null && i < row.size(); i++)
			if (row.get(i) != null)
				serviceInfo.put(((ArrayList) definition.get(0)).get(i), row.get(i));
		// Take header columns 2 to 4 named BASE_PROTOCOL, IP_ADDRESS and PORT_NO, and a row
		// ["x.Y", "run", "http", null, "8080"]. The map then holds SERVICEID, ImplClassName,
		// MethodName, BASE_PROTOCOL and PORT_NO, because null columns are left out.
		EBWLogger.logDebug("EBWServiceFactory", "Service " + serviceInfo);
		// Needs a public no-argument constructor. A missing class, a failing constructor, or a
		// class that is not an EBWAbstractService all throw out of create.
		EBWAbstractService service = (EBWAbstractService) Class.forName((String) serviceInfo.get("ImplClassName")).newInstance();
		// serviceInfo is attached before the service is returned, so callers never receive one
		// without it.
		service.setServiceInfo(serviceInfo);
		return service;
	}

	/**
	 * Client side of a service call made from the web tier: each execute creates the
	 * ChannelsEJBBean session bean through its home in the naming service and calls callService
	 * with the parameter types, the parameters, the service id and the UUID of the context's
	 * signed-in user.
	 *
	 * @return The service as the web tier calls it.
	 */
	public static IEBWService create(final String serviceId, final EBWAppContext appContext) throws Exception {
		EBWLogger.trace("EBWServiceFactory", "Starting create for " + serviceId + " from the web tier");
		Hashtable parms = new Hashtable();
		parms.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		// The naming lookup runs once per create call. If the factory class or the
		// ChannelsEJBBeanRemoteHome binding cannot be found, create itself throws, before any
		// execute.
		final ChannelsEJBBeanRemoteHome home = (ChannelsEJBBeanRemoteHome) new InitialContext(parms)
				.lookup("ChannelsEJBBeanRemoteHome");
		return new IEBWService() {
			public Object execute(Class[] types, Object[] params) throws Exception {
				// The principal is read on every execute, not at create time, so each call carries
				// whoever is signed in at that moment. A null principal fails here with
				// NullPointerException.
				UserPrincipal objUserPrincipal = appContext.getUserPrincipal();
				SecurityCheckTO secTO = new SecurityCheckTO();
				secTO.setUserId(objUserPrincipal.getUsruserid());
				secTO.setUuid(objUserPrincipal.getContextData().getUuid());
				HashMap map = new HashMap();
				map.put("CLASS", types);
				map.put("OBJECT", params);
				map.put("SERVICEID", serviceId);
				map.put("SECTOOBJ", secTO);
				// Each execute gets its own bean instance, and remove in the finally block
				// releases it even when callService throws.
				ChannelsEJBBeanRemote remote = home.create();
				try {
					return remote.callService(map);
				} finally {
					remote.remove();
				}
			}

			// Left empty, so a connection the caller sets is dropped and never reaches the remote
			// call.
			public void setConnection(Connection connection) {
			}

			// Always false for services reached through this proxy.
			public boolean isErrorOverride() {
				return false;
			}
		};
	}
}
