/*
 * url starts the server lazily, and every later request goes to the port read back once it is up.
 * fetch adds the stored cookies to each request and records the cookies of each reply. get and
 * post only decide whether a form body is sent.
 */
package com.tcs.ebw.web;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.struts.taglib.bean.WriteTag;
import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web application (src/main/webapp with the classes of the test classpath) started
 * in-process under embedded Jetty, and a small HTTP client for it.
 *
 * The application starts on the first call, on a free port of 127.0.0.1, and stays up for the
 * rest of the test JVM, so every test class shares it and its in-memory H2 database: a test that
 * changes rows leaves them changed for the next one. Calls share one cookie store, so they run in
 * one signed-in session; {@link #newSession()} starts another.
 *
 * <pre>
 * WebApp.Page page = WebApp.get("/ExecGetHolidaysListAjax.do?transferType=internal");
 * assertEquals(200, page.status);
 * page = WebApp.post("/ExecExtAccVerify.do", "action", "INIT", "state", "ExtAccVerify_INIT");
 * assertTrue(page.body, page.body.contains("..."));
 * </pre>
 */
public final class WebApp {

	/**
	 * One answer of the application: its HTTP status and its body.
	 */
	public static final class Page {
		public final int status;
		public final String body;

		Page(int status, String body) {
			this.status = status;
			this.body = body;
		}

		public String toString() {
			return status + " " + body;
		}
	}

	/**
	 * Null until the first url call; set only inside the synchronized url, so the server is built
	 * once.
	 */
	private static Server server;

	/**
	 * The port actually bound, read after start because the server asks for port 0.
	 */
	private static int port;

	/**
	 * This manager is not installed as the default cookie handler, so fetch copies cookies in and
	 * out by hand.
	 */
	private static final CookieManager cookies = new CookieManager();

	private WebApp() {
	}

	/**
	 * GET of a path of the application, such as "/ExecX.do?action=INIT".
	 */
	public static Page get(String path) throws Exception {
		return fetch(path, null);
	}

	/**
	 * POST of a form to a path of the application; the form is given as name, value, name,
	 * value, ...
	 */
	public static Page post(String path, String... nameValues) throws Exception {
		// nameValues must have an even length, since an odd count reads past the end. ("action",
		// "INIT", "state", "ExtAccVerify_INIT") gives "action=INIT&state=ExtAccVerify_INIT".
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < nameValues.length; i += 2)
			form.append(i == 0 ? "" : "&").append(URLEncoder.encode(nameValues[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
		return fetch(path, form.toString());
	}

	/**
	 * Forgets the session cookie: the next call signs in afresh.
	 */
	public static void newSession() {
		cookies.getCookieStore().removeAll();
	}

	/**
	 * The full URL of a path of the application, starting the application if needed.
	 */
	public static synchronized String url(String path) throws Exception {
		// synchronized keeps two threads from starting two servers on the first call.
		if (server == null) {
			server = new Server(new InetSocketAddress("127.0.0.1", 0));
			// JSP support: the annotation configuration runs Jasper's initializer
			Configuration.ClassList.setServerDefault(server).addBefore(JettyWebXmlConfiguration.class.getName(),
					AnnotationConfiguration.class.getName());
			WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
			// Classes are loaded from the test classpath before WEB-INF, so the web application
			// uses the same classes as the tests.
			webapp.setParentLoaderPriority(true);
			// the Struts tag libraries, as if the jar were in WEB-INF/lib
			webapp.getMetaData().addContainerResource(
					Resource.newResource(WriteTag.class.getProtectionDomain().getCodeSource().getLocation()));
			server.setHandler(webapp);
			server.start();
			// Port 0 was requested, so the real port is taken from the first connector once the
			// server has started.
			port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}
		return "http://127.0.0.1:" + port + path;
	}

	private static Page fetch(String path, String form) throws Exception {
		URI uri = new URI(url(path));
		HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
		// Copies the Cookie headers the manager holds for this URI onto the request.
		for (Map.Entry<String, List<String>> header : cookies.get(uri, Collections.<String, List<String>>emptyMap()).entrySet())
			for (String value : header.getValue())
				connection.addRequestProperty(header.getKey(), value);
		// Without a form the connection stays a GET; setDoOutput with a body turns it into a POST.
		if (form != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		// getResponseCode sends the request and reads the reply headers, which must be available
		// before the cookies are stored.
		int status = connection.getResponseCode();
		cookies.put(uri, connection.getHeaderFields());
		// For status 400 and above the input stream throws, so the error stream is read instead.
		// It may be null, which leaves the body empty.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; in != null && (n = in.read(buffer)) > 0;)
			body.write(buffer, 0, n);
		// The body is always decoded as UTF-8, whatever charset the reply declares.
		return new Page(status, body.toString("UTF-8"));
	}
}
