/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * text to look for, near a centre.
 */
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

public final class TextQuery {

    final String query;
    final GeoCoordinates areaCenter;

    public TextQuery(String query, GeoCoordinates areaCenter) {
        this.query = query;
        this.areaCenter = areaCenter;
    }
}
