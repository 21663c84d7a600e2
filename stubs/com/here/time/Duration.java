/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a length of time, as the SDK's com.here.time.Duration.
 */
package com.here.time;

public final class Duration {

    private final long millis;

    private Duration(long millis) {
        this.millis = millis;
    }

    public static Duration ofMillis(long millis) {
        return new Duration(millis);
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(seconds * 1000L);
    }

    public long getSeconds() {
        return Math.floorDiv(millis, 1000L);
    }

    public long toMillis() {
        return millis;
    }
}
