/*
 * Builds a source's first data set. It turns the range into detail indexes and reads the values in
 * that window. It scans every detail for the min and max stored as valueRange, then spreads the
 * window's values evenly over the x range and normalizes them. It styles the set, stores it on the
 * provider and passes it to the listener. run() reads provider.query, so the query must already be
 * set.
 */
package app.login;

import com.github.mikephil.charting.data.Entry;

import graph.ChartSourceListener;
import dataset.EntryDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * チャートの準備1
 */
public final class DataSetBuilder implements Runnable {
    public final boolean anchorStart;
    public final float endValue;
    public final ChartUpdateListener listener;
    public final ChartDataSource provider;
    public final float startValue;

    /**
     * @param provider チャートのデータを読み込むオブジェクト
     * @param listener チャートの準備がおわったらinvokeされる
     */
    public DataSetBuilder(ChartDataSource provider, ChartSourceListener listener) {
        // This constructor does not anchor, so run() spans every detail rather than the stored
        // range of 0 to 0.
        this.anchorStart = false;
        this.startValue = 0;
        this.endValue = 0;
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final ChartDataSource provider = this.provider;

        int count = provider.query.getDetailCount();
        float maxX = (float) provider.query.getLastIndex();

        // When anchored, use the stored range; otherwise span every detail.
        float startValue = anchorStart ? this.startValue : 0;
        // Unanchored, the range is 0 to count - 1 and toIndex clamps the end: count 101 with maxX
        // 100 gives visibleEnd 100, and the loop below reads indexes 0 to 99.
        float endValue = anchorStart ? this.endValue : count - 1;

        provider.visibleStart = ChartDataSource.toIndex(startValue, maxX, count);
        provider.visibleEnd = ChartDataSource.toIndex(endValue, maxX, count);

        List<Number> data = new ArrayList<>();

        // Creating data only for what we currently see in the graph.
        for (int i = provider.visibleStart; i < provider.visibleEnd; i++) {
            data.add(provider.getValueAt(i));
        }

        // FindMinAndMax
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;

        // Scans every detail, not just the window, so the scale does not change as the view moves;
        // with no details min stays Float.MAX_VALUE and max -Float.MAX_VALUE.
        for (int i = 0, count2 = provider.query.getDetailCount(); i < count2; i++) {
            float value = provider.getValueAt(i).floatValue();

            if (value > max) {
                max = value;
            }

            if (value < min) {
                min = value;
            }
        }

        provider.valueRange = new ValueRange(min, max);

        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // Places value i at an even share of endValue - startValue: the 100 values above get x
            // 0, 100/99 and so on up to 100.
            entries.add(ChartDataSource.toEntry((endValue - startValue) * i / (data.size() - 1) + startValue, data.get(i)));
        }

        ValueRange range = provider.valueRange;
        // Custom bounds apply only when both getCustomMin and getCustomMax are overridden;
        // otherwise the scanned range is used.
        float minValue = provider.getCustomMin() == Float.MIN_VALUE
            || provider.getCustomMax() == Float.MAX_VALUE
            ? (float) range.min : provider.getCustomMin();
        float maxValue = provider.getCustomMin() == Float.MIN_VALUE
            || provider.getCustomMax() == Float.MAX_VALUE
            ? (float) range.max : provider.getCustomMax();

        List<Entry> normalized = new ArrayList<>();

        for (Entry entry : entries) {
            normalized.add(ChartDataSource.normalize(entry, minValue, maxValue));
        }

        EntryDataSet dataSet = new EntryDataSet(provider.getLabel(), normalized);
        int color = provider.defaultLineColor();
        // Replaces any colors with the single default line color, then turns off circles, value
        // labels and highlight lines.
        if (dataSet.colors == null) {
            dataSet.colors = new ArrayList<>();
        }
        dataSet.colors.clear();
        dataSet.colors.add(color);
        dataSet.drawCircleHole = false;
        dataSet.drawCircles = false;
        dataSet.drawValues = false;
        dataSet.drawVerticalHighlight = false;
        dataSet.drawHorizontalHighlight = false;

        provider.dataSet = dataSet;
        // The listener is called on whatever thread run() runs on.
        listener.onChartUpdate(dataSet);
    }
}
