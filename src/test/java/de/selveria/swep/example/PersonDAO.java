/*
 * Stateless data access for Person that binds the base DAO's generic find, list and delete helpers
 * to the Person class.
 */
package de.selveria.swep.example;

import java.util.List;

import javax.ejb.Stateless;

import de.selveria.swep.core.db.AbstractDAO;

@Stateless
public class PersonDAO extends AbstractDAO<Person, Long> {

	public Person find(Long id) {
		return findById(Person.class, id);
	}

	public List<Person> list() {
		return listAll(Person.class);
	}

	public void delete(Long id) {
		deleteEntity(Person.class, id);
	}
}
