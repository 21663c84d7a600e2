/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * receives position fixes.
 */
package com.here.sdk.core;

public interface LocationListener {
    void onLocationUpdated(Location location);
}
