package selection;

import entry.EntryChangeListener;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteCreateFragment;

/**
 * The create screen's form listener (kind 13): the create button is enabled while the form is
 * valid.
 */
public final class SelectionListener implements EntryChangeListener {
    public final int kind;
    public final MaintenanceNoteCreateFragment fragment;

    public SelectionListener(int kind, MaintenanceNoteCreateFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onEntryChanged() {
        if (kind == 13 && fragment.entryFragment != null && fragment.createButton != null) {
            fragment.setCreateButtonEnabled(fragment.entryFragment.isInputValid());
        }
    }
}
