/*
 * Handles a pick from the maintenance name wheel by showing the name, storing it and its code on
 * the fragment, and notifying pickerListener.
 */
package entry;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEntryFragment;
import maintenance.MaintenanceDataStore;
import pickers.OptionClickListener;

/**
 * A maintenance item picked in the note form: its name is shown and kept with its code.
 */
public final class NameSelectionCallback implements OptionClickListener.OptionCallback {
    public final MaintenanceNoteEntryFragment fragment;
    public final String[] names;

    public NameSelectionCallback(MaintenanceNoteEntryFragment fragment, String[] names) {
        this.fragment = fragment;
        this.names = names;
    }

    @Override
    public void onOptionSelected(int index) {
        fragment.nameInput.setText(names[index]);
        fragment.maintName = names[index];
        // The code is looked up by the same index in MaintenanceDataStore.items, so names must
        // follow that list's order; index 2, for example, takes the third item's original_code.
        fragment.maintCode = MaintenanceDataStore.items.get(index).original_code;
        if (fragment.pickerListener != null) {
            fragment.pickerListener.onEntryChanged();
        }
    }
}
