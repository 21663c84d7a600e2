/*
 * Brings a source's loaded entries in line with a new viewport. run() widens the viewport by a
 * margin, derives a zoom level from the index span, and posts an EntryDecimator to handler,
 * blocking until it has thinned the entries. It then clamps the loaded index window and fills in
 * entries before and after it at that zoom's spacing. It adds finer points when the zoom grew,
 * records the zoom and posts DispatchTask code 11. Because it waits on work posted to handler,
 * run() must not execute on handler's own thread.
 */
package app.login;

import android.os.Handler;

import app.callback.DispatchTask;

import java.util.concurrent.CountDownLatch;

/**
 * 表示するチャートのアップデート
 */
public final class ViewportAdjuster implements Runnable {
    public final float focusValue;
    public final Handler handler;
    public final float lowerBound;
    public final float minSpan;
    public final ChartDataSource provider;

    /**
     * @param provider チャートのデータを読み込むオブジェクト
     * @param focusValue 表示範囲の上端の値
     * @param lowerBound 表示範囲の下端の値
     * @param minSpan 表示範囲の外に読み込む最小の幅
     */
    public ViewportAdjuster(
        ChartDataSource provider,
        float focusValue,
        float lowerBound,
        float minSpan,
        Handler handler
    ) {
        this.provider = provider;
        this.focusValue = focusValue;
        this.lowerBound = lowerBound;
        this.minSpan = minSpan;
        this.handler = handler;
    }

    @Override
    public final void run() {
        final ChartDataSource provider = this.provider;
        boolean empty = provider instanceof EmptyGraphItem;

        final int count = provider.query.getDetailCount();
        final float maxX = (float) provider.query.getLastIndex();
        // The loaded window before this pass; the fill steps below compare it with the new one.
        int startIndex = provider.visibleStart;
        final int endIndex = provider.visibleEnd;

        final float range = (focusValue - lowerBound);
        float w = 0;
        float v = 0;

        if (empty) {
            w = Math.max(lowerBound - range / 4, 0);
            v = Math.min(focusValue + range / 4, maxX);
        } else {
            // The margin is the larger of a quarter of the span and minSpan, clipped to 0..maxX:
            // lower 100, focus 200 and minSpan 50 give 50 and 250. Empty sources use the quarter
            // only.
            w = Math.max(Math.min(lowerBound - range / 4, lowerBound - minSpan), 0);
            v = Math.min(Math.max(focusValue + range / 4, focusValue + minSpan), maxX);
        }

        final float lower = w;
        final float upper = v;
        final int visibleEndIndex = ChartDataSource.toIndex(upper, maxX, count);
        final int visibleStartIndex = ChartDataSource.toIndex(lower, maxX, count);
        // Truncated log2(count / span * 128 - 1): count 1025 over a span of 256 indexes gives
        // log2(511.5), about 8.998, so zoom 8; narrower spans give higher levels.
        int zoomLevel = (int) (Math.log((float) count / (visibleEndIndex - visibleStartIndex) * 128 - 1.0) / Math.log(2));
        CountDownLatch doneSignal = new CountDownLatch(1);
        EntryDecimator decimator = new EntryDecimator(provider, zoomLevel, maxX, lower, upper, empty, doneSignal);
        handler.post(decimator);

        try {
            // countDown happens before await returns, so the decimator's removals are visible to
            // the reads below.
            doneSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (empty) {
            // Updating the visible values each time the graph moves.
            int visibleStartIndex2 = ChartDataSource.toIndex(lower, maxX, count);
            int visibleEndIndex2 = ChartDataSource.toIndex(upper, maxX, count);

            // Clamps the old visibleStart and visibleEnd into the new bounds: with bounds
            // 100..300, start 40 becomes 100 and end 350 becomes 300.
            provider.visibleStart = provider.visibleStart > visibleStartIndex2 ? provider.visibleStart > visibleEndIndex2 ? visibleEndIndex2 : provider.visibleStart : visibleStartIndex2;
            provider.visibleEnd = provider.visibleEnd < visibleEndIndex2 ? provider.visibleEnd < visibleStartIndex2 ? visibleStartIndex2 : provider.visibleEnd : visibleEndIndex2;
        } else {
            // Updating the visible values each time the graph moves.
            int dataCount = provider.dataSet.getEntries().size();
            // For data sources the bounds are the x of the first and last surviving entries, or 0
            // and count - 1 when none remain.
            int visibleStartIndex2 = ChartDataSource.toIndex(dataCount > 0 ? provider.dataSet.getEntries().get(0).getX() : 0, maxX, count);
            int visibleEndIndex2 = ChartDataSource.toIndex(dataCount > 0 ? provider.dataSet.getEntries().get(dataCount - 1).getX() : count - 1, maxX, count);

            provider.visibleStart = provider.visibleStart > visibleStartIndex2 ? provider.visibleStart > visibleEndIndex2 ? visibleEndIndex2 : provider.visibleStart : visibleStartIndex2;
            provider.visibleEnd = provider.visibleEnd < visibleEndIndex2 ? provider.visibleEnd < visibleStartIndex2 ? visibleStartIndex2 : provider.visibleEnd : visibleEndIndex2;
        }

        // when no data in viewport, jump directly to the target area.
        if (!empty) {
            // No overlap: the old window is empty or lies wholly below or above the new one.
            final boolean cross = endIndex - startIndex <= 0 || startIndex < visibleStartIndex && endIndex < visibleStartIndex || endIndex > visibleEndIndex && startIndex > visibleEndIndex;

            if (cross) {
                // The backward fill below then covers the whole new window, and the forward fill
                // is skipped.
                startIndex = visibleEndIndex;
            }

            if (visibleStartIndex < startIndex) {
                final int lastIndex = count - 1;
                final double step = lastIndex / Math.pow(2, zoomLevel);
                // The grid starts at 0 when the window begins inside the first step; otherwise it
                // rounds up to the next multiple. Step 128 and start 300 give offset 384, and with
                // startIndex 900, (900 - 384) / 128 = 4.
                int pointIndex = visibleStartIndex < step ? 0 : visibleStartIndex;
                final double remainder = pointIndex % step;
                final int offset = (int) (remainder != 0 ? step - remainder + pointIndex : pointIndex);
                int iterations = (int) ((startIndex - offset) / step);

                if (iterations != 0) {
                    // Posts from the highest index down (896, 768 and so on to 384) because each
                    // INSERT goes to the list head, which leaves the entries in rising order;
                    // pointIndex ends at the lowest, offset.
                    for (int i = iterations; i >= 0; i--) {
                        pointIndex = (int) (i * step + offset);
                        float pointIntervalX = pointIndex * maxX / lastIndex;
                        final Number value = provider.getValueAt(pointIndex);
                        handler.post(new EntryAddTask(provider, pointIntervalX, value, EntryAddTask.INSERT));
                    }

                    provider.visibleStart = pointIndex < provider.visibleStart ? pointIndex : provider.visibleStart;
                }
            }

            if (cross) {
                provider.visibleEnd = visibleEndIndex;
            }

            if (visibleEndIndex > endIndex && !cross) {
                final int lastIndex = count - 1;
                final double step = lastIndex / Math.pow(2, zoomLevel);
                final double remainder = endIndex % step;
                final int firstIndex = (int) (remainder != 0 ? endIndex + (step - remainder) : endIndex);
                int iterations = (int) ((visibleEndIndex - firstIndex) / step);

                if (iterations != 0) {
                    int pointIndex = 0;

                    for (int i = 0; i <= iterations; i++) {
                        pointIndex = (int) (i * step + firstIndex);
                        float pointIntervalX = pointIndex * maxX / lastIndex;
                        final Number value = provider.getValueAt(pointIndex);
                        handler.post(new EntryAddTask(provider, pointIntervalX, value, EntryAddTask.INSERT_END));
                    }

                    // If the window reaches the last detail but the grid stopped short of it,
                    // appends that detail at x = maxX so the line reaches the end.
                    if (visibleEndIndex == lastIndex && pointIndex != lastIndex) {
                        final Number value = provider.getValueAt(lastIndex);
                        handler.post(new EntryAddTask(provider, maxX, value, EntryAddTask.APPEND));
                        pointIndex = lastIndex;
                    }

                    provider.visibleEnd = pointIndex > provider.visibleEnd ? pointIndex : provider.visibleEnd;
                }
            }

            // Adding new values each time the zoomlevel is increased.
            if (zoomLevel > provider.lastZoom) {
                ChartDataSource.postEntries(this.provider, this.handler, visibleStartIndex, visibleEndIndex, count, maxX, zoomLevel);
            }
        } else {
            // Adding new values on every update.
            ChartDataSource.postEntries(this.provider, this.handler, visibleStartIndex, visibleEndIndex, count, maxX, zoomLevel);
        }

        // Recorded after the comparison above, so the next pass compares against this level.
        provider.lastZoom = zoomLevel;

        // Queued behind every entry task posted above, so it runs after them on handler's thread.
        handler.post(new DispatchTask(this, 11));
    }
}
