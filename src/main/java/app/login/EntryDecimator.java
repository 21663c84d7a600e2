/*
 * Thins the provider's entries for one zoom level. It drops entries outside the kept x range and
 * groups the rest by the nearest point on a grid of width range / 2^zoom. It keeps one entry per
 * group, then counts down the latch that ViewportAdjuster waits on. Removal goes through the
 * iterator, so the list can shrink during the walk.
 */
package app.login;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * グラフに表示するデータをZoomLevel毎に間引く
 */
public final class EntryDecimator implements Runnable {
    public final CountDownLatch doneSignal;
    public final float maxValue;
    public final float minValue;
    public final boolean keepEdges;
    public final ChartDataSource provider;
    public final float range;
    public final int zoomLevel;

    /**
     * @param provider チャートのデータを読み込むオブジェクト
     * @param zoomLevel グラフのズームレベル
     * @param range X軸の最大値
     * @param min 残す範囲の下限
     * @param max 残す範囲の上限
     * @param keepEdges 範囲外でも両端のデータを残すか
     */
    public EntryDecimator(
        ChartDataSource provider,
        int zoomLevel,
        float range,
        float min,
        float max,
        boolean keepEdges,
        CountDownLatch doneSignal
    ) {
        this.provider = provider;
        this.zoomLevel = zoomLevel;
        this.range = range;
        this.maxValue = max;
        this.minValue = min;
        this.keepEdges = keepEdges;
        this.doneSignal = doneSignal;
    }

    @Override
    public final void run() {
        Iterator<Entry> iter = this.provider.dataSet.getEntries().iterator();
        final double threshold = this.range / Math.pow(2, this.zoomLevel);
        // Starts below any grid point reachable from x >= 0, so the first interior entry always
        // opens a group.
        double key = -threshold;

        List<Float> xValues = new ArrayList<>();
        List<Float> yValues = new ArrayList<>();
        Entry newEntry = null;

        while (iter.hasNext()) {
            Entry entry = iter.next();

            // Skipping first and last points when keepEdges is true.
            if (this.keepEdges && (entry.getX() == 0 || entry.getX() == this.range)) {
                continue;
            }

            if (entry.getX() < this.minValue || entry.getX() > this.maxValue) {
                iter.remove();
                continue;
            }

            // Edge entries that pass the range check stay in the set but never open or join a
            // group.
            if (entry.getX() != 0 && entry.getX() != this.range) {
                // Rounds x to the nearest grid point: with threshold 10, x 23 gives 23 - 3 = 20
                // and x 27 gives 27 + 3 = 30.
                double currentKey = entry.getX() % threshold;

                if (currentKey > threshold / 2) {
                    currentKey = -(threshold - currentKey);
                }

                currentKey = entry.getX() - currentKey;

                // Later members of the current group are removed and their x and y recorded; the
                // group's first entry, newEntry, stays in the data set.
                if (currentKey == key) {
                    xValues.add(entry.getX());
                    yValues.add(entry.getY());
                    iter.remove();
                    continue;
                }

                // When a new group starts, a previous group of two or more is settled by binary
                // search for its grid value among the recorded x values. The first entry then
                // takes the found member's x and y: for key 20 and xs 18, 21, 24 the search ends
                // at 21.
                if (xValues.size() > 1) {
                    int result = -1;
                    int s = 0;
                    int e = xValues.size() - 1;

                    while (s <= e) {
                        result = (s + e) / 2;

                        if ((float) key == xValues.get(result)) {
                            break;
                        } else if ((float) key > xValues.get(result)) {
                            s = result + 1;
                            result = s;
                        } else {
                            result--;
                            e = result;
                        }
                    }

                    int calculatedIndex = Math.max(0, Math.min(xValues.size() - 1, result));
                    newEntry.setX(xValues.get(calculatedIndex));
                    newEntry.setY(yValues.get(calculatedIndex));
                }

                xValues.clear();
                yValues.clear();

                xValues.add(entry.getX());
                yValues.add(entry.getY());
                key = currentKey;
                newEntry = entry;
            }
        }

        // Reached after the walk ends; the last group keeps its first entry's values, since no
        // later group settles it.
        this.doneSignal.countDown();
    }
}
