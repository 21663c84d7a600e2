package listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteCreateFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEditFragment;

/**
 * Buttons of the maintenance note screens, by kind: 14 create (create screen) and 15 save (edit
 * screen) send the form. 16, the form's odometer autofill, has no odometer source known: nothing
 * is filled.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public FragmentClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14:
                ((MaintenanceNoteCreateFragment) owner).entryFragment.submit();
                return;
            case 15:
                ((MaintenanceNoteEditFragment) owner).entryFragment.submit();
                return;
            default:
                return;
        }
    }
}
