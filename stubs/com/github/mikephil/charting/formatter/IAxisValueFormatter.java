/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * turns an axis value into its label text.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
