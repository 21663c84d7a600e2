/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * fills the map cache round a position ahead of guidance. There is no map data or cache
 * here, so there is nothing to fetch.
 */
package com.here.sdk.navigation;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.engine.SDKNativeEngine;

public final class RoutePrefetcher {

    public RoutePrefetcher(SDKNativeEngine engine) {
    }

    public void prefetchAroundLocationWithRadius(GeoCoordinates currentLocation, double radiusInMeters) {
    }

    /** Fetches along the navigator's route as it is driven: nothing to fetch here either. */
    public void prefetchAroundRouteOnIntervals(VisualNavigator navigator) {
    }
}
