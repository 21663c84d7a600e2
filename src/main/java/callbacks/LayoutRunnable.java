package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;

import app.database.RenbeRiaSource;
import app.logcut.LogCutState;
import app.support3.TimeFormatter;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaCutFragment;

/**
 * Posted on the main looper once the screen's view is made. 4 (engine log cut screen): waits
 * (every 100 ms) for the data source opened on the RealmAccess thread, reads there the log's
 * length, pass times and start / end times into the cut state, then back on the main thread sets
 * the end label, attaches the time bar's listener to the bar and the timer, and puts the bar at 0.
 */
public final class LayoutRunnable implements Runnable {
    public final RenbeRiaCutFragment fragment;
    public final View view;
    public final Handler handler;
    public final int kind;

    public LayoutRunnable(RenbeRiaCutFragment fragment, View view, Handler handler, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        if (fragment.dataSource == null) {
            handler.postDelayed(this, 100L);
            return;
        }
        fragment.timeBar.setMax(1000);
        fragment.timeBar.setProgress(0);
        new Handler(fragment.workerThread.getLooper()).post(() -> {
            RenbeRiaSource source = fragment.dataSource;
            float lastIndex = (float) source.getLastIndex();
            ArrayList passTimes = source.getPassTimes();
            Date startTime = source.getStartTime();
            Date endTime = source.userLog == null ? null : source.userLog.getEnd_datetime();
            new Handler(Looper.getMainLooper()).post(() -> {
                fragment.cutPosition = lastIndex;
                LogCutState state = fragment.timeBarController.cutState;
                state.maxIndex = (int) lastIndex;
                state.passTimes = passTimes;
                state.startTime = startTime;
                state.endTime = endTime;
                state.endMilliseconds = (int) lastIndex;
                state.secondTextView.setText(Html.fromHtml(TimeFormatter.format(state.endMilliseconds).replace(":", "<font color=\"black\">:</font>")));
                fragment.timeBar.setOnSeekBarChangeListener(fragment.timeBarController.listener);
                fragment.mapController.timer.addProgressListener(fragment.seekListener);
                RenbeRiaCutFragment.updateProgress(fragment, 0.0f, lastIndex);
            });
        });
    }
}
