package jp.co.valtenor.mce.rideologytheappv2.fragments.statistics;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

/** The two slices of the total distance pie: the chosen vehicle's distance and the rest. */
public final class PieEntryList extends ArrayList<PieEntry> {

    public PieEntryList(String description, int distance, String otherDescription, int otherDistance) {
        add(new PieEntry(distance, description));
        add(new PieEntry(otherDistance, otherDescription));
    }
}
