/*
 * Merges one month of maintenance notes into the shared history and moves the filter to that
 * month. Only records whose item code the filter shows are kept. A requested latest month is
 * resolved from the first record's date. The resolved year and month go into both the asked and
 * the shown filter fields, then the loading dialog closes and the history screen is redrawn.
 */
package maintenance;

import android.content.Context;

import java.time.LocalDate;
import java.util.Arrays;

import handlers.ErrorCallback;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceCommonFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

/**
 * A month of maintenance history received (MaintenanceHistoryFragment.loadHistory): the notes of
 * the items the filter shows join the history, the filter now stands on that month, and the list
 * and its label are shown again.
 */
public final class PostLogSuccessCallback {
    public final MaintenanceDataStore store;
    public final int year;
    public final int month;
    /**
     * Its owner must be a MaintenanceHistoryFragment, because onSuccess casts it to reach the
     * list.
     */
    public final ErrorCallback errorCallback;
    public final VehiclesRestAPI.PostVehiclesLog request;
    public final Context context;

    public PostLogSuccessCallback(MaintenanceDataStore store, int year, int month, ErrorCallback errorCallback,
                                  VehiclesRestAPI.PostVehiclesLog request, Context context) {
        this.store = store;
        this.year = year;
        this.month = month;
        this.errorCallback = errorCallback;
        this.request = request;
        this.context = context;
    }

    public void onSuccess(MaintenanceAPI.MaintenanceNoteRecord[] records) {
        int shownYear = year;
        int shownMonth = month;
        if (records != null) {
            for (MaintenanceAPI.MaintenanceNoteRecord record : Arrays.asList(records)) {
                if (MaintenanceDataStore.isShown(record.maint_code)) {
                    // Notes are appended, never replacing earlier ones, so the history grows until
                    // resetHistory is called.
                    MaintenanceDataStore.historyItems.add(record);
                }
            }
            // The latest month (-1) is the month of the newest note received.
            if (shownYear <= 0 && records.length > 0 && records[0].maint_date != null && records[0].maint_date.length() >= 10) {
                // Only the first ten characters, the yyyy-MM-dd part, are parsed. records[0] is
                // taken as the newest note, so its year and month become the shown month.
                LocalDate date = LocalDate.parse(records[0].maint_date.substring(0, 10));
                shownYear = date.getYear();
                shownMonth = date.getMonthValue();
            }
        }
        // If the year is still 0 or less, for example after an empty latest-month reply or a
        // too-short date, the filter keeps its earlier values.
        if (MaintenanceDataStore.filter != null && shownYear > 0) {
            MaintenanceDataStore.filter.a = shownYear;
            MaintenanceDataStore.filter.b = shownMonth;
            MaintenanceDataStore.filter.c = shownYear;
            MaintenanceDataStore.filter.d = shownMonth;
        }
        MaintenanceCommonFragment.dismissLoadingDialog();
        MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) errorCallback.owner;
        // With no historyList, the list and its label are left alone; the loading dialog has been
        // dismissed either way.
        if (fragment.historyList != null) {
            fragment.refreshHistoryList();
            fragment.updateFilterLabel("");
        }
    }
}
