package de.selveria.swep.core.dateutil;

import java.util.HashMap;
import java.util.Map;

/**
 * Basis-Klasse für Properties, haelt Standardwerte und Basismethoden zum
 * Lesen der System Properties bereit.
 */
public class BaseProperties {

	public static final String KEY_DATE_TIME_BEGIN = "de.selveria.swep.core.dateutil.begin";
	/**
	 * With a null default and no system property, the begin value is null and virtual time equals
	 * real time.
	 */
	public static final String DEF_DATE_TIME_BEGIN = null;
	
	/** Speichert die Default Werte */
	private static final Map<String, String> DEFAULTS = new HashMap<String, String>();
	static {
		DEFAULTS.put(KEY_DATE_TIME_BEGIN, DEF_DATE_TIME_BEGIN);
	}

	/**
	 * Liest einen String Wert aus den System Properties
	 * 
	 * @param key
	 *            Key zum Suchen der Property.
	 * @return Liefert den fuer den angegebenen Key gesetzten Wert oder NULL.
	 */
	public static String get(String key) {
		// A system property wins over DEFAULTS. A key in neither yields null.
		String result = System.getProperty(key);
		if (result == null) {
			result = DEFAULTS.get(key);
		}
		return result;
	}

	public static boolean getBoolean(String key) throws IllegalArgumentException {
		String value = get(key);
		// A missing value throws IllegalArgumentException instead of defaulting to false.
		if (value == null) {
			throw getNoSuchPropertyException(key);
		} else {
			return Boolean.parseBoolean(value);
		}
	}

	public static int getInt(String key) throws IllegalArgumentException {
		String value = get(key);
		if (value == null) {
			throw getNoSuchPropertyException(key);
		} else {
			// A non-numeric value throws NumberFormatException.
			return Integer.parseInt(value);
		}
	}

	private static IllegalArgumentException getNoSuchPropertyException(String key) {
		return new IllegalArgumentException("Property '" + key + "' existiert nicht");
	}

}
