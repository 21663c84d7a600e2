/*
 * Declares a single constant, CHECK_SAME_VALUES_BEFORE_SET, and no behaviour.
 */
package io.realm;

public enum q_2 {
    CHECK_SAME_VALUES_BEFORE_SET,
}
