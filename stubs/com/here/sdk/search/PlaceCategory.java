/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a place category: its id (HERE category ids such as "700-7600-0116") and name.
 */
package com.here.sdk.search;

public final class PlaceCategory {

    private final String id;
    private final String name;

    public PlaceCategory(String id) {
        this(id, null);
    }

    PlaceCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
