package de.selveria.swep.core.i18n;

import java.util.ResourceBundle;

/**
 * Diese Klasse fasst ein PropertiesBundle mit dem Schluessel-Mapping aus dem
 * StatusService-Bundle zusammen.
 */
public class ServicePropertiesBundle {
	
	private ResourceBundle resBundle;
	/**
	 * Loaded once when the class initialises. If this bundle is missing, the class cannot be used
	 * at all.
	 */
	private static ResourceBundle mappingBundle = ResourceBundle.getBundle(BundleNameConstant.STATUSSERVICE);

	public ServicePropertiesBundle(ResourceBundle resBundle){
		this.resBundle = resBundle;
	}
	
	/**
	 * Liefert Kurzbezeichnung zu gegebenem enum
	 *
	 * @param enumValue
	 * @return
	 */
	public String getPropertyKurzbezeichnung(Enum<? extends Object> enumValue){
		// Key example: constant OFFEN of enum a.b.Status gives "a.b.Status.OFFEN", also for a
		// constant with its own body.
		String key = enumValue.getDeclaringClass().getName() + "." + enumValue.name();
		return getPropertyKurzbezeichnung(key);
	}
	
	/**
	 * Liefert Langbezeichnung zu gegebenem enum
	 *
	 * @param enumValue
	 * @return
	 */
	public String getPropertyLangbezeichnung(Enum<? extends Object> enumValue){
		String key = enumValue.getDeclaringClass().getName() + "." + enumValue.name();
		return getPropertyLangbezeichnung(key);
	}
	
	/**
	 * Liefert Beschreibung zu gegebenem enum
	 *
	 * @param enumValue
	 * @return
	 */
	public String getPropertyBeschreibung(Enum<? extends Object> enumValue){
		String key = enumValue.getDeclaringClass().getName() + "." + enumValue.name();
		return getPropertyBeschreibung(key);
	}
	
	public String getPropertyKurzbezeichnung(String key){
		// A mapping entry replaces the whole key before the suffix is added. For example,
		// "a.b.Status.OFFEN" mapped to "offen" reads "offen.kurzbezeichnung". A missing text
		// throws MissingResourceException.
		if(mappingBundle.containsKey(key)){
			key = mappingBundle.getString(key);
		}
		return resBundle.getString(key + ".kurzbezeichnung");
	}
	
	public String getPropertyLangbezeichnung(String key){
		if(mappingBundle.containsKey(key)){
			key = mappingBundle.getString(key);
		}
		return resBundle.getString(key + ".langbezeichnung");
	}
	
	public String getPropertyBeschreibung(String key){
		if(mappingBundle.containsKey(key)){
			key = mappingBundle.getString(key);
		}
		return resBundle.getString(key + ".beschreibung");
	}
	
}
