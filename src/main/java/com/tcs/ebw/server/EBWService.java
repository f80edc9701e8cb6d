/*
 * Declares one call that takes a Map of inputs and returns a Map, or throws RemoteException.
 */
package com.tcs.ebw.server;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * A business service that takes its input as a map of named values and returns its output the
 * same way.
 */
public interface EBWService {

	public Map executeService(Map input) throws RemoteException;

}
