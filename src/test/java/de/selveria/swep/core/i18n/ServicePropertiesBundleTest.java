/*
 * Tests the short name, long name and description lookups of the service bundle for enum constants
 * and plain keys. It also checks that the factory hands out one bundle per name.
 */
package de.selveria.swep.core.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.MissingResourceException;

import org.junit.Test;

public class ServicePropertiesBundleTest {

	/** OFFEN is mapped to "offen" in the test StatusService.properties, ERLEDIGT is not. */
	enum Status {
		OFFEN, ERLEDIGT
	}

	private final ServicePropertiesBundle bundle = BundleFactory.getServicePropertiesBundle("texts");

	@Test
	public void readsTextsByEnumAndKey() {
		// A second request for the same name returns the same instance.
		assertSame(bundle, BundleFactory.getServicePropertiesBundle("texts"));

		assertEquals("off", bundle.getPropertyKurzbezeichnung(Status.OFFEN));
		assertEquals("Offen", bundle.getPropertyLangbezeichnung(Status.OFFEN));
		assertEquals("Der Vorgang ist offen.", bundle.getPropertyBeschreibung(Status.OFFEN));
		assertEquals("erl", bundle.getPropertyKurzbezeichnung(Status.ERLEDIGT));
		assertEquals("Erledigt", bundle.getPropertyLangbezeichnung(Status.ERLEDIGT));

		// The enum's full class name plus the constant name reaches the same description as the
		// enum constant does.
		assertEquals("Der Vorgang ist offen.", bundle.getPropertyBeschreibung(Status.class.getName() + ".OFFEN"));
		// The mapped key offen also works as a plain string.
		assertEquals("off", bundle.getPropertyKurzbezeichnung("offen"));
	}

	@Test(expected = MissingResourceException.class)
	public void missingTextThrows() {
		// ERLEDIGT has short and long texts but no description, so this lookup throws.
		bundle.getPropertyBeschreibung(Status.ERLEDIGT);
	}
}
