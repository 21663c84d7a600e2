/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * options of the dynamic routing engine.
 */
package com.here.sdk.trafficawarenavigation;

public final class DynamicRoutingEngineOptions {
}
