/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * maps chart values to pixels and back: the data range is fitted to the content rectangle
 * (y grows upwards), then the view port's zoom and pan are applied.
 */
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float yMin;
    private float pxPerX;
    private float pxPerY;
    private float deltaY;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        yMin = yChartMin;
        this.deltaY = deltaY;
        pxPerX = deltaX > 0f ? mViewPortHandler.contentWidth() / deltaX : 0f;
        pxPerY = deltaY > 0f ? mViewPortHandler.contentHeight() / deltaY : 0f;
    }

    /** Turns value pairs (x0, y0, x1, y1, ...) into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler h = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float baseX = (pts[i] - xMin) * pxPerX;
            float baseY = (yMin + deltaY - pts[i + 1]) * pxPerY;
            pts[i] = h.contentLeft() + baseX * h.getScaleX() + h.getTransX();
            pts[i + 1] = h.contentTop() + baseY * h.getScaleY() + h.getTransY();
        }
    }

    /** Turns pixel pairs into value pairs in place. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler h = mViewPortHandler;
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float baseX = (pixels[i] - h.contentLeft() - h.getTransX()) / h.getScaleX();
            float baseY = (pixels[i + 1] - h.contentTop() - h.getTransY()) / h.getScaleY();
            pixels[i] = pxPerX != 0f ? xMin + baseX / pxPerX : xMin;
            pixels[i + 1] = pxPerY != 0f ? yMin + deltaY - baseY / pxPerY : yMin;
        }
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        MPPointD result = MPPointD.getInstance(0, 0);
        getValuesByTouchPoint(x, y, result);
        return result;
    }

    public void getValuesByTouchPoint(float x, float y, MPPointD outputPoint) {
        float[] pts = {x, y};
        pixelsToValue(pts);
        outputPoint.x = pts[0];
        outputPoint.y = pts[1];
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }
}
