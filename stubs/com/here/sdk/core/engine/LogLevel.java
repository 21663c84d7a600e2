/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * the engine's log levels.
 */
package com.here.sdk.core.engine;

public enum LogLevel {
    LOG_LEVEL_INFO
}
