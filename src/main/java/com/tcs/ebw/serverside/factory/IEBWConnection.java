/*
 * Declares the pair that opens and closes a service's non-database connection. disconnect takes no
 * argument, so an implementation must keep whatever connect opened.
 */
package com.tcs.ebw.serverside.factory;

import java.util.LinkedHashMap;

/**
 * Connection handler of a non-database service. connect opens the connection described by the
 * service information (for HTTP: BASE_PROTOCOL, IP_ADDRESS, PORT_NO, DRIVER_URL) and returns it;
 * the service that needs it (HttpSellOrderService) opens it as its serviceConnection.
 */
public interface IEBWConnection {

	public Object connect(LinkedHashMap serviceInfo) throws Exception;

	public Object disconnect() throws Exception;

}
