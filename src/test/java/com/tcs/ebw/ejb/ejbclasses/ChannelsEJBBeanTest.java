/*
 * Runs ChannelsEJBBean.callService end to end: a nested DatabaseService subclass, registered in
 * SERVICEDEFMASTER, inserts a note through a statement put in EBWStatement's map and reports
 * success or failure in a ServiceContext. Counts read back through DelegateCallService show
 * whether the bean committed or rolled back, and a mismatched UUID must stop the call before any
 * row stays written.
 */
package com.tcs.ebw.ejb.ejbclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.serverside.query.EBWStatement;
import com.tcs.ebw.serverside.services.DatabaseService;
import com.tcs.ebw.serverside.services.DelegateCallService;
import com.tcs.ebw.transferobject.SecurityCheckTO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * callService through the naming stand-in's home, on the application database: a service that
 * writes a row and reports success or failure in its ServiceContext.
 */
public class ChannelsEJBBeanTest {

	/**
	 * Created once in setup and reused for the data source and the bean home lookups.
	 */
	private static InitialContext context;

	/** The service the test maps to service id addCallServiceNote. */
	public static class NoteService extends DatabaseService {
		/**
		 * The insert runs before the outcome is reported, so a failed call leaves its row behind
		 * unless the bean rolls it back.
		 */
		public ArrayList addNote(String statementId, Object to, Boolean success) throws Exception {
			execute(statementId, to);
			ServiceContext serviceContext = new ServiceContext();
			serviceContext.setServiceCallSuccessful(success.booleanValue());
			ArrayList output = new ArrayList();
			output.add(serviceContext);
			return output;
		}
	}

	@BeforeClass
	public static void mapService() throws Exception {
		Hashtable environment = new Hashtable();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		context = new InitialContext(environment);
		Connection connection = ((DataSource) context.lookup(PropertyFileReader.getProperty("datasource_name"))).getConnection();
		// CREATE TABLE fails if the table already exists, so this setup needs a database without
		// it.
		connection.createStatement().execute("CREATE TABLE CALLSERVICE_NOTE (NOTE VARCHAR2(20))");
		connection.createStatement().execute("INSERT INTO SERVICEDEFMASTER (SERVICEID, IMPLCLASSNAME, METHODNAME) VALUES ('addCallServiceNote', '"
				+ NoteService.class.getName() + "', 'addNote')");
		connection.close();
		// Statement ids carry the .Query suffix; #note:varchar# takes the note entry of the map
		// passed as the transfer object.
		EBWStatement.getMap().put("insertCallServiceNote.Query", "INSERT INTO CALLSERVICE_NOTE (NOTE) VALUES (#note:varchar#)");
		EBWStatement.getMap().put("countCallServiceNote.Query", "SELECT COUNT(*) FROM CALLSERVICE_NOTE WHERE NOTE=#note:varchar#");
	}

	private static Object callService(String note, boolean success, String uuid) throws Exception {
		SecurityCheckTO secTO = new SecurityCheckTO();
		secTO.setUserId("demo");
		secTO.setUuid(uuid);
		HashMap to = new HashMap();
		to.put("note", note);
		HashMap map = new HashMap();
		// CLASS and OBJECT give addNote's parameter types and values in order, SERVICEID picks the
		// registered row, and SECTOOBJ carries the user and UUID the bean checks.
		map.put("CLASS", new Class[] { String.class, Object.class, Boolean.class });
		map.put("OBJECT", new Object[] { "insertCallServiceNote", to, Boolean.valueOf(success) });
		map.put("SERVICEID", "addCallServiceNote");
		map.put("SECTOOBJ", secTO);
		return ((ChannelsEJBBeanRemoteHome) context.lookup("ChannelsEJBBeanRemoteHome")).create().callService(map);
	}

	/** The count of notes, read through the generic DatabaseService of an unmapped service id. */
	private static String count(String note) throws Exception {
		HashMap to = new HashMap();
		to.put("note", note);
		ArrayList table = (ArrayList) DelegateCallService.executeService("countCallServiceNote", to);
		// Row 0 of the returned table is the header, so the count is the first cell of row 1, as a
		// string.
		return (String) ((ArrayList) table.get(1)).get(0);
	}

	@Test
	public void commitsOnSuccessAndRollsBackOtherwise() throws Exception {
		ArrayList output = (ArrayList) callService("committed", true, "DEMO-UUID-0001");
		assertEquals(true, ((ServiceContext) output.get(0)).isServiceCallSuccessful());
		assertEquals("1", count("committed"));
		// This UUID differs from the first only in case and surrounding spaces, and the call still
		// runs, so the comparison ignores both.
		callService("rolledback", false, " demo-uuid-0001 ");
		assertEquals("0", count("rolledback"));
	}

	@Test
	public void refusesAUuidThatDoesNotMatch() throws Exception {
		try {
			callService("refused", true, "OTHER-UUID");
			fail("the call ran");
		} catch (EJBException e) {
			assertEquals("Transaction failed: UUID Comparison failed...", e.getMessage());
		}
		assertEquals("0", count("refused"));
	}
}
