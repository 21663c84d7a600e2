package app.login;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public final class EntryInserter implements Runnable {
    /**
     * A single-element cursor shared by every inserter from one postEntries call. Each search
     * resumes where the previous one stopped, which relies on all of them running in ascending x
     * order on one thread.
     */
    public final int[] index;
    public final double minGap;
    public final ChartDataSource provider;
    public final float xValue;
    public final Number value;

    public EntryInserter(ChartDataSource provider, int[] indexarr, float xValue, double minGap, Number value) {
        this.provider = provider;
        this.index = indexarr;
        this.xValue = xValue;
        this.minGap = minGap;
        this.value = value;
    }
    @Override
    public final void run() {
        final int[] indexarr = this.index;

        while (indexarr[0] < this.provider.dataSet.getEntries().size()) {
            final Integer index = indexarr[0];
            float pointX = this.provider.dataSet.getEntries().get(index).getX();

            if(pointX - this.xValue < this.minGap / 2) {
                indexarr[0] += 1;
                break;
            }

            // Inserts before the first point to the right, keeping the list ascending. If the
            // cursor passes the last entry, nothing is added.
            if(pointX > this.xValue) {
                final ChartDataSource provider = this.provider;
                List<Entry> entries = provider.dataSet.getEntries();
                entries.add(index, ChartDataSource.normalize(ChartDataSource.toEntry(this.xValue, this.value), (float) provider.valueRange.min, (float) provider.valueRange.max));
                indexarr[0] += 1;
                break;
            }

            indexarr[0] += 1;
        }
    }
}
