/*
 * Wraps a JDBC Connection and forwards every Connection method to it unchanged, logging a debug
 * line before the calls that prepare SQL or start, end or mark a transaction. The wrapper keeps no
 * state beyond the delegate, so open, closed, auto-commit and isolation state are always those of
 * the wrapped connection. SQL text passes through trace, which returns its argument, so logging
 * and forwarding happen in one expression and the driver receives exactly the string that was
 * logged. Statements and metadata come back from the delegate without being wrapped, so running a
 * statement is never traced.
 */
package com.tcs.ebw.serverside.connections;

import com.tcs.ebw.common.util.EBWLogger;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * A JDBC connection that traces its use: the SQL it prepares and the ends of its transactions
 * are logged (logger com.tcs.ebw.serverside.connections.MyConnection, debug level) before the
 * call goes on to the wrapped connection. ChannelsEJBBean uses it when the system property
 * bancs.channels.connectionTrace is true.
 */
public class MyConnection implements Connection {

	/**
	 * The only state the wrapper has; every method reads it, and it is never reassigned after
	 * construction.
	 */
	private Connection connection;

	/**
	 * A null argument is accepted here. The first delegated call then throws NullPointerException,
	 * after any trace has logged the connection id as 0.
	 */
	public MyConnection(Connection connection) {
		this.connection = connection;
	}

	private String trace(String call) {
		// The line is tagged with the identityHashCode of the wrapped connection, not of this
		// wrapper, e.g. "Connection 1234 on thread main: commit". Two wrappers around one
		// connection therefore log the same id, and the lines of one connection can be grouped
		// across threads.
		EBWLogger.logDebug(this, "Connection " + System.identityHashCode(connection) + " on thread " + Thread.currentThread().getName() + ": " + call);
		return call;
	}

	/**
	 * Logs only the method name, because the SQL arrives later at execute time on the returned
	 * statement, which this class never sees.
	 */
	public Statement createStatement() throws SQLException { trace("createStatement"); return connection.createStatement(); }
	/**
	 * Passing trace(sql) as the argument logs the SQL before the driver parses it, so a statement
	 * that fails to prepare still appears in the log.
	 */
	public PreparedStatement prepareStatement(String sql) throws SQLException { return connection.prepareStatement(trace(sql)); }
	public CallableStatement prepareCall(String sql) throws SQLException { return connection.prepareCall(trace(sql)); }
	/**
	 * Only translates SQL and prepares nothing, so it is forwarded without a log line.
	 */
	public String nativeSQL(String sql) throws SQLException { return connection.nativeSQL(sql); }
	/**
	 * The new value is part of the message, e.g. "setAutoCommit false", which marks where a manual
	 * transaction begins.
	 */
	public void setAutoCommit(boolean autoCommit) throws SQLException { trace("setAutoCommit " + autoCommit); connection.setAutoCommit(autoCommit); }
	public boolean getAutoCommit() throws SQLException { return connection.getAutoCommit(); }
	/**
	 * The log line comes before the delegate call, so a commit or rollback that throws is still
	 * logged; the line alone does not show that it succeeded.
	 */
	public void commit() throws SQLException { trace("commit"); connection.commit(); }
	public void rollback() throws SQLException { trace("rollback"); connection.rollback(); }
	/**
	 * The wrapper has no closed flag of its own, so after this call isClosed reports whatever the
	 * delegate reports.
	 */
	public void close() throws SQLException { trace("close"); connection.close(); }
	public boolean isClosed() throws SQLException { return connection.isClosed(); }
	public DatabaseMetaData getMetaData() throws SQLException { return connection.getMetaData(); }
	public void setReadOnly(boolean readOnly) throws SQLException { connection.setReadOnly(readOnly); }
	public boolean isReadOnly() throws SQLException { return connection.isReadOnly(); }
	public void setCatalog(String catalog) throws SQLException { connection.setCatalog(catalog); }
	public String getCatalog() throws SQLException { return connection.getCatalog(); }
	/**
	 * Settings such as isolation, read-only, catalog, holdability and schema are forwarded without
	 * a log line; only statement preparation and transaction boundaries are traced.
	 */
	public void setTransactionIsolation(int level) throws SQLException { connection.setTransactionIsolation(level); }
	public int getTransactionIsolation() throws SQLException { return connection.getTransactionIsolation(); }
	public SQLWarning getWarnings() throws SQLException { return connection.getWarnings(); }
	public void clearWarnings() throws SQLException { connection.clearWarnings(); }
	public Statement createStatement(int type, int concurrency) throws SQLException { trace("createStatement"); return connection.createStatement(type, concurrency); }
	public PreparedStatement prepareStatement(String sql, int type, int concurrency) throws SQLException { return connection.prepareStatement(trace(sql), type, concurrency); }
	public CallableStatement prepareCall(String sql, int type, int concurrency) throws SQLException { return connection.prepareCall(trace(sql), type, concurrency); }
	public Map<String, Class<?>> getTypeMap() throws SQLException { return connection.getTypeMap(); }
	public void setTypeMap(Map<String, Class<?>> map) throws SQLException { connection.setTypeMap(map); }
	public void setHoldability(int holdability) throws SQLException { connection.setHoldability(holdability); }
	public int getHoldability() throws SQLException { return connection.getHoldability(); }
	public Savepoint setSavepoint() throws SQLException { trace("setSavepoint"); return connection.setSavepoint(); }
	/**
	 * A null name prints as "setSavepoint null".
	 */
	public Savepoint setSavepoint(String name) throws SQLException { trace("setSavepoint " + name); return connection.setSavepoint(name); }
	/**
	 * Logs only that a rollback to a savepoint happened, not which one. releaseSavepoint on the
	 * next line is not logged at all.
	 */
	public void rollback(Savepoint savepoint) throws SQLException { trace("rollback to savepoint"); connection.rollback(savepoint); }
	public void releaseSavepoint(Savepoint savepoint) throws SQLException { connection.releaseSavepoint(savepoint); }
	public Statement createStatement(int type, int concurrency, int holdability) throws SQLException { trace("createStatement"); return connection.createStatement(type, concurrency, holdability); }
	public PreparedStatement prepareStatement(String sql, int type, int concurrency, int holdability) throws SQLException { return connection.prepareStatement(trace(sql), type, concurrency, holdability); }
	public CallableStatement prepareCall(String sql, int type, int concurrency, int holdability) throws SQLException { return connection.prepareCall(trace(sql), type, concurrency, holdability); }
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException { return connection.prepareStatement(trace(sql), autoGeneratedKeys); }
	public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException { return connection.prepareStatement(trace(sql), columnIndexes); }
	public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException { return connection.prepareStatement(trace(sql), columnNames); }
	public Clob createClob() throws SQLException { return connection.createClob(); }
	public Blob createBlob() throws SQLException { return connection.createBlob(); }
	public NClob createNClob() throws SQLException { return connection.createNClob(); }
	public SQLXML createSQLXML() throws SQLException { return connection.createSQLXML(); }
	public boolean isValid(int timeout) throws SQLException { return connection.isValid(timeout); }
	public void setClientInfo(String name, String value) throws SQLClientInfoException { connection.setClientInfo(name, value); }
	public void setClientInfo(Properties properties) throws SQLClientInfoException { connection.setClientInfo(properties); }
	public String getClientInfo(String name) throws SQLException { return connection.getClientInfo(name); }
	public Properties getClientInfo() throws SQLException { return connection.getClientInfo(); }
	public Array createArrayOf(String typeName, Object[] elements) throws SQLException { return connection.createArrayOf(typeName, elements); }
	public Struct createStruct(String typeName, Object[] attributes) throws SQLException { return connection.createStruct(typeName, attributes); }
	public void setSchema(String schema) throws SQLException { connection.setSchema(schema); }
	public String getSchema() throws SQLException { return connection.getSchema(); }
	/**
	 * Logged first, then handed to the driver together with the caller's Executor.
	 */
	public void abort(Executor executor) throws SQLException { trace("abort"); connection.abort(executor); }
	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException { connection.setNetworkTimeout(executor, milliseconds); }
	public int getNetworkTimeout() throws SQLException { return connection.getNetworkTimeout(); }
	/**
	 * Answers with this wrapper when it already is an instance of iface, so
	 * unwrap(Connection.class) or unwrap(MyConnection.class) returns the wrapper. Only other types
	 * reach the driver's unwrap.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException { return iface.isInstance(this) ? iface.cast(this) : connection.unwrap(iface); }
	/**
	 * Mirrors unwrap: true for any type this wrapper implements, otherwise the delegate decides.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(this) || connection.isWrapperFor(iface); }
}
