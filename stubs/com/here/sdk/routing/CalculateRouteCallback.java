/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * receives a route calculation's result.
 */
package com.here.sdk.routing;

import java.util.List;

public interface CalculateRouteCallback {
    void onRouteCalculated(RoutingError routingError, List<Route> routes);
}
