package callbacks;

import entry.EntryChangeListener;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEditFragment;

/**
 * The edit screen's form listener (kind 8): the save button is enabled while the form is valid.
 */
public final class EditSelectionListener implements EntryChangeListener {
    public final int kind;
    public final MaintenanceNoteEditFragment fragment;

    public EditSelectionListener(int kind, MaintenanceNoteEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onEntryChanged() {
        if (kind == 8 && fragment.entryFragment != null && fragment.saveButton != null) {
            fragment.saveButton.setEnabled(fragment.entryFragment.isInputValid());
        }
    }
}
