package session;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * The usage session that MyApplication.sessionTracker holds; LogoutFragment ends it before the
 * sign-out. A session runs from start() to end().
 */
public final class SessionTracker {
    public long startTime;
    public long endTime;

    public void start() {
        startTime = System.currentTimeMillis();
        endTime = 0L;
    }

    public void end() {
        endTime = System.currentTimeMillis();
        LogInstrumentation.d("SessionTracker", "session ended after " + (endTime - startTime) + " ms");
    }

    /** True from start() until end(). */
    public boolean isActive() {
        return startTime != 0L && endTime == 0L;
    }
}
