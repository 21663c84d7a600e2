/*
 * Handles the keyboard's action key on the vehicle edit screen's fields: only the done action
 * hides the keyboard and consumes the event, and any other action returns false so the field's
 * default handling still runs.
 */
package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;

/** The vehicle edit screen's text fields (case 0): "done" on the keyboard closes it. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final VehicleInfoEditFragment fragment;
    public final int kind;

    public EditorActionListener(VehicleInfoEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.hideKeyboard();
            return true;
        }
        return false;
    }
}
