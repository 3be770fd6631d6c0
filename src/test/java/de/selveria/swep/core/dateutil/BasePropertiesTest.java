/*
 * Tests that property lookups read JVM system properties, including typed boolean and int reads,
 * and that a typed read of a missing key fails.
 */
package de.selveria.swep.core.dateutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class BasePropertiesTest {

	/**
	 * Clears every key these tests set, so no value leaks into the next test or into other test
	 * classes in the same JVM.
	 */
	@After
	public void clear() {
		System.clearProperty(BaseProperties.KEY_DATE_TIME_BEGIN);
		System.clearProperty("swep.test.flag");
		System.clearProperty("swep.test.count");
	}

	@Test
	public void readsSystemPropertiesBeforeDefaults() {
		// No default exists for this key, so without a system property get returns null.
		assertNull(BaseProperties.get(BaseProperties.KEY_DATE_TIME_BEGIN));
		System.setProperty(BaseProperties.KEY_DATE_TIME_BEGIN, "+5000");
		assertEquals("+5000", BaseProperties.get(BaseProperties.KEY_DATE_TIME_BEGIN));

		System.setProperty("swep.test.flag", "true");
		System.setProperty("swep.test.count", "7");
		assertTrue(BaseProperties.getBoolean("swep.test.flag"));
		assertEquals(7, BaseProperties.getInt("swep.test.count"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void missingKeyThrows() {
		// The key is cleared after each test, so getInt throws here instead of returning a value.
		BaseProperties.getInt("swep.test.count");
	}
}
