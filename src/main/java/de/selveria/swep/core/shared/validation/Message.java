/*
 * Validation message made of a key, a path in the object graph, a severity, optional parameters
 * and an optional cause, all held in final fields. The shorter constructors delegate to the
 * five-argument one and pass null for whatever they omit. The full key built from severity, path
 * and key is what MessageHelper looks up in a resource bundle. The nested parameter holder
 * supplies the actual, expected and extra values as the format arguments.
 */
package de.selveria.swep.core.shared.validation;

import java.io.Serializable;

public class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;
    private final String path;
    private final Severity severity;
    private final MessageParameters messageParameters;
    private final Throwable throwable;

    public Message(String path, String key, Severity severity) {
        this(path, key, severity, null, null);
    }

    public Message(String path, String key, Severity severity, MessageParameters messageParameters) {
        this(path, key, severity, messageParameters, null);
    }

    /**
     * Stores arguments without checks, so any of them may be null; note that path comes before key
     * here.
     */
    public Message(String path, String key, Severity severity, MessageParameters messageParameters, Throwable t) {
        this.key = key;
        this.path = path;
        this.severity = severity;
        this.messageParameters = messageParameters;
        this.throwable = t;
    }

    public String getKey() {
        return key;
    }

    /**
     * Joins severity prefix, path and key with dots: ERROR, path "person" and key "name" give
     * "fehler.person.name". A null path puts the text "null" in the middle, and a null severity
     * throws NullPointerException.
     */
    public String getFullMessageKey() {
        return severity.getSeverityString() + "." + path + "." + key;
    }

    /**
     * the path in the object graph for this message
     *
     * @return the path
     */
    public String getPath() {
        return path;
    }

    public MessageParameters getMessageParameters() {
        return messageParameters;
    }

    public Severity getSeverity() {
        return severity;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        // Reports path and key joined as the key, without the severity prefix that
        // getFullMessageKey adds.
        return "Message [key=" + path + "." + key + ", messageParameters=" + messageParameters
                + ", severity=" + severity + "]";
    }

    /**
     * Values for message placeholders; MessageHelper passes them as arguments 0, 1 and 2 in the
     * order actual, expected, additional.
     */
    public static class MessageParameters implements Serializable {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = 1L;

        private final Object actValue;
        private final Object expectedValue;
        private final Object additionalInfo;

        public MessageParameters(Object actValue, Object expectedValue, Object additionalInfo) {
            super();
            this.actValue = actValue;
            this.expectedValue = expectedValue;
            this.additionalInfo = additionalInfo;
        }

        /**
         * Leaves the additional info null, so a pattern's third placeholder has no value.
         */
        public MessageParameters(Object actValue, Object expectedValue) {
            this(actValue, expectedValue, null);
        }

        public Object getActValue() {
            return actValue;
        }

        public Object getExpectedValue() {
            return expectedValue;
        }

        public Object getAdditionalInfo() {
            return additionalInfo;
        }

        @Override
        public String toString() {
            return "MessageParameters [actValue=" + actValue + ", additionalInfo="
                    + additionalInfo + ", expectedValue=" + expectedValue + "]";
        }

    }

}
