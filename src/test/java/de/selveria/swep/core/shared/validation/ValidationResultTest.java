/*
 * Tests how the validation result collects error messages with optional parameters and merges
 * other results, either as they are or under a path prefix.
 */
package de.selveria.swep.core.shared.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ValidationResultTest {

	@Test
	public void collectsAndMergesMessages() {
		ValidationResult result = new ValidationResult();
		assertFalse(result.hasErrorMessages());
		result.addErrorMessage("required", "person.name");
		result.addErrorMessage("range", "age", 5, 18);
		result.addErrorMessage("range", "age", 5, 18, 65);
		assertTrue(result.hasErrorMessages());

		List<Message> messages = result.getErrorMessages();
		// The full key is fehler, then the path, then the key.
		assertEquals("fehler.person.name.required", messages.get(0).getFullMessageKey());
		// Without value arguments no parameter object is created.
		assertNull(messages.get(0).getMessageParameters());
		// The second and third value arguments become the expected value and the additional info.
		assertEquals(18, messages.get(1).getMessageParameters().getExpectedValue());
		assertEquals(65, messages.get(2).getMessageParameters().getAdditionalInfo());

		ValidationResult merged = new ValidationResult();
		merged.merge(result);
		// Merging twice gives six messages: three unchanged, then three with address put in front
		// of their path.
		merged.merge("address", result);
		assertEquals(6, merged.getErrorMessages().size());
		assertEquals("person.name", merged.getErrorMessages().get(0).getPath());
		assertEquals("address.person.name", merged.getErrorMessages().get(3).getPath());
		// The prefix also changes the full key, and the parameters are carried over.
		assertEquals("fehler.address.age.range", merged.getErrorMessages().get(5).getFullMessageKey());
		assertEquals(65, merged.getErrorMessages().get(5).getMessageParameters().getAdditionalInfo());
	}
}
