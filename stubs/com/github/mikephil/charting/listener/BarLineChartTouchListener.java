/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * the touch handling of line charts: one finger drags the content (when dragging is on),
 * two fingers zoom along x (when x scaling is on) and along y (when y scaling or pinch zoom is
 * on). The content stops when the finger lifts: there is no fling inertia.
 */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Pans and zooms by calling the ViewPortHandler's translate and zoom directly, so the touch matrix
 * passed to the constructor is stored but never applied, unlike MPAndroidChart, which moves the
 * content through that matrix.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int PINCH = 2;

    protected final Matrix mMatrix;
    protected final MPPointF mDecelerationVelocity = MPPointF.getInstance(0, 0);
    private final float mDragTriggerDist;
    private int mTouchMode = NONE;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private float mSavedXDist;
    private float mSavedYDist;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mMatrix = touchMatrix;
        mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                stopDeceleration();
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mTouchMode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    mSavedXDist = Math.abs(event.getX(0) - event.getX(1));
                    mSavedYDist = Math.abs(event.getY(0) - event.getY(1));
                    mTouchMode = PINCH;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == PINCH && event.getPointerCount() >= 2) {
                    pinch(event);
                } else if (mTouchMode == DRAG) {
                    drag(event);
                } else if (mTouchMode == NONE && mChart.isDragEnabled()
                        && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mDragTriggerDist) {
                    mTouchMode = DRAG;
                    mLastGesture = ChartGesture.DRAG;
                    drag(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode = NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }

    private void drag(MotionEvent event) {
        float dx = event.getX() - mLastX;
        float dy = event.getY() - mLastY;
        mLastX = event.getX();
        mLastY = event.getY();
        mChart.getViewPortHandler().translate(dx, dy);
        mChart.invalidate();
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(event, dx, dy);
        }
    }

    private void pinch(MotionEvent event) {
        float xDist = Math.abs(event.getX(0) - event.getX(1));
        float yDist = Math.abs(event.getY(0) - event.getY(1));
        // Each move scales by the ratio to the spread at the previous move, with the x and y
        // factors chosen separately; MPAndroidChart instead scales from the spread at the start of
        // the pinch and, when pinch zoom is off, zooms along only one axis.
        float scaleX = mChart.isScaleXEnabled() && mSavedXDist > 10f ? xDist / mSavedXDist : 1f;
        float scaleY = (mChart.isScaleYEnabled() || mChart.isPinchZoomEnabled()) && mSavedYDist > 10f
                ? yDist / mSavedYDist : 1f;
        mSavedXDist = xDist;
        mSavedYDist = yDist;
        float midX = (event.getX(0) + event.getX(1)) / 2f;
        float midY = (event.getY(0) + event.getY(1)) / 2f;
        mLastGesture = ChartGesture.PINCH_ZOOM;
        mChart.getViewPortHandler().zoom(scaleX, scaleY, midX, midY);
        mChart.invalidate();
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartScale(event, scaleX, scaleY);
        }
    }

    /** Nothing keeps moving after a fling here; this only clears the velocity. */
    public void stopDeceleration() {
        mDecelerationVelocity.x = 0f;
        mDecelerationVelocity.y = 0f;
    }
}
