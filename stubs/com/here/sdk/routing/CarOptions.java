/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * options of a car route. Straight segments have no roads to choose, so nothing is set here.
 */
package com.here.sdk.routing;

public final class CarOptions {
}
