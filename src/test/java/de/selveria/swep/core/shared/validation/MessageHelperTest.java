/*
 * Tests text lookup and placeholder filling in the message helper, from the default bundle and
 * from one named explicitly.
 */
package de.selveria.swep.core.shared.validation;

import static org.junit.Assert.assertEquals;

import java.util.MissingResourceException;

import org.junit.Test;

public class MessageHelperTest {

	@Test
	public void readsAndFormatsTexts() {
		assertEquals("Hallo", MessageHelper.getMessage("greeting"));
		// The parameters fill placeholders 0 to 2 in order: 5, 1, 3.
		assertEquals("Wert 5 nicht zwischen 1 und 3", MessageHelper.getFormattedMessage("range", new Object[] { 5, 1, 3 }));

		ValidationResult result = new ValidationResult();
		// The value 5, the expected value 18 and the additional info 65 fill the range text. The
		// path person.age makes the text name the age.
		result.addErrorMessage("range", "person.age", 5, 18, 65);
		assertEquals("Alter 5 nicht zwischen 18 und 65",
				MessageHelper.getFormattedMessage(result.getErrorMessages().get(0)));
	}

	@Test
	public void readsNamedBundle() {
		// The named bundle has its own text for the same key, returned with its placeholder
		// unfilled.
		assertEquals("Moin {0}", MessageHelper.getMessage("greeting", "other"));
		assertEquals("Moin Anna", MessageHelper.getFormattedMessage("greeting", new Object[] { "Anna" }, "other"));
		assertEquals("Name fehlt", MessageHelper.getFormattedMessage(new Message("person.name", "required", Severity.ERROR), "other"));
	}

	@Test(expected = MissingResourceException.class)
	public void missingKeyThrows() {
		MessageHelper.getMessage("unknown");
	}
}
