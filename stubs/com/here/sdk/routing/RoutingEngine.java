/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * calculates one route of straight segments through the waypoints in order; its length is the
 * sum of the segments' great-circle distances and its duration assumes an average speed of
 * 50 km/h. The result comes on the main thread.
 */
package com.here.sdk.routing;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoPolyline;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class RoutingEngine {

    static final double AVERAGE_SPEED_METERS_PER_SECOND = 50000.0 / 3600.0;

    public RoutingEngine() throws InstantiationErrorException {
    }

    public void calculateRoute(List<Waypoint> waypoints, CarOptions carOptions, final CalculateRouteCallback callback) {
        final RoutingError error;
        final List<Route> routes;
        if (waypoints == null || waypoints.size() < 2) {
            error = RoutingError.INVALID_PARAMETER;
            routes = null;
        } else {
            error = null;
            routes = Collections.singletonList(straightRoute(waypoints));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRouteCalculated(error, routes);
            }
        });
    }

    private static Route straightRoute(List<Waypoint> waypoints) {
        List<GeoCoordinates> vertices = new ArrayList<>();
        StringBuilder handle = new StringBuilder();
        double length = 0;
        for (Waypoint waypoint : waypoints) {
            GeoCoordinates point = waypoint.coordinates;
            if (!vertices.isEmpty()) {
                length += vertices.get(vertices.size() - 1).distanceTo(point);
                handle.append(';');
            }
            vertices.add(point);
            handle.append(String.format(Locale.ROOT, "%.6f,%.6f", point.latitude, point.longitude));
        }
        GeoPolyline geometry;
        try {
            geometry = new GeoPolyline(vertices);
        } catch (InstantiationErrorException e) {
            throw new IllegalStateException(e);
        }
        long seconds = Math.round(length / AVERAGE_SPEED_METERS_PER_SECOND);
        return new Route(geometry, (int) Math.round(length), Duration.ofSeconds(seconds),
                new RouteHandle(handle.toString()));
    }
}
