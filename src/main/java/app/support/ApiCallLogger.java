package app.support;

import android.app.Application;
import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The app's API call log: payloads written before a call (SendAPIToKinesis with debug output on),
 * one line each, in "api_call_log.txt" of the app's files folder. An account deletion binds the
 * logger to the application and clears the log before the app restarts.
 */
public final class ApiCallLogger {
    private static final String FILE_NAME = "api_call_log.txt";
    private static Application application;

    public final Context context;
    public final byte kind;

    public ApiCallLogger(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /** Removes the log of the bound application; nothing happens before setApplication. */
    public static void clear() {
        if (application == null) {
            return;
        }
        File file = new File(application.getFilesDir(), FILE_NAME);
        if (file.exists() && !file.delete()) {
            LogInstrumentation.w("ApiCallLogger", "could not delete " + file);
        }
    }

    /** Appends one line: the record type, the message and the payload. */
    public void log(int type, String message, String payload) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(type + "\t" + message + "\t" + payload + "\n");
        } catch (IOException e) {
            LogInstrumentation.w("ApiCallLogger", "could not write " + file + ": " + e.getMessage());
        }
    }
}
