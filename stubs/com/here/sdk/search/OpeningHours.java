/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * opening hours of a place as text lines, and whether it is open now (null when unknown).
 */
package com.here.sdk.search;

import java.util.ArrayList;
import java.util.List;

public final class OpeningHours {

    public List<String> text = new ArrayList<>();
    public Boolean isOpen;
}
