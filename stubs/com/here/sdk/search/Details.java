/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a place's categories and opening hours.
 */
package com.here.sdk.search;

import java.util.ArrayList;
import java.util.List;

public final class Details {

    public List<PlaceCategory> categories = new ArrayList<>();
    public List<OpeningHours> openingHours = new ArrayList<>();
}
