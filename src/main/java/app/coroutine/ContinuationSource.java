/*
 * Abstract source that reports whether it matches a CoroutineKey and supplies continuations for
 * that key.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public abstract class ContinuationSource {
    public abstract Continuation[] continuationsFor(CoroutineKey key);

    public abstract boolean matches(CoroutineKey key);
}
