/*
 * Stateless bean behind the person service. create and rename validate the name first and then use
 * the injected DAO; the other calls pass straight to it. Each call goes through the three listed
 * interceptors, in the listed order, for log context, tracing and configured delays.
 */
package de.selveria.swep.example;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import de.selveria.swep.core.DefaultLoggingInterceptor;
import de.selveria.swep.core.LoggingMdcInterceptor;
import de.selveria.swep.core.services.mock.ServiceMockInterceptor;
import de.selveria.swep.core.shared.validation.ValidationException;
import de.selveria.swep.core.shared.validation.ValidationResult;

@Stateless
@Interceptors({ LoggingMdcInterceptor.class, DefaultLoggingInterceptor.class, ServiceMockInterceptor.class })
public class PersonServiceBean implements PersonService {

	// One validator, built when the class loads, serves all calls.
	private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

	@EJB
	private PersonDAO dao;

	@Override
	public Person create(String name) throws ValidationException {
		validateName(name);
		Person person = new Person();
		person.setName(name);
		return dao.createEntity(person);
	}

	@Override
	public Person rename(Long id, String name) throws ValidationException {
		validateName(name);
		Person person = dao.find(id);
		person.setName(name);
		return dao.updateEntity(person);
	}

	@Override
	public Person find(Long id) {
		return dao.find(id);
	}

	@Override
	public List<Person> list() {
		return dao.list();
	}

	@Override
	public void delete(Long id) {
		dao.delete(id);
	}

	/** Checks the name before the entity is touched, and reports each violation by its constraint's name. */
	private void validateName(String name) throws ValidationException {
		ValidationResult result = new ValidationResult();
		// Only the name property is checked, against the given value, so no Person object is
		// needed.
		for (ConstraintViolation<Person> violation : VALIDATOR.validateValue(Person.class, "name", name)) {
			// The annotation's simple name, such as FirstUpper, becomes the message key that
			// callers test with messageExists.
			String constraint = violation.getConstraintDescriptor().getAnnotation().annotationType().getSimpleName();
			// The rejected name goes in as the value, with no expected value.
			result.addErrorMessage(constraint, "person.name", name, null);
		}
		if (result.hasErrorMessages()) {
			throw new ValidationException(result);
		}
	}
}
