/*
 * Tests that the validation exception can be built from a collected result, a list or a single
 * message. messageExists matches on the message key, not on the path. Only error-severity messages
 * are accepted, whether through a constructor or through addMessage.
 */
package de.selveria.swep.core.shared.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ValidationExceptionTest {

	private final Message error = new Message("person.name", "required", Severity.ERROR);

	@Test
	public void carriesCollectedErrors() {
		ValidationResult result = new ValidationResult();
		result.addErrorMessage("required", "person.name");
		ValidationException fromResult = new ValidationException(result);
		assertTrue(fromResult.messageExists("required"));
		// The path does not count as a key, and a null key matches nothing.
		assertFalse(fromResult.messageExists("person.name"));
		assertFalse(fromResult.messageExists(null));

		List<Message> list = new ArrayList<Message>();
		list.add(error);
		assertTrue(new ValidationException(list).messageExists("required"));
		assertTrue(new ValidationException(error).messageExists("required"));

		// A new application exception has no errors until one is added.
		ApplicationException empty = new ApplicationException();
		assertFalse(empty.hasErrorMessages());
		empty.addMessage(error);
		assertTrue(empty.hasErrorMessages());
	}

	@Test
	public void refusesWarningsAndInfos() {
		// A WARN message in the constructor and an INFO message in addMessage both end in
		// IllegalArgumentException.
		try {
			new ValidationException(new Message("person.name", "short", Severity.WARN));
			fail("WARN accepted in the constructor");
		} catch (IllegalArgumentException expected) {
		}
		try {
			new ApplicationException().addMessage(new Message("person.name", "short", Severity.INFO));
			fail("INFO accepted by addMessage");
		} catch (IllegalArgumentException expected) {
		}
	}
}
