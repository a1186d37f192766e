/*
 * Handles GET requests at /MyQueryServlet and writes an HTML page. The page shows the average
 * product price, a table of incomplete orders and one customer's name and email. The
 * SessionFactory is read once from the servlet context in init, which the container calls before
 * any doGet. Every request builds a new MyQueryEvaluator on that factory.
 */
package servlets;

import domain.Customer;
import domain.Order;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.hibernate.SessionFactory;

import queries.MyQueryEvaluator;

/**
 * Servlet implementation class MyQueryServlet
 */
@WebServlet("/MyQueryServlet")
public class MyQueryServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	private MyQueryEvaluator qe;
	private SessionFactory sessionFactory;

	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public MyQueryServlet() {
		super();
	}

	public void init() throws ServletException {
		System.out.println("In servlet init");
		// The attribute must be set under "sessionfactory" before init runs. Otherwise the field
		// stays null and every query fails when it opens a session.
		sessionFactory = (SessionFactory) getServletContext().getAttribute("sessionfactory");
	}

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();
		
		//query 1, 2, 3
		qe = new MyQueryEvaluator(sessionFactory);
		double avg = qe.getAverageProductPrice();
		out.print("<p>Average product price: " + avg + "</p>");
		Collection<Order> orders = qe.findIncompleteOrders();
		//print table for query 1
		out.println("<table border='1'>");
		// Each incomplete order becomes one row of id and date; with no such orders the table is
		// empty.
		for(Order o: orders) {
			out.print("<tr>");
			out.print("<td>" + o.getOrderID() + "</td>");
			out.print("<td>" + o.getOrderDate() + "</td>");
			out.print("</tr>");
		}
		out.println("</table>");
		//query 3
		Customer c = qe.findCustomerByEmail("customer1@shop.example");
		// A null result means no customer has that email, and the customer lines are skipped.
		if (c != null) {
			out.print("Customer name: " + c.getName() + "</p>");
			out.print("Customer email: " + c.getEmail() + "</p>");
		}
	}
}
