/*
 * Shared constants: a zero-length Continuation array callers can return without allocating, and a
 * ConscryptSocketHelper built with "NULL" and 10.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import app.security.ssl.ConscryptSocketHelper;

public abstract class EmptyConstants {
    public static final Continuation[] emptyContinuations = new Continuation[0];
    public static final ConscryptSocketHelper nullSentinel = new ConscryptSocketHelper("NULL", 10);
}
