/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * what a suggestion stands for.
 */
package com.here.sdk.search;

public enum SuggestionType {
    PLACE,
    CHAIN,
    CATEGORY
}
