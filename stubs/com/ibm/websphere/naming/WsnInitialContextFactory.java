/*
 * Two names are looked up and every other name fails. The DataSource is made once per JVM and
 * cached, and each home create makes a new bean with its own remote.
 */
package com.ibm.websphere.naming;

import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.ejb.ejbclasses.ChannelsEJBBean;
import com.tcs.ebw.ejb.ejbclasses.ChannelsEJBBeanRemote;
import com.tcs.ebw.ejb.ejbclasses.ChannelsEJBBeanRemoteHome;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Stand-in for the application server's naming service and EJB container. It serves two names:
 * the setting datasource_name gives the H2 DataSource on the JDBC URL in setting jdbc_url (the
 * scripts schema.sql and data.sql run when the DataSource is first made on an empty database),
 * and "ChannelsEJBBeanRemoteHome" gives the session bean's home, whose create() makes a
 * ChannelsEJBBean (setSessionContext, ejbCreate) and whose remote hands callService on to it.
 */
public class WsnInitialContextFactory implements InitialContextFactory {

	public static final String HOME_NAME = "ChannelsEJBBeanRemoteHome";

	private static JdbcDataSource dataSource = null;

	public Context getInitialContext(Hashtable environment) throws NamingException {
		return new InitialContext(true) {
			public Object lookup(String name) throws NamingException {
				try {
					if (name.equals(PropertyFileReader.getProperty("datasource_name")))
						return getDataSource();
				} catch (Exception e) {
					NamingException ne = new NamingException("DataSource " + name + " cannot be made");
					ne.setRootCause(e);
					throw ne;
				}
				if (name.equals(HOME_NAME))
					return proxy(ChannelsEJBBeanRemoteHome.class, null);
				throw new NameNotFoundException(name);
			}
		};
	}

	/**
	 * Makes the DataSource once; the scripts run only when the database holds no table yet.
	 */
	private static synchronized JdbcDataSource getDataSource() throws Exception {
		if (dataSource == null) {
			JdbcDataSource ds = new JdbcDataSource();
			ds.setURL(PropertyFileReader.getProperty("jdbc_url"));
			Connection con = ds.getConnection();
			try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("select count(*) from INFORMATION_SCHEMA.TABLES where TABLE_SCHEMA='PUBLIC'");
				rs.next();
				// A database that already has a table keeps its rows as they are, and the scripts
				// are never run again once the DataSource is cached.
				if (rs.getInt(1) == 0) {
					st.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
					st.execute("RUNSCRIPT FROM 'classpath:/data.sql'");
				}
			} finally {
				con.close();
			}
			dataSource = ds;
		}
		return dataSource;
	}

	/**
	 * The home (bean null) creates a bean and returns its remote; the remote hands callService
	 * on to the bean and removes it on remove().
	 */
	private static Object proxy(Class type, final ChannelsEJBBean bean) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object self, Method method, Object[] args) throws Throwable {
				if (bean == null && method.getName().equals("create")) {
					ChannelsEJBBean created = new ChannelsEJBBean();
					created.setSessionContext(null);
					created.ejbCreate();
					return proxy(ChannelsEJBBeanRemote.class, created);
				}
				if (bean != null && method.getName().equals("callService"))
					return bean.callService((HashMap) args[0]);
				if (bean != null && method.getName().equals("remove") && args == null) {
					bean.ejbRemove();
					return null;
				}
				throw new UnsupportedOperationException(method.getName());
			}
		});
	}
}
