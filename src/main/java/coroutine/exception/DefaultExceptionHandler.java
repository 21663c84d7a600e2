/*
 * A coroutine context element that takes the CoroutineExceptionHandler slot, so a context that
 * holds it sends uncaught coroutine exceptions to handleException instead of the default handling.
 */
package coroutine.exception;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Registered under CoroutineExceptionHandler.Key. handleException does nothing, so exceptions
 * routed here are dropped.
 */
public final class DefaultExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private volatile Object _preHandler;

    public DefaultExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
