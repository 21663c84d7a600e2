/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a direction a lane leads to.
 */
package com.here.sdk.navigation;

public enum LaneDirection {
    STRAIGHT,
    SLIGHT_LEFT,
    QUITE_LEFT,
    HARD_LEFT,
    U_TURN_LEFT,
    SECOND_LEFT,
    SLIGHT_RIGHT,
    QUITE_RIGHT,
    HARD_RIGHT,
    U_TURN_RIGHT,
    SECOND_RIGHT,
    MERGE_LEFT,
    MERGE_RIGHT,
    MERGE_LANES
}
