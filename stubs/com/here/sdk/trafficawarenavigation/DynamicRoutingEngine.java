/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * watches a route for faster alternatives from traffic. There is no traffic data here, so no
 * better route is ever reported; starting still needs a route with a route handle.
 */
package com.here.sdk.trafficawarenavigation;

import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.routing.Route;

public final class DynamicRoutingEngine {

    public static final class StartException extends Exception {
        public StartException(String message) {
            super(message);
        }
    }

    private Route route;
    private DynamicRoutingListener listener;

    public DynamicRoutingEngine(DynamicRoutingEngineOptions options) throws InstantiationErrorException {
    }

    public void start(Route route, DynamicRoutingListener listener) throws StartException {
        if (route == null || route.getRouteHandle() == null) {
            throw new StartException("The route has no route handle");
        }
        this.route = route;
        this.listener = listener;
    }

    public void stop() {
        route = null;
        listener = null;
    }
}
