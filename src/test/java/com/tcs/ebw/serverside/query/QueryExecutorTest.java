/*
 * Runs QueryExecutor against a private in-memory H2 database in Oracle mode. Query definitions are
 * placed in the static map from EBWStatement.getMap under keys such as name.Query, name.OutputType
 * and name.TOColumnMap, and the executor looks them up by name. Placeholders of the form
 * #name:type# are bound from a transfer object's property or a HashMap key. The output type
 * decides whether a query returns a transfer object, an array, a Vector, a HashMap, or by default
 * a table whose first row holds the column names. The tests share one table, so the DML test puts
 * back the value it changed.
 */
package com.tcs.ebw.serverside.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tcs.Payments.MainRunner;
import com.tcs.ebw.transferobject.SecurityCheckTO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The query engine on a private in-memory H2 database in Oracle mode: binding from a TO and a
 * HashMap, the shape of each OutputType, DML and the array form.
 */
public class QueryExecutorTest {

	/**
	 * The only connection to the in-memory database; the database lives while it is open, and it
	 * is closed after the last test.
	 */
	private static Connection connection;

	private static QueryExecutor executor = new QueryExecutor();

	@BeforeClass
	public static void createTable() throws Exception {
		// The named in-memory database exists only inside this JVM, and Oracle mode accepts the
		// VARCHAR2 and NUMBER column types.
		connection = DriverManager.getConnection("jdbc:h2:mem:querytest;MODE=Oracle");
		connection.createStatement().execute("CREATE TABLE QE_USER (USERID VARCHAR2(10), UUID VARCHAR2(20), LOGINS NUMBER(5))");
		connection.createStatement().execute("INSERT INTO QE_USER VALUES ('a', 'U-A', 3), ('b', 'U-B', 5), ('c', 'U-C', 7)");
		executor.setConnection(connection);
		// The map is static and shared, so these definitions stay registered for anything else
		// that runs in the same JVM.
		HashMap map = EBWStatement.getMap();
		map.put("qeUser.Query", "SELECT USERID, UUID, LOGINS FROM QE_USER WHERE USERID=#userId:varchar#");
		map.put("qeUser.OutputType", "com.tcs.ebw.transferobject.SecurityCheckTO");
		// The ids key holds a String array, which fills the IN list.
		map.put("qeUsers.Query", "SELECT USERID, UUID AS CODE FROM QE_USER WHERE USERID IN (#ids:varchar#) ORDER BY USERID");
		map.put("qeUserArray.Query", map.get("qeUsers.Query"));
		map.put("qeUserArray.OutputType", "com.tcs.ebw.transferobject.SecurityCheckTO[]");
		// The column map crosses names on purpose: USERID is written to uuid and CODE to userId,
		// which is why tos[1] below has uuid b and userId U-B.
		map.put("qeUserArray.TOColumnMap", "{USERID=uuid,CODE=userId}");
		map.put("qeVector.Query", map.get("qeUsers.Query"));
		map.put("qeVector.OutputType", "java.util.Vector");
		map.put("qeHashMap.Query", map.get("qeUsers.Query"));
		map.put("qeHashMap.OutputType", "java.util.HashMap");
		map.put("qeLogins.Query", "SELECT LOGINS FROM QE_USER WHERE USERID=#userId:varchar#");
		map.put("qeSetLogins.Query", "UPDATE QE_USER SET LOGINS=#logins:numeric# WHERE USERID=#userId:varchar#");
	}

	@AfterClass
	public static void close() throws Exception {
		connection.close();
	}

	private static HashMap ids(String[] ids) {
		HashMap input = new HashMap();
		input.put("ids", ids);
		return input;
	}

	@Test
	public void bindsFromTransferObjectAndGivesTableByDefault() throws Exception {
		SecurityCheckTO to = new SecurityCheckTO();
		to.setUserId("b");
		ArrayList table = (ArrayList) executor.executeQuery("qeUsers", ids(new String[] { "c", "a" }));
		// Without an OutputType the result is an ArrayList whose first row holds the column names,
		// with rows in the query's ORDER BY order.
		assertEquals(Arrays.asList(Arrays.asList("USERID", "CODE"), Arrays.asList("a", "U-A"), Arrays.asList("c", "U-C")), table);
		SecurityCheckTO found = (SecurityCheckTO) executor.executeQuery("qeUser", to);
		assertEquals("U-B", found.getUuid());
		to.setUserId("x");
		// A transfer-object query that finds no row gives null.
		assertNull(executor.executeQuery("qeUser", to));
	}

	@Test
	public void bindsFromHashMapAndShapesVectorHashMapAndArray() throws Exception {
		HashMap input = ids(new String[] { "b", "a" });
		// The Vector form has no header row, only one Vector per row.
		assertEquals(new Vector(Arrays.asList(new Vector(Arrays.asList("a", "U-A")), new Vector(Arrays.asList("b", "U-B")))),
				executor.executeQuery("qeVector", input));
		// The HashMap form maps each row's first column to its second.
		HashMap pairs = (HashMap) executor.executeQuery("qeHashMap", input);
		assertEquals("U-A", pairs.get("a"));
		assertEquals(2, pairs.size());
		SecurityCheckTO[] tos = (SecurityCheckTO[]) executor.executeQuery("qeUserArray", input);
		assertEquals(2, tos.length);
		assertEquals("U-B", tos[1].getUserId());
		assertEquals("b", tos[1].getUuid());
		// An empty id array makes the array query return null, not an empty array.
		assertNull(executor.executeQuery("qeUserArray", ids(new String[0])));
	}

	@Test
	public void runsDmlAndTheArrayFormInOrder() throws Exception {
		HashMap update = new HashMap();
		update.put("userId", "a");
		// The numeric placeholder is bound from a Double.
		update.put("logins", new Double(4));
		// The names and inputs are matched by position, and the results come back in the same
		// order.
		Object[] results = executor.execute(new String[] { "qeSetLogins", "qeVector" }, new Object[] { update, ids(new String[] { "a" }) });
		// The DML result is compared with the string 0.
		assertEquals("0", results[0]);
		assertEquals(1, ((Vector) results[1]).size());
		// The table form gives values as strings, so the new LOGINS reads as 4.
		assertEquals(Arrays.asList(Arrays.asList("LOGINS"), Arrays.asList("4")), executor.executeQuery("qeLogins", update));
		// The old count is put back so that the other tests, which share the table, see the seed
		// value.
		connection.createStatement().execute("UPDATE QE_USER SET LOGINS=3 WHERE USERID='a'");
	}

	@Test
	public void sqlClientRuns() throws Exception {
		// Running SQLClient with no arguments through MainRunner must give empty output.
		assertEquals("", MainRunner.run(SQLClient.class, new String[0]));
	}
}
