/*
 * Writes two records through QueryExecutor on the inherited service connection, running setDapInfo
 * with the first transfer object and then setDapAcctInfo with the second.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.serverside.query.QueryExecutor;
import com.tcs.ebw.transferobject.EBWTransferObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DataAccessService extends DatabaseService {

	private PreparedStatement st;

	public String dapcall(EBWTransferObject dapInfoTO, EBWTransferObject dapAcctInfoTO) throws Exception, SQLException {
		EBWLogger.trace(this, "Starting dapcall method in Implementation class");
		// Never changed, so a call that returns always yields "0"; a failing statement throws
		// instead, and the second statement is not run if the first fails.
		String returnVal = "0";

		QueryExecutor queryExecutor = new QueryExecutor();
		Connection sqlConn = (Connection) serviceConnection;
		queryExecutor.setConnection(sqlConn);
		String[] stateids = { "setDapInfo", "setDapAcctInfo" };
		EBWTransferObject[] tos = { dapInfoTO, dapAcctInfoTO };
		queryExecutor.execute(stateids[0], dapInfoTO);
		queryExecutor.execute(stateids[1], dapAcctInfoTO);
		
		EBWLogger.logDebug(this, "Executed setDapInfo");
		EBWLogger.trace(this, "Finished with dapcall method of implementation class");
		return returnVal;
	}
}
