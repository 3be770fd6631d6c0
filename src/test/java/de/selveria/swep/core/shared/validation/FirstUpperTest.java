/*
 * Checks the FirstUpper constraint through the default Bean Validation provider, on a field of a
 * small bean.
 */
package de.selveria.swep.core.shared.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

public class FirstUpperTest {

	static class Bean {
		@FirstUpper
		String name;

		Bean(String name) {
			this.name = name;
		}
	}

	@Test
	public void firstCharacterMustBeUpperCase() {
		Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
		assertTrue(validator.validate(new Bean("Anna")).isEmpty());
		// Only a lower case first letter is a violation, and it yields exactly one.
		assertEquals(1, validator.validate(new Bean("anna")).size());
		// An empty string passes here.
		assertTrue(validator.validate(new Bean("")).isEmpty());
		assertTrue(validator.validate(new Bean(null)).isEmpty());
	}
}
