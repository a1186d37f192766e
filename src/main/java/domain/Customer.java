/*
 * JPA entity holding a customer's name and email, keyed by an integer id and exposed read-only.
 */
package domain;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Customer {
	@Id
	private int id;
	private String name;
	private String email;

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}
}
