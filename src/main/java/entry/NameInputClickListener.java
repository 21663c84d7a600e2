package entry;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEntryFragment;
import pickers.OptionClickListener;

/**
 * The note form's maintenance name field: a wheel of the maintenance items' names.
 */
public final class NameInputClickListener extends OptionClickListener {
    public NameInputClickListener(MaintenanceNoteEntryFragment fragment, String[] names, NameSelectionCallback callback) {
        super(fragment, names, callback, 9);
    }
}
