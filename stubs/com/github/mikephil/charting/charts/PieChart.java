/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * the pie chart view. It keeps its slices (PieData) and the text at its centre; it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {

    private CharSequence mCenterText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    @Override
    public void notifyDataSetChanged() {
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }
}
