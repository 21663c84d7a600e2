/*
 * Three constants, INITIAL, UPDATE and ERROR, with no fields or behavior.
 */
package io.realm;

public enum v {
    INITIAL,
    UPDATE,
    ERROR
}
