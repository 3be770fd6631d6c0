/*
 * Tests date arithmetic, time stripping, whole-day detection and span formatting of the date
 * utilities on local dates in 2024.
 */
package de.selveria.swep.core.dateutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateTimeUtilsTest {

	/**
	 * Builds a local date in 2024; month is zero-based as in Calendar.
	 */
	private static Date at(int month, int day, int hour, int minute) {
		return new GregorianCalendar(2024, month, day, hour, minute).getTime();
	}

	private static Date june(int day, int hour, int minute) {
		return at(Calendar.JUNE, day, hour, minute);
	}

	@Test
	public void addsAndStrips() {
		Date date = june(15, 10, 30);
		assertEquals(june(15, 12, 30), DateTimeUtils.addHours(date, 2));
		assertEquals(june(13, 10, 30), DateTimeUtils.addDays(date, -2));
		assertEquals(at(Calendar.JULY, 15, 10, 30), DateTimeUtils.addMonths(date, 1));
		assertEquals(new GregorianCalendar(2025, Calendar.JUNE, 15, 10, 30).getTime(), DateTimeUtils.addYears(date, 1));
		assertEquals(june(15, 0, 0), DateTimeUtils.stripTime(date));
		// The input is still 10:30, so the helpers return new dates and do not change their
		// argument.
		assertEquals(june(15, 10, 30), date);

		// Midnight to midnight counts as whole days; one minute past midnight at the end does not.
		assertTrue(DateTimeUtils.isGanztags(june(15, 0, 0), june(17, 0, 0)));
		assertFalse(DateTimeUtils.isGanztags(june(15, 0, 0), june(17, 0, 1)));
	}

	@Test
	public void formatsSpans() {
		// When start and end fall on the same day, the date is printed once, followed by both
		// times.
		assertEquals("15.06.2024 10:00 - 12:30", DateTimeUtils.format(june(15, 10, 0), " - ", june(15, 12, 30)));
		// The extra true argument leaves the date out.
		assertEquals("10:00-12:30", DateTimeUtils.format(june(15, 10, 0), "-", june(15, 12, 30), true));
		// A single whole day prints just its date. Two whole days print a date range that ends on
		// the last covered day, the 16th, not the exclusive end on the 17th.
		assertEquals("15.06.2024", DateTimeUtils.format(june(15, 0, 0), "-", june(16, 0, 0)));
		assertEquals("15.06.2024-16.06.2024", DateTimeUtils.format(june(15, 0, 0), "-", june(17, 0, 0)));
		// A timed start with a midnight end is not whole-day, so both sides get date and time.
		assertEquals("15.06.2024 10:00-16.06.2024 00:00", DateTimeUtils.format(june(15, 10, 0), "-", june(16, 0, 0)));
		// A null separator comes out as a single space.
		assertEquals("15.06.2024 10:00 12:30", DateTimeUtils.format(june(15, 10, 0), null, june(15, 12, 30)));
	}
}
