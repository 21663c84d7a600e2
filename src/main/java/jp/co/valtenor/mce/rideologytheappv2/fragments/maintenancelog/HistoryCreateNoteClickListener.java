/*
 * Wires the history screen's create note button to a screen change, keeping only the history
 * fragment whose root view is handed to the navigation.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import android.view.View;

/**
 * The maintenance history's "create note" button: opens the note create screen.
 */
public final class HistoryCreateNoteClickListener implements View.OnClickListener {
    public final MaintenanceHistoryFragment fragment;

    public HistoryCreateNoteClickListener(MaintenanceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MaintenanceCommonFragment.navigateToScreen(fragment.rootView, MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_NOTE_CREATE);
    }
}
