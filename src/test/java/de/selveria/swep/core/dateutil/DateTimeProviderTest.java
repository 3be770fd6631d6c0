/*
 * Tests the shifted clock. The provider reads its begin offset from a system property when the
 * class is first used. setOffset accepts signed milliseconds, signed calendar units and absolute
 * dates. The shifted time then feeds currentTimeMillis, getNow and new calendars. The offset is
 * shared static state, so each check reads it right after setting it.
 */
package de.selveria.swep.core.dateutil;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;

public class DateTimeProviderTest {

	private static final long HOUR = 3600000L;
	private static long startOffset;
	private static DateTimeProvider provider;

	/**
	 * Removing the property again keeps a one-hour shift out of any provider that other test
	 * classes start later.
	 */
	@BeforeClass
	public static void startWithBegin() {
		// read once, when the class is first used
		System.setProperty(BaseProperties.KEY_DATE_TIME_BEGIN, "+" + HOUR);
		provider = DateTimeProvider.getInstance();
		startOffset = DateTimeProvider.getOffsetMillis();
		System.clearProperty(BaseProperties.KEY_DATE_TIME_BEGIN);
	}

	@Test
	public void parsesOffsetForms() throws Exception {
		// The property value +3600000 became the starting offset.
		assertEquals(HOUR, startOffset);
		provider.setOffset("+5000");
		assertEquals(5000, DateTimeProvider.getOffsetMillis());
		provider.setOffset("-5000");
		assertEquals(-5000, DateTimeProvider.getOffsetMillis());
		// Unit suffixes count in calendar terms, so the expected value comes from a calendar
		// rather than from a fixed 48 hours.
		provider.setOffset("-2d");
		assertNear(fromNow(Calendar.DATE, -2), DateTimeProvider.getOffsetMillis());
		provider.setOffset("+1M");
		assertNear(fromNow(Calendar.MONTH, 1), DateTimeProvider.getOffsetMillis());

		// An absolute form becomes its distance from now, in milliseconds. The ISO date form is
		// expected to land on the same instant as noon that day.
		provider.setOffset("01.01.2030_12:00");
		long absolute = new SimpleDateFormat(DateTimeProvider.DATE_TIME_FORMAT).parse("01.01.2030_12:00").getTime()
				- System.currentTimeMillis();
		assertNear(absolute, DateTimeProvider.getOffsetMillis());
		provider.setOffset("2030-01-01");
		assertNear(absolute, DateTimeProvider.getOffsetMillis());

		// A sign and unit with no number reset the offset to zero.
		provider.setOffset("+d");
		assertEquals(0, DateTimeProvider.getOffsetMillis());
	}

	@Test
	public void clockFollowsOffset() {
		long target = System.currentTimeMillis() + HOUR;
		// Setting the clock to now plus one hour stores an offset of about one hour.
		provider.setCurrentTimeMillis(target);
		assertNear(HOUR, DateTimeProvider.getOffsetMillis());
		assertNear(target, provider.currentTimeMillis());
		assertNear(target, provider.getNow().getTime());
		assertNear(target, provider.newGregorianCalendar().getTimeInMillis());
	}

	/**
	 * Returns how far the calendar moves when amount units of field are added to now. For example,
	 * two days back gives -172800000 unless a daylight saving change falls in between.
	 */
	private static long fromNow(int field, int amount) {
		GregorianCalendar calendar = new GregorianCalendar();
		long now = calendar.getTimeInMillis();
		calendar.add(field, amount);
		return calendar.getTimeInMillis() - now;
	}

	private static void assertNear(long expected, long actual) {
		// real time runs on between the two readings
		assertEquals((double) expected, (double) actual, 1000d);
	}
}
