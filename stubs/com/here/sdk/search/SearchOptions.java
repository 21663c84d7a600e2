/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * how many places a search gives at most.
 */
package com.here.sdk.search;

public final class SearchOptions {

    public Integer maxItems;
}
