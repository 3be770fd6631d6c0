/*
 * Static helpers that turn strings into primitives and dates, with day.month.year as the default
 * date pattern; parseObject picks between String and Date by class.
 */
package de.selveria.swep.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TypeConverter {

    public static final String DATE_FORMAT = "dd.MM.yyyy";

    public static int parseInt(String s) {
        return Integer.parseInt(s);
    }

    public static long parseLong(String s) {
        return Long.parseLong(s);
    }

    public static short parseShort(String s) {
        return Short.parseShort(s);
    }

    public static byte parseByte(String s) {
        return Byte.parseByte(s);
    }

    public static double parseDouble(String s) {
        return Double.parseDouble(s);
    }

    public static float parseFloat(String s) {
        return Float.parseFloat(s);
    }

    public static boolean parseBoolean(String s) {
        return Boolean.parseBoolean(s);
    }

    /**
     * Uses only the first character; an empty string throws StringIndexOutOfBoundsException.
     */
    public static char parseChar(String s) {
        return s.charAt(0);
    }

    public static Date parseDate(String s) {
    	return parseDate(s, DATE_FORMAT);
    }

    /**
     * A null format falls back to DATE_FORMAT; a parse failure is printed and rethrown as an
     * unchecked exception wrapping the ParseException.
     */
    public static Date parseDate(String s, String format) {
    	if(format == null){
    		format = DATE_FORMAT;
    	}
        SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			return sdf.parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
    }

    /**
     * Only Date is actually converted; String and every other class return the input string
     * unchanged, so a caller's T must accept a String in those cases.
     */
    @SuppressWarnings("unchecked")
	public static <T> T parseObject(String s, Class<? extends Object> type) {
    	
    	if(String.class.equals(type)){
    		return (T) s;
    	}

    	if(Date.class.equals(type)){
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
           
    		try {
    			 return (T) sdf.parse(s);
    		} catch (ParseException e) {
    			e.printStackTrace();
        		throw new RuntimeException(e);
    		}
    	}

    	return (T) s;
    }

}
