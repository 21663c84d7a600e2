/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * how fast the simulator moves (a factor on the route's own pace) and how often it reports.
 */
package com.here.sdk.navigation;

import com.here.time.Duration;

public final class LocationSimulatorOptions {

    public double speedFactor = 1.0;
    public Duration notificationInterval = Duration.ofSeconds(1);
}
