/*
 * Click handler for the map dialog. Action 0 asks the dialog's map for a snapshot, which is
 * delivered to a ModeSwitchedHandler; any other action dismisses the dialog.
 */
package app.dialog2;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import app.support2.ModeSwitchedHandler;

public final class MapDialogClickListener implements View.OnClickListener {

    public final MapDialogFragment dialog;
    public final int action;

    public MapDialogClickListener(MapDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // map stays null until onMapReady, so action 0 before that throws
                // NullPointerException.
                GoogleMap map = dialog.map;
                map.snapshot(new ModeSwitchedHandler(this,14));
                break;
            default:
                dialog.getDialog().dismiss();
                break;
        }
    }

}
