/*
 * Keeps one statistics page in step with the data last set or cleared. setData and clearData store
 * their arguments and call show, which draws only while a view exists. onCreateView also calls
 * show, so data set before or after the view is created ends up on screen. show rebuilds the
 * vehicle rows from scratch each time. A tab tap is dropped while viewModel is null.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import callback.PageLoadCallback;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;
import stats.PeriodType;
import stats.StatisticsData;
import viewmodel.StatsViewModel;

/**
 * One page of the statistics pager: the period tabs, the period's total distance and each vehicle's
 * distance. Data set before the view exists is shown when it is created. A tab tap posts its period
 * to the screen's view model.
 */
public class StatisticsPageFragment extends Fragment {
    public StatsViewModel viewModel;
    public StatisticsData data;
    public PageLoadCallback loadCallback;
    /**
     * Non-null only from onCreateView until onDestroyView; show treats null as having no view to
     * draw on.
     */
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_statistics_page, container, false);
        rootView.findViewById(R.id.statistics_page_year_tab).setOnClickListener(v -> selectPeriod(PeriodType.YEAR));
        rootView.findViewById(R.id.statistics_page_month_tab).setOnClickListener(v -> selectPeriod(PeriodType.MONTH));
        rootView.findViewById(R.id.statistics_page_week_tab).setOnClickListener(v -> selectPeriod(PeriodType.WEEK));
        show();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view stops later setData or clearData calls from touching a destroyed
        // layout, while data is kept for the next onCreateView.
        rootView = null;
    }

    public void selectPeriod(PeriodType periodType) {
        if (viewModel != null) {
            viewModel.statusUpdate.setValue(periodType);
        }
    }

    public void setData(StatisticsData data, PageLoadCallback loadCallback) {
        this.data = data;
        this.loadCallback = loadCallback;
        show();
    }

    public void clearData() {
        this.data = null;
        this.loadCallback = null;
        show();
    }

    public void show() {
        if (rootView == null) {
            return;
        }
        TextView total = rootView.findViewById(R.id.statistics_page_distance_total);
        LinearLayout list = rootView.findViewById(R.id.statistics_page_vehicle_list);
        // Old rows are removed first, so two setData calls on the same view do not list each
        // vehicle twice.
        list.removeAllViews();
        if (data == null) {
            total.setText("");
            // Returning here skips the callback, so onPageLoaded runs only when there is data.
            return;
        }
        total.setText(data.distanceTotal);
        for (StatsRestAPI.StatisticsVehicleDataRecord vehicle : data.vehicleData) {
            TextView row = new TextView(rootView.getContext());
            // A null or empty nickname falls back to the model name.
            String name = vehicle.nickname != null && !vehicle.nickname.isEmpty() ? vehicle.nickname : vehicle.model_display_name;
            row.setText(name + " " + vehicle.distance);
            list.addView(row);
        }
        // This runs on every show that has data, including the one from a recreated view, so it
        // can fire more than once per setData.
        if (loadCallback != null) {
            loadCallback.onPageLoaded();
        }
    }
}
