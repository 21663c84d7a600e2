/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * the guidance navigator: it takes the route to follow and receives position fixes (it renders
 * nothing). Its camera behaviour is kept for the map view.
 */
package com.here.sdk.navigation;

import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.routing.Route;

public final class VisualNavigator implements LocationListener {

    private Route route;
    private CameraBehavior cameraBehavior;
    private Location lastLocation;

    public VisualNavigator() throws InstantiationErrorException {
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return route;
    }

    public void setCameraBehavior(CameraBehavior cameraBehavior) {
        this.cameraBehavior = cameraBehavior;
    }

    public CameraBehavior getCameraBehavior() {
        return cameraBehavior;
    }

    @Override
    public void onLocationUpdated(Location location) {
        lastLocation = location;
    }
}
