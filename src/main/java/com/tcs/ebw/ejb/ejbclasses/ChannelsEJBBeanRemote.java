/*
 * Remote interface through which clients call callService on the bean after getting it from the
 * home interface's create.
 */
package com.tcs.ebw.ejb.ejbclasses;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBObject;

public interface ChannelsEJBBeanRemote extends EJBObject{
	public Object callService(HashMap map) throws RemoteException, Exception;

}
