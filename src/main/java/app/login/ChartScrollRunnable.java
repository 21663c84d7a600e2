/*
 * Runnable posted on the chart's handler for a LoginStatusManager. Mode 0 is a loop that reposts
 * itself every 20 ms; while host.dragging is set, each pass pushes the visible window toward the
 * edge the marker is near. Any other mode redraws the chart once. ChartTouchListener removes the
 * callback on release, which otherwise ends the loop.
 */
package app.login;

import android.os.Handler;

import com.github.mikephil.charting.components.LimitLine;

import com.github.mikephil.charting.charts.LineChart;

public final class ChartScrollRunnable implements Runnable {
    public final int mode;

    public final LoginStatusManager host;

    public ChartScrollRunnable(LoginStatusManager loginStatusManager, int i) {
        this.mode = i;
        this.host = loginStatusManager;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // While dragging, scroll the chart when the marker nears an edge, faster the closer it gets
                if (this.host.dragging) {
                    float markerX = ((LimitLine) this.host.application).getLimit();
                    LineChart lineChart = (LineChart) this.host.chart;
                    // Positive when the marker is to the right of the window's centre, which picks
                    // the edge to scroll toward.
                    float offsetFromCenter = markerX - lineChart.getLowestVisibleX() - (lineChart.getVisibleXRange() / 2.0f);
                    // Distance to that edge as a share of half the window: 0 at the edge, 1 at the
                    // centre.
                    float edgeRatio = offsetFromCenter >= 0.0f ? ((lineChart.getHighestVisibleX() - markerX) * 2.0f) / lineChart.getVisibleXRange() : ((markerX - lineChart.getLowestVisibleX()) * 2.0f) / lineChart.getVisibleXRange();
                    // Only the outer half of each side scrolls: a ratio of 0.25 gives speed 0.5,
                    // and 0.5 or more gives 0.
                    float speedFactor = edgeRatio < 0.5f ? 1.0f - (edgeRatio / 0.5f) : 0.0f;
                    // 2.0 × 20/1000 = 0.04 of the visible range per tick, signed toward the
                    // marker's side.
                    float signedRate = (2.0f * (offsetFromCenter >= 0.0f ? 1 : -1)) * (20 / 1000.0f);
                    // With a range of 100 and speed 0.5, this moves the window 2 units per tick.
                    float step = lineChart.getVisibleXRange() * signedRate * speedFactor;
                    // A step that would carry the window past the data's x range is skipped, not
                    // clipped.
                    if (lineChart.getLowestVisibleX() + step >= lineChart.getXChartMin() && lineChart.getHighestVisibleX() + step <= lineChart.getXChartMax()) {
                        this.host.scrollChart(step + markerX);
                        this.host.scrollToTime(lineChart.getLowestVisibleX() + step);
                    }
                }
                // Reposting stops once the chart has no handler.
                Handler handler = ((LineChart) this.host.chart).getHandler();
                if (handler != null) {
                    handler.postDelayed(this, (long) 20);
                    return;
                }
                return;
            default:
                ((LineChart) this.host.chart).invalidate();
                return;
        }
    }
}
