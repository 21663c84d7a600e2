/*
 * Three constants for a check result, declared in the order OK, WARNING, NG.
 */
package app.renberia.timer;

public enum CheckStatus {
    OK,
    WARNING,
    NG
}
