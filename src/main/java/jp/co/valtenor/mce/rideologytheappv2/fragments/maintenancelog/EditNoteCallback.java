/*
 * Reacts to a successful save of an edited note by moving the edit screen's view back to the
 * maintenance note screen through MaintenanceCommonFragment's screen navigation, as long as the
 * screen still has a view.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import androidx.fragment.app.FragmentManager;

import entry.MaintenanceCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;

/**
 * The edited note was stored: the note screen opens on it again.
 */
public final class EditNoteCallback implements MaintenanceCallback {
    public final MaintenanceNoteEditFragment fragment;
    public final FragmentManager fragmentManager;

    public EditNoteCallback(MaintenanceNoteEditFragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onSaved(MaintenanceAPI.MaintenanceNoteRecord record) {
        // By the time the save answers, the edit screen may have lost its view (rootView null);
        // then no navigation happens.
        if (fragment.rootView != null) {
            MaintenanceCommonFragment.navigateToScreen(fragment.rootView, MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_NOTE);
        }
    }
}
