/*
 * Builds parameterised SQL from statement templates held in EBWStatement's shared map. getQuery
 * scans the template for placeholders and reads each value from the input. It records the values
 * and their types in two parallel lists and returns the SQL with markers. setParameters then binds
 * those lists to a PreparedStatement, so the two calls must be made in that order on the same
 * instance. The map is filled from the Statement bundle by the class's static initialiser.
 */
package com.tcs.ebw.serverside.query;

import com.tcs.ebw.common.util.EBWLogger;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Creates the SQL of a named statement for a PreparedStatement. Each #name:type# placeholder
 * of &lt;key&gt;.Query (type varchar, numeric or date) becomes a parameter marker, and its value
 * is taken from the input's bean property of that name (any case) or, for a Map, its key of
 * that name; an array or Collection value becomes one marker per element, as IN (...) needs.
 * The statements are EBWStatement's map, to which the Statement bundle is added once.
 */
public class SQLCreator implements ISQLCreator {

	/**
	 * Matches names and types made of word characters, such as #acctNo:varchar#. Anything else
	 * between # signs is left in the SQL as written.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("#(\\w+):(\\w+)#");

	static {
		// Runs once, when the class is first used. Bundle entries overwrite map entries with the
		// same key, and a missing bundle raises MissingResourceException, so the class fails to
		// initialise.
		HashMap map = EBWStatement.getMap();
		ResourceBundle bundle = ResourceBundle.getBundle("Statement");
		for (Enumeration keys = bundle.getKeys(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			map.put(key, bundle.getString(key));
		}
	}

	/** Values of the markers of the last query created, in order, with their placeholder types. */
	private ArrayList values = new ArrayList();

	/**
	 * Parallel to values, one lower-cased placeholder type per marker at the same index.
	 */
	private ArrayList types = new ArrayList();

	/**
	 * @return The SQL of statement key with parameter markers; the values go to setParameters.
	 * @throws SQLException when the statement is not defined
	 */
	public String getQuery(String key, Object pSQLCreator) throws SQLException, Exception {
		EBWLogger.trace(this, "Starting getQuery for " + key);
		// Cleared so that one creator can serve several queries. setParameters only ever binds the
		// latest one.
		values.clear();
		types.clear();
		String query = getStatementProperty(key, "Query");
		if (query == null)
			throw new SQLException("Statement " + key + " is not defined");
		Matcher matcher = PLACEHOLDER.matcher(query);
		StringBuffer sql = new StringBuffer();
		while (matcher.find()) {
			String name = matcher.group(1);
			String type = matcher.group(2);
			Object value = getValue(pSQLCreator, name);
			String marker = "?";
			// Example: ids [7, 8] with #ids:numeric# become "?,?" and add two values. An empty
			// list becomes NULL with no value added, so IN (NULL) stays valid SQL.
			if (value instanceof Object[] || value instanceof Collection) {
				Collection list = value instanceof Collection ? (Collection) value : Arrays.asList((Object[]) value);
				marker = list.isEmpty() ? "NULL" : "";
				for (Object element : list) {
					marker += (marker.length() > 0 ? ",?" : "?");
					addValue(element, type);
				}
			} else {
				addValue(value, type);
			}
			// appendReplacement copies the template text before each match, and appendTail adds
			// what follows the last match.
			matcher.appendReplacement(sql, Matcher.quoteReplacement(marker));
		}
		matcher.appendTail(sql);
		EBWLogger.logDebug(this, "Query " + key + ": " + sql + " values " + values);
		return sql.toString();
	}

	/**
	 * Binds the values of the last query created; a java.util.Date goes as a Timestamp.
	 */
	public void setParameters(PreparedStatement statement) throws SQLException {
		// JDBC parameters count from 1, so value i is bound at i + 1. A null gets the SQL type of
		// its placeholder, and any type other than numeric or date binds as VARCHAR.
		for (int i = 0; i < values.size(); i++) {
			Object value = values.get(i);
			if (value == null)
				statement.setNull(i + 1, "numeric".equals(types.get(i)) ? Types.NUMERIC
						: "date".equals(types.get(i)) ? Types.TIMESTAMP : Types.VARCHAR);
			else if (value instanceof java.util.Date)
				statement.setTimestamp(i + 1, new Timestamp(((java.util.Date) value).getTime()));
			else
				statement.setObject(i + 1, value);
		}
	}

	private void addValue(Object value, String type) {
		values.add(value);
		types.add(type.toLowerCase());
	}

	/**
	 * Keys are "<statement id>.<property>", such as "getTxnFromAccDetails.Query". An undefined key
	 * gives null.
	 */
	static String getStatementProperty(String key, String property) {
		return (String) EBWStatement.getMap().get(key + "." + property);
	}

	/**
	 * @return The Map's value under name, or the value of the bean's getter for name (any case).
	 * @throws SQLException when the bean has no such property
	 */
	private static Object getValue(Object input, String name) throws Exception {
		// A null input binds every placeholder as null, and a Map without the key does the same.
		// For a bean, the first public no-argument get or is method matching the name in any case
		// is used.
		if (input == null)
			return null;
		if (input instanceof Map)
			return ((Map) input).get(name);
		for (Method method : input.getClass().getMethods())
			if (method.getParameterTypes().length == 0
					&& (method.getName().equalsIgnoreCase("get" + name) || method.getName().equalsIgnoreCase("is" + name)))
				return method.invoke(input);
		throw new SQLException(input.getClass().getName() + " has no property " + name);
	}
}
