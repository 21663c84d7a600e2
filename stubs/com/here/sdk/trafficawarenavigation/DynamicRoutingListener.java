/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * told when the dynamic routing engine finds a faster route.
 */
package com.here.sdk.trafficawarenavigation;

import com.here.sdk.routing.Route;
import com.here.sdk.routing.RoutingError;

public interface DynamicRoutingListener {

    void onBetterRouteFound(Route newRoute, int etaDifferenceInSeconds, int distanceDifferenceInMeters);

    void onRoutingError(RoutingError routingError);
}
