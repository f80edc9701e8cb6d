/*
 * Turns a statement id and an input object into one JDBC call and a shaped result. run first asks
 * a new SQLCreator for the SQL and its bound values. It then uses the given connection or opens
 * one, binds the values and executes. Next it either writes a generated key back onto the input or
 * passes the ResultSet to shape. shape picks the form of the result and fills transfer objects
 * through setProperty, the same reflective setter that writes generated keys. The only shared
 * state is the optional connection, which the executor never closes when it was given one.
 */
package com.tcs.ebw.serverside.query;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Runs the named statements of EBWStatement's map (see SQLCreator) on a JDBC connection. A
 * SELECT gives its rows shaped by &lt;id&gt;.OutputType:
 * <ul>
 * <li>java.util.ArrayList (the default): row 0 the upper-case column names, rows 1..n the values
 * as Strings;</li>
 * <li>java.util.Vector: a Vector per row of String values;</li>
 * <li>java.util.HashMap: the last column's value under the other columns' values joined by
 * "~";</li>
 * <li>a TO class, or a TO class with [] for all rows: the columns set on the TO's properties,
 * named by &lt;id&gt;.TOColumnMap ("{COLUMN=property,...}") or else by the column name; null
 * when no row comes back.</li>
 * </ul>
 * Other statements return "0"; when &lt;id&gt;.GeneratedKey names a column, the value the
 * statement gave it is first set on the input's property of that name. Without a connection set, one is taken from the DataSource
 * named by setting datasource_name and closed after the statement.
 */
public class QueryExecutor {

	/**
	 * When null, each run opens its own connection and closes it afterwards. When set, the caller
	 * owns it, so commit and close stay with the caller.
	 */
	private Connection connection = null;

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Both entry points reach the same run. Whether rows come back depends on what
	 * statement.execute reports, not on which method was called.
	 */
	public Object executeQuery(String statementId, Object input) throws Exception {
		return run(statementId, input);
	}

	/**
	 * Identical to executeQuery. Statements that return no rows give "0".
	 */
	public Object execute(String statementId, Object input) throws Exception {
		return run(statementId, input);
	}

	/**
	 * Runs statementIds[i] with inputs[i] in order.
	 * 
	 * @return One result per statement.
	 */
	public Object[] execute(String[] statementIds, Object[] inputs) throws Exception {
		// A null inputs runs every statement with a null input. Otherwise inputs needs an entry
		// for each id, and a failing statement stops the rest with its exception.
		Object[] results = new Object[statementIds.length];
		for (int i = 0; i < statementIds.length; i++)
			results[i] = run(statementIds[i], inputs == null ? null : inputs[i]);
		return results;
	}

	private Object run(String statementId, Object input) throws Exception {
		EBWLogger.trace(this, "Starting run of statement " + statementId);
		SQLCreator creator = new SQLCreator();
		// getQuery stores the marker values in this creator, so setParameters further down must be
		// called on the same instance.
		String sql = creator.getQuery(statementId, input);
		Connection con = connection != null ? connection : getDataSource().getConnection();
		PreparedStatement statement = null;
		String keyColumn = SQLCreator.getStatementProperty(statementId, "GeneratedKey");
		try {
			// Naming the key column asks the driver to return that column's generated value
			// through getGeneratedKeys.
			statement = keyColumn == null ? con.prepareStatement(sql) : con.prepareStatement(sql, new String[] { keyColumn });
			creator.setParameters(statement);
			// execute returns false when the statement gave an update count rather than a
			// ResultSet.
			if (!statement.execute()) {
				ResultSet keys = keyColumn == null ? null : statement.getGeneratedKeys();
				// With no key row, nothing is written back. Otherwise the first returned column is
				// set on the input's property named like the key column.
				if (keys != null && keys.next())
					setProperty(input, keyColumn, keys.getObject(1));
				return "0";
			}
			// shape reads every row it needs before the finally block closes the statement, which
			// in JDBC also closes its ResultSet.
			return shape(statementId, statement.getResultSet());
		} finally {
			if (statement != null)
				statement.close();
			// Only a connection opened in this call is closed; a connection set by setConnection
			// is left open.
			if (con != connection)
				con.close();
			EBWLogger.trace(this, "Finished run of statement " + statementId);
		}
	}

	private Object shape(String statementId, ResultSet rs) throws Exception {
		String outputType = SQLCreator.getStatementProperty(statementId, "OutputType");
		ResultSetMetaData metaData = rs.getMetaData();
		int columns = metaData.getColumnCount();
		// Example: SELECT id, name returning two rows gives [[ID, NAME], [1, a], [2, b]]. With no
		// rows, the result still holds the header row.
		if (outputType == null || outputType.equals("java.util.ArrayList")) {
			ArrayList table = new ArrayList();
			ArrayList header = new ArrayList();
			for (int i = 1; i <= columns; i++)
				header.add(metaData.getColumnLabel(i).toUpperCase());
			table.add(header);
			while (rs.next())
				table.add(getRow(rs, columns, new ArrayList()));
			return table;
		}
		if (outputType.equals("java.util.Vector")) {
			Vector rows = new Vector();
			while (rs.next())
				rows.add(getRow(rs, columns, new Vector()));
			return rows;
		}
		// Example: columns A, B, C with row (x, y, z) put "z" under "x~y". A later row with the
		// same leading values replaces the earlier one, and a single-column result keys every row
		// by "".
		if (outputType.equals("java.util.HashMap")) {
			HashMap pairs = new HashMap();
			while (rs.next()) {
				List row = getRow(rs, columns, new ArrayList());
				String pairKey = "";
				// A NULL column joins as the text "null", because string concatenation turns a
				// null reference into that text.
				for (int i = 0; i < columns - 1; i++)
					pairKey += (i > 0 ? "~" : "") + row.get(i);
				pairs.put(pairKey, row.get(columns - 1));
			}
			return pairs;
		}
		boolean array = outputType.endsWith("[]");
		Class toClass = Class.forName(array ? outputType.substring(0, outputType.length() - 2) : outputType);
		HashMap columnMap = new HashMap();
		String mapText = SQLCreator.getStatementProperty(statementId, "TOColumnMap");
		// Example: "{ACCT_NO=accountNumber, NAME=name}" loses its braces and splits on commas into
		// ACCT_NO and NAME. Column names are upper-cased to match the labels, and a pair with no
		// '=' or with '=' first is ignored.
		if (mapText != null)
			for (String pair : mapText.trim().replaceAll("^\\{|\\}$", "").split(","))
				if (pair.indexOf('=') > 0)
					columnMap.put(pair.substring(0, pair.indexOf('=')).trim().toUpperCase(), pair.substring(pair.indexOf('=') + 1).trim());
		ArrayList tos = new ArrayList();
		// For a single TO the loop stops after the first row, leaving further rows unread. For the
		// [] form it reads them all.
		while ((array || tos.isEmpty()) && rs.next()) {
			Object to = toClass.newInstance();
			for (int i = 1; i <= columns; i++) {
				String column = metaData.getColumnLabel(i).toUpperCase();
				setProperty(to, columnMap.containsKey(column) ? (String) columnMap.get(column) : column, rs.getObject(i));
			}
			tos.add(to);
		}
		if (tos.isEmpty())
			return null;
		// Array.newInstance builds an array of the TO class itself, so callers can cast the result
		// to that TO's array type.
		return array ? tos.toArray((Object[]) Array.newInstance(toClass, tos.size())) : tos.get(0);
	}

	/**
	 * Every value is read with getString, so numbers and dates come back as the driver's text and
	 * SQL NULL as null.
	 */
	private static List getRow(ResultSet rs, int columns, List row) throws Exception {
		for (int i = 1; i <= columns; i++)
			row.add(rs.getString(i));
		return row;
	}

	/**
	 * Sets value on the TO's setter for name (any case), converted to the setter's type. A column
	 * without a setter is left out.
	 */
	private static void setProperty(Object to, String name, Object value) throws Exception {
		// Picks the first public one-argument method whose name matches "set" plus name in any
		// case. When none matches, nothing happens and no error is raised.
		for (Method method : to.getClass().getMethods()) {
			if (method.getParameterTypes().length != 1 || !method.getName().equalsIgnoreCase("set" + name))
				continue;
			Class type = method.getParameterTypes()[0];
			// A null for a primitive setter is skipped, so the property keeps its current value.
			if (value == null && type.isPrimitive())
				return;
			// Example: a BigDecimal 12.75 for an int setter goes through its text "12.75" and
			// intValue, giving 12. A Date for a Timestamp setter keeps its milliseconds. Types not
			// listed here are passed unchanged.
			if (value != null && !type.isInstance(value)) {
				if (type == String.class)
					value = value.toString();
				else if (value instanceof java.util.Date && type == Timestamp.class)
					value = new Timestamp(((java.util.Date) value).getTime());
				else if (value instanceof java.util.Date && type == java.sql.Date.class)
					value = new java.sql.Date(((java.util.Date) value).getTime());
				else if (type == Double.class || type == double.class)
					value = new Double(new BigDecimal(value.toString()).doubleValue());
				else if (type == Integer.class || type == int.class)
					value = new Integer(new BigDecimal(value.toString()).intValue());
				else if (type == Long.class || type == long.class)
					value = new Long(new BigDecimal(value.toString()).longValue());
				else if (type == BigDecimal.class)
					value = new BigDecimal(value.toString());
			}
			method.invoke(to, new Object[] { value });
			return;
		}
	}

	/**
	 * Looked up through JNDI with a fixed initial context factory each time run needs a
	 * connection. The name comes from the datasource_name setting.
	 */
	private static DataSource getDataSource() throws Exception {
		Hashtable environment = new Hashtable();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		return (DataSource) new InitialContext(environment).lookup(PropertyFileReader.getProperty("datasource_name"));
	}
}
