/*
 * Tests the static parse methods of the type converter: primitives from strings, dates with the
 * default pattern or an explicit one, and parsing into a requested class.
 */
package de.selveria.swep.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class TypeConverterTest {

	@Test
	public void parsesPrimitives() {
		assertEquals(42, TypeConverter.parseInt("42"));
		assertEquals(42L, TypeConverter.parseLong("42"));
		assertEquals((short) 42, TypeConverter.parseShort("42"));
		assertEquals((byte) 42, TypeConverter.parseByte("42"));
		assertEquals(1.5, TypeConverter.parseDouble("1.5"), 0);
		assertEquals(1.5f, TypeConverter.parseFloat("1.5"), 0);
		assertTrue(TypeConverter.parseBoolean("true"));
		// Only the first character counts for a char, so "xy" yields 'x'.
		assertEquals('x', TypeConverter.parseChar("xy"));
	}

	@Test
	public void parsesDatesAndObjects() {
		Date expected = new GregorianCalendar(2024, Calendar.MARCH, 1).getTime();
		assertEquals(expected, TypeConverter.parseDate("01.03.2024"));
		assertEquals(expected, TypeConverter.parseDate("2024-03-01", "yyyy-MM-dd"));
		// A null pattern falls back to the day.month.year form that the one-argument call uses, so
		// the same text gives the same date.
		assertEquals(expected, TypeConverter.parseDate("01.03.2024", null));
		assertEquals(expected, TypeConverter.parseObject("01.03.2024", Date.class));
		// Asking for String returns the text unchanged.
		assertEquals("01.03.2024", TypeConverter.parseObject("01.03.2024", String.class));
	}

	@Test(expected = RuntimeException.class)
	public void unparseableDateThrows() {
		// Text that fits no pattern ends in a runtime exception.
		TypeConverter.parseDate("gestern");
	}
}
