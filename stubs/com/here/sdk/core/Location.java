/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a position fix with its time, heading and speed.
 */
package com.here.sdk.core;

import java.util.Date;

public final class Location {

    public GeoCoordinates coordinates;
    public Date time;
    public Double bearingInDegrees;
    public Double speedInMetersPerSecond;

    public Location(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
        this.time = new Date();
    }
}
