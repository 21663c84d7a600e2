/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * one lane of the road ahead: the directions it leads to that follow the route, and whether it
 * is advised.
 */
package com.here.sdk.navigation;

import java.util.ArrayList;
import java.util.List;

public final class Lane {

    public List<LaneDirection> directionsOnRoute;
    public LaneRecommendationState recommendationState;

    public Lane(List<LaneDirection> directionsOnRoute, LaneRecommendationState recommendationState) {
        this.directionsOnRoute = directionsOnRoute != null ? directionsOnRoute : new ArrayList<LaneDirection>();
        this.recommendationState = recommendationState;
    }
}
