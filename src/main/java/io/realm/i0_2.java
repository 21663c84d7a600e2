/*
 * Declares one method, k, that accepts a single int value.
 */
package io.realm;

public interface i0_2 {
    void k(int value);
}
