/*
 * Date arithmetic and time-range formatting on GregorianCalendar in the default time zone. The add
 * methods and stripTime each build a fresh calendar from the given date, while isGanztags and
 * format use stripTime to detect midnight boundaries and choose how a range is printed.
 */
package de.selveria.swep.core.dateutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTimeUtils {

	public static Date addHours(Date date, int nHours) {
		GregorianCalendar cal = new GregorianCalendar();

		cal.setTime(date);
		cal.add(GregorianCalendar.HOUR_OF_DAY, nHours);

		return cal.getTime();
	}

	public static Date addDays(Date date, int nDays) {
		GregorianCalendar cal = new GregorianCalendar();

		cal.setTime(date);
		cal.add(GregorianCalendar.DATE, nDays);

		return cal.getTime();
	}

	public static Date addMonths(Date date, int nMonths) {
		GregorianCalendar cal = new GregorianCalendar();

		cal.setTime(date);
		cal.add(GregorianCalendar.MONTH, nMonths);

		return cal.getTime();
	}

	public static Date addYears(Date date, int nYears) {
		GregorianCalendar cal = new GregorianCalendar();

		cal.setTime(date);
		cal.add(GregorianCalendar.YEAR, nYears);

		return cal.getTime();
	}

	/**
	 * Keeps the calendar day and zeroes the time fields, giving the midnight that starts that day.
	 */
	public static Date stripTime(Date date) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.set(GregorianCalendar.HOUR_OF_DAY, 0);
		cal.set(GregorianCalendar.MINUTE, 0);
		cal.set(GregorianCalendar.SECOND, 0);
		cal.set(GregorianCalendar.MILLISECOND, 0);
		
		return cal.getTime();
	}


	/**
	 * True only when both instants fall exactly on midnight, down to the millisecond.
	 */
	public static boolean isGanztags(Date begin, Date end) {
		Date beginDate = DateTimeUtils.stripTime(begin);
		boolean beginIsMidnight = begin.equals(beginDate);
		Date endDate = DateTimeUtils.stripTime(end);
		boolean endIsMidnight = end.equals(endDate);
		return beginIsMidnight && endIsMidnight;
	}


	public static String format(Date begin, String delimiter, Date end) {
		boolean sameDayWithoutDate = false;
		return format(begin, delimiter, end, sameDayWithoutDate);
	}

	/**
	 * A null delimiter becomes one space. Same-day ranges print the date once, or not at all with
	 * sameDayWithoutDate, then both times: 09:00 to 10:30 with "-" gives "dd.MM.yyyy 09:00-10:30".
	 */
	public static String format(Date begin, String delimiter, Date end, boolean sameDayWithoutDate) {
		String delim = delimiter == null? " " : delimiter;
		StringBuilder sb = new StringBuilder();
		Date beginDate = DateTimeUtils.stripTime(begin);
		boolean beginIsMidnight = begin.equals(beginDate);
		Date endDate = DateTimeUtils.stripTime(end);
		boolean endIsMidnight = end.equals(endDate);
		boolean ganztags = beginIsMidnight && endIsMidnight;
		boolean sameDay = beginDate.equals(endDate);
		SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy");
		SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
		// Same day is checked first, so two equal midnights print as times, not as a whole day.
		if(sameDay) {
			if(!sameDayWithoutDate) {
				sb.append(dateformat.format(beginDate)).append(" ");
			}
			sb.append(timeformat.format(begin));
			sb.append(delim).append(timeformat.format(end));
		} else if(ganztags) {
			sb.append(dateformat.format(beginDate));
			// An all-day end is the midnight after the last day, so one day is subtracted:
			// midnight day 1 to midnight day 3 prints day 1 and day 2, while day 1 to day 2 prints
			// day 1 alone.
			endDate = DateTimeUtils.addDays(endDate, -1);
			if(!beginDate.equals(endDate)) {
				sb.append(delim).append(dateformat.format(endDate));
			}
		} else {
			sb.append(dateformat.format(begin));
			sb.append(" ").append(timeformat.format(begin));
			sb.append(delim).append(dateformat.format(end));
			sb.append(" ").append(timeformat.format(end));
		}

		return sb.toString();
	}

}
