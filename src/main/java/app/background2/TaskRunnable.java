/*
 * Wraps one of two deferred jobs as a Runnable: uploading trip records for a user, or preparing a
 * riding-log line chart with timer-driven playback. The constructor used fixes taskType and what
 * the argument slots hold, and run() casts them back by that layout. The upload job hands the
 * result to a TripResponseCallback that is given this runnable. The chart job builds a data
 * source, styles the chart by app mode, posts a BackgroundTask to the main looper, and wires a
 * second chart, its limit line and the timer's listeners through a shared LoginStatusManager.
 */
package app.background2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import androidx.core.content.ContextCompat;
import java.util.List;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.background.BackgroundTask;
import app.graph.BleData;
import listeners.ChartSourceListener;
import app.login.ChartProgressListener;
import app.login.ChartScrollRunnable;
import app.login.GraphType;
import app.login.LoginStatusManager;
import app.login.PlayButtonIconUpdater;
import app.login.RunnableCanceller;
import app.database.RenbeRiaSource;
import app.renberia.timer.CountUpTimer;
import util.ResourceHelper;
import app.renberia.ui.RenbeRiaListType;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

// Runs one of several tasks, selected by taskType, each with its own captured arguments.
public final class TaskRunnable implements Runnable {

    /**
     * taskType selects the branch in run(): 0 uploads, 1 sets up the chart; any other value does
     * nothing. Each constructor fixes it, so what
     * the owner and arg slots hold depends on which constructor built the object.
     */
    public final int taskType;
    /**
     * owner is the UploadControlService for an upload, or the BleData whose chart, data, source
     * and holder fields the chart job fills.
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Slot layout for uploads: arg1 and arg3 hold the two extra strings, arg2 the user id, and
     * arg4 the date.
     */
    public TaskRunnable(UploadControlService service, String userId, Date date, String extra1, String extra2) {
        taskType = 0;
        owner = service;
        arg1 = extra1;
        arg2 = userId;
        arg3 = extra2;
        arg4 = date;
    }

    /**
     * Slot layout for charts: arg1 is the context, arg2 the trip id, arg3 the timer, and arg4 the
     * chart that gets the x-axis formatter, limit line and gesture listener. That chart is
     * separate from bleData.chart, which gets the styling and the data.
     */
    public TaskRunnable(BleData bleData, Context context, String tripId, CountUpTimer timer, LineChart chart) {
        taskType = 1;
        owner = bleData;
        arg1 = context;
        arg2 = tripId;
        arg3 = timer;
        arg4 = chart;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: { // Upload trip records
                TripsRestAPI api = new TripsRestAPI();
                UploadControlService service = (UploadControlService)owner;
                // The request gets the application context, not the service itself.
                Context appContext = service.getApplicationContext();
                String userId = (String)arg2;
                Date date = (Date)arg4;
                TripResponseCallback callback = new TripResponseCallback(this);
                api.postMyTrips(appContext, userId, date, callback);
                return;
            }
            case 1: { // Set up the riding log chart
                Context context = (Context)arg1;
                // A missing AppMode preference reads as an empty string and so takes the default
                // branch; only the exact lower-case value "ev" selects the ev view mode and
                // colors.
                String appMode = context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).getString("AppMode", "");

                // Open ride log source by mode
                boolean isEv = appMode.equals("ev");
                String tripId = (String)arg2;
                BleData bleData = (BleData)owner;
                if (isEv) {
                    // The ev branch maps the ev detail fragment's static view mode through
                    // AppCodeConst.mapViewMode, while the default branch uses the other detail
                    // fragment's static view mode directly.
                    RenbeRiaListType viewMode = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
                    RenbeRiaSource source = new RenbeRiaSource(tripId, viewMode);
                    bleData.prisaRia = source;
                    source.getStartTime();
                    source.close();

                    // Apply ev styling
                    LineChart chart = (LineChart)bleData.chart;
                    chart.getAxisRight().setEnabled(false);
                    chart.getAxisLeft().setEnabled(false);
                    chart.getLegend().setEnabled(false);
                    chart.setDescription(null);
                    chart.setBackgroundColor(ContextCompat.getColor(context, R.color.graphBackGroundFennoNia));
                    chart.setGridBackgroundColor(ContextCompat.getColor(context, R.color.graphGridBackGroundFennoNia));
                    chart.setBorderColor(R.color.graphGridColorFennoNia);
                    chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.graphTextColorFennoNia));
                } else {
                    RenbeRiaListType viewMode = RenbeRiaDetailFragment.viewMode;
                    RenbeRiaSource source = new RenbeRiaSource(tripId, viewMode);
                    bleData.prisaRia = source;
                    source.getStartTime();
                    source.close();

                    // Apply default styling
                    LineChart chart = (LineChart)bleData.chart;
                    chart.getAxisRight().setEnabled(false);
                    chart.getAxisLeft().setEnabled(false);
                    chart.getLegend().setEnabled(false);
                    chart.setDescription(null);
                    chart.setBackgroundColor(ContextCompat.getColor(context, R.color.graphBackGround));
                    chart.setGridBackgroundColor(ContextCompat.getColor(context, R.color.graphGridBackGround));
                    chart.setBorderColor(R.color.graphGridColor);
                    chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.graphTextColor));
                }
                // These settings apply in both modes: touch and drag on, horizontal zoom only, no
                // pinch zoom, and the grid background drawn in the color the branch chose.
                // bleData.chart must be a LineChart for these casts.
                LineChart chart = (LineChart)bleData.chart;
                chart.setTouchEnabled(true);
                chart.setDragEnabled(true);
                chart.setScaleXEnabled(true);
                chart.setScaleYEnabled(false);
                chart.setPinchZoom(false);
                chart.setDrawGridBackground(true);
                // A fresh, empty LineData replaces any earlier data on both bleData and the chart,
                // so chartData read back below is this same object.
                LineData lineData = new LineData();
                bleData.chartData = lineData;
                BarLineChartBase chartBase = (LineChart)bleData.chart;
                chartBase.setData(lineData);
                LineData chartData = (LineData)bleData.chartData;
                CountUpTimer timer = (CountUpTimer)arg3;
                // The holder receives the chart, its data, the timer, a new list and a new map;
                // the same holder goes to the BackgroundTask and is then stored on bleData.
                androidx.camera.core.impl.i_2 chartHolder = new androidx.camera.core.impl.i_2(2);
                chartHolder.c = chartBase;
                chartHolder.i = chartData;
                chartHolder.j = timer;
                chartHolder.k = new ArrayList<>();
                chartHolder.p = new HashMap<>();
                // The BackgroundTask is posted once to the main looper. The same handler and task
                // are given to the RunnableCanceller registered as the timer's stop listener.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                BackgroundTask bt = new BackgroundTask(chartHolder, chartBase, mainHandler, 4);
                mainHandler.post(bt);
                timer.addStopListener(new RunnableCanceller(mainHandler, bt));
                bleData.holder = chartHolder;
                bleData.setGraphType(GraphType.Empty, null);
                // The x-axis labels of arg4's chart sit inside the chart at the bottom and use a
                // ResourceHelper built with the constant 6 as their formatter.
                ResourceHelper axisButtonTapListener = new ResourceHelper(6);
                LineChart chart2 = (LineChart)arg4;
                XAxis xAxis = chart2.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
                xAxis.setValueFormatter(axisButtonTapListener);
                // binding ties the chart job together. It holds bleData, the timer, chart2 and a
                // ChartScrollRunnable that refers back to binding, and it is passed to both timer
                // listeners and to the gesture listener below.
                LoginStatusManager binding = new LoginStatusManager();
                binding.dialog = bleData;
                binding.handler = new ChartScrollRunnable(binding, 0);
                binding.loginType = timer;
                binding.chart = chart2;
                // The line is created at 0.0F and kept in binding.application. It is cast back to
                // LimitLine below.
                binding.application = binding.createMarker(0.0F);

                // Add the limit line to the x axis
                AxisBase axis = chart2.getXAxis();
                LimitLine limitLine = (LimitLine)binding.application;
                // In MPAndroidChart getLimitLines returns the axis's own list, so adding to it
                // attaches the line. The warning fires once the list holds seven or more lines,
                // for example six existing lines plus this one.
                List limitLines = axis.getLimitLines();
                limitLines.add(limitLine);
                if (limitLines.size() > 6) {
                    LogInstrumentation.e("MPAndroiChart",
                            "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
                }
                CountUpTimer tmp = timer;

                // timer progress listener
                tmp.addProgressListener(new ChartProgressListener(binding, 0));
                // stateListeners is a public list on the timer, so this listener is added to it
                // directly; both timer listeners share binding with the gesture listener.
                tmp.stateListeners.add(new PlayButtonIconUpdater(binding, 0));

                // Chart gesture listener
                ChartSourceListener gestureListener = new ChartSourceListener(binding, tmp, chart2, 11, false);
                // MPAndroidChart keeps a single gesture listener per chart, so this replaces any
                // listener chart2 already had.
                chart2.setOnChartGestureListener(gestureListener);
                return;
            }
            // Any other taskType does nothing; neither constructor sets one.
            default:
                return;
        }
    }
}
