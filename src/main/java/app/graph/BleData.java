package app.graph;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.background2.TaskRunnable;
import app.database.RenbeRiaSource;
import app.login.ChartDataSource;
import app.login.GraphType;
import app.login.ValueRange;
import app.renberia.timer.CountUpTimer;
import app.renberia.ui.RenbeRiaListType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;


/**
 * Chart data of one riding log's graph screen: the context, the chart, the playback timer and the
 * log id it was made for, plus the chart holder and data that the graph set-up task fills in.
 * LoginStatusManager (the time-line marker) reads its context; the graph check buttons read the
 * holder. Fields are typed Object where their users cast them.
 */
public final class BleData {
    public Object context;
    public Object chart;
    public Object timer;
    public String renbeRiaId;
    public Object holder;
    public Object chartData;
    public Object prisaRia;
    /** The graph shown; the graph set-up task starts it at Empty. */
    public GraphType graphType;

    public BleData(Context context, LineChart chart, Object timer, String renbeRiaId) {
        this.context = context;
        this.chart = chart;
        this.timer = timer;
        this.renbeRiaId = renbeRiaId;
        // The chart set-up (its holder and data, the redraw loop, the time-line marker and gestures).
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, context, renbeRiaId, (CountUpTimer) timer, chart));
    }

    /**
     * The graph screens' reset: takes every plotted line off the chart, before each check button
     * reloads its own data.
     */
    public void reset() {
        if (chartData instanceof LineData) {
            ((LineData) chartData).getDataSets().clear();
            ((LineData) chartData).notifyDataChanged();
        }
        if (chart instanceof LineChart) {
            ((LineChart) chart).notifyDataSetChanged();
            ((LineChart) chart).invalidate();
        }
    }

    /** Sets the graph shown. The log id (null at the set-up call) is not kept: renbeRiaId stays. */
    public void setGraphType(GraphType type, String renbeRiaId) {
        this.graphType = type;
    }

    /**
     * What ChartDataCheckButton gets back from fetch: whether a valid count was got, the series (S) and the
     * latest value's source (L).
     */
    public interface FetchCallback<S, L> {
        void onFetched(boolean validCountGot, S fetchedData, L latestData);
    }

    /** The data source of each graph type fetched, which calcChartData reads the value with. */
    private final HashMap<GraphType, ChartDataSource> sources = new HashMap<>();

    /**
     * One graph type's data for a check button: the log's stored samples (a RenbeRiaSource in the detail
     * screen's view mode) and the type's data source; the count is valid when the log has samples, and then the
     * type's line is put on the chart.
     */
    @SuppressWarnings("unchecked")
    public <S, L> void fetch(GraphType type, FetchCallback<S, L> callback) {
        Context context = (Context) this.context;
        RenbeRiaListType mode = context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).getString("AppMode", "").equals("ev")
                ? (RenbeRiaListType) AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode) : RenbeRiaDetailFragment.viewMode;
        RenbeRiaSource source = new RenbeRiaSource(renbeRiaId, mode);
        ChartDataSource latest = ChartDataSource.create(renbeRiaId, type, context);
        sources.put(type, latest);
        boolean valid = source.getDetailCount() > 0;
        if (valid) {
            addLine(type, latest);
        }
        callback.onFetched(valid, (S) source, (L) latest);
    }

    /**
     * Builds the type's line on its data source's thread, once the source has read the log: every sample at
     * its time, scaled into 0..1 by the series' range (as the source's valueRange) so that lines of other
     * units share the chart; then, on the main thread, adds it to the chart data and the set-up's holder under
     * the type's name, where the redraw loop follows it and unticking (SceneTask 5) takes it off.
     */
    private void addLine(GraphType type, ChartDataSource series) {
        new Handler(series.thread.getLooper()).post(() -> {
            int count = series.query.getDetailCount();
            float maxX = (float) series.query.getLastIndex();
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                float value = series.getValueAt(i).floatValue();
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
            series.valueRange = new ValueRange(min, max);
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                entries.add(ChartDataSource.normalize(ChartDataSource.toEntry(count > 1 ? i * maxX / (count - 1) : 0, series.getValueAt(i)), min, max));
            }
            LineDataSet line = new LineDataSet(entries, series.getLabel());
            line.setColor(series.defaultLineColor());
            line.setDrawCircles(false);
            line.setDrawValues(false);
            line.setDrawVerticalHighlightIndicator(false);
            line.setDrawHorizontalHighlightIndicator(false);
            series.visibleStart = 0;
            series.visibleEnd = count - 1;
            series.dataSet = line;
            new Handler(Looper.getMainLooper()).post(() -> {
                androidx.camera.core.impl.i_2 chartHolder = (androidx.camera.core.impl.i_2) holder;
                ((LineData) chartData).addDataSet(line);
                ((ArrayList) chartHolder.k).add(type.toString());
                ((HashMap) chartHolder.p).put(type.toString(), series);
                ((LineChart) chart).notifyDataSetChanged();
                ((LineChart) chart).invalidate();
            });
        });
    }

    /** The value shown beside a check button: the type's value in the fetched samples at the playback position. */
    public int calcChartData(Object data, GraphType type) {
        CountUpTimer playback = (CountUpTimer) timer;
        return sources.get(type).readValue((RenbeRiaSource) data, playback.indexForPosition(playback.value)).intValue();
    }
}
