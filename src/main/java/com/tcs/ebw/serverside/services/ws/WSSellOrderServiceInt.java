/*
 * Remote RMI interface with one call that inserts a sell order from arrays of parameter types and
 * values.
 */
package com.tcs.ebw.serverside.services.ws;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WSSellOrderServiceInt extends Remote
{

	public Object insertSellOrder(Class[] clParameters, Object[] Parameters)throws RemoteException;

}
