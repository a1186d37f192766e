/*
 * JPA entity for an order, stored in the ORDERS table, holding an id, an order date and a
 * completion flag.
 */
package domain;

import java.time.LocalDate;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ORDERS")
public class Order {
	@Id
	private int orderID;
	private LocalDate orderDate;
	private boolean isComplete;

	public int getOrderID() {
		return orderID;
	}

	public LocalDate getOrderDate() {
		return orderDate;
	}
}
