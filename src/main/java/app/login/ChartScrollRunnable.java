package app.login;

import android.os.Handler;

import com.github.mikephil.charting.components.LimitLine;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Mode 0 is a 20 ms auto-scroll loop used while the marker is dragged. Any other mode redraws the
 * chart once.
 */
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
                    float f2 = ((LimitLine) this.host.application).getLimit();
                    LineChart lineChart = (LineChart) this.host.chart;
                    // The sign tells which half of the window holds the marker. Zero or more means
                    // the right half, so scrolling goes toward higher x.
                    float visibleXRange = f2 - lineChart.getLowestVisibleX() - (lineChart.getVisibleXRange() / 2.0f);
                    float highestVisibleX = visibleXRange >= 0.0f ? ((lineChart.getHighestVisibleX() - f2) * 2.0f) / lineChart.getVisibleXRange() : ((f2 - lineChart.getLowestVisibleX()) * 2.0f) / lineChart.getVisibleXRange();
                    // The speed factor ramps from 0 to 1 over the quarter of the visible width
                    // nearest the edge. Example: range 100, lowest 0, marker at 90 gives ratio
                    // 0.2, factor 0.6 and a step of 100 × 0.04 × 0.6 = 2.4 per tick.
                    float f3 = highestVisibleX < 0.5f ? 1.0f - (highestVisibleX / 0.5f) : 0.0f;
                    float f4 = (2.0f * (visibleXRange >= 0.0f ? 1 : -1)) * (((float) 20) / 1000.0f);
                    float visibleXRange2 = lineChart.getVisibleXRange() * f4 * f3;
                    // A step that would push the window past either end of the data is skipped
                    // whole, not clamped.
                    if (lineChart.getLowestVisibleX() + visibleXRange2 >= lineChart.getXChartMin() && lineChart.getHighestVisibleX() + visibleXRange2 <= lineChart.getXChartMax()) {
                        this.host.scrollChart(visibleXRange2 + f2);
                        this.host.scrollToTime(lineChart.getLowestVisibleX() + visibleXRange2);
                    }
                }
                // Reposts even when not dragging. The loop runs until it is removed from the
                // handler or the chart has no handler.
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
