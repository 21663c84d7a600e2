/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * unit conversion used by the chart components.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    /** Converts density-independent pixels to pixels with the system display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
