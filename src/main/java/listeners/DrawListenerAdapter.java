package listeners;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;

/**
 * The vehicle edit screen's text fields on each draw: the field's stand-in text view follows the
 * field's text. Case 0 the nickname, 1 the VIN.
 */
public final class DrawListenerAdapter implements ViewTreeObserver.OnDrawListener {
    public final VehicleInfoEditFragment fragment;
    public final TextView dummy;
    public final int kind;

    public DrawListenerAdapter(VehicleInfoEditFragment fragment, TextView dummy, int kind) {
        this.fragment = fragment;
        this.dummy = dummy;
        this.kind = kind;
    }

    @Override
    public void onDraw() {
        TextView field = kind == 0 ? fragment.nicknameEdit : fragment.vinEdit;
        if (field == null || dummy == null) {
            return;
        }
        CharSequence text = field.getText();
        if (!text.toString().equals(dummy.getText().toString())) {
            dummy.post(() -> dummy.setText(text));
        }
    }
}
