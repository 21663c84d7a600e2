/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * a chart with x and y axes: fits the data range into the content area, zooms and pans
 * through its ViewPortHandler, and draws plainly: grid background, border, the lines of its data
 * sets, the x axis limit lines and a few x labels from the axis formatter.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Fits the data's x and y ranges into the view port with one transformer per y axis, and pans and
 * zooms through the view port handler. It draws only a grid background, data lines, x limit lines
 * and x labels. Unlike the library, it draws no y axis labels, grid lines, legend, description or
 * highlight marks.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected YAxis mAxisLeft = new YAxis(AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawGridBackground;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        // The touch matrix is passed as null here, where the library passes the view port
        // handler's touch matrix.
        mChartTouchListener = new BarLineChartTouchListener(this, null, 3f);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
        calculateOffsets();
    }

    /** Leaves a small margin round the content and fits the axes' ranges into it. */
    protected void calculateOffsets() {
        // A fixed 10 dp margin on every side replaces the library's offsets, which also make room
        // for axis labels and the legend.
        float margin = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(margin, margin, margin, margin);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mOffsetsCalculated = true;
    }

    public float getLowestVisibleX() {
        MPPointD p = getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(
                mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, p.x);
    }

    public float getHighestVisibleX() {
        MPPointD p = getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, p.x);
    }

    public float getVisibleXRange() {
        return Math.abs(getHighestVisibleX() - getLowestVisibleX());
    }

    /** The view shows at least this x range: zooming in stops there. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mViewPortHandler.setMaximumScaleX(minXRange > 0f ? mXAxis.mAxisRange / minXRange : 1f);
    }

    /** Pans so that xValue becomes the left edge. */
    public void moveViewToX(float xValue) {
        addViewportJob(MoveViewJob.getInstance(mViewPortHandler, xValue, 0f,
                getTransformer(AxisDependency.LEFT), this));
    }

    /** Pans so that xValue becomes the left edge and yValue the vertical centre. */
    public void moveViewTo(float xValue, float yValue, AxisDependency axis) {
        float yInView = getAxis(axis).mAxisRange / mViewPortHandler.getScaleY();
        addViewportJob(MoveViewJob.getInstance(mViewPortHandler, xValue, yValue + yInView / 2f,
                getTransformer(axis), this));
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        MPPointD value = getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue((float) value.x);
            if (e == null) {
                continue;
            }
            // Only the x distance counts, and every set is read through the left axis, while the
            // library's highlighter also weighs y by pixel distance.
            float distance = Math.abs(e.getX() - (float) value.x);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || !mViewPortHandler.hasChartDimens()) {
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        Transformer trans = getTransformer(AxisDependency.LEFT);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i), trans);
        }
        for (LimitLine line : mXAxis.getLimitLines()) {
            drawLimitLine(canvas, line, trans);
        }
        canvas.restore();
        if (mXAxis.isEnabled()) {
            drawXLabels(canvas, trans);
        }
    }

    private void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, Transformer trans) {
        if (!set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        float[] pts = new float[set.getEntryCount() * 2];
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            pts[j * 2] = e.getX();
            pts[j * 2 + 1] = e.getY();
        }
        trans.pointValuesToPixel(pts);
        // Only a plain polyline in the set's first colour is drawn; the library's line renderer
        // also draws circles by default.
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int j = 2; j + 1 < pts.length; j += 2) {
            path.lineTo(pts[j], pts[j + 1]);
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set instanceof LineDataSet ? ((LineDataSet) set).getLineWidth() : 1f);
        canvas.drawPath(path, linePaint);
    }

    private void drawLimitLine(Canvas canvas, LimitLine line, Transformer trans) {
        if (!line.isEnabled()) {
            return;
        }
        float[] pts = {line.getLimit(), 0f};
        trans.pointValuesToPixel(pts);
        linePaint.setColor(line.getLineColor());
        linePaint.setStrokeWidth(line.getLineWidth());
        canvas.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), linePaint);
        String label = line.getLabel();
        if (label != null && !label.isEmpty()) {
            textPaint.setColor(line.getTextColor());
            textPaint.setTextSize(line.getTextSize());
            textPaint.setStyle(line.getTextStyle());
            boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                    || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                    || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
            float x = left ? pts[0] - textPaint.measureText(label) - line.getLineWidth() : pts[0] + line.getLineWidth();
            float y = top ? mViewPortHandler.contentTop() + line.getTextSize() : mViewPortHandler.contentBottom();
            canvas.drawText(label, x, y, textPaint);
        }
    }

    private void drawXLabels(Canvas canvas, Transformer trans) {
        textPaint.setColor(mXAxis.getTextColor());
        textPaint.setTextSize(mXAxis.getTextSize());
        textPaint.setStyle(Paint.Style.FILL);
        boolean inside = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float y = bottom ? (inside ? mViewPortHandler.contentBottom() - 2f : mViewPortHandler.getChartHeight() - 2f)
                : (inside ? mViewPortHandler.contentTop() + mXAxis.getTextSize() : mXAxis.getTextSize());
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        // Five labels evenly spaced over the visible range replace the library's computed axis
        // entries: with a visible range of 0 to 100 they fall at 0, 25, 50, 75 and 100.
        int count = 5;
        for (int i = 0; i < count; i++) {
            float value = low + (high - low) * i / (count - 1);
            float[] pts = {value, 0f};
            trans.pointValuesToPixel(pts);
            canvas.drawText(mXAxis.getFormattedLabel(value), pts[0], y, textPaint);
        }
    }
}
