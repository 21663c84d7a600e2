package app.graph;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import app.login.GraphType;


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

    /**
     * One graph type's data for a check button. No per-type data source is held here, so it reports no valid
     * count: the button leaves its chart and value as they are and unlocks itself.
     */
    public <S, L> void fetch(GraphType type, FetchCallback<S, L> callback) {
        callback.onFetched(false, null, null);
    }

    /** The latest value shown beside a check button; nothing to compute it from is held here, so 0. */
    public int calcChartData(Object data, GraphType type) {
        return 0;
    }
}
