/*
 * Filters each call by level, then prints it to logcat and/or appends it to a log file held in
 * static state. initialize closes any open file, swaps the config and builds a LogFileLimiter that
 * receives each file closed later. Files open lazily on the first write and are replaced when the
 * next line would overflow the per-file size. initialize and writeToFile share the class lock.
 */
package calveria.ark.assistant.common;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The SDK's logger. Levels are android.util.Log's (VERBOSE 2 ... ERROR 6). Messages go to the
 * console (logcat) and/or to log files in the app's files dir, "ca_log/ca_<time>.log"; a file is
 * closed after sizePerLogFile bytes and the folder is kept under maxLogSize bytes (negative: no
 * limit) by {@link LogFileLimiter}.
 */
public final class Logger {

    private static final String LOG_DIR = "ca_log";
    private static final Pattern LOG_FILE_PATTERN = Pattern.compile("ca_.*\\.log");

    /**
     * Volatile because hasLogLevel and log read it without the lock. Each reads it once into a
     * local, so one call sees one config.
     */
    private static volatile Config sConfig;
    /**
     * The stream, file, byte count and limiter are only touched under the class lock.
     */
    private static OutputStream sFileStream;
    private static File sCurrentFile;
    private static long sCurrentFileSize;
    private static LogFileLimiter sLogFileLimiter;

    private Logger() {
    }

    public static synchronized void initialize(Config config) {
        // Closing first hands the open file to the old limiter before that limiter is replaced.
        closeFile();
        sConfig = config;
        sLogFileLimiter = null;
        if (config != null && config.mLogFileEnable && config.mLogDir != null) {
            sLogFileLimiter = new LogFileLimiter(config.mLogDir, LOG_FILE_PATTERN, config.mMaxLogSize);
        }
    }

    /**
     * Whether messages of this level are written. Before initialize, debug and above are.
     */
    public static boolean hasLogLevel(int level) {
        Config config = sConfig;
        // With mLogLevel WARN (5), info (4) returns false while warn and error pass.
        // initialize(null) brings back the DEBUG fallback.
        int minLevel = config == null ? Log.DEBUG : config.mLogLevel;
        return level >= minLevel;
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        log(Log.WARN, tag, msg, throwable);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        log(Log.ERROR, tag, msg, throwable);
    }

    private static void log(int level, String tag, String msg, Throwable throwable) {
        if (!hasLogLevel(level)) {
            return;
        }
        String text = msg == null ? "null" : msg;
        if (throwable != null) {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            // The stack trace follows on new lines, so one file entry can span many lines, and all
            // of its bytes count toward the file size.
            text = text + '\n' + writer;
        }
        Config config = sConfig;
        // Without a config, output goes to logcat only.
        if (config == null || config.mLogConsoleEnable) {
            Log.println(level, tag, text);
        }
        if (config != null && config.mLogFileEnable && config.mLogDir != null) {
            writeToFile(config, level, tag, text);
        }
    }

    private static synchronized void writeToFile(Config config, int level, String tag, String text) {
        // Each entry reads like "MM-dd HH:mm:ss.SSS W/tag: text" and ends in a newline.
        String line = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + ' ' + levelChar(level) + '/' + tag + ": " + text + '\n';
        // Sizes are counted in UTF-8 bytes, not characters.
        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
        try {
            // Example: with a limit of 1000 and 950 bytes written, an 80-byte line gives 1030 >
            // 1000, so a new file takes the whole line. A line bigger than the limit still goes
            // into a fresh file, which then rotates on the next write.
            if (sFileStream == null
                    || (config.mSizePerLogFile > 0 && sCurrentFileSize + bytes.length > config.mSizePerLogFile)) {
                closeFile();
                File dir = new File(config.mLogDir);
                // If the folder cannot be made, the line is dropped. The stream stays null, so the
                // next write tries again.
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    return;
                }
                // The name fits the pattern given to LogFileLimiter. Because the file is opened in
                // append mode, a name repeated within one millisecond adds to the same file.
                String name = "ca_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".log";
                sCurrentFile = new File(dir, name);
                sFileStream = new FileOutputStream(sCurrentFile, true);
                sCurrentFileSize = 0;
            }
            sFileStream.write(bytes);
            sFileStream.flush();
            // The count grows only after a write succeeds.
            sCurrentFileSize += bytes.length;
        } catch (IOException e) {
            Log.e("Logger", "write log file failed", e);
            // After a write error the stream is closed and the file is still handed to the
            // limiter. The next log line opens a new file.
            closeFile();
        }
    }

    private static void closeFile() {
        if (sFileStream != null) {
            try {
                sFileStream.close();
            } catch (IOException ignored) {
                // the stream is dropped either way
            }
            sFileStream = null;
            if (sLogFileLimiter != null && sCurrentFile != null) {
                sLogFileLimiter.addNewFile(sCurrentFile);
            }
            sCurrentFile = null;
        }
    }

    private static char levelChar(int level) {
        switch (level) {
            case Log.VERBOSE: return 'V';
            case Log.DEBUG: return 'D';
            case Log.INFO: return 'I';
            case Log.WARN: return 'W';
            // ASSERT (7) and any other unknown level are marked 'E'.
            default: return 'E';
        }
    }

    /**
     * Logger settings, made with {@link #builder(Context)}.
     */
    public static final class Config {
        private final boolean mLogConsoleEnable;
        private final boolean mLogFileEnable;
        private final long mMaxLogSize;
        private final long mSizePerLogFile;
        private final int mLogLevel;
        private final String mLogDir;

        /**
         * Values are copied, so changing the builder later does not alter a built Config.
         */
        private Config(Builder builder) {
            mLogConsoleEnable = builder.mLogConsoleEnable;
            mLogFileEnable = builder.mLogFileEnable;
            mMaxLogSize = builder.mMaxLogSize;
            mSizePerLogFile = builder.mSizePerLogFile;
            mLogLevel = builder.mLogLevel;
            mLogDir = builder.mLogDir;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private boolean mLogConsoleEnable = true;
            private boolean mLogFileEnable = false;
            /**
             * -1 disables the folder size limit here and file rotation in the next default.
             */
            private long mMaxLogSize = -1L;
            private long mSizePerLogFile = -1L;
            private int mLogLevel = Log.DEBUG;
            private final String mLogDir;

            private Builder(Context context) {
                // A null context leaves no folder, so file logging stays off even when enabled.
                mLogDir = context == null ? null : new File(context.getFilesDir(), LOG_DIR).getAbsolutePath();
            }

            public Builder setLogConsoleEnable(boolean enable) {
                mLogConsoleEnable = enable;
                return this;
            }

            public Builder setLogFileEnable(boolean enable) {
                mLogFileEnable = enable;
                return this;
            }

            /** Total bytes kept in the log folder; negative means no limit. */
            public Builder setMaxLogSize(long maxLogSize) {
                mMaxLogSize = maxLogSize;
                return this;
            }

            /** Bytes per log file before a new one is started; zero or negative means one file. */
            public Builder setSizePerLogFile(long sizePerLogFile) {
                mSizePerLogFile = sizePerLogFile;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
