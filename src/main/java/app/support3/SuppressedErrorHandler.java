/*
 * Declares a single abstract callback that takes two Throwable arguments.
 */
package app.support3;

public abstract class SuppressedErrorHandler {
   public abstract void onSuppressed(Throwable e, Throwable suppressed);
}
