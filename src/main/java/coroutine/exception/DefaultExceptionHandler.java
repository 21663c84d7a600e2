package coroutine.exception;

import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Registered under ExceptionHandlerKey. handleException does nothing, so exceptions routed here
 * are dropped.
 */
public final class DefaultExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {

    private volatile Object _preHandler;

    public DefaultExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
        this._preHandler = this;
    }

    public void handleException(Throwable exception, CoroutineContext context) {
    }
}
