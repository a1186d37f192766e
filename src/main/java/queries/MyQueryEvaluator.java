/*
 * Runs three read-only HQL queries against a shared SessionFactory. Each method opens its own
 * session and closes it in a finally block, so no session stays open between calls and the objects
 * returned are detached.
 */
package queries;

import domain.Customer;
import domain.Order;

import java.util.Collection;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class MyQueryEvaluator {
	private SessionFactory factory;
	
	public MyQueryEvaluator(SessionFactory factory) {
		this.factory = factory;
	}
	
	public Collection<Order> findIncompleteOrders() {
		Session session = factory.openSession();
		try {
			Query q = session.createQuery("FROM Order o WHERE o.isComplete=false");
			return q.list();
		} finally {
			session.close();
		}
	}
	
	public double getAverageProductPrice() {
		Session session = factory.openSession();
		try {
			Query q = session.createQuery("SELECT AVG(p.price) FROM Product p");
			Double result = (Double)q.uniqueResult();
			// AVG over no products is null; the average is then taken as 0.
			return result == null ? 0.0 : result;
		} finally {
			session.close();
		}
	}
	
	public Customer findCustomerByEmail(String email) {
		Session session = factory.openSession();
		try {
			Query q = session.createQuery("FROM Customer c WHERE c.email=:email");
			// The email is bound as a named parameter, never concatenated into the query text.
			q.setParameter("email", email);
			// uniqueResult yields null when no customer matches and throws if more than one row
			// matches.
			return (Customer)q.uniqueResult();
		} finally {
			session.close();
		}
	}
}
