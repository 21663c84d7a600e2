/*
 * Runnable that performs one queued change, chosen by mode. Modes 0 and 1 normalize a value
 * against the provider's valueRange and append it to the data set. Mode 2 normalizes a value and
 * puts it at the head of the entry list. Mode 3, set only by the timer constructor, forwards a
 * progress value to a TimerListener. The Object fields serve both uses: owner holds the provider
 * or the DisplayMode, and number holds the value or the listener.
 */
package app.login;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import app.renberia.timer.DisplayMode;
import app.renberia.timer.TimerListener;

import com.github.mikephil.charting.data.LineDataSet;

/**
 * グラフにデータを追加する
 */
public final class EntryAddTask implements Runnable {
    /**
     * Chart modes passed to the first constructor; any other value reaches the timer branch, whose
     * casts fail on a ChartDataSource.
     */
    static final int APPEND = 1;
    static final int INSERT = 2;
    static final int INSERT_END = 0;

    public final int mode;
    public final Object number;
    public final Object owner;
    public final float xValue;

    public EntryAddTask(
        ChartDataSource provider,
        float xValue,
        Number value,
        int type
    ) {
        this.mode = type;
        this.owner = provider;
        this.xValue = xValue;
        this.number = value;
    }

    public EntryAddTask(
        TimerListener listener,
        DisplayMode param,
        float progress
    ) {
        this.mode = 3;
        this.number = listener;
        this.owner = param;
        this.xValue = progress;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: /* INSERT_END */ {
                final ChartDataSource provider = (ChartDataSource) this.owner;
                LineDataSet dataSet = provider.dataSet;
                // Uses the bounds DataSetBuilder stored, the same ones the first entries were
                // normalized with, so new points share their scale; valueRange must already be
                // set.
                Entry entry = ChartDataSource.normalize(
                    ChartDataSource.toEntry(
                        xValue,
                        (Number) number
                    ),
                    (float) provider.valueRange.min,
                    (float) provider.valueRange.max
                );
                List<Entry> entries = dataSet.getEntries();

                if (entries == null) {
                    entries = new ArrayList<>();
                }

                // addEntry adds at the end; ViewportAdjuster posts these in rising x order, which
                // keeps the entries sorted.
                dataSet.addEntry(entry);
                break;
            }

            case 1: /* APPEND */ {
                final ChartDataSource provider = (ChartDataSource) this.owner;
                LineDataSet dataSet = provider.dataSet;
                Entry entry = ChartDataSource.normalize(
                    ChartDataSource.toEntry(
                        xValue,
                        (Number) number
                    ),
                    (float) provider.valueRange.min,
                    (float) provider.valueRange.max
                );
                List<Entry> entries = dataSet.getEntries();

                if (entries == null) {
                    entries = new ArrayList<>();
                }

                dataSet.addEntry(entry);
                break;
            }

            case 2: /* INSERT */ {
                final ChartDataSource provider = (ChartDataSource) this.owner;
                // Writes straight into the list from getEntries at index 0; ViewportAdjuster posts
                // INSERT tasks from the highest index down, so the inserted points end up in
                // rising order.
                List<Entry> entries = provider.dataSet.getEntries();
                entries.add(
                    0,
                    ChartDataSource.normalize(
                        ChartDataSource.toEntry(
                            xValue,
                            (Number) number
                        ),
                        (float) provider.valueRange.min,
                        (float) provider.valueRange.max
                    )
                );
                break;
            }

            // Mode 3 from the timer constructor: number carries the listener and owner the display
            // mode.
            default: {
                final DisplayMode param = (DisplayMode) this.owner;
                float progress = xValue;
                final TimerListener listener = (TimerListener) this.number;
                listener.onProgress(param, progress);
                break;
            }
        }
    }
}
