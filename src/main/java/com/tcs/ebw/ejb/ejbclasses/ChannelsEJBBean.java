/*
 * Session bean that runs a named service inside one database transaction. callService reads the
 * parameter types, arguments and service id from the map and takes a connection from a data source
 * found through JNDI. It first checks the request's UUID against the stored one through the
 * uuidCompare service, then runs the requested service on the same connection. A ServiceContext,
 * returned as the first element of an ArrayList, decides commit or rollback for the application
 * database and for RTA. The connection is closed on every path, and timings go to the performance
 * logger.
 */
package com.tcs.ebw.ejb.ejbclasses;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.serverside.connections.MyConnection;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.transferobject.SecurityCheckTO;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class ChannelsEJBBean implements SessionBean {
	
	private static final Logger performanceLogger = Logger.getLogger("MSPerformanceLogger");

	private static final long serialVersionUID = 1L;

	private SessionContext context;

	/**
	 * applConnection is replaced on every callService call and closed in its finally block; within
	 * this class rtaConnection is only ever set to null.
	 */
	private Connection applConnection = null;
	private Connection rtaConnection = null;

	public SessionContext getSessionContext() {
		return context;
	}

	public void setSessionContext(SessionContext ctx) {
		this.context = ctx;
		this.rtaConnection = null;
	}

	public void ejbCreate() {

	}

	public void ejbRemove() throws EJBException, RemoteException { 
		try {
			if (this.rtaConnection != null)
				this.rtaConnection.close(); 
		} catch (SQLException e) {
			e.printStackTrace(); 
		}
	}

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * The map must hold CLASS (Class[]), OBJECT (Object[]), SERVICEID and SECTOOBJ (a
	 * SecurityCheckTO); a missing SERVICEID throws and becomes an EJBException through the catch
	 * below.
	 */
	public Object callService(HashMap map) throws Exception {
		long startTime = System.currentTimeMillis();
		long elapsedTime = 0;
		if (performanceLogger.isInfoEnabled())
			performanceLogger.info("IP Address : " + this.getIPAddr()
					+ " - Thread Id : " + Thread.currentThread()
					.getId() + " - " + this.getClass().getName() + " - callService(HashMap) - Start");
		
		// This default context is used when the service does not return one, so its own flags then
		// decide commit or rollback.
		ServiceContext ojbserviceContext = new ServiceContext();
		Object objOutput = null;
		try {

			// The printed ejb time is this nanosecond difference divided by 1,000,000, so
			// 25,000,000 ns prints as 25, which is milliseconds.
			Long ejbstart = System.nanoTime();
			EBWLogger.logDebug(this,
					" Inside the ChannelsEJBBean class callService() method");
			// Fetch the input parameters & object from the HashMap sent by the
			// caller
			Class[] clsParams = (Class[]) map.get("CLASS");
			Object[] objparams = (Object[]) map.get("OBJECT");
			String serviceId = map.get("SERVICEID").toString();
		
			try {
				// Retrieve Connection from the DataSource
				boolean connectionTraceOn = Boolean.parseBoolean(System
						.getProperty("bancs.channels.connectionTrace", "false"));
				// The system property bancs.channels.connectionTrace, false by default, chooses
				// whether the pooled connection is wrapped in MyConnection.
				if (connectionTraceOn) {
					applConnection = new MyConnection(getDS().getConnection());
				} else {
					applConnection = getDS().getConnection();
				}
				// With auto-commit off, the UUID check and the service share one transaction that
				// is committed or rolled back below.
				applConnection.setAutoCommit(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Check UUID Comparison against UUIDMaintenance table start-------------
			SecurityCheckTO toObjFromRequest = (SecurityCheckTO)map.get("SECTOOBJ");
			SecurityCheckTO toObjFromDB = new SecurityCheckTO();
			IEBWService serviceID = EBWServiceFactory.create("uuidCompare"); //getting uuidCompare service object
			serviceID.setConnection(applConnection);//pass the connection object
			Class[] clspara = { Object.class , Boolean.class};
			// uuidCompare receives the request's transfer object and Boolean false as its two
			// arguments.
			Object[] objpara = { toObjFromRequest , new Boolean(false) };
			//Invoke the uuidCompare service to get the stored UUID
			objOutput = serviceID.execute(clspara, objpara);
			toObjFromDB = (SecurityCheckTO)objOutput;
			//comparing UUIDs here
			if ( toObjFromRequest.getUuid().trim().equalsIgnoreCase(toObjFromDB.getUuid().trim()) )
				//	Do nothing and proceed
			{
			}
			else
			{
				throw new EJBException("UUID Comparison failed...");
			}
			// Check UUID Comparison against UUIDMaintenance table end-------------
			
			IEBWService serv = EBWServiceFactory.create(serviceId);
			serv.setConnection(applConnection);
			objOutput = serv.execute(clsParams, objparams);
			// Only an ArrayList whose first element is a ServiceContext replaces the default
			// context; any other output is returned unchanged.
			if (objOutput instanceof ArrayList) {
				ArrayList serviceReturnOut = (ArrayList) objOutput;
				// checking if serviceReturnOut is of type ServiceContext, then
				// getting ojbserviceContext from it
				if (serviceReturnOut != null
						&& !serviceReturnOut.isEmpty()
						&& serviceReturnOut.get(0) != null
						&& serviceReturnOut.get(0) instanceof ServiceContext) {
					ojbserviceContext = (ServiceContext) serviceReturnOut.get(0);
				}
			}
			if (ojbserviceContext.isServiceCallSuccessful()) {
				// The application database is committed first, and the RTA commit runs after it
				// only when the context asks for one.
				applConnection.commit();
				if (ojbserviceContext.isRTACommitReq()) {
					int rta_commit = com.tcs.mswitch.common.channel.DBProcedureChannel.commit();//RTA Commit
					System.out.println("ChannelsEJBBean::RTA Commit Return Code :" + rta_commit + " for Thread : " + Thread.currentThread().getName());
				}
			} else {
				applConnection.rollback();// Rollback trx in Appl DB Connection
				if (ojbserviceContext.isRTARollbackReq()) {
					int rta_rollback = com.tcs.mswitch.common.channel.DBProcedureChannel.rollback();//RTA Rollback
					System.out.println("ChannelsEJBBean::RTA Rollback Return Code :"+ rta_rollback + " for Thread : " + Thread.currentThread().getName() );
				}
			}

			Long ejbend = System.nanoTime();
			System.out.println("ServiceId="+ serviceId + "::Thread Name="
					+ Thread.currentThread().getName()
					+ "::ejb call in nano's..."
					+ (ejbend - ejbstart)/1000000);
		} //here, Any SQLException from DataModel will also be caught
		catch (Exception ex) {
			try {
				// If rollback itself fails, the "Rollback failed" EJBException is thrown and the
				// original exception's message is not passed on.
				applConnection.rollback();// Rollback trx in Appl DB
				if (ojbserviceContext.isRTARollbackReq()) { //If the Transaction contains any RTA Commits, Rollback RTA
					int rta_rollback1 = com.tcs.mswitch.common.channel.DBProcedureChannel.rollback();//RTA Rollback
					System.out.println("RTA_Rollback1::RTA Commit Return Code :" + rta_rollback1);
				}
			} catch (Exception syex) {
				throw new EJBException("Rollback failed: " + syex.getMessage());
			}
			
			throw new EJBException("Transaction failed: " + ex.getMessage());
		} finally {
			// The connection is closed on both success and failure, and an SQLException from close
			// propagates to the caller.
			if (this.applConnection != null) {
				this.applConnection.close();
			}
		}
		
		// The End timing line is written only when the call returns normally.
		elapsedTime = System.currentTimeMillis() - startTime;
		if (performanceLogger.isInfoEnabled())
			performanceLogger.info("IP Address : " + this.getIPAddr()
					+ " - Thread Id : " + Thread.currentThread()
					.getId() + " - " + this.getClass().getName() + " - callService(HashMap) - End"
					 + " - ElapsedTime : " + elapsedTime);

		return objOutput;
	}

	/**
	 * Looks up the data source named by the datasource_name property through the WebSphere initial
	 * context factory; a lookup failure is printed and null is returned.
	 */
	private DataSource getDS() {
		long startTime = System.currentTimeMillis();
		long elapsedTime = 0;
		if (performanceLogger.isInfoEnabled())
			performanceLogger.info("IP Address : " + this.getIPAddr()
					+ " - Thread Id : " + Thread.currentThread()
					.getId() + " - " + this.getClass().getName() + " - getDS() - Start");
		String DSName = null;
		DataSource ds = null;
		try {
			DSName = PropertyFileReader.getProperty("datasource_name");
			System.out.println("Into getDS()...");
			Hashtable parms = new Hashtable();
			parms.put(Context.INITIAL_CONTEXT_FACTORY,
					"com.ibm.websphere.naming.WsnInitialContextFactory");
			InitialContext ctx = new InitialContext(parms);
			ds = (DataSource) ctx.lookup(DSName);
			System.out.println("DataSource creation success...");
		} catch (Exception e) {
			System.out.println("Naming service exception: " + e.getMessage());
			e.printStackTrace();
		}
		
		elapsedTime = System.currentTimeMillis() - startTime;
		if (performanceLogger.isInfoEnabled())
			performanceLogger.info("IP Address : " + this.getIPAddr()
					+ " - Thread Id : " + Thread.currentThread()
					.getId() + " - " + this.getClass().getName() + " - getDS() - End"
					+ " - ElapsedTime : " + elapsedTime);
		return ds;
		
	}

	public String getIPAddr() {
		String ipAddress = "";
		try {
			// Returns an empty string when the local host address cannot be resolved.
			ipAddress = InetAddress.getLocalHost().getHostAddress();
		} catch (Exception e) {
		}
		return ipAddress;
	}

}
