/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * drives along a route's geometry at the route's average pace (length / duration) times the
 * speed factor, reporting a position, heading and speed to its listener every notification
 * interval on the main thread, and stops at the end of the route.
 */
package com.here.sdk.navigation;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;
import com.here.sdk.core.errors.InstantiationErrorCode;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.routing.Route;

import java.util.Date;
import java.util.List;

public final class LocationSimulator {

    private final List<GeoCoordinates> vertices;
    private final double metersPerSecond;
    private final long intervalMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationListener listener;
    private double travelled;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            travelled += metersPerSecond * intervalMillis / 1000.0;
            boolean arrived = report();
            if (arrived) {
                running = false;
            } else {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    private final Runnable first = new Runnable() {
        @Override
        public void run() {
            if (running) {
                report();
                handler.postDelayed(tick, intervalMillis);
            }
        }
    };

    public LocationSimulator(Route route, LocationSimulatorOptions options) throws InstantiationErrorException {
        if (route == null || options == null || options.notificationInterval == null
                || options.notificationInterval.toMillis() <= 0 || options.speedFactor <= 0) {
            throw new InstantiationErrorException(InstantiationErrorCode.ILLEGAL_ARGUMENTS);
        }
        vertices = route.getGeometry().vertices;
        long seconds = Math.max(1L, route.getDuration().getSeconds());
        metersPerSecond = route.getLengthInMeters() / (double) seconds * options.speedFactor;
        intervalMillis = options.notificationInterval.toMillis();
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    /** Reports the start position, then moves on every interval. */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(first);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(first);
        handler.removeCallbacks(tick);
    }

    /** Tells the listener where the simulator is; true once the end is reached. */
    private boolean report() {
        double remaining = travelled;
        for (int i = 1; i < vertices.size(); i++) {
            GeoCoordinates from = vertices.get(i - 1);
            GeoCoordinates to = vertices.get(i);
            double segment = from.distanceTo(to);
            if (remaining <= segment || i == vertices.size() - 1) {
                double fraction = segment > 0 ? Math.min(1.0, remaining / segment) : 1.0;
                GeoCoordinates position = new GeoCoordinates(
                        from.latitude + (to.latitude - from.latitude) * fraction,
                        from.longitude + (to.longitude - from.longitude) * fraction);
                Location location = new Location(position);
                location.time = new Date();
                location.bearingInDegrees = bearing(from, to);
                location.speedInMetersPerSecond = fraction >= 1.0 && i == vertices.size() - 1 ? 0.0 : metersPerSecond;
                if (listener != null) {
                    listener.onLocationUpdated(location);
                }
                return fraction >= 1.0 && i == vertices.size() - 1;
            }
            remaining -= segment;
        }
        return true;
    }

    /** Initial bearing in degrees (0 = north, clockwise) from one position to another. */
    private static double bearing(GeoCoordinates from, GeoCoordinates to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLon = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }
}
