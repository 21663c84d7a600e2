/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * how strongly a lane is advised for the route.
 */
package com.here.sdk.navigation;

public enum LaneRecommendationState {
    NOT_RECOMMENDED,
    RECOMMENDED,
    HIGHLY_RECOMMENDED
}
