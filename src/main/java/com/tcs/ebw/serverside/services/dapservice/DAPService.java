/*
 * Grants or denies data access by running the "dapCheck" query on the inherited service connection
 * and throwing when it finds no data rows.
 */
package com.tcs.ebw.serverside.services.dapservice;

import com.tcs.ebw.serverside.query.QueryExecutor;
import com.tcs.ebw.serverside.services.DatabaseService;

import java.sql.Connection;
import java.util.ArrayList;

public class DAPService extends DatabaseService {
	
	/**
	 * One executor per service, given the current connection on each check.
	 */
	private QueryExecutor queryExecutor = null;

	public DAPService() {
		queryExecutor = new QueryExecutor();
	}

	public void dapCheck(DapTO objDapTO) throws Exception {
		
		ArrayList returnVal = null;
		queryExecutor.setConnection((Connection)serviceConnection);
		// A result of size 1 or less means only the header came back, so access is denied; a
		// header plus one row passes.
		returnVal = (ArrayList) queryExecutor.executeQuery("dapCheck", objDapTO);

		// Row 0 holds the column names.
		if(returnVal.size() <= 1)
			throw new Exception("Data Access Permission denied for user " + objDapTO.getUserID());
		System.out.println(returnVal);
		
	}
	

	public static void main(String[] args) {
	
	}
}
