/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a point the route passes through.
 */
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

public final class Waypoint {

    public GeoCoordinates coordinates;

    public Waypoint(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
