package ui;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceCommonFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEntryFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;
import maintenance.MaintenanceDataStore;

/**
 * Results of the maintenance screens, by kind. 11: a history row tapped - its note is opened.
 * 12: the note form's insert or update - a stored note is handed to the host's callback, a failed
 * or offline request ends the wait with the network error.
 */
public final class ListResultNotifier {
    public final int kind;
    public final Object owner;

    public ListResultNotifier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 11: the history row of this note was tapped. */
    public void onItemClick(View view, MaintenanceAPI.MaintenanceNoteRecord record) {
        if (kind != 11) {
            return;
        }
        MaintenanceDataStore.currentRecord = record;
        MaintenanceCommonFragment.navigateToScreen(((MaintenanceHistoryFragment) owner).rootView,
                MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_NOTE);
    }

    /** Kind 12: the note was stored. */
    public void onSaved(MaintenanceAPI.MaintenanceNoteRecord record) {
        if (kind != 12) {
            return;
        }
        MaintenanceNoteEntryFragment fragment = (MaintenanceNoteEntryFragment) owner;
        fragment.requestInProgress = false;
        MaintenanceCommonFragment.dismissLoadingDialog();
        MaintenanceDataStore.currentRecord = record;
        if (fragment.callback != null) {
            fragment.callback.onSaved(record);
        }
    }

    /** Kind 12: the request could not be made or failed. */
    public void onOffline() {
        if (kind != 12) {
            return;
        }
        MaintenanceNoteEntryFragment fragment = (MaintenanceNoteEntryFragment) owner;
        fragment.requestInProgress = false;
        MaintenanceCommonFragment.dismissLoadingDialog();
        if (fragment.rootView != null) {
            MaintenanceCommonFragment.showNetworkError(fragment.rootView);
        }
    }
}
