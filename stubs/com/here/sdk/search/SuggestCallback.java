/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * receives the suggestions for typed text.
 */
package com.here.sdk.search;

import java.util.List;

public interface SuggestCallback {
    void onSuggestCompleted(SearchError searchError, List<Suggestion> suggestions);
}
