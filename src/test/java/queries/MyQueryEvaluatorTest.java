/*
 * Checks MyQueryEvaluator's three queries against the loaded test data, using a session factory
 * built from the Hibernate configuration. It then deletes all products to check the average over
 * an empty table.
 */
package queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import domain.Order;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.junit.Test;

import util.MyDialect;

/**
 * Runs over src/test/resources/import.sql, which stands in for the app's data file.
 */
public class MyQueryEvaluatorTest {
	@Test
	public void answersTheThreeQueriesFromTheData() {
		SessionFactory factory = new Configuration().configure().buildSessionFactory();
		// Confirms that the configured dialect is MyDialect before any query runs.
		assertEquals(MyDialect.class, factory.unwrap(SessionFactoryImplementor.class).getJdbcServices().getDialect().getClass());
		MyQueryEvaluator qe = new MyQueryEvaluator(factory);
		assertEquals(20.0, qe.getAverageProductPrice(), 1e-9);
		// Collecting ids into a set makes the check ignore the order in which incomplete orders
		// come back.
		Set<Integer> ids = new HashSet<>();
		for (Order o : qe.findIncompleteOrders()) {
			ids.add(o.getOrderID());
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 3)), ids);
		assertEquals("Ann Test", qe.findCustomerByEmail("customer1@shop.example").getName());
		// An unknown email yields null rather than an exception.
		assertNull(qe.findCustomerByEmail("nobody@shop.example"));
		Session session = factory.openSession();
		session.beginTransaction();
		// Deleting every product in a committed transaction leaves an empty table, whose average
		// must come out as 0.0.
		session.createQuery("DELETE FROM Product").executeUpdate();
		session.getTransaction().commit();
		session.close();
		assertEquals(0.0, qe.getAverageProductPrice(), 0);
		factory.close();
	}
}
