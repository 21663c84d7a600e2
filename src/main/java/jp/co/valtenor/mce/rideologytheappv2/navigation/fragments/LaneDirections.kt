package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import com.here.sdk.navigation.LaneDirection

/** True when the lane leads in every one of the given directions. */
fun matchesDirections(directionsOnRoute: List<LaneDirection>?, directions: List<LaneDirection>): Boolean =
    directionsOnRoute != null && directionsOnRoute.containsAll(directions)
