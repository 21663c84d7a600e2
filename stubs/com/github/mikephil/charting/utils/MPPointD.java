/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * a double point handed out by getInstance and filled by Transformer.getValuesByTouchPoint.
 */
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    /** Instances are not pooled here; a recycled point is simply dropped. */
    public static void recycleInstance(MPPointD instance) {
    }
}
