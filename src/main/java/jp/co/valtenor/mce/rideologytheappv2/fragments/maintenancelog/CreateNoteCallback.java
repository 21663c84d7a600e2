/*
 * Reacts to a successful save from the maintenance API by moving the create screen's view to the
 * maintenance note screen through MaintenanceCommonFragment's screen navigation, as long as the
 * screen still has a view.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import androidx.fragment.app.FragmentManager;

import entry.MaintenanceCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;

/**
 * The new note was stored: the note screen opens on it.
 */
public final class CreateNoteCallback implements MaintenanceCallback {
    public final MaintenanceNoteCreateFragment fragment;
    public final FragmentManager fragmentManager;

    public CreateNoteCallback(MaintenanceNoteCreateFragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onSaved(MaintenanceAPI.MaintenanceNoteRecord record) {
        // By the time the save answers, the create screen may have lost its view (rootView null);
        // then no navigation happens.
        if (fragment.rootView != null) {
            MaintenanceCommonFragment.navigateToScreen(fragment.rootView, MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_NOTE);
        }
    }
}
