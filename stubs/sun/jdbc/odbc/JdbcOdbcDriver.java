/*
 * Connecting reads the whole workbook once and wraps it in a proxied Connection. Its Handler hands
 * itself back as the Statement, so every query searches the same workbook. Each executeQuery
 * builds a fresh Handler holding that sheet's header and row arrays, and that Handler serves the
 * ResultSet and its metadata, so the cursor belongs to one result set.
 */
package sun.jdbc.odbc;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Stand-in for the JDBC-ODBC bridge with the Excel ODBC driver, which Java no longer has.
 * It opens the workbook named by DBQ=... in a jdbc:odbc URL with POI and answers
 * "Select * from `Sheet$`": row 1 of the sheet holds the column names, the rows below it
 * are the data. Columns are found by name (case-insensitive) or by index; an unknown
 * column, sheet or statement throws SQLException. Blank cells read as null. Only the
 * members the code generator calls are answered; others throw SQLFeatureNotSupportedException.
 */
public class JdbcOdbcDriver implements Driver
{
	private static final Pattern SHEET_QUERY = Pattern.compile("(?i)\\s*select\\s+\\*\\s+from\\s+`([^`]+)\\$`\\s*;?\\s*");

	static
	{
		try
		{
			DriverManager.registerDriver(new JdbcOdbcDriver());
		}
		catch(SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith("jdbc:odbc:");
	}

	/**
	 * Only the DBQ value is used here, as a file path, and every other attribute in the URL is
	 * ignored. The real bridge passes the text after jdbc:odbc: on to the ODBC driver manager.
	 */
	public Connection connect(String url, Properties info) throws SQLException
	{
		if(!acceptsURL(url))
			return null;
		int start = url.indexOf("DBQ=");
		if(start < 0)
			throw new SQLException("No DBQ in " + url);
		int end = url.indexOf(';', start);
		String file = url.substring(start + 4, end < 0 ? url.length() : end);
		HSSFWorkbook workbook;
		InputStream in = null;
		try
		{
			in = new FileInputStream(file);
			workbook = new HSSFWorkbook(in);
		}
		catch(Exception e)
		{
			throw new SQLException("Cannot open workbook " + file + ": " + e);
		}
		finally
		{
			try { if(in != null) in.close(); } catch(Exception e) {}
		}
		return (Connection)proxy(Connection.class, new Handler(workbook, null, null));
	}

	private static Object proxy(Class type, InvocationHandler handler)
	{
		return Proxy.newProxyInstance(JdbcOdbcDriver.class.getClassLoader(), new Class[]{type}, handler);
	}

	/**
	 * Answers Connection, Statement, ResultSet and ResultSetMetaData calls. A connection has
	 * only the workbook; a result set also has the header and the rows of its sheet.
	 */
	private static class Handler implements InvocationHandler
	{
		private final HSSFWorkbook workbook;
		private final String[] header;
		private final List rows;
		private int cursor = -1;

		Handler(HSSFWorkbook workbook, String[] header, List rows)
		{
			this.workbook = workbook;
			this.header = header;
			this.rows = rows;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
		{
			String name = method.getName();
			Class type = method.getDeclaringClass();
			if(type == Object.class)
			{
				try
				{
					return method.invoke(this, args);
				}
				catch(InvocationTargetException e)
				{
					throw e.getCause();
				}
			}
			// close does nothing on any proxy here, so later calls still work. In JDBC, a closed
			// connection, statement or result set releases its resources and throws SQLException
			// on further use.
			if(name.equals("close"))
				return null;
			if(type == Connection.class && name.equals("createStatement"))
				return proxy(Statement.class, this);
			if(type == Statement.class && name.equals("executeQuery"))
				return query((String)args[0]);
			if(type == ResultSet.class && name.equals("next"))
				return Boolean.valueOf(++cursor < rows.size());
			if(type == ResultSet.class && name.equals("getString"))
			{
				if(cursor < 0 || cursor >= rows.size())
					throw new SQLException("No current row");
				return ((String[])rows.get(cursor))[column(args[0])];
			}
			if(type == ResultSet.class && name.equals("getMetaData"))
				return proxy(ResultSetMetaData.class, this);
			if(type == ResultSetMetaData.class && name.equals("getColumnCount"))
				return Integer.valueOf(header.length);
			if(type == ResultSetMetaData.class && name.equals("getColumnName"))
				return header[column(args[0])];
			throw new SQLFeatureNotSupportedException(type.getName() + "." + name);
		}

		private ResultSet query(String sql) throws SQLException
		{
			Matcher m = SHEET_QUERY.matcher(sql);
			if(!m.matches())
				throw new SQLException("Statement not supported: " + sql);
			Sheet sheet = workbook.getSheet(m.group(1));
			if(sheet == null)
				throw new SQLException("Sheet not found: " + m.group(1));
			Row first = sheet.getRow(sheet.getFirstRowNum());
			int cols = first == null ? 0 : Math.max(first.getLastCellNum(), 0);
			String[] names = new String[cols];
			for(int i = 0; i < cols; i++)
			{
				names[i] = text(first.getCell(i));
				if(names[i] == null)
					names[i] = "F" + (i + 1);
			}
			List data = new ArrayList();
			for(int r = sheet.getFirstRowNum() + 1; first != null && r <= sheet.getLastRowNum(); r++)
			{
				Row row = sheet.getRow(r);
				String[] values = new String[cols];
				for(int i = 0; row != null && i < cols; i++)
					values[i] = text(row.getCell(i));
				data.add(values);
			}
			return (ResultSet)proxy(ResultSet.class, new Handler(workbook, names, data));
		}

		/**
		 * Zero-based index of a column given by its 1-based number or its name.
		 */
		private int column(Object key) throws SQLException
		{
			if(key instanceof Integer)
			{
				int i = ((Integer)key).intValue();
				if(i < 1 || i > header.length)
					throw new SQLException("Column index out of range: " + i);
				return i - 1;
			}
			for(int i = 0; i < header.length; i++)
				if(header[i].equalsIgnoreCase((String)key))
					return i;
			throw new SQLException("Column not found: " + key);
		}

		/**
		 * Cell text: whole numbers without a decimal part, blank cells as null.
		 */
		private static String text(Cell cell)
		{
			if(cell == null)
				return null;
			CellType type = cell.getCellTypeEnum();
			if(type == CellType.FORMULA)
				type = cell.getCachedFormulaResultTypeEnum();
			if(type == CellType.NUMERIC)
			{
				double d = cell.getNumericCellValue();
				return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long)d) : String.valueOf(d);
			}
			if(type == CellType.BOOLEAN)
				return String.valueOf(cell.getBooleanCellValue());
			if(type == CellType.STRING)
			{
				String s = cell.getStringCellValue();
				return s.length() == 0 ? null : s;
			}
			return null;
		}
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
