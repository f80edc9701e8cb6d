/*
 * Builds an HTTP connection to a service from connection settings held in a map and keeps it in an
 * instance field, which each call to connect replaces. Disconnecting has no effect on that
 * connection.
 */
package com.tcs.ebw.serverside.connections;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.serverside.factory.IEBWConnection;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;

public class HttpServicesConnection implements IEBWConnection{

	private HttpURLConnection serviceConnection;
	/**
	 * Returns null and leaves serviceConnection as it is.
	 */
	@Override
	public Object disconnect() throws Exception {
		return null;
	}

	@Override
	public Object connect(LinkedHashMap serviceInfo) throws Exception {
		EBWLogger.trace(this, "Entered HttpServicesConnectionHandler.connect(serviceInfo)");
		EBWLogger.trace(this, "serviceInfo :" + serviceInfo);
		String hostProtocol=(String)serviceInfo.get("BASE_PROTOCOL");
		String hostIP =(String)serviceInfo.get("IP_ADDRESS");
		String hostPort =(String)serviceInfo.get("PORT_NO");
		String url=(String)serviceInfo.get("DRIVER_URL");
		serviceConnection = (HttpURLConnection)new URL(hostProtocol+"://"+hostIP+":"+hostPort+url).openConnection();
		if(serviceConnection != null) {
			EBWLogger.logDebug(this, "HttpServices Connection established successfully..");
		}
		
		EBWLogger.trace(this, "Finished HttpServicesConnectionHandler.connect(serviceInfo)");
		return serviceConnection;
	}

}
