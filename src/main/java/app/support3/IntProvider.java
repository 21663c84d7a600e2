/*
 * Interface with a single method that supplies one int value.
 */
package app.support3;

public interface IntProvider {
    int getValue();
}
