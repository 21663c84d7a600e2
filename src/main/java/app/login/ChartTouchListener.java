package app.login;

import android.view.MotionEvent;
import android.view.View;

import app.renberia.timer.CountUpTimer;
import app.renberia.timer.DisplayMode;
import app.renberia.timer.PlayState;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Touch listener used while the marker is dragged. On release it hands touches back to the
 * listener held in host.timer.
 */
public final class ChartTouchListener extends com.github.mikephil.charting.listener.ChartTouchListener<LineChart> {
    public final LoginStatusManager host;

    public ChartTouchListener(LoginStatusManager loginStatusManager, LineChart lineChart) {
        super(lineChart);
        this.host = loginStatusManager;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // During a drag, each event on a point of the graph seeks the timer to that point's x value,
        // in Graph mode.
        if (this.host.dragging && ((LineChart) this.host.chart).getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY()) != null) {
            ((CountUpTimer) this.host.loginType).seekTo(DisplayMode.Graph, ((LineChart) this.host.chart).getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY()).getX());
        }
        // On release, hand touches back to the normal listener and stop auto-scrolling
        if (motionEvent.getAction() == 1 && this.host.dragging) {
            this.host.dragging = false;
            LoginStatusManager loginStatusManager = this.host;
            ((LineChart) loginStatusManager.chart).setOnTouchListener((com.github.mikephil.charting.listener.ChartTouchListener) loginStatusManager.timer);
            LoginStatusManager loginStatusManager2 = this.host;
            ((LineChart) loginStatusManager2.chart).getHandler().removeCallbacks((ChartScrollRunnable) loginStatusManager2.handler);
            this.host.refreshMarker(PlayState.Pausing);
        }
        // Always consumes the event, so the chart's own touch handling does not run while this
        // listener is set.
        return true;
    }
}
