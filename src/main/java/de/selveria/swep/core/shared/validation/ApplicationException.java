package de.selveria.swep.core.shared.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries a list of ERROR-severity messages instead of a single exception message text.
 */
public class ApplicationException extends Exception {

    private static final long serialVersionUID = -6896306826540296874L;

    /**
     * Die Liste mit den Error-Messages
     */
    protected final List<Message> errorMessages;

    /**
     * Standard-Konstruktor
     */
    public ApplicationException() {
        this.errorMessages = new ArrayList<Message>();
    }


    /**
     * The given list is stored as is, not copied, and its severities are not checked. Changes
     * through either reference are shared.
     */
    public ApplicationException(List<Message> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public ApplicationException(Throwable t, List<Message> errorMessages) {
        super(t);
        this.errorMessages = errorMessages;
    }

    public ApplicationException(Message errorMessage) {
        // A null message passes this check and is stored as a null entry, so hasErrorMessages then
        // returns true.
        if (errorMessage != null && errorMessage.getSeverity() != Severity.ERROR) {
            throw new IllegalArgumentException("Message hast wrong severity.");
        }

        this.errorMessages = new ArrayList<Message>();
        errorMessages.add(errorMessage);
    }

    /**
     * @return errorMessages die Liste mit den Error-Messages
     */
    public List<Message> getErrorMessages() {
        return errorMessages;
    }

    /**
     * @return boolean ob die Exception ErrorMessages enthält
     */
    public boolean hasErrorMessages() {
        if (this.errorMessages.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fügt einen Error-Message zur Liste hinzu
     *
     * @param message Error fehlerMessage
     */
    public void addMessage(Message message) {
        // A null message fails here with a NullPointerException, because getSeverity is called on
        // it.
        if (message.getSeverity() == Severity.ERROR) {
            errorMessages.add(message);
        } else {
            throw new IllegalArgumentException("Message hast wrong severity.");
        }
    }

    /**
     * Fügt mehrere Messages dieser Exception hinzu
     *
     * @param messages List<Message>
     */
    public void addMessages(List<Message> messages) {
        // Messages are added one by one. If one has the wrong severity, the ones before it stay in
        // the list.
        for (Message message : messages) {
            addMessage(message);
        }
    }

    /**
     * Prüft ob die Exception einen bestimmte Nachricht beinhaltet.
     *
     * @param message String Nachrichten-Code
     * @return boolean
     */
    public boolean messageExists(String message) {
        if (message == null) {
            return false;
        }

        // Only the bare key is compared, not the path or the full severity.path.key string.
        for (Message m : errorMessages) {
            if (message.equals(m.getKey())) {
                return true;
            }
        }

        return false;
    }
}
