/*
 * An abstract class with no members of its own, implementing z0_2.
 */
package io.realm;

public abstract class a0_2 implements z0_2 {
}
