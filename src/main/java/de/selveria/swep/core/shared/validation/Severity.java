/*
 * Three message severities, each mapped by getSeverityString to the lowercase prefix that starts a
 * full message key.
 */
package de.selveria.swep.core.shared.validation;

public enum Severity {
    INFO, WARN, ERROR;

    public String getSeverityString() {
      switch(this) {
      case INFO:
          return "info";
      case WARN:
          return "warnung";
      case ERROR:
          return "fehler";
      default:
          break;
      }
      return null;
  }
}
