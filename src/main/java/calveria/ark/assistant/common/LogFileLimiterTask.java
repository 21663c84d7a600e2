package calveria.ark.assistant.common;

/**
 * Runs LogFileLimiter.scanLogFiles on the handler it is posted to (case 1, the only one).
 */
public final class LogFileLimiterTask implements Runnable {
    private final LogFileLimiter mLogFileLimiter;

    public LogFileLimiterTask(int whichCase, LogFileLimiter logFileLimiter) {
        mLogFileLimiter = logFileLimiter;
    }

    @Override
    public void run() {
        mLogFileLimiter.scanLogFiles();
    }
}
