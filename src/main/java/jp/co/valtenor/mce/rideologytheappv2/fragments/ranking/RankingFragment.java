/*
 * Shows yearly, monthly and weekly rankings in a ViewPager2 and requests all three periods from
 * the stats REST API as soon as the view is created. onAttach stores the Context that
 * onCreateView, fetchRanking, showError and the vehicle picker all read, so it must run before any
 * of them. fetchRanking checks connectivity, clears the shared adapter's item list, counts the
 * request and shows the progress overlay, then hands the response to a RankingCallback. The error
 * and vehicle dialogs are kept in fields so that onPause can dismiss them and onResume can show a
 * pending error dialog again.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.ranking;

import listener.VehicleRowClickListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import stats.PeriodType;

import rankinglistener.RankingCallback;
import rankinglistener.VehicleSelectListener;

import toolbarlistener.ToolbarListener;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;

import android.widget.NumberPicker;

import adapter.RankingPagerAdapter;

import app.support3.UserPreferences;
import app.support3.UnitUtils;

import dialog.AlertDialogFragment;

public class RankingFragment extends BaseFragment {

    /**
     * Set in onAttach; every string lookup and the connectivity check read it, so it is null
     * before attachment.
     */
    public Context context;
    public View rootView;
    public View progressView;

    /**
     * Empty until onCreateView sets it to the "all vehicles" label; showVehicleDialog treats both
     * the empty string and that label as picker index 0.
     */
    public String selectedVehicle = "";
    public AlertDialogFragment errorDialog;
    public AlertDialogFragment vehicleDialog;

    public ViewPager2 viewPager;
    public RankingPagerAdapter adapter;

    /**
     * Raised by one for each request that fetchRanking actually sends, so an online loadRankings
     * adds three.
     */
    public int pendingRequests = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_ranking, container, false);
        progressView = rootView.findViewById(R.id.ranking_progress_with_background);

        // Each new view starts again from the "all vehicles" choice, whatever was picked before.
        selectedVehicle = context.getString(R.string.common_all_vehicle);

        viewPager = rootView.findViewById(R.id.ranking_viewpager);
        VehicleRowClickListener vehicleRowListener = new VehicleRowClickListener(8, this);
        adapter = new RankingPagerAdapter(this, vehicleRowListener);
        viewPager.setAdapter(adapter);
        // Opens on the first page without a scroll animation; an offscreen limit of 1 keeps the
        // pages next to the visible one created.
        viewPager.setCurrentItem(0, false);
        viewPager.setOffscreenPageLimit(1);

        // Must come after the adapter and progressView are set, because fetchRanking clears
        // adapter.items and shows progressView.
        loadRankings();
        return rootView;
    }

    /**
     * Picker entries are the "all vehicles" label followed by MyApplication's vehicle names, so
     * with vehicles A and B and selectedVehicle "B" the models are [all, A, B] and the preselected
     * index is 2.
     */
    public static void showVehicleDialog(RankingFragment fragment) {
        List<String> modelList = new ArrayList<>();
        modelList.add(fragment.context.getString(R.string.common_all_vehicle));
        modelList.addAll(MyApplication.instance.vehicleNames);
        String[] models = modelList.toArray(new String[0]);

        int defaultIndex = 0;
        if (!fragment.selectedVehicle.isEmpty()
                && !fragment.selectedVehicle.equals(fragment.context.getString(R.string.common_all_vehicle))) {
            defaultIndex = Arrays.asList(models).indexOf(fragment.selectedVehicle);
        }

        NumberPicker numberPicker = new NumberPicker(fragment.context);
        numberPicker.setDisplayedValues(models);
        numberPicker.setMinValue(0);
        // With no vehicle names the list holds only the "all vehicles" label, giving a range of 0
        // to 0.
        numberPicker.setMaxValue(models.length - 1);
        numberPicker.setValue(defaultIndex);
        numberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so no
        // keyboard opens and values are chosen only by scrolling.
        numberPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        String title = fragment.context.getString(R.string.common_choose_vehicle);
        Integer positiveButtonRes = R.string.common_dialog_positive_button;
        Integer negativeButtonRes = R.string.common_dialog_negative_button;

        // The listener is given both the fragment and the picker, which is the only place the
        // chosen index is held.
        VehicleSelectListener listener = new VehicleSelectListener(0, fragment, numberPicker);

        AlertDialogFragment dialogFragment = new AlertDialogFragment(
                title,
                null,
                null,
                null,
                true,
                true,
                positiveButtonRes,
                negativeButtonRes,
                listener,
                null,
                false
        );

        dialogFragment.customView = numberPicker;
        dialogFragment.entryLayoutId = null;
        dialogFragment.entryClickListener = null;
        dialogFragment.setCancelable(false);

        dialogFragment.title = title;
        dialogFragment.message = null;
        dialogFragment.detail = null;

        // Kept in a field so onPause can dismiss it and drop the reference.
        fragment.vehicleDialog = dialogFragment;
        fragment.vehicleDialog.show(fragment.getChildFragmentManager(), "");
    }

    /**
     * Sends three independent requests in the order year, month, week, each with a null
     * withinType.
     */
    public final void loadRankings() {
        fetchRanking(context, PeriodType.YEAR.getPeriodTypeString(), null);
        fetchRanking(context, PeriodType.MONTH.getPeriodTypeString(), null);
        fetchRanking(context, PeriodType.WEEK.getPeriodTypeString(), null);
    }

    public final void fetchRanking(Context ctx, String type, String withinType) {
        boolean isOnline = false;

        try {
            ConnectivityManager cm = (ConnectivityManager)
                    this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    isOnline = true;
                }
            }
        } catch (Exception ignored) {
        }

        // When offline no request is sent and the counter is unchanged; from loadRankings this
        // builds three error dialogs, each replacing the last in errorDialog.
        if (!isOnline) {
            showError(R.string.motorcycle_pairing_msg_network_disconnected);
            return;
        }

        // The shared adapter list is emptied before every request, so loadRankings clears it three
        // times.
        adapter.items.clear();

        final String deviceId = UserPreferences.getUserId(ctx);
        final String unit     = UnitUtils.getSpeedUnitLabel();

        StatsRestAPI api = new StatsRestAPI();
        // The counter and the overlay are updated before the asynchronous call starts.
        pendingRequests++;
        progressView.setVisibility(View.VISIBLE);
        api.getRanking(ctx, deviceId, unit, type, withinType,
                new RankingCallback(this, ctx));
    }

    /**
     * Replaces any previous error dialog; the old one is dismissed only while resumed, and the new
     * one is shown at once only while resumed.
     */
    public final void showError(int messageResId) {
        if (errorDialog != null && this.isResumed()) {
            errorDialog.dismiss();
        }

        String message = context.getString(messageResId);

        AlertDialogFragment dialogFragment = new AlertDialogFragment(
                null,
                null,
                message,
                null,
                false,
                true,
                null,
                null,
                null,
                new androidx.appcompat.app.c_2(this, 4),
                true
        );

        dialogFragment.customView = null;
        dialogFragment.entryLayoutId = null;
        dialogFragment.entryClickListener = null;
        dialogFragment.setCancelable(false);

        dialogFragment.title = null;
        dialogFragment.message = message;
        dialogFragment.detail = null;

        // Stored even when not shown, so onResume can display it after the fragment comes back.
        errorDialog = dialogFragment;
        if (this.isResumed()) {
            errorDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The error dialog is dismissed but kept for onResume to show again, while the vehicle
        // picker is dismissed and dropped for good.
        if (errorDialog != null) errorDialog.dismiss();
        if (vehicleDialog != null) {
            vehicleDialog.dismiss();
            vehicleDialog = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The toolbar is configured only when the fragment found under that id is a
        // ToolbarFragment.
        final Fragment fragment = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.toolbar_fragment);
        if ((fragment instanceof ToolbarFragment)) {
            final ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.ice_toolbar_title_vehicle_info_ranking);
            toolbarFragment.setBackButtonVisible(false);
            toolbarFragment.pendingRunnable = new ToolbarListener(11, this);
        }

        final FooterFragment footerFragment = (FooterFragment) getActivity()
                .getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        footerFragment.animateFooter(true);

        // Shows again the error dialog that onPause dismissed or that showError could not show
        // while paused.
        if (errorDialog != null) errorDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

}
