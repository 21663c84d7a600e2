/*
 * Single-method callback through which a chart update hands over its data set.
 */
package app.login;

public interface ChartUpdateListener {
    void onChartUpdate(j6.f_2 dataSet);
}
