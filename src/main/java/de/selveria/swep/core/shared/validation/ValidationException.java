/*
 * Exception carrying the error messages of a failed validation, built from a ValidationResult, a
 * list or a single message and handed on to ApplicationException. Its toString prints the class
 * followed by one message per line.
 */
package de.selveria.swep.core.shared.validation;

import java.util.List;

/**
 * Die ValidationException wird immer dann geworfen, wenn die Validierung des
 * Objektmodells fehlschlägt.
 */
public class ValidationException extends ApplicationException {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 45786215936735347L;


    /**
     * Passes the result's own list, which ApplicationException stores without copying, so later
     * additions to the result also appear here.
     */
    public ValidationException(ValidationResult validationResult) {
        super(validationResult.getErrorMessages());
    }

    public ValidationException(List<Message> errorMessages) {
        super(errorMessages);
    }

    /**
     * The message must be null or have ERROR severity, otherwise ApplicationException throws
     * IllegalArgumentException.
     */
    public ValidationException(Message errorMessage) {
        super(errorMessage);
    }

    @Override
    public String toString() {
        // A null or empty list gives a single-line text instead of the header plus messages.
        if (errorMessages == null || errorMessages.size() <= 0) {
            return this.getClass() + ": Keine Meldungen enthalten";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass()).append(": \n");

        for (Message message : errorMessages) {
            builder.append(message.toString()).append("\n");
        }

        return builder.toString();
    }
}
