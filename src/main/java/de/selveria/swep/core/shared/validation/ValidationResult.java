/*
 * Collects error messages found while validating an object; every message it creates has ERROR
 * severity. Callers add messages by key and path, optionally with actual, expected and extra
 * values for placeholders. Results from nested validations are merged in, either as they are or
 * with their paths prefixed. ValidationException can wrap the collected list directly.
 */
package de.selveria.swep.core.shared.validation;

import java.util.ArrayList;
import java.util.List;

public class ValidationResult {

  private List<Message> messages = new ArrayList<>();

  /**
   * Liefert die Errormessages, die bei der Validierung ermittelt wurden
   *
   * @return Liste mit den ermittelten Errormessages.
   */
  public List<Message> getErrorMessages() {
    return messages;
  }

  /**
   * Prüft, ob das Validierungsergebnis Errormessage enthaelt
   *
   * @return boolean
   */
  public boolean hasErrorMessages() {
    return messages != null && messages.size() > 0;
  }

  /**
   * Ermittelte Errormessages werden der Liste hinzugefuegt.
   *
   * @param messageKey String
   * @param path String
   */
  public void addErrorMessage(String messageKey, String path) {
    // Creates a message without parameters, so MessageHelper formats its pattern with no
    // arguments.
    messages.add(new Message(path, messageKey, Severity.ERROR));
  }

  public void addErrorMessage(String messageKey, String path, Object actValue, Object expectedValue) {
    Message.MessageParameters parameters =
        new Message.MessageParameters(actValue, expectedValue);
    messages.add(new Message(path, messageKey, Severity.ERROR, parameters));
  }

  public void addErrorMessage(
      String messageKey, String path, Object actValue, Object expectedValue, Object additionalInfo) {
    Message.MessageParameters parameters =
        new Message.MessageParameters(actValue, expectedValue, additionalInfo);
    messages.add(new Message(path, messageKey, Severity.ERROR, parameters));
  }

  /**
   * Appends the other result's Message objects unchanged, keeping their paths; a null or empty
   * result leaves this one as it was.
   */
  public void merge(ValidationResult result) {
    if (result != null
        && result.getErrorMessages() != null
        && result.getErrorMessages().size() > 0) {
      messages.addAll(result.getErrorMessages());
    }
  }

  /**
   * Unlike the single-argument merge, this builds new messages rather than reusing the other
   * result's objects.
   */
  public void merge(String pathPrefix, ValidationResult result) {
    if (result == null
        || result.getErrorMessages() == null
        || result.getErrorMessages().size() <= 0) {
      return;
    }

    for (Message message : result.getErrorMessages()) {
      // Prefix "address" and path "zip" give "address.zip"; a null prefix keeps the path
      // unchanged.
      String path =
          pathPrefix != null ? pathPrefix + "." + message.getPath() : message.getPath();
      // Copies keep key and parameters but are created with ERROR severity and without the
      // original throwable.
      messages.add(new Message(path, message.getKey(), Severity.ERROR, message.getMessageParameters()));
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ValidationResult");
    if (!hasErrorMessages()) {
      builder.append(": no messages");
    } else {
      builder.append("\nValidation messages:\n");
      for (Message message : messages) {
        // Each message is listed by its full key, for example "fehler.person.name", preceded by a
        // tab.
        builder.append("\t").append(message.getFullMessageKey());
      }
    }
    return builder.toString();
  }
}
