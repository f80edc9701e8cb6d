/*
 * Calls the screenless services against a live database and checks their return values or
 * exception messages and the rows they leave behind. Most calls go through call, which follows the
 * EJB path: the factory builds the service by id, gets a fresh JNDI connection, runs execute with
 * parameter types and values, and closes the connection. The tests rely on seeded rows such as
 * batches B0002061 and B0002062, and they write to the tables, so the data is state shared between
 * them.
 */
package com.tcs.ebw.serverside.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tcs.Payments.MainRunner;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.serverside.services.authservice.AuthorizationService;
import com.tcs.ebw.serverside.services.authservice.AuthorizeTO;
import com.tcs.ebw.serverside.services.dapservice.DapTO;
import com.tcs.ebw.serverside.services.ticker.TickerService;
import com.tcs.ebw.transferobject.EBWTransferObject;
import com.tcs.ebw.transferobject.EmployeeTO;
import com.tcs.ebw.transferobject.SellOrderTO;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Test;

/**
 * The services without screens on the application database, each reached as the program reaches
 * it: by service id through the service map, or through its main.
 */
public class ServicesWithoutScreensTest {

	/**
	 * Each call opens a new connection through the WebSphere naming client, looking up the data
	 * source named by the datasource_name property; the caller owns it and must close it.
	 */
	private static Connection connect() throws Exception {
		Hashtable environment = new Hashtable();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		return ((DataSource) new InitialContext(environment).lookup(PropertyFileReader.getProperty("datasource_name"))).getConnection();
	}

	/** As ChannelsEJBBean calls a service: create by id, set the connection, execute. */
	private static Object call(String serviceId, Class[] types, Object[] params) throws Exception {
		// Closed in finally so the tests that expect a thrown exception do not leak the
		// connection; the exception itself still propagates for them to check.
		Connection connection = connect();
		try {
			IEBWService service = EBWServiceFactory.create(serviceId);
			service.setConnection(connection);
			return service.execute(types, params);
		} finally {
			connection.close();
		}
	}

	private static String query(String sql) throws Exception {
		Connection connection = connect();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			// Returns the first column of the first row, or null when the query matches nothing.
			return rs.next() ? rs.getString(1) : null;
		} finally {
			connection.close();
		}
	}

	@Test
	public void authorizationMainAddsTheSecondSignTypeAndFinalisesTheBatch() throws Exception {
		// Runs the service's main with no arguments, then checks its captured output and the batch
		// row it updated; the SQL concatenation puts authoriser and status into one string.
		String out = MainRunner.run(AuthorizationService.class, new String[0]);
		assertTrue(out, out.contains("Flag : F"));
		assertEquals("RDCUSER F", query("SELECT AUTHORISER2 || ' ' || STATUS FROM DS_BATCH_AUTH WHERE BATBATCHREF='B0002061'"));
	}

	@Test
	public void authorizationRefusesASignTypeOutsideTheCombination() throws Exception {
		AuthorizeTO to = new AuthorizeTO();
		to.setUserID("RDCUSER");
		to.setGroupID("#RETGRP#");
		to.setUserMatrix("C");
		to.setAccountNo("4857");
		to.setTxnAmount(new Double("123"));
		to.setBatchID("B0002062");
		try {
			// RDCUSER with matrix C on batch B0002062 must be refused with this exact message.
			new AuthorizationService().doAuthorize(new String[] { "checkPaymentBatchAuthorization", "updatePaymentBatchAuthorization" }, to, Boolean.FALSE);
			fail("a sign type outside the combination authorised");
		} catch (Exception e) {
			assertEquals("Signtype is not part of the matrix combination.", e.getMessage());
		}
	}

	@Test
	public void makerCheckerRefusesAUserWhoAlreadyAuthorised() throws Exception {
		AuthorizeTO to = new AuthorizeTO();
		to.setGroupID("#RETGRP#");
		to.setBatchID("B0002061");
		to.setUserID("APPUSER1");
		Class[] types = { String[].class, Object.class, Boolean.class };
		// params holds this same AuthorizeTO, so changing its user id below changes the second
		// call without rebuilding the array.
		Object[] params = { new String[] { "checkPaymentBatchAuthorization", "updatePaymentBatchAuthorization" }, to, Boolean.FALSE };
		try {
			call("makerChecker", types, params);
			fail("the same user authorised twice");
		} catch (Exception e) {
			assertEquals("Same user cannot authorize.", e.getMessage());
		}
		to.setUserID("CHECKER2");
		// With a different checker the same call must complete; any exception fails the test.
		call("makerChecker", types, params);
	}

	@Test
	public void dapCallGrantsTheAccountThatDapCheckThenAllowsAndNoOther() throws Exception {
		DapTO dap = new DapTO();
		dap.setGroupID("CORPGRP");
		dap.setUserID("CORPUSER");
		dap.setDapID("DAP77");
		dap.setDapField("Acct Initiation");
		dap.setDapValue("7001");
		// dapCall must return "0". The grant it makes is then checked: dapCheck accepts 7001 and
		// refuses 7002 with a message naming the user.
		assertEquals("0", call("dapCall", new Class[] { EBWTransferObject.class, EBWTransferObject.class }, new Object[] { dap, dap }));
		call("dapCheck", new Class[] { DapTO.class }, new Object[] { dap });
		dap.setDapValue("7002");
		try {
			call("dapCheck", new Class[] { DapTO.class }, new Object[] { dap });
			fail("an account outside the DAP passed");
		} catch (Exception e) {
			assertEquals("Data Access Permission denied for user CORPUSER", e.getMessage());
		}
	}

	@Test
	public void tickerTellsTheBatchesPendingTheUsersAuthorisation() throws Exception {
		UserPrincipal principal = new UserPrincipal();
		principal.setUsruserid("RDCUSER");
		principal.setUsrgrpid("#RETGRP#");
		// Only the ending is compared, so any text before the pending-batch sentence is allowed.
		assertTrue(new TickerService().tickerString(principal).endsWith("Batch B0002062 of account 4857 awaits your authorisation."));
	}

	@Test
	public void sellOrderAndEmployeeAreStoredAndADuplicateEmployeeGivesMinusOne() throws Exception {
		SellOrderTO order = new SellOrderTO();
		order.setOrderId("SO1");
		order.setSecurityId("IBM");
		order.setQuantity(new Double(10));
		order.setTrigPrice(new Double(120.5));
		// One service id handles two transfer objects, chosen by parameter type. A sell order is
		// stored with its numeric quantity and trigger price. An employee insert gives "0" the
		// first time and "-1" for the repeated id.
		assertEquals("0", call("sellOrder", new Class[] { SellOrderTO.class }, new Object[] { order }));
		assertEquals("IBM", query("SELECT SECURITYID FROM SELL_ORDER WHERE ORDERID='SO1' AND QUANTITY=10 AND TRIGPRICE=120.5"));
		EmployeeTO employee = new EmployeeTO();
		employee.setEmpId("E1");
		employee.setEmpName("Ann Lee");
		assertEquals("0", call("sellOrder", new Class[] { EmployeeTO.class }, new Object[] { employee }));
		assertEquals("-1", call("sellOrder", new Class[] { EmployeeTO.class }, new Object[] { employee }));
	}

	@Test
	public void httpSellOrderPostsToTheHostOfItsServiceInformation() throws Exception {
		// Port 0 lets the system pick a free port, which is then written into the service
		// definition so that httpSellOrder posts to this server.
		HttpServer host = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		host.createContext("/sellorder", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				InputStream in = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				for (int b; (b = in.read()) != -1;)
					body.write(b);
				// The reply echoes the request method and the URL-decoded body, so the assertion
				// sees what the service actually sent.
				byte[] reply = ("accepted " + exchange.getRequestMethod() + " " + URLDecoder.decode(body.toString(), "UTF-8")).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, reply.length);
				exchange.getResponseBody().write(reply);
				exchange.close();
			}
		});
		host.start();
		try {
			Connection connection = connect();
			connection.createStatement().execute("UPDATE SERVICEDEFMASTER SET PORT_NO='" + host.getAddress().getPort() + "' WHERE SERVICEID='httpSellOrder'");
			connection.close();
			Object reply = call("httpSellOrder", new Class[] { Object.class }, new Object[] { "<SellOrder><Id>S&amp;O+2%</Id></SellOrder>" });
			// The service must send a POST whose body is op= followed by the XML, encoded so that
			// &, + and % decode back unchanged.
			assertEquals("accepted POST op=<SellOrder><Id>S&amp;O+2%</Id></SellOrder>", reply.toString());
		} finally {
			// Stopped in finally so the port is released even when an assertion fails; the port
			// written to the table stays there.
			host.stop(0);
		}
	}
}
