/*
 * Provides a future that is finished the moment it is built, holding either a value or a failure
 * cause chosen by the kind code. Listeners run at once on their executor, get() returns or throws
 * without blocking, and cancellation always fails.
 */
package app.callback;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already complete, either with a value or with a failure.
 */
public class ImmediateFuture implements ListenableFuture 
{
    // kind: 0 = success, anything else = failure with value as the cause
    public final int kind;
    public final Object value;
    
    /**
     * Shared success instance whose value is null.
     */
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture(null, 0);

    public ImmediateFuture(Object value, int kind) 
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) 
    {
        Objects.requireNonNull(executor);
        try {
            // The future is already done, so each listener is handed straight to its executor
            // instead of being queued.
            executor.execute(listener);
        } catch (RuntimeException e) {
            // A rejected listener is ignored.
        	listener.toString();
        	executor.toString();
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) 
    {
        return false;
    }

    @Override
    public final Object get() throws ExecutionException 
    {
        switch (kind) {
            case 0:
                return value;
            default:
                // For any non-zero kind, value must be a Throwable, or this cast throws
                // ClassCastException instead of ExecutionException.
                throw new ExecutionException((Throwable) value);
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException 
    {
        Objects.requireNonNull(unit);
        // Never blocks, so the timeout can't expire; only the unit is checked for null.
        return get(); // fall back to same implementation ignoring timeout
    }

    @Override
    public final boolean isCancelled() 
    {
        return false;
    }

    @Override
    public final boolean isDone() 
    {
        // Always done, which is also why cancel() and isCancelled() both report false.
        return true;
    }

    @Override
    public final String toString() 
    {
        String superString = super.toString();
        switch (kind) {
            case 0:
                // A null success value prints as "null" inside the brackets.
                return superString + "[status=SUCCESS, result=[" + value + "]]";
            default:
                return superString + "[status=FAILURE, cause=[" + (Throwable) value + "]]";
        }
    }
}
