/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * how the navigator moves the map camera while guiding.
 */
package com.here.sdk.navigation;

public interface CameraBehavior {
}
