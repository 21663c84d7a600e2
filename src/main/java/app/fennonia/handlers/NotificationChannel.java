/*
 * The two notification types, call and mail, that the settings switches pass on.
 */
package app.fennonia.handlers;

public enum NotificationChannel {
  CALL,
  MAIL
}
