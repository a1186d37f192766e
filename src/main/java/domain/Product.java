/*
 * JPA entity for a product: an integer id and a price, with no accessors.
 */
package domain;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Product {
	@Id
	private int id;
	private double price;
}
