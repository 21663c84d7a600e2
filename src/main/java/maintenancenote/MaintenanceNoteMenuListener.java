/*
 * Opens the maintenance note edit screen from the note screen's root view when the menu button is
 * tapped; the tap passes only the screen to open, not the note.
 */
package maintenancenote;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceCommonFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteFragment;

/**
 * The note screen's menu button: opens the note in the edit screen.
 */
public final class MaintenanceNoteMenuListener implements View.OnClickListener {
    public final MaintenanceNoteFragment fragment;

    public MaintenanceNoteMenuListener(MaintenanceNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MaintenanceCommonFragment.navigateToScreen(fragment.rootView, MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_NOTE_EDIT);
    }
}
