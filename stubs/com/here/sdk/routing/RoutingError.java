/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * why no route was calculated.
 */
package com.here.sdk.routing;

public enum RoutingError {
    INVALID_PARAMETER
}
