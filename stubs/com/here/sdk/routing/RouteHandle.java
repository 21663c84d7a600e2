/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a text that names a calculated route (here: its waypoints, "lat,lon;lat,lon...").
 */
package com.here.sdk.routing;

public final class RouteHandle {

    public String handle;

    public RouteHandle(String handle) {
        this.handle = handle;
    }
}
