/*
 * CoroutineContext that carries a Throwable alongside a wrapped context; fold, get, minusKey and
 * plus all forward to the delegate, so lookups behave as they do on the wrapped context.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWrapper
implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable throwable;

    public ContextWrapper(Throwable throwable, CoroutineContext coroutineContext) {
        this.throwable = throwable;
        this.delegate = coroutineContext;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.delegate.fold(r, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    /**
     * plus and minusKey return the delegate's result, so the new context no longer carries this
     * wrapper or its throwable.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
