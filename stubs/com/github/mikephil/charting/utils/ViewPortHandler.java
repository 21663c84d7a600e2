/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * the chart's size, its content rectangle and the user's zoom and pan (scale and translation
 * within the content, kept so the content never leaves the data's bounds).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;
import android.view.View;

/**
 * Stores scale and translation in plain fields that translate, zoom and centerViewPort change at
 * once, unlike MPAndroidChart, where zooming and panning are built up in a touch Matrix and then
 * applied with refresh.
 */
public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float transX;
    private float transY;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private float minScaleY = 1f;
    private float maxScaleY = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransAndScale();
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getTransX() {
        return transX;
    }

    public float getTransY() {
        return transY;
    }

    public void setMaximumScaleX(float xScale) {
        // Any value below 1, zero included, becomes 1 here, which allows no zooming in along x;
        // MPAndroidChart instead treats zero as no limit.
        maxScaleX = xScale < 1f ? 1f : xScale;
        limitTransAndScale();
    }

    /** Moves the content by the given pixels. */
    public void translate(float dx, float dy) {
        transX += dx;
        transY += dy;
        limitTransAndScale();
    }

    /** Zooms by the factors around the given pixel of the chart. */
    public void zoom(float factorX, float factorY, float pivotX, float pivotY) {
        float newScaleX = clamp(scaleX * factorX, minScaleX, maxScaleX);
        float newScaleY = clamp(scaleY * factorY, minScaleY, maxScaleY);
        float px = pivotX - contentLeft();
        float py = pivotY - contentTop();
        transX = px - (px - transX) * (newScaleX / scaleX);
        transY = py - (py - transY) * (newScaleY / scaleY);
        scaleX = newScaleX;
        scaleY = newScaleY;
        limitTransAndScale();
    }

    /** Pans so that the given pixel point comes to the content's top left corner. */
    public void centerViewPort(float[] transformedPts, View view) {
        transX -= transformedPts[0] - contentLeft();
        transY -= transformedPts[1] - contentTop();
        limitTransAndScale();
        if (view != null) {
            view.invalidate();
        }
    }

    private void limitTransAndScale() {
        scaleX = clamp(scaleX, minScaleX, maxScaleX);
        scaleY = clamp(scaleY, minScaleY, maxScaleY);
        transX = clamp(transX, contentWidth() * (1f - scaleX), 0f);
        transY = clamp(transY, contentHeight() * (1f - scaleY), 0f);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
