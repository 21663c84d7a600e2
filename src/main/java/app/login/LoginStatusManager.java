/*
 * Keeps a vertical time marker on a line chart and tracks the signed-in user's status.
 * createMarker builds the marker line, colorFor and refreshMarker colour it from the timer state,
 * the dragging flag and the stored app mode, and scrollChart and scrollToTime move the visible
 * window. On the status side, startUpdates schedules a poll once a minute, fetchUserStatus asks
 * the REST API for the user's status, showErrorDialog shows a message dialog, and logout wipes the
 * stored user data, opens the restart screen and stops the poll. The untyped fields are shared
 * state that methods cast to whatever type each one needs.
 */
package app.login;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;

import java.util.Timer;

import app.graph.BleData;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.PlayState;
import app.login2.DialogDismissListener;
import app.login2.LoginState;
import app.login2.PutUserStatusCallback;
import app.login2.StatusPollTask;
import app.onboarding.DispatchingCallback;
import app.support3.TimeFormatter;
import app.support3.UserPreferences;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import util.ResourceHelper;

public final class LoginStatusManager {

    /**
     * These fields are declared as Object and each method casts them at the point of use, so a
     * value of the wrong type only fails, with a ClassCastException, in the method that casts it.
     */
    public Object loginType;
    public Object timer;
    public Object dialog;
    public Object chart;

    /**
     * Set from outside this class; while true, colorFor returns the draggable colour and the
     * marker is drawn 2 wide regardless of the timer state.
     */
    public boolean dragging = false;
    public Object handler;
    public Object application;

    // make marker
    public LimitLine createMarker(float chartXValue) {
        // The label is the x value cut to a whole number and passed to TimeFormatter, so 125.9 is
        // formatted as 125.
        String text = TimeFormatter.format((int) chartXValue);
        LimitLine marker = new LimitLine(chartXValue, text);
        marker.setTextStyle(android.graphics.Paint.Style.FILL_AND_STROKE);

        LineChart c = (LineChart) chart;
        float highestVisibleX = c.getHighestVisibleX();
        float visibleXRange = c.getVisibleXRange();
        // This is the marker's distance from the right edge of the view as a share of the visible
        // width. Example: view 0..100 with the marker at 80 gives (100 - 80) / 100 = 0.2, below
        // 0.3, so the label goes on the left; a marker at 50 gives 0.5 and a right-hand label.
        float startXValue = highestVisibleX - chartXValue;
        float percentage = startXValue / visibleXRange;
        if (percentage >= 0.3f) {
            marker.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        } else {
            marker.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        }

        // The timer's state is read twice, once for the colour and once for the width, so both use
        // the state at the time of the call.
        CountUpTimer t = (CountUpTimer) loginType;
        marker.setLineColor(colorFor(t.getState()));

        boolean playing = t.getState() == PlayState.Playing;
        // Width is 2 while playing or dragging and 4 while paused; setLineWidth keeps it within
        // 0.2..12.
        marker.setLineWidth(dragging || playing ? 2f : 4f);

        // text color
        BleData bleData = (BleData) dialog;
        marker.setTextColor(ContextCompat.getColor((Context) bleData.context, R.color.colorGrayText));
        // text size
        marker.setTextSize(12f);
        return marker;
    }

    /**
     * Dragging wins over playing, and otherwise the pausing colour is used. The palette comes from
     * "AppMode" in the "ModeCheck" preferences, read on every call. "ev" selects the FennoNia
     * colours, and any other or missing value selects the default ones.
     */
    public int colorFor(PlayState state) {
        // Example with the default palette: dragging true returns the draggable colour whatever
        // the state, dragging false with Playing returns the playing colour, and any other state
        // returns the pausing colour.
        boolean playing = state == PlayState.Playing;

        BleData bleData = (BleData) dialog;
        Context ctx = (Context) bleData.context;
        android.content.SharedPreferences prefs = ctx.getSharedPreferences(
                "ModeCheck", Context.MODE_PRIVATE);
        // The empty-string default means a missing key falls through to the default palette below.
        String mode = prefs.getString("AppMode", "");

        if (mode.equals("ev")) {
            bleData = (BleData) dialog;
            ctx = (Context) bleData.context;
            int colorIdEv = ContextCompat.getColor(ctx, R.color.graphTimeLinePlayingColorFennoNia);
            int colorIdEv2 = ContextCompat.getColor(ctx, R.color.graphTimeLinePausingColorFennoNia);
            int colorIdEv3 = ContextCompat.getColor(ctx, R.color.graphTimeLineDraggableColorFennoNia);
            return dragging ? colorIdEv3 : (playing ? colorIdEv : colorIdEv2);
        }

        bleData = (BleData) dialog;
        ctx = (Context) bleData.context;
        int colorId = ContextCompat.getColor(ctx, R.color.graphTimeLinePlayingColor);
        int colorId2 = ContextCompat.getColor(ctx, R.color.graphTimeLinePausingColor);
        int colorId3 = ContextCompat.getColor(ctx, R.color.graphTimeLineDraggableColor);
        return dragging ? colorId3 : (playing ? colorId : colorId2);
    }

    /**
     * Timerの再生/停止状態に応じてマーカーの色・太さを更新
     */
    public void refreshMarker(PlayState state) {
        // Returns without touching the chart when nothing is stored here, so this can be called
        // before any marker exists.
        LimitLine m = (LimitLine) this.application;
        if (m == null) return;
        m.setLineColor(colorFor(state));
        boolean playing = state == PlayState.Playing;
        // The same width rule as createMarker: 2 while playing or dragging, 4 otherwise.
        boolean active = playing || dragging;
        m.setLineWidth(active ? 2f : 4f);
        // A view that is not attached to a window has no handler, so the follow-up runnable is
        // then skipped rather than posted.
        android.os.Handler handler = ((LineChart) chart).getHandler();
        if (handler != null) {
            handler.post(new ChartScrollRunnable(this, 1));
        }
    }

    public void scrollChart(float step) {
        LineChart chart = (LineChart) this.chart;
        // Runs at once when the chart has its size, else once it is laid out.
        chart.addViewportJob(new LimitLineRunnable(this, step, 0));
    }

    public void scrollToTime(float x) {
        LineChart chart = (LineChart) this.chart;

        // The content rect is the plotting area in pixels; converting its top and bottom edges
        // gives the left-axis values currently visible.
        RectF b = chart.getViewPortHandler().getContentRect();
        float topVal = (float) chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(b.left, b.top).y;
        float bottomVal = (float) chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(b.left, b.bottom).y;

        // This is the mean of the left-axis values read at the top and bottom edges. Example:
        // top 80 and bottom 20 give 50, so the vertical position is kept.
        float middle = (topVal + bottomVal) / 2.0f;

        // A fling in progress is stopped so it does not move the view after the jump.
        if (chart.getOnTouchListener() instanceof BarLineChartTouchListener) {
            ((BarLineChartTouchListener) chart.getOnTouchListener()).stopDeceleration();
        }

        // moveViewTo puts x at the left edge of the viewport and centres the view on middle, so
        // only the horizontal position changes.
        chart.moveViewTo(x, middle, YAxis.AxisDependency.LEFT);
    }

    /**
     * The Boolean is unboxed here, so a null argument throws a NullPointerException before any
     * state changes.
     */
    public void onLoginResult(Boolean isBleEnabled) {
        if (isBleEnabled) {
            this.loginType = LoginState.LOGIN_WITH_BLUETOOTH;
        } else {
            this.loginType = LoginState.LOGIN_NO_BLUETOOTH;
        }
        // The status is always fetched with FALSE and no callback, whichever login state was just
        // stored.
        this.fetchUserStatus(Boolean.FALSE, null);
    }

    public void showErrorDialog(int resId) {
        MyApplication app = (MyApplication) this.application;
        // The dialog builder needs an activity, so with no current activity the call only logs and
        // shows nothing.
        Activity act = app.currentActivity;
        if (act == null) {
            LogInstrumentation.d(
                    "LoginStatusManager",
                    "Activity取得失敗");
            return;
        }
        // If the previous dialog is still showing, no second one is stacked on top of it.
        android.app.Dialog dlg = (android.app.AlertDialog) this.dialog;
        if (dlg != null) {
            boolean showing = dlg.isShowing();
            if (showing) {
                LogInstrumentation.d(
                        "LoginStatusManager",
                        "ログアウトダイアログ表示中");
                return;
            }
        }
        android.content.SharedPreferences prefs = MyApplication.instance.getSharedPreferences("ModeCheck", 0);
        String mode = prefs.getString("AppMode", "");
        // "ev" mode uses the white dialog theme and listener variant 0, and any other mode uses
        // the dark theme and variant 1.
        if (mode.equals("ev")) {
            // Because the dialog is not cancelable, back presses and outside taps do not close it;
            // only the close button does. The shown dialog is kept so the next call can see
            // whether it is still open.
            this.dialog = new android.app.AlertDialog.Builder(act, R.style.WhiteBasicDialog)
                    .setTitle("")
                    .setMessage(resId)
                    .setPositiveButton(R.string.common_dialog_close_btn, new DialogDismissListener(this, 0))
                    .setCancelable(false)
                    .show();
        } else {
            this.dialog = new android.app.AlertDialog.Builder(act, R.style.DarkDialog)
                    .setTitle("")
                    .setMessage(resId)
                    .setPositiveButton(R.string.common_dialog_close_btn, new DialogDismissListener(this, 1))
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Order matters: the sign-out and data wipe run first, the restart screen is opened next, and
     * the status poll is stopped last.
     */
    public static void logout(LoginStatusManager manager) {
        AWSMobileClient.getInstance().signOut();
        MyApplication app = (MyApplication) manager.application;
        Context ctx = app.getApplicationContext();
        // apply writes the removals to memory at once and to disk in the background.
        ctx.getSharedPreferences("userInfo", 0)
                .edit()
                .remove("userID")
                .remove("vehicleID")
                .remove("LastVehicleID")
                .apply();
        ctx.getSharedPreferences("BluetoothPreferences", 0)
                .edit()
                .remove("RegisteredMotorcycleAddress")
                .apply();
        // The instance from getDefaultInstance is closed right after the transaction so it is not
        // left open on this thread.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new ResourceHelper(8));
        realm.close();
        app.startActivity(RestartActivity.createIntent(app));
        manager.stopUpdates();
    }

    public void startUpdates() {
        Timer t = (Timer) this.timer;
        // A non-null timer means polling is already running, so repeat calls do not start a second
        // timer.
        if (t != null) return;
        LogInstrumentation.d("LoginStatusManager", "startRegularUpdate");
        // The handler on the main looper is created and dropped together with the timer, so it
        // exists only while polling runs.
        this.timer = new Timer(false);
        this.handler = new Handler(Looper.getMainLooper());
        // The task is scheduled with no delay and a 60 000 ms period, so the first status check
        // runs at once and then once a minute.
        StatusPollTask task = new StatusPollTask(this);
        ((Timer) this.timer).schedule(task, 0L, 60000L);
    }

    public void stopUpdates() {
        Timer t = (Timer) this.timer;
        // Calling this when polling is not running does nothing.
        if (t == null) return;
        LogInstrumentation.d("LoginStatusManager", "stopRegularUpdate");
        ((Timer) this.timer).cancel();
        // A cancelled Timer cannot be scheduled again, so the field is cleared to let startUpdates
        // create a fresh one.
        this.timer = null;
        this.handler = null;
    }

    public void fetchUserStatus(Boolean isBleEnabled, DispatchingCallback callback) {
        UserRestAPI api = new UserRestAPI();
        MyApplication app = (MyApplication) this.application;
        android.content.Context ctx = app.getApplicationContext();
        // The user and vehicle IDs come from the stored preferences, so they reflect whatever was
        // saved at the last login.
        String uid = UserPreferences.getUserId(ctx);
        ctx = app.getApplicationContext();
        String vid = UserPreferences.getVehicleId(ctx);
        app = (MyApplication) this.application;
        // The callback gets the API object, both IDs, the BLE flag and the caller's callback,
        // which may be null, as onLoginResult passes it.
        PutUserStatusCallback cb = new PutUserStatusCallback(this, app, callback, api, uid, vid, isBleEnabled);
        api.getUserStatus(app, cb);
    }
}
