/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * console logging of the engine (the stand-in engine logs nothing; the level is kept).
 */
package com.here.sdk.core.engine;

public final class LogControl {

    private static LogLevel consoleLevel;

    private LogControl() {
    }

    public static synchronized void disableLoggingToConsole() {
        consoleLevel = null;
    }

    public static synchronized void enableLoggingToConsole(LogLevel level) {
        consoleLevel = level;
    }
}
