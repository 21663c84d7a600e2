/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * why a search gave no places.
 */
package com.here.sdk.search;

public enum SearchError {
    NO_RESULTS_FOUND
}
