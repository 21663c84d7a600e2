/*
 * Sets DEFAULT_VALUE and checks during class initialization that MainThreadHolder's scheduler
 * exists, rethrowing any failure through ErrorPropagation.
 */
package app.scheduler;

import errors.ErrorPropagation;

public abstract class SchedulerDefaults {

    public static final int DEFAULT_VALUE;

    static {
        // Assigned in the static block rather than at the declaration, so DEFAULT_VALUE is not a
        // compile-time constant, and reading it triggers this class's initialization.
        DEFAULT_VALUE = 0;
        try {
            // Reading MAIN_THREAD forces MainThreadHolder to initialize first. A failure there, or
            // a null scheduler, surfaces through ErrorPropagation.propagate.
            if (MainThreadHolder.MAIN_THREAD == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw ErrorPropagation.propagate(ex);
        }
    }
}
