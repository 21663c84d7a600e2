package app.graph;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;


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

    public BleData(Context context, LineChart chart, Object timer, String renbeRiaId) {
        this.context = context;
        this.chart = chart;
        this.timer = timer;
        this.renbeRiaId = renbeRiaId;
    }
}
