/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a line shown on the map, with its width and colour.
 */
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolyline;

public final class MapPolyline {

    private final GeoPolyline geometry;
    private final double widthInPixels;
    private final Color color;

    public MapPolyline(GeoPolyline geometry, double widthInPixels, Color color) {
        this.geometry = geometry;
        this.widthInPixels = widthInPixels;
        this.color = color;
    }
}
