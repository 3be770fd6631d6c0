package de.selveria.swep.core.shared.validation;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class MessageHelper {
    /**
     * Caches one bundle per name. Access is guarded by locking on the map itself.
     */
    private static Map<String, ResourceBundle> bundleMap = new HashMap<String, ResourceBundle>();

    /**
     * Liest die vom Key spezifizierte Nachricht aus der Ressource-Datei "messages.properties" aus
     *
     * @param key String
     * @return String
     */
    public static String getMessage(String key) {
        return getMessage(key, "messages");
    }

    /**
     * Liest die vom Key und Bundle-Namen spezifizierte Nachricht aus der Ressource-Datei, die als Parameter mitgegebene
     * Ressource-Datei, aus.
     *
     * @param key
     * @param bundleName String
     * @return String
     */
    public static String getMessage(String key, String bundleName) {
        // ResourceBundle.getString throws MissingResourceException if the key is absent.
        return getBundle(bundleName).getString(key);
    }

    /**
     * Liest die vom Key spezifizierte Nachricht aus der Ressource-Datei "messages.properties" aus und befüllt die
     * Platzhalter mit den übergebenen Parametern.
     *
     * @param key    String
     * @param params Object[]
     * @return String
     */
    public static String getFormattedMessage(String key, Object[] params) {
        return getFormattedMessage(key, params, "messages");
    }

    /**
     * Liest die vom Key und Bundle-Namen spezifizierte Nachricht aus der Ressource-Datei, die als Parameter mitgegebene
     * Ressource-Datei, aus und befüllt die Platzhalter mit den übergebenen Parametern.
     *
     * @param key
     * @param params     Object[]
     * @param bundleName String
     * @return String
     */
    public static String getFormattedMessage(String key, Object[] params, String bundleName) {
        // Pattern syntax follows MessageFormat, so a literal single quote must be written as two.
        return MessageFormat.format(getBundle(bundleName).getString(key), params);
    }


    public static String getFormattedMessage(Message message, String bundleName) {
        Object[] params = null;
        // Without parameters, MessageFormat leaves placeholders such as {0} in the text unchanged.
        if(message.getMessageParameters() != null) {
            params = new Object[] { message.getMessageParameters().getActValue(),
                    message.getMessageParameters().getExpectedValue(),
                    message.getMessageParameters().getAdditionalInfo()
            };
        }

        // The bundle key is the full message key, for example "fehler.person.name.required".
        String pattern = getBundle(bundleName).getString(message.getFullMessageKey());
        return MessageFormat.format(pattern, params);
    }

    public static String getFormattedMessage(Message message) {
        return getFormattedMessage(message, "messages");
    }

    private static ResourceBundle getBundle(String bundle) {
        synchronized (bundleMap) {
            ResourceBundle b = bundleMap.get(bundle);
            if (b == null) {
                // Loaded for the default locale at first use. Later locale changes do not replace
                // the cached bundle.
                b = ResourceBundle.getBundle(bundle);
                bundleMap.put(bundle, b);
            }
            return b;
        }
    }
}
