/*
 * Runnable that carries one float to a target picked by mode. Mode 0 replaces the chart's position
 * marker on a LoginStatusManager with a new one at value. Any other mode passes value to a
 * TimerListener's onUpdate.
 */
package app.login;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.charts.LineChart;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.renberia.timer.TimerListener;

public final class LimitLineRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final float value;

    public LimitLineRunnable(Object target, float value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // Replace the position marker on the x axis
                LoginStatusManager loginStatusManager = (LoginStatusManager) this.target;
                // The old marker is removed first, so the axis holds one marker rather than one
                // per update.
                if ((LimitLine) loginStatusManager.application != null) {
                    ((LineChart) loginStatusManager.chart).getXAxis().getLimitLines().remove((LimitLine) loginStatusManager.application);
                }
                // application holds the current marker; ChartScrollRunnable reads its limit as the
                // marker's x position.
                loginStatusManager.application = loginStatusManager.createMarker(this.value);
                XAxis xAxis = ((LineChart) loginStatusManager.chart).getXAxis();
                LimitLine marker = (LimitLine) loginStatusManager.application;
                xAxis.getLimitLines().add(marker);
                // The warning is logged once the axis has more than 6 limit lines, and the new
                // marker is kept either way.
                if (xAxis.getLimitLines().size() > 6) {
                    LogInstrumentation.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
                    return;
                }
                return;
            default:
                ((TimerListener) this.target).onUpdate(this.value);
                return;
        }
    }
}
