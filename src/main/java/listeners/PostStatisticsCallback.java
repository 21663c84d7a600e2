/*
 * Turns a total-distance reply into the screen's rows and pie chart. The fragment is the shared
 * state: this callback rewrites its items list, its selectedIndex and its lazily made
 * pieChartAdapter. The fragment's own code then reads those same fields.
 */
package listeners;

import android.content.Context;
import android.view.View;

import androidx.camera.core.impl.e_2;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.DistanceCategory;
import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.PieEntryList;
import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsTotalDistanceFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply of the total distance request (StatisticsTotalDistanceFragment): the progress goes; with
 * records, each vehicle becomes a row, the pie shows the grand total at its centre and the first
 * row's share (the screen's selectedIndex 0).
 */
public final class PostStatisticsCallback extends ErrorHandlingCallback<StatsRestAPI.PostStatisticsResponse> {
    public final StatisticsTotalDistanceFragment fragment;

    public PostStatisticsCallback(StatisticsTotalDistanceFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StatsRestAPI.PostStatisticsResponse> call, Response<StatsRestAPI.PostStatisticsResponse> response) {
        super.onResponse(call, response);
        // The fragment's view is gone, so no view may be touched, and the progress view is left as
        // it was.
        if (fragment.rootView == null) {
            return;
        }
        fragment.progressView.setVisibility(View.GONE);
        StatsRestAPI.PostStatisticsResponse body = response.body();
        // An unsuccessful reply, a null body or an empty record array keeps the previous rows and
        // pie. The progress view is already hidden at this point.
        if (!response.isSuccessful() || body == null || body.record == null || body.record.length == 0) {
            return;
        }
        fragment.items.clear();
        fragment.items.addAll(DistanceCategory.fromRecords(body.record, fragment.context.getString(R.string.statistics_total_distance_other)));
        fragment.selectedIndex = 0;
        // A fresh copy is submitted, so later clear and addAll calls on items don't change the
        // list the adapter holds.
        fragment.adapter.submitList(new java.util.ArrayList<>(fragment.items));

        // Made once per fragment and reused for every later reply.
        if (fragment.pieChartAdapter == null) {
            fragment.pieChartAdapter = new e_2(fragment.context, fragment.pieChart);
        }
        // The centre total is summed from body.record itself, not from the rows built from it.
        fragment.pieChart.setCenterText(fragment.buildDistanceText(DistanceCategory.totalOf(body.record)));
        DistanceCategory.Category first = fragment.items.get(0);
        fragment.pieChartAdapter.f(new PieEntryList(first.description(), first.distance_travel(),
                first.distance_other_description(), first.distance_other()));
        fragment.pieChart.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<StatsRestAPI.PostStatisticsResponse> call, Throwable t) {
        super.onFailure(call, t);
        // The progress view may be null on failure. Only the progress view is touched here.
        if (fragment.progressView != null) {
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}
