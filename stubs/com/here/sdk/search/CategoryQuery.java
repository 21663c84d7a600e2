/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * categories to look for, near a centre.
 */
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

import java.util.ArrayList;
import java.util.List;

public final class CategoryQuery {

    final List<PlaceCategory> categories;
    final GeoCoordinates areaCenter;

    public CategoryQuery(List<PlaceCategory> categories, GeoCoordinates areaCenter) {
        this.categories = new ArrayList<>(categories);
        this.areaCenter = areaCenter;
    }
}
