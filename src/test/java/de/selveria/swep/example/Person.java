/*
 * Example entity with a generated id and a name that must begin with an upper case character; its
 * modification times come from the base entity.
 */
package de.selveria.swep.example;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import de.selveria.swep.core.db.AbstractEntity;
import de.selveria.swep.core.shared.validation.FirstUpper;

@Entity
public class Person extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@FirstUpper
	private String name;

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
