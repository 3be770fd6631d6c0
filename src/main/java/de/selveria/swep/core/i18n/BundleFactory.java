package de.selveria.swep.core.i18n;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Diese Factory schuetzt die ServicePropertiesBundles vor Mehrfach-Instanziierung, um somit
 * ressourcenschonender zu arbeiten.
 */
public class BundleFactory {
	
	private static Map<String, ServicePropertiesBundle> bundleMap = new HashMap<String, ServicePropertiesBundle>();
	
	/**
	 * Diese Factory gibt zu einem bestimmten Base-Bundle-Namen ein ServicePropertiesBundle zurueck.
	 * Diese wird nur einmal instanziert und beliebig oft wiederverwendet.
	 * 
	 * @param baseName
	 * @return
	 */
	public static synchronized ServicePropertiesBundle getServicePropertiesBundle(String baseName){
		// The bundle is resolved with the default locale of the first call, and that instance is
		// reused afterwards. If ResourceBundle.getBundle throws MissingResourceException, nothing
		// is cached.
		if(bundleMap.get(baseName) == null){
			ServicePropertiesBundle propBundle = new ServicePropertiesBundle(ResourceBundle.getBundle(baseName));
			bundleMap.put(baseName, propBundle);
			return propBundle;
		}else{
			return bundleMap.get(baseName);
		}
	}
	
}
