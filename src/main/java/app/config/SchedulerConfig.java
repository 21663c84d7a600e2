package app.config;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerConfig {

    // Converts the "rx2.scheduler.drift-tolerance" property (minutes) to nanoseconds; the result is not stored.
    static {
        // Defaults to 15 minutes when the property is missing or not a number.
        final long driftToleranceMinutes = Long.getLong("rx2.scheduler.drift-tolerance", 15);
        TimeUnit.MINUTES.toNanos(driftToleranceMinutes);
    }
}
