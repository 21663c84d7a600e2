/*
 * Collects statistics records from one of several requests into the pager adapter's per-period
 * lists. Once all of them have answered, it hides the progress and reselects the screen's page.
 * The fragment's pendingRequests counter is the shared state. Every reply, successful or failed,
 * lowers it once through finish. Only the reply that brings it to zero or below touches the views.
 */
package listeners;

import android.content.Context;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;
import retrofit2.Call;
import retrofit2.Response;
import stats.PeriodType;
import stats.StatisticsData;

import java.util.Arrays;

/**
 * Reply of one statistics request (StatisticsFragment.loadStatistics): each record of a period from
 * the launch date on joins the list of its period type. When the last request in flight ends the
 * progress overlay goes and the pages show the screen's period.
 */
public final class StatisticsCallback extends ErrorHandlingCallback<StatsRestAPI.GetStatisticsResponse> {
    public final StatisticsFragment fragment;

    public StatisticsCallback(StatisticsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StatsRestAPI.GetStatisticsResponse> call, Response<StatsRestAPI.GetStatisticsResponse> response) {
        super.onResponse(call, response);
        StatsRestAPI.GetStatisticsResponse body = response.body();
        // Without the pager adapter the records have nowhere to go and are dropped, but finish
        // still runs.
        if (response.isSuccessful() && body != null && body.record != null && fragment.pagerAdapter != null) {
            for (StatsRestAPI.GetStatisticsRecord record : body.record) {
                PeriodType periodType = periodTypeOf(record.period_type);
                // A type string that matches no PeriodType gives null, and that record is skipped.
                // Records without a target, or dated before the launch date, are skipped too.
                if (periodType == null || record.target == null
                        || !StatisticsFragment.isAfterLaunchDate(periodType, record.target)) {
                    continue;
                }
                StatisticsData data = new StatisticsData();
                data.periodType = periodType;
                data.period = record.target;
                data.distanceTotal = record.distance_total;
                if (record.vehicle_data != null) {
                    // vehicle_data is copied into the data's own list, so a null array just leaves
                    // that list as it was.
                    data.vehicleData.addAll(Arrays.asList(record.vehicle_data));
                }
                fragment.pagerAdapter.getList(periodType).add(data);
            }
        }
        finish();
    }

    @Override
    public void onFailure(Call<StatsRestAPI.GetStatisticsResponse> call, Throwable t) {
        super.onFailure(call, t);
        finish();
    }

    private void finish() {
        // Example: with pendingRequests at 3, the first two replies leave 2 and 1 and return, and
        // the third leaves 0 and goes on.
        fragment.pendingRequests--;
        if (fragment.pendingRequests > 0 || fragment.rootView == null || fragment.pagerAdapter == null) {
            return;
        }
        fragment.progressView.setVisibility(View.GONE);
        StatisticsFragment.selectPage(fragment, fragment.pagerAdapter.getPosition(fragment.periodType), null);
    }

    /**
     * A linear search over PeriodType.values(). A string matching no type, a null string included,
     * returns null.
     */
    public static PeriodType periodTypeOf(String periodTypeString) {
        for (PeriodType periodType : PeriodType.values()) {
            if (periodType.getPeriodTypeString().equals(periodTypeString)) {
                return periodType;
            }
        }
        return null;
    }
}
