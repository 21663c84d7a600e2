/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * receives a search's places.
 */
package com.here.sdk.search;

import java.util.List;

public interface SearchCallback {
    void onSearchCompleted(SearchError searchError, List<Place> places);
}
