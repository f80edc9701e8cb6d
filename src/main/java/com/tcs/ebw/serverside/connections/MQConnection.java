/*
 * Provides a connection handler whose connect and disconnect methods both do nothing and return
 * null.
 */
package com.tcs.ebw.serverside.connections;

import com.tcs.ebw.serverside.factory.IEBWConnection;

import java.util.LinkedHashMap;

public class MQConnection implements IEBWConnection{

	@Override
	public Object disconnect() throws Exception {
		
		return null;
	}

	@Override
	public Object connect(LinkedHashMap serviceId) throws Exception {
		return null;
	}

}
