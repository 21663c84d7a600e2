/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a suggestion for typed text: a place, or a category (which has no place).
 */
package com.here.sdk.search;

public final class Suggestion {

    private final String title;
    private final Place place;
    private final SuggestionType type;

    Suggestion(String title, Place place, SuggestionType type) {
        this.title = title;
        this.place = place;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public Place getPlace() {
        return place;
    }

    public SuggestionType getType() {
        return type;
    }
}
