package de.selveria.swep.core.dateutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Singleton clock that runs at real speed but shifted by a fixed offset. Virtual "now" is read
 * here instead of from System.currentTimeMillis().
 */
public class DateTimeProvider {
	public static final String DATE_TIME_FORMAT = "dd.MM.yyyy_HH:mm";

	/** Relative Angabe in Jahren (+/- x) */
	public static final char MOD_YEARS = 'y';
	/** Relative Angabe in Monaten (+/- x) */
	public static final char MOD_MONTHS = 'M';
	/** Relative Angabe in Tagen (+/- x) */
	public static final char MOD_DAYS = 'd';
	/** Relative Angabe in Stunden (+/- x) */
	public static final char MOD_HOURS = 'H';
	/** Relative Angabe in Minuten (+/- x) */
	public static final char MOD_MINUTES = 'm';
	private static final Logger LOG = Logger.getLogger(DateTimeProvider.class);
	/**
	 * The instance is created at class load, and its constructor reads the begin property. That
	 * property must therefore be set before this class is first used.
	 */
	private static final DateTimeProvider INSTANCE = new DateTimeProvider();

	/** Speichert die Differenz zwischen virtueller Zeit und echter Zeit. */
	private long offsetMillis = 0;

	public static DateTimeProvider getInstance() {
		return INSTANCE;
	}

	private DateTimeProvider() {
		super();
		String key = BaseProperties.KEY_DATE_TIME_BEGIN;
		String begin = BaseProperties.get(key);
		LOG.info("DateTimeProvider: parse property " + key + "=" + begin);
		setOffset(begin);
	}

	public long currentTimeMillis() {
		// The offset is added to the live clock, so virtual time keeps advancing in step with real
		// time.
		return System.currentTimeMillis() + getOffsetMillis();
	}

	public Date getNow() {
		return new Date(currentTimeMillis());
	}

	/**
	 * Factory Methode im Ersatz für den Konstruktor new
	 * GregorianCalendar(...). Es wird ein Kalender der virtuellen aktuellen
	 * Zeit angeliefert.
	 * 
	 * @return Kalender mit der virtuellen aktuellen Zeit
	 */
	public GregorianCalendar newGregorianCalendar() {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(currentTimeMillis());
		return calendar;
	}

	public void setCurrentTimeMillis(long millis) {
		long realMillis = System.currentTimeMillis();
		// Stores target minus real now. For example, a target one hour ahead gives an offset of
		// 3,600,000.
		setOffsetMillis(millis - realMillis);
	}

	/**
	 * Setzt einen Standard-Beginn fuer die virtuelle Zeit. Der Wert wird
	 * analysiert und als Offset in Bezug auf die aktuelle Zeit interpretiert.
	 * Dabei sind folgende Formate moeglich:
	 * <ul>
	 * <li>"+x" - positive Differenz in Millisekunden</li>
	 * <li>"-x" - negative Differenz in Millisekunden</li>
	 * <li>"dd.MM.yyyy_HH:mm" - absolutes Datum</li>
	 * <li>"+xy" - relative Differenz in Jahren</li>
	 * <li>"+xM" - relative Differenz in Monaten</li>
	 * <li>"+xd" - relative Differenz in Tagen</li>
	 * <li>"+xH" - relative Differenz in Stunden</li>
	 * <li>"+xm" - relative Differenz in Minuten</li>
	 * </ul>
	 * 
	 * @param begin
	 *            Zeitinformationen des Offsets nach den o.g. Regeln.
	 */
	public void setOffset(String begin) {
		long realMillis = System.currentTimeMillis();
		LOG.info("DateTimeProvider begin: " + begin);
		// A null begin leaves the offset unchanged, so it stays 0 at startup.
		if (begin != null) {
			if (begin.startsWith("+")) {
				// The sign is stripped here and passed as a flag, and parseOffset applies it.
				setOffsetMillis(parseOffset(realMillis, begin.substring(1), true));
			} else if (begin.startsWith("-")) {
				setOffsetMillis(parseOffset(realMillis, begin.substring(1), false));
			} else {
				// Absolute form: the offset becomes that date minus real now, fixed at parse time.
				// A bad value is only logged, and the old offset stays.
				SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
				try {
					Date val = format.parse(begin);
					setOffsetMillis(val.getTime() - realMillis);
				} catch (ParseException e) {
					LOG.error("Ung\u00c3\u00bcltiges Format f\u00c3\u00bcr Property, Wert='" + begin + "'");
				}
			}
		}
	}

	/**
	 * Liefert den aktuellen Offset der virtuellen Zeit zur realen Zeit.
	 * 
	 * @return Zeit-Offset in Millisekunden
	 */
	public static long getOffsetMillis() {
		// Static, but it reads the singleton, so callers need no instance.
		return getInstance().offsetMillis;
	}

	/**
	 * Setzt den Offset der virtuellen Zeit relativ zur realen Zeit.
	 * 
	 * @param offsetMillis
	 *            in Millisekunden
	 */
	public void setOffsetMillis(long offsetMillis) {
		SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
		// Old and new virtual times use the same real "now", so the two log lines are comparable.
		long now = System.currentTimeMillis();
		Date oldNow = new Date(now + this.offsetMillis);
		Date newNow = new Date(now + offsetMillis);
		LOG.info("DateTimeProvider old now: " + format.format(oldNow));
		LOG.info("DateTimeProvider new now: " + format.format(newNow));
		this.offsetMillis = offsetMillis;
		LOG.info("DateTimeProvider offsetMillis: " + offsetMillis);
	}

	/**
	 * Sonderverarbeitung, wenn die virtuelle Zeit die aktuelle real laufende
	 * Zeit beeinflussen soll
	 * 
	 * @param realMillis
	 *            echte aktuelle Zeit in Millisekunden seit 1970
	 * @param value
	 *            String zur Interpretation.
	 * @param positive
	 *            Richtung der Manipulation.
	 * @return Zeit-Offset in Millisekunden.
	 */
	@SuppressWarnings("boxing")
	private long parseOffset(long realMillis, String value, boolean positive) {
		long result = 0;
		String v = value.trim();
		// Nothing after the sign gives an offset of 0.
		if (v.length() == 0) {
			// Standard Wert
		} else {
			int sign = positive ? 1 : -1;
			// The last character decides. A digit means plain milliseconds ("+5000" gives 5000),
			// and anything else is a unit letter ("-2d" gives two days back).
			char modifier = v.charAt(v.length() - 1);
			if (!Character.isDigit(modifier)) {
				// Es ist keine Zahl, sondern ein Modifier der den Wert
				// manipuliert, bzw. spezifiziert.
				result = parseModifier(realMillis, v, modifier, sign);
			} else {
				// Es ist eine direkte Angabe der virtuellen Zeit, aber relativ
				// zur aktuellen Zeit.
				result = parseLong(v) * sign;
			}
		}
		return result;
	}

	@SuppressWarnings("boxing")
	private long parseModifier(long realMillis, String v, char modifier, int sign) {
		long result = 0;
		// Not via newGregorianCalendar(): this runs while INSTANCE is still being created
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(realMillis);
		int amount = 0;
		// A lone unit letter such as "+d" is only logged and gives an offset of 0.
		if (v.length() <= 1) {
			LOG.error("Modifier ohne Wert spezifiziert: '" + v + "'");
		} else {
			v = v.substring(0, v.length() - 1);
			// An unparseable amount becomes 0. An unknown letter leaves the calendar untouched, so
			// the offset is 0 as well.
			amount = parseInteger(v) * sign;

			if (modifier == MOD_YEARS) {
				cal.add(Calendar.YEAR, amount);
			} else if (modifier == MOD_MONTHS) {
				cal.add(Calendar.MONTH, amount);
			} else if (modifier == MOD_DAYS) {
				cal.add(Calendar.DATE, amount);
			} else if (modifier == MOD_HOURS) {
				cal.add(Calendar.HOUR_OF_DAY, amount);
			} else if (modifier == MOD_MINUTES) {
				cal.add(Calendar.MINUTE, amount);
			} else {
				LOG.error("unbekannter Modifier spezifiziert: '" + v + "'");
			}
			// Calendar arithmetic runs in local time, so "+1d" across a daylight-saving change
			// yields 23 or 25 hours of offset.
			result = cal.getTimeInMillis() - realMillis;
		}
		return result;
	}

	private long parseLong(String v) {
		long result = 0;
		// An invalid number is logged and treated as 0 instead of thrown, so a bad property never
		// stops construction.
		try {
			result = Long.parseLong(v);
		} catch (NumberFormatException e) {
			LOG.error("Ung\u00c3\u00bcltiges Format f\u00c3\u00bcr Long, Wert='" + v + "'");
		}
		return result;
	}

	private int parseInteger(String v) {
		int result = 0;
		try {
			result = Integer.parseInt(v);
		} catch (NumberFormatException e) {
			LOG.error("Ung\u00c3\u00bcltiges Format f\u00c3\u00bcr Integer, Wert='" + v + "'");
		}
		return result;
	}

}
