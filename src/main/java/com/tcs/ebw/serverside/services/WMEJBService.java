/*
 * Calls a remote EJB method chosen at run time. getRemote creates the remote object through the
 * home interface's create method. execute finds the method named by serviceInfo's SERVICEID entry
 * on the remote interface, matched by the given parameter types, and invokes it. handleStatus then
 * turns an error status into an exception, and only after that does handleOutput return the
 * reply's second out parameter.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.mastercraft.mctype.ErrorType;
import com.tcs.mastercraft.mctype.MasterCraftretClass;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

public class WMEJBService extends MasterCraftEJBExceptionHandler {

	public WMEJBService() {
	}

	public Object getRemote() throws RemoteException, Exception {
		EJBHome home = (EJBHome) getHome();
		Class homeintf = home.getEJBMetaData().getHomeInterfaceClass();
		EJBObject theRemote = (EJBObject) invoke(homeintf, home, "create");
		return theRemote;
	}

	public Object execute(Class[] clsParamTypes, Object[] objParams)
			throws RemoteException, Exception {
		EBWLogger.trace(this,
				"execute(Class[] clsParamTypes, Object[] objParams)");
		MasterCraftretClass returnObj = null;
		Object objOutput;
		EJBHome home = (EJBHome) getHome();
		EJBObject theRemote = (EJBObject) getRemote();
		Class remoteintf = home.getEJBMetaData().getRemoteInterfaceClass();
		String serviceName = (String) serviceInfo.get("SERVICEID");
		EBWLogger.logDebug(this, "Remote Interface Name"
				+ home.getEJBMetaData().getRemoteInterfaceClass().getName());
		// A name and type list that match no remote method throw NoSuchMethodException. An
		// exception thrown by the bean arrives wrapped in InvocationTargetException.
		returnObj = (MasterCraftretClass) remoteintf.getMethod(serviceName,
				clsParamTypes).invoke(theRemote, objParams);
		handleStatus((ErrorType) returnObj.getReturnStatus(), returnObj.getOutParameters());
		objOutput = handleOutput(returnObj);
		EBWLogger.trace(this,
				"Returning from execute(Class[] clsParamTypes, Object[] objParams)");
		return objOutput;

	}

	/**
	 * An error status becomes an Exception carrying the reply's formatted messages. A null status
	 * throws NullPointerException.
	 */
	public void handleStatus(ErrorType status, Vector outParameters) throws Exception {
		if (status.isERROR()) {
			throw new Exception(handleMCEJBException(outParameters));
		}
	}

	public Object handleOutput(Object obj) {
		MasterCraftretClass output = (MasterCraftretClass) obj;
		Vector retOutput = output.getOutParameters();
		// Index 1 is the second out parameter, and a reply with fewer than two throws
		// ArrayIndexOutOfBoundsException.
		return retOutput.get(1);

	}

}
