package com.tcs.ebw.serverside.services;

import java.io.Serializable;
import java.sql.Connection;

/**
 * This class will be used to hold associated components used to execute
 * the service at the server side.
 * 
 * This class holds the following objects 
 * 1. Connection which will be used to query/save to/from the DB used 
 * by the service.
 */
public class ServiceContext implements Serializable {
	/** The long generated serial ID*/
	private static final long serialVersionUID = 3556780297317873499L;
    
	/** The connection object used in this service/request */
	private Connection connection;
	

	/**
	 * Creates a new instance of ServiceContext
	 */
	public ServiceContext() {
		// Stays null until setConnection is called, so getConnection returns null before that.
		this.connection = null;
	}

	
	/**
	 * @param conn
	 *            The connection to be set in the service.
	 */
	public void setConnection(Connection conn) {
		this.connection = conn;
	}

	/**
	 * @return The connection used by the service.
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * Does nothing. The connection is neither closed nor cleared here.
	 */
	public void destroyDataSource() {
	}


}
