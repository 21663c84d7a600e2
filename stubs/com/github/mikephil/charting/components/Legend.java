/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * the chart's legend (only switched on and off by the callers).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
