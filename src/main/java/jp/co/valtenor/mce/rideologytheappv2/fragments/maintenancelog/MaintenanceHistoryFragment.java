/*
 * Shows the maintenance history list. It loads one month per request through VehiclesRestAPI and
 * keeps the results in MaintenanceDataStore's static lists, so they survive this fragment's view.
 * onCreateView checks the network and builds the list and pull-to-refresh, then takes one of three
 * paths: create a default filter (fetching maint_code translations first when conditionItems is
 * empty), reload when the cached history is empty, or redisplay the cached history.
 * refreshHistoryList binds the adapter to the shared list and restores the scroll position.
 * onDestroy clears the shared filter, history and vehicle data.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import brand.BrandUtils;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n2_2;
import androidx.recyclerview.widget.y;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.Constants;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import events.DateFilterClickListener;

import handlers.ErrorCallback;

import loaders.VehicleLoadCallback;

import app.support3.UserPreferences;

import ui.HistoryShownRunnable;
import ui.FragmentCallback;
import ui.ListResultNotifier;

import callbacks.ContinuationCallback;

import maintenance.MaintCodeCallback;
import maintenance.MaintenanceDataStore;
import maintenance.PostLogErrorCallback;
import maintenance.PostLogSuccessCallback;
import maintenance.DistanceUnitKey;

@Instrumented
public class MaintenanceHistoryFragment extends jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment {
    public final String logTag = "MaintenanceHistoryFragment";

    public RecyclerView historyList;
    public adapters.MaintenanceHistoryAdapter historyAdapter;
    /**
     * Set to MAINTENANCE_HISTORY in the constructor and in onResume. onDestroy clears the shared
     * data only while this still holds that value.
     */
    public MaintenanceCommonFragment.MaintenanceScreen screen;
    public View rootView;
    public SwipeRefreshLayout refreshLayout;
    public View whiteBackground;
    public int scrollPosition;
    public TextView dateFilterText;
    public y scrollListener;
    /**
     * When non-null, refreshHistoryList restores this layout state; otherwise the list scrolls to
     * the top. onPause clears it.
     */
    public LinearLayoutManager.SavedState savedLayoutState;
    public final MaintenanceDataStore dataStore;

    public MaintenanceHistoryFragment() {
        this.historyList = null;
        this.historyAdapter = null;
        this.scrollPosition = 0;
        this.screen = MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_HISTORY;
        this.dataStore = new MaintenanceDataStore();
    }

    /**
     * Shows the loading dialog, then requests one month of logs. The filter must already exist,
     * and its a and b fields are taken as the target year and month.
     */
    public final void loadHistory(boolean isPagination) {
        MaintenanceCommonFragment.showLoadingDialog();
        
        MaintenanceDataStore store = this.dataStore;
        n2_2 filter = MaintenanceDataStore.filter;
        int targetYear = filter.a;
        int targetMonth = filter.b;
        
        // Paging loads the month before the current target
        if (isPagination) {
            // When paging, a and b must form a valid year and month, because LocalDate.of rejects
            // values such as -1. For example, a month of 1 moves to month 12 of the year before.
            LocalDate date = LocalDate.of(targetYear, targetMonth, 1).minusMonths(1L);
            targetYear = date.getYear();
            targetMonth = date.getMonthValue();
        }
        
        Context context = this.requireContext();
        ErrorCallback errorCallback = new ErrorCallback(7, this);
        
        // When offline, no request is sent and the cached history is not reset. errorCallback
        // handles the failure instead.
        if (!MaintenanceCommonFragment.isNetworkConnected(context)) {
            errorCallback.onError();
            return;
        }
        
        // A fresh load clears the cached history. Paging keeps it, so the months fetched earlier
        // remain in the store.
        if (!isPagination) {
            MaintenanceDataStore.resetHistory();
        }
        
        VehiclesRestAPI.PostVehiclesLog postVehiclesLog = new VehiclesRestAPI.PostVehiclesLog();
        postVehiclesLog.userID = UserPreferences.getUserId(context);
        // The distance unit comes from the stored preference and falls back to the empty string
        // when none is saved.
        postVehiclesLog.disp_distance_unit = MaintenanceDataStore.getPreference(context, DistanceUnitKey.NAME, "");
        
        // Only filter by vehicle when the id is not blank
        String vehicleId = (String) MaintenanceDataStore.filter.e;
        int length = vehicleId.length();
        int offset = 0;
        while (offset < length) {
            final int codePoint = Character.codePointAt(vehicleId, offset);
            final boolean isWhitespace = Character.isWhitespace(codePoint);
            if (!isWhitespace) {
                postVehiclesLog.vehicleID = (String) MaintenanceDataStore.filter.e;
                break;
            }
            offset += Character.charCount(codePoint);
        }

        postVehiclesLog.target_year = targetYear;
        postVehiclesLog.target_month = targetMonth;
        
        // The success callback receives the store, the computed year and month, the offline error
        // callback, the request and the context. The callback handed to the API wraps this success
        // callback.
        PostLogSuccessCallback successCallback = new PostLogSuccessCallback(
            store, targetYear, targetMonth, errorCallback, postVehiclesLog, context);
        PostLogErrorCallback errorCb = new PostLogErrorCallback(
            store, context, context, successCallback);
        
        VehiclesRestAPI vehiclesRestAPI = new VehiclesRestAPI();
        vehiclesRestAPI.postVehiclesLog(context, postVehiclesLog, errorCb);
    }

    /**
     * The first call builds the adapter around a copy of the shared history. Later calls point the
     * existing adapter at the shared list itself. Both paths set resetRequested before rebinding.
     */
    public final void refreshHistoryList() {
        ArrayList historyItems = MaintenanceDataStore.historyItems;
        
        if (this.historyAdapter == null) {
            FragmentActivity activity = this.requireActivity();
            ListResultNotifier notifier = new ListResultNotifier(11, this);
            adapters.MaintenanceHistoryAdapter adapter = new adapters.MaintenanceHistoryAdapter();
            LogInstrumentation.d(adapters.MaintenanceHistoryAdapter.class.getSimpleName(), "constructor");
            adapter.resetRequested = true;
            adapter.activity = activity;
            adapter.items = new java.util.ArrayList();
            adapter.items.addAll(historyItems);
            adapter.listener = notifier;
            this.historyAdapter = adapter;
        } else {
            this.historyAdapter.resetRequested = true;
            if (this.historyAdapter.items != historyItems) {
                // Empties the adapter's previous list when it is a different object from the
                // shared one, before the shared list is swapped in.
                this.historyAdapter.items.removeAll(this.historyAdapter.items);
            }
            this.historyAdapter.items = historyItems;
        }
        
        // The adapter is set again on every call and notified, so the RecyclerView redraws from
        // the current items.
        this.historyList.setAdapter(this.historyAdapter);
        this.historyAdapter.notifyDataSetChanged();
        
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.historyList.getLayoutManager();
        if (layoutManager != null) {
            if (this.savedLayoutState != null) {
                layoutManager.onRestoreInstanceState(this.savedLayoutState);
            } else {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
        
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        Runnable showRunnable = new HistoryShownRunnable(9, this);
        // HistoryShownRunnable runs 50 ms later on the main thread, after the rebind and scroll
        // change above have been queued.
        handler.postDelayed(showRunnable, 50L);
    }

    /**
     * Non-empty text is shown unchanged. Empty text falls back in order to the filter's c and d as
     * year/month, then to the first entry of filterLabels, then to an empty label.
     */
    public final void updateFilterLabel(String text) {
        if (!text.equals("")) {
            this.dateFilterText.setText((CharSequence) text);
        } else {
            ArrayList historyItems = MaintenanceDataStore.historyItems;
            if (!historyItems.isEmpty()) {
                n2_2 filter = MaintenanceDataStore.filter;
                if (filter != null) {
                    int displayYear = filter.c;
                    int displayMonth = filter.d;
                    // The -1 defaults fail this test, so a default filter falls through to
                    // filterLabels. With c = 987 and d = 4, the label reads 0987/04.
                    if (displayYear > 0 || displayMonth > 0) {
                        String formatted = String.format(Locale.getDefault(), "%04d/%02d", 
                            Integer.valueOf(displayYear), 
                            Integer.valueOf(displayMonth));
                        this.dateFilterText.setText((CharSequence) formatted);
                        return;
                    }
                }
            }
            
            ArrayList filterLabels = MaintenanceDataStore.filterLabels;
            if (!filterLabels.isEmpty()) {
                this.dateFilterText.setText((CharSequence) filterLabels.get(0));
            } else {
                this.dateFilterText.setText((CharSequence) "");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        this.rootView = layoutInflater.inflate(R.layout.fragment_maintenance_history, viewGroup, false);

        LogInstrumentation.d(this.logTag, "onCreateView");
        this.whiteBackground = this.rootView.findViewById(R.id.maintenanceWhiteBg);
        // Registers this screen before anything else, so the toolbar title and the navigation
        // source are correct even when the view returns early below.
        MaintenanceCommonFragment.setCurrentScreen(MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_HISTORY);

        // When offline, the bare view is returned. historyList, dateFilterText, the refresh layout
        // and the button listeners all stay unset.
        if (!MaintenanceCommonFragment.isNetworkConnected(this.requireContext())) {
            MaintenanceCommonFragment.showNetworkError(this.rootView);
            return this.rootView;
        }

        this.dateFilterText = (TextView) this.rootView.findViewById(R.id.txt_filter_date);
        this.dateFilterText.setOnClickListener(new DateFilterClickListener(13, this));

        // The label is filled from the cached store data before any load starts.
        this.updateFilterLabel("");
        this.historyList = (RecyclerView) this.rootView.findViewById(R.id.recycler_view_maintenance_history);
        this.getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        this.historyList.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = decoration.DividerUtils.createListDivider(this.requireContext());
        this.historyList.addItemDecoration(itemDecoration);
        this.scrollListener = new y(2, this);
        // Binds whatever history is cached right away; the branches below may then load new data
        // or bind again.
        this.refreshHistoryList();
        this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swiped_maintenance_history);
        int textColor = BrandUtils.resolveColor(this.requireContext(), R.attr.fontColor2);
        int[] colorScheme = new int[]{textColor};
        this.refreshLayout.setColorSchemeColors(colorScheme);
        int bgColor = BrandUtils.resolveColor(this.requireContext(), R.attr.colorRefreshIconBackground);
        this.refreshLayout.setProgressBackgroundColorSchemeColor(bgColor);
        // Pull-to-refresh is handled by a FragmentCallback bound to this fragment.
        this.refreshLayout.setOnRefreshListener(new FragmentCallback(14, this));
        MaintenanceDataStore store = this.dataStore;
        n2_2 filter = MaintenanceDataStore.filter;
        // With no shared filter, this is the first visit. A loading dialog and a default filter
        // are created. If conditionItems is empty, the maint_code translations are fetched in the
        // web-view display language and ContinuationCallback carries on from there; when offline
        // at that point, no request is made here.
        if (filter == null) {
            MaintenanceCommonFragment.showLoadingDialog();

            n2_2 newFilter = new n2_2();
            newFilter.e = "";
            newFilter.a = -1;
            newFilter.b = -1;
            newFilter.c = -1;
            newFilter.d = -1;
            MaintenanceDataStore.filter = newFilter;
            MaintenanceDataStore.refreshFilterState();
            
            ArrayList conditionItems = MaintenanceDataStore.conditionItems;
            if (conditionItems.isEmpty()) {
                Context context = this.requireContext();
                ContinuationCallback callback = new ContinuationCallback(12, this);
                if (MaintenanceCommonFragment.isNetworkConnected(context)) {
                    Constants constants = new Constants(context);
                    String language = constants.getWebViewDisplayLanguage();
                    MaintCodeCallback maintCodeCallback = new MaintCodeCallback(store, context, callback);
                    CommonRestAPI commonRestAPI = new CommonRestAPI();
                    commonRestAPI.getTranslation(context, "maint_code", language, maintCodeCallback);
                }
            } else {
                if (MaintenanceDataStore.conditionItems != null) {
                    // The filter gets a fresh condition map before its first history load.
                    MaintenanceDataStore.filter.f = MaintenanceDataStore.buildConditionMap();
                }
                this.loadHistory(false);
            }
        } else {
            ArrayList historyItems = MaintenanceDataStore.historyItems;
            // An existing filter with no cached history refreshes its state and reloads. Otherwise
            // the cached history is redisplayed without a request.
            if (historyItems.isEmpty()) {
                MaintenanceDataStore.refreshFilterState();
                this.loadHistory(false);
            } else {
                this.refreshHistoryList();
            }
        }

        // Vehicles are fetched only when the shared list is empty, so returning to this screen
        // reuses them.
        if (MaintenanceDataStore.vehicles.isEmpty()) {
            VehicleLoadCallback callback = new VehicleLoadCallback();
            store.loadVehicles(this.requireContext(), callback);
        }

        // Filter options are loaded only once, while the shared array is still empty.
        if (MaintenanceDataStore.filterOptions.length == 0) {
            MaintenanceDataStore.loadFilterOptions();
        }

        Object createNoteBtn = this.rootView.findViewById(R.id.btn_create_note);
        TextView createNoteTextView = (TextView) createNoteBtn;
        createNoteTextView.setOnClickListener(new HistoryCreateNoteClickListener(this));

        Object displayConditionBtn = this.rootView.findViewById(R.id.btn_display_condition);
        Button displayConditionButton = (Button) displayConditionBtn;
        displayConditionButton.setOnClickListener(new DisplayConditionClickListener(this));

        return this.rootView;
    }

    /**
     * Performs the same reset as navigating HOME, so the next visit starts again with no filter.
     * The vehicle list becomes empty rather than null because callers test it with isEmpty().
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogInstrumentation.d(this.logTag, "onDestroy");

        // Leaving the maintenance screens clears the shared filter and vehicle data
        if (this.screen == MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_HISTORY) {
            MaintenanceDataStore.filter = null;
            MaintenanceDataStore.resetHistory();
            MaintenanceDataStore.vehicles = null;
            MaintenanceDataStore.vehicles = new java.util.ArrayList();
            MaintenanceDataStore.vehicleNames = new String[0];
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LogInstrumentation.d(this.logTag, "onPause");
        // Dropping the saved state makes the next refreshHistoryList scroll back to the top
        // instead of restoring a position.
        this.savedLayoutState = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LogInstrumentation.d(this.logTag, "onResume");
        // Resets screen, so a destroy after this point clears the shared data.
        this.screen = MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_HISTORY;
    }
}
