/*
 * Checks that a service built from a service-map row calls a remote EJB method and turns its reply
 * into a return value or an exception. Server is the naming factory and also the handler of every
 * proxy: lookup gives a home proxy, create gives a remote proxy, and any other call is answered as
 * getBalance. mapServiceAndServer must run first, to install Server as the default factory and add
 * the getBalance row. clearNaming removes the factory afterwards.
 */
package com.tcs.ebw.serverside.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.mastercraft.mctype.ErrorType;
import com.tcs.mastercraft.mctype.MasterCraftClientContext;
import com.tcs.mastercraft.mctype.MasterCraftretClass;
import com.tcs.mastercraft.mctype.errlib.MESSAGE;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * WMEJBService.execute, made by the service factory from a service map row, calls the remote
 * method named by the service id on the home of a stand-in MasterCraft server.
 */
public class WMEJBServiceTest {

	/**
	 * Home of the remote below; create returns a proxy whose calls the same Server handler
	 * answers.
	 */
	public interface BalanceHome extends EJBHome {
		BalanceRemote create() throws RemoteException;
	}

	/**
	 * getBalance replies the account, its balance and no messages; an unknown account gets an
	 * error status with its message.
	 */
	public interface BalanceRemote extends EJBObject {
		MasterCraftretClass getBalance(MasterCraftClientContext context, String account) throws RemoteException;
	}

	/**
	 * Naming of the stand-in server: its home under the name in setting WMEJBService.home.
	 */
	public static class Server implements InitialContextFactory, InvocationHandler {

		/**
		 * Any name other than MasterCraftHome throws NameNotFoundException, and each lookup
		 * returns a new home proxy.
		 */
		public Context getInitialContext(Hashtable environment) throws NamingException {
			// With lazy set to true the context does not build a default context at construction.
			// Building one would come back into this same factory through the system property.
			return new InitialContext(true) {
				public Object lookup(String name) throws NamingException {
					if (!name.equals("MasterCraftHome"))
						throw new NameNotFoundException(name);
					return proxy(BalanceHome.class);
				}
			};
		}

		/**
		 * Dispatches on the method name, checked in order; every name not listed is treated as
		 * getBalance, with the account in args[1]. For "101" the reply is ["101", "2500.00", []]
		 * with status false. For "999" it is ["999", null, [message]] with status true, the
		 * message's %1 being filled from arg1.
		 */
		public Object invoke(Object self, Method method, Object[] args) {
			if (method.getName().equals("getEJBMetaData"))
				return proxy(EJBMetaData.class);
			if (method.getName().equals("getHomeInterfaceClass"))
				return BalanceHome.class;
			if (method.getName().equals("getRemoteInterfaceClass"))
				return BalanceRemote.class;
			if (method.getName().equals("create"))
				return proxy(BalanceRemote.class);
			Vector out = new Vector();
			out.add(args[1]);
			out.add("101".equals(args[1]) ? "2500.00" : null);
			Vector messages = new Vector();
			if (out.get(1) == null) {
				// The test at 336 expects the service to format this as "Error :Account 999 not
				// found".
				MESSAGE unknown = new MESSAGE(404, 2, "Account %1 not found");
				unknown.arg1 = (String) args[1];
				messages.add(unknown);
			}
			out.add(messages);
			return new MasterCraftretClass(new ErrorType(out.get(1) == null), out);
		}

		/**
		 * Each proxy gets a new Server; the handler keeps no fields, so all the instances answer
		 * alike.
		 */
		private static Object proxy(Class type) {
			return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new Server());
		}
	}

	@BeforeClass
	public static void mapServiceAndServer() throws Exception {
		// Makes Server the factory for every new InitialContext() without its own environment. The
		// database lookup below names its own factory, so it is not affected.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Server.class.getName());
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		DataSource ds = (DataSource) new InitialContext(env).lookup(PropertyFileReader.getProperty("datasource_name"));
		Connection con = ds.getConnection();
		// MERGE inserts the row or replaces the one with the same key, so running the class again
		// on the shared database does not fail on a duplicate.
		con.createStatement().executeUpdate("MERGE INTO SERVICEDEFMASTER (SERVICEID, IMPLCLASSNAME, METHODNAME) "
				+ "VALUES ('getBalance', 'com.tcs.ebw.serverside.services.WMEJBService', 'execute')");
		con.close();
	}

	@AfterClass
	public static void clearNaming() {
		// Removes the factory so later test classes in the same JVM do not get these proxies from
		// their lookups.
		System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
	}

	private Object execute(String account) throws Exception {
		// The factory finds the getBalance row, and the service calls the remote method named by
		// that id with the context and account.
		IEBWService service = EBWServiceFactory.create("getBalance");
		return service.execute(new Class[] { MasterCraftClientContext.class, String.class },
				new Object[] { new MasterCraftClientContext(), account });
	}

	@Test
	public void executeCallsTheServiceIdOnTheHomeAndReturnsItsOutput() throws Exception {
		// The returned value is the second element of the reply, the balance.
		assertEquals("2500.00", execute("101"));
	}

	@Test
	public void anErrorStatusThrowsTheFormattedMessage() throws Exception {
		try {
			execute("999");
			fail("an error status must throw");
		} catch (Exception e) {
			assertEquals("Error :Account 999 not found", e.getMessage());
		}
	}
}
