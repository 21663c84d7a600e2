/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * what is on the map: the enabled scene features and the polylines added.
 */
package com.here.sdk.mapview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapScene {

    private final Map<String, String> features = new HashMap<>();
    private final List<MapPolyline> polylines = new ArrayList<>();

    /** Enables features by name, each with its mode. */
    public void enableFeatures(Map<String, String> featuresAndModes) {
        features.putAll(featuresAndModes);
    }

    /** Disables features by name. */
    public void disableFeatures(List<String> featureNames) {
        features.keySet().removeAll(featureNames);
    }

    public void addMapPolyline(MapPolyline polyline) {
        polylines.add(polyline);
    }

    public void removeMapPolyline(MapPolyline polyline) {
        polylines.remove(polyline);
    }
}
