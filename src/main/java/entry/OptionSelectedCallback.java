/*
 * Handles a choice from one of the note-entry form's pickers. The chosen label is written into the
 * matching input. For the vehicle picker, the vehicle id is also taken from
 * MaintenanceDataStore.vehicles at the same index. Year and month choices rebuild the day choices.
 * Any handled kind then notifies the fragment's pickerListener.
 */
package entry;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEntryFragment;
import maintenance.MaintenanceVehicle;
import maintenance.MaintenanceDataStore;
import pickers.OptionClickListener;

/**
 * A value picked in the note form, by kind: 0 the vehicle, 1 the year, 2 the month (both of which
 * renew the days the day picker offers).
 */
public final class OptionSelectedCallback implements OptionClickListener.OptionCallback {
    public final MaintenanceNoteEntryFragment fragment;
    public final String[] options;
    public final int kind;

    public OptionSelectedCallback(MaintenanceNoteEntryFragment fragment, String[] options, int kind) {
        this.fragment = fragment;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void onOptionSelected(int index) {
        switch (kind) {
            case 0:
                fragment.vehicleInput.setText(options[index]);
                // The index into options is reused on MaintenanceDataStore.vehicles, so the two
                // lists must be built in the same order.
                fragment.vehicleId = ((MaintenanceVehicle) MaintenanceDataStore.vehicles.get(index)).id;
                break;
            case 1:
                fragment.yearInput.setText(options[index]);
                fragment.updateDayOptions();
                break;
            case 2:
                fragment.monthInput.setText(options[index]);
                fragment.updateDayOptions();
                break;
            default:
                // An unknown kind returns here, so the pickerListener is not notified.
                return;
        }
        if (fragment.pickerListener != null) {
            fragment.pickerListener.onEntryChanged();
        }
    }
}
