/*
 * Local business interface of the example; create and rename declare the validation exception that
 * a rejected name produces.
 */
package de.selveria.swep.example;

import java.util.List;

import javax.ejb.Local;

import de.selveria.swep.core.shared.validation.ValidationException;

@Local
public interface PersonService {

	Person create(String name) throws ValidationException;

	Person rename(Long id, String name) throws ValidationException;

	Person find(Long id);

	List<Person> list();

	void delete(Long id);
}
