/*
 * Holds what one chart needs: its data query, the built data set, the loaded index window, the
 * last zoom level and the value range. It also owns a private HandlerThread, and work that uses
 * the query is posted there. The constructor starts that thread and queues a BackgroundTask as its
 * first job. Tasks that create queues on the same looper run after it. Static helpers convert
 * between x values and detail indexes, build and normalize entries, and post entries spaced by
 * zoom level. DataSetBuilder, ViewportAdjuster and EntryAddTask read and write these public fields
 * directly.
 */
package app.login;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.github.mikephil.charting.data.Entry;

import app.background.BackgroundTask;
import app.callback.DispatchTask;
import app.callback.TaskRunner;
import app.database.RenbeRiaSource;

import com.github.mikephil.charting.data.LineDataSet;

import jp.co.valtenor.mce.rideologytheappV2.R;


/**
 * Model(MVC)として各チャートに必要なデータを保持する
 */
public abstract class ChartDataSource {
    public RenbeRiaSource query;
    public final HandlerThread thread;

    public LineDataSet dataSet;
    public int lastZoom;
    /**
     * visibleStart and visibleEnd are detail indexes, from 0 to count - 1, of the loaded window;
     * DataSetBuilder sets them and ViewportAdjuster moves them.
     */
    public int visibleEnd;
    public int visibleStart;
    /**
     * Min and max over every detail, used as the 0-to-1 normalization bounds for entries added
     * after the first build.
     */
    public ValueRange valueRange;
    public final Context context;

    public ChartDataSource(String logId, Context context) {
        this.lastZoom = 0;
        this.context = context;

        // The thread must be started before getLooper can return its looper, so the BackgroundTask
        // posted here is the first job on it.
        thread = new HandlerThread("RealmAccess");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.post(new BackgroundTask(this, context, logId, 3));
    }

    /**
     * Releases a source whose graph was taken off the screen: its Realm is closed on its own
     * thread, after the work already posted there (the load sets query first), and the thread
     * then ends. A load that set no query leaves nothing to close.
     */
    public final void clear() {
        new Handler(thread.getLooper()).post(() -> {
            if (query != null) {
                query.close();
            }
        });
        thread.quitSafely();
    }

    /**
     * 各レベル間の詳細を表示するデータの追加
     */
    public static void postEntries(
        ChartDataSource provider,
        Handler handler,
        int visibleStartIndex,
        int visibleEndIndex,
        int count,
        float maxX,
        int zoomLevel
    ) {
        // step is the index spacing at this zoom level and minGap the matching x spacing; count
        // 1025 at zoom 3 gives step 1024 / 8 = 128.
        final int drawableBound = count - 1;
        final double step = drawableBound / Math.pow(2, zoomLevel);
        final double minGap = maxX / Math.pow(2, zoomLevel);
        final double remainder = visibleStartIndex % step;
        // Rounds the start up to the next multiple of step, so points land on the same grid at
        // every call: start 300 leaves remainder 44 and becomes 384.
        final int firstIndex = (int) (remainder != 0
                ? visibleStartIndex + (step - remainder)
                : visibleStartIndex);
        // With end 900, (900 - 384) / 128 truncates to 4, so the loop posts indexes 384, 512, 640,
        // 768 and 896; a result of 0 posts nothing.
        final int iterations = (int) ((visibleEndIndex - firstIndex) / step);

        if(iterations != 0) {
            // Passed to every EntryInserter posted in this call, so all of them share its single
            // slot.
            final int[] indexarr = {0};

            for (int i = 0; i <= iterations; i++) {
                // A fractional step is truncated per point: count 1000 at zoom 3 gives step
                // 124.875 and indexes 0, 124, 249, 374, so gaps differ by one.
                final int pointIndex = (int) (i * step + firstIndex);
                float pointIntervalX = pointIndex * maxX / drawableBound;
                final Number value = provider.getValueAt(pointIndex);
                handler.post(new EntryInserter(provider, indexarr, pointIntervalX, minGap, value));
            }
        }
    }

    /**
     * Maps a graph type to its source. Three types also queue a DispatchTask, and WaterTemperature
     * queues a TaskRunner, on the source's looper, where they run after the constructor's
     * BackgroundTask. Unlisted types get an EmptyGraphItem.
     */
    public static ChartDataSource create(String logid, GraphType type, Context context) {
        switch (type) {
            case AccelGrip:
                return new RenbeRiaGraphItem(context, 0, logid);
            case Gear:
                return new RenbeRiaGraphItem(context, 4, logid);
            case Acceleration:
                return new RenbeRiaGraphItem(context, 1, logid);
            case BoostPressure:
                return new RenbeRiaGraphItem(context, 2, logid);
            case BoostTemperature:
                GraphUnitItem provider = new GraphUnitItem(context, 0, logid);
                Handler handler = new Handler(provider.thread.getLooper());
                handler.post(new DispatchTask(provider, context, 12));
                return provider;
            case BrakePressure:
                return new RenbeRiaGraphItem(context, 3, logid);
            case RMP:
                return new RenbeRiaGraphItem(context, 5, logid);
            case RideologyScore:
                return new RenbeRiaGraphItem(context, 6, logid);
            case Speed:
                GraphUnitItem provider2 = new GraphUnitItem(context, 2, logid);
                Handler handler2 = new Handler(provider2.thread.getLooper());
                handler2.post(new DispatchTask(provider2, context, 14));
                return provider2;
            case Throttle:
                return new RenbeRiaGraphItem(context, 7, logid);
            case Mileage:
                GraphUnitItem provider3 = new GraphUnitItem(context, 1, logid);
                Handler handler3 = new Handler(provider3.thread.getLooper());
                handler3.post(new DispatchTask(provider3, context, 13));
                return provider3;
            case WaterTemperature:
                WaterTemperatureGraphItem provider4 = new WaterTemperatureGraphItem(logid, context);
                provider4.label = "";
                Handler handler4 = new Handler(provider4.thread.getLooper());
                handler4.post(new TaskRunner(provider4, context, 4, false));
                return provider4;
            default:
                return new EmptyGraphItem(logid, context);
        }
    }

    /**
     * dpデータからグラフに表示するデータに
     */
    public static Entry toEntry(float xValue, Number number) {
        return new Entry(xValue, number.floatValue());
    }

    /**
     * 値からデータのインデックスに変換する
     */
    public static int toIndex(float value, float maxX, int count) {
        // Scales x from 0..maxX to 0..count - 1 and rounds, clamping only the top: maxX 500, count
        // 1001 and value 250 give 500; a value past maxX gives count - 1.
        return Math.min(
            Math.round(value / maxX * (count - 1)),
            count - 1
        );
    }

    /**
     * グラフ表示用にされた数値から基準値を引いて標準化(0 ~ 1)
     */
    public static Entry normalize(Entry value, float min, float max) {
        // A range of 1 is used when max is not above min, so flat data normalizes to 0 rather than
        // dividing by zero; min 20, max 120 and y 70 give 0.5, and values outside the bounds land
        // outside 0..1.
        final float range = max > min ? max - min : 1f;
        final float y = (value.getY() - min) / range;

        return new Entry(value.getX(), y);
    }

    public int defaultLineColor() {
        return ContextCompat.getColor(context, R.color.graphDefaultLineColor);
    }

    /**
     * A subclass overrides both getCustomMin and getCustomMax to fix the bounds; DataSetBuilder
     * uses valueRange if either still returns its default.
     */
    public float getCustomMax() {
        return Float.MAX_VALUE;
    }

    public float getCustomMin() {
        return Float.MIN_VALUE;
    }

    public abstract String getLabel();

    public abstract String getName();

    public abstract Number getValueAt(int index);

    public abstract Number readValue(RenbeRiaSource query, int index);

    public abstract String formatValue(String title, Number value);

    public final void refresh() {
        // Queues DispatchTask code 10 on this source's thread, behind any work already posted
        // there.
        new Handler(thread.getLooper()).post(new DispatchTask(this, 10));
    }
}
