/*
 * Runs named statements through QueryExecutor on the service's own connection. It keeps
 * transaction control with the service rather than the executor.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.serverside.query.QueryExecutor;

import java.sql.Connection;

/**
 * A service that runs named statements (see QueryExecutor) on its connection. The Boolean the
 * callers pass is not used. The forms without a statement id run the statement named by the
 * service id.
 */
public class DatabaseService extends EBWAbstractService {

	/**
	 * A new executor per call, given the service connection. Because that connection was supplied
	 * from outside, the executor never commits or closes it.
	 */
	private QueryExecutor getQueryExecutor() {
		QueryExecutor queryExecutor = new QueryExecutor();
		queryExecutor.setConnection((Connection) serviceConnection);
		return queryExecutor;
	}

	public Object execute(String statementId, Object to, Boolean isTransaction) throws Exception {
		return execute(statementId, to);
	}

	public Object execute(String statementId, Object to) throws Exception {
		EBWLogger.logDebug(this, "Executing " + statementId);
		return getQueryExecutor().execute(statementId, to);
	}

	/**
	 * @return One result per statement: statementIds[i] runs with tos[i].
	 */
	public Object[] execute(String[] statementIds, Object[] tos, Boolean isTransaction) throws Exception {
		return getQueryExecutor().execute(statementIds, tos);
	}

	public Object execute(Object to, Boolean isTransaction) throws Exception {
		// The statement run is the one whose id equals the service's SERVICEID.
		return execute((String) serviceInfo.get("SERVICEID"), to);
	}

	public Object execute() throws Exception {
		// The cast selects execute(String, Object). With a bare null, execute(Object, Boolean)
		// would also apply and the call would be ambiguous.
		return execute((String) serviceInfo.get("SERVICEID"), (Object) null);
	}

	public Object executeQuery(String statementId, Object to, Boolean isTransaction) throws Exception {
		return executeQuery(statementId, to);
	}

	public Object executeQuery(String statementId, Object to) throws Exception {
		EBWLogger.logDebug(this, "Executing query " + statementId);
		return getQueryExecutor().executeQuery(statementId, to);
	}

	/**
	 * Commits the work done so far on the service's connection.
	 */
	public void comitAllTransactions() throws Exception {
		((Connection) serviceConnection).commit();
	}
}
