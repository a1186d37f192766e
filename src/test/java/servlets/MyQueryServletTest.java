/*
 * Starts an embedded Jetty server on a free port with the session factory listener and
 * MyQueryServlet, then fetches the page once and checks the rendered results.
 */
package servlets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

import util.SessionFactoryListener;

public class MyQueryServletTest {
	@Test
	public void pageShowsTheThreeQueries() throws Exception {
		Server server = new Server(0);
		ServletContextHandler context = new ServletContextHandler(server, "/");
		// Registering the listener puts the session factory into the context before the servlet
		// serves a request.
		context.addEventListener(new SessionFactoryListener());
		context.addServlet(MyQueryServlet.class, "/MyQueryServlet");
		server.start();
		// The \A delimiter makes Scanner read the whole response as one token.
		try (Scanner in = new Scanner(new URL(server.getURI() + "MyQueryServlet").openStream()).useDelimiter("\\A")) {
			String page = in.next();
			assertTrue(page.contains("Average product price: 20.0"));
			assertTrue(page.contains("<tr><td>1</td><td>2026-01-05</td></tr>"));
			assertTrue(page.contains("<td>3</td>"));
			// Order 2 must not appear, since only incomplete orders 1 and 3 are listed.
			assertFalse(page.contains("<td>2</td>"));
			assertTrue(page.contains("Customer name: Ann Test"));
			assertTrue(page.contains("Customer email: customer1@shop.example"));
		} finally {
			server.stop();
		}
	}
}
