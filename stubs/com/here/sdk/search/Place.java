/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a place found by a search, with its distance from the search centre.
 */
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

import java.util.ArrayList;
import java.util.List;

public final class Place {

    private final String id;
    private final String title;
    private final Address address;
    private final GeoCoordinates geoCoordinates;
    private final List<GeoCoordinates> accessPoints;
    private final Details details;
    private final Integer distanceInMeters;

    Place(String id, String title, Address address, GeoCoordinates geoCoordinates,
            List<GeoCoordinates> accessPoints, Details details, Integer distanceInMeters) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.geoCoordinates = geoCoordinates;
        this.accessPoints = accessPoints != null ? accessPoints : new ArrayList<GeoCoordinates>();
        this.details = details != null ? details : new Details();
        this.distanceInMeters = distanceInMeters;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Address getAddress() {
        return address;
    }

    public GeoCoordinates getGeoCoordinates() {
        return geoCoordinates;
    }

    public List<GeoCoordinates> getAccessPoints() {
        return accessPoints;
    }

    public Details getDetails() {
        return details;
    }

    public Integer getDistanceInMeters() {
        return distanceInMeters;
    }
}
