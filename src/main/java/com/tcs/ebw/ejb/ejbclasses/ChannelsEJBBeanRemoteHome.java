/*
 * Home interface whose create returns the ChannelsEJBBeanRemote that clients use to call
 * callService.
 */
package com.tcs.ebw.ejb.ejbclasses;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ChannelsEJBBeanRemoteHome extends EJBHome{

	public ChannelsEJBBeanRemote create() throws CreateException, RemoteException;

}
