/*
 * Writes transfer objects through a new QueryExecutor bound to the inherited serviceConnection, so
 * that field must hold a Connection before any insert. The SellOrderTO insert runs setSellOrder,
 * lets any exception reach the caller, and returns "0" only when it completes. The EmployeeTO
 * insert runs setEmployeeInfo and turns failures into "-1". exchangeRate only traces its argument
 * and returns Success.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.serverside.query.QueryExecutor;
import com.tcs.ebw.transferobject.EmployeeTO;
import com.tcs.ebw.transferobject.SellOrderTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SellOrderService extends DatabaseService {

	private PreparedStatement st = null;

	public String insertSellOrder(SellOrderTO sellOrderTO) throws SQLException,
			Exception {
		EBWLogger
				.trace(this, "Starting insertSellOrder#SellOrderTO method");
		String returnVal = "0";
		QueryExecutor queryExecutor = new QueryExecutor();
		// Nothing here commits or closes the shared connection; that is left to whoever owns
		// serviceConnection.
		queryExecutor.setConnection((Connection) serviceConnection);
		queryExecutor.execute("setSellOrder", sellOrderTO);
		EBWLogger.logDebug(this, "Execution over...");
		EBWLogger.trace(this,
				"Finished with insertSellOrder#SellOrderTO method");
		return returnVal;
	}

	/**
	 * Returns "0" on success and "-1" on SQLException. Any other exception is printed, and
	 * the method also returns "-1".
	 */
	public String insertSellOrder(EmployeeTO employeeTO) {
		EBWLogger
				.trace(this, "Starting insertSellOrder#EmployeeTO method");
		String returnVal = "0";
		try {
			QueryExecutor queryExecutor = new QueryExecutor();
			queryExecutor.setConnection((Connection) serviceConnection);
			queryExecutor.execute("setEmployeeInfo", employeeTO);
			System.out.println("Executed ");
			EBWLogger.logDebug(this, "Execution over...");
		} catch (SQLException sqle) {
			new EbwException(this, sqle).printEbwException();
			returnVal = "-1";
		} catch (Exception ex) {
			ex.printStackTrace();
			returnVal = "-1";
		}
		EBWLogger
				.trace(this,
						"Finished with insertSellOrder#EmployeeTO method");
		return returnVal;
	}
	
	public String exchangeRate(String xmlData)
	{
		EBWLogger
		.trace(this, "Starting exchangeRate method");
		String returnVal = "Success";
		EBWLogger.trace(this, "xmlData "+ xmlData);
		EBWLogger
		.trace(this, "Finished with exchangeRate method");
		return returnVal;
	}
}
