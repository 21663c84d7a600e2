/*
 * Writes the day chosen in an option list into the maintenance note form when kind is 15; other
 * kinds are ignored.
 */
package dialogs;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEntryFragment;
import pickers.OptionClickListener;

/**
 * The day picked in the note form (kind 15).
 */
public final class DayPickerCallback implements OptionClickListener.OptionCallback {
    public final int kind;
    public final MaintenanceNoteEntryFragment fragment;

    public DayPickerCallback(int kind, MaintenanceNoteEntryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(int index) {
        if (kind != 15) {
            return;
        }
        // index must lie within dayOptions. The form's pickerListener, if one is set, is then told
        // that the entry changed.
        fragment.dayInput.setText(MaintenanceNoteEntryFragment.dayOptions[index]);
        if (fragment.pickerListener != null) {
            fragment.pickerListener.onEntryChanged();
        }
    }
}
