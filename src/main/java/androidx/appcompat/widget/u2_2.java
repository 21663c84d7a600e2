package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoEditFragment;

/**
 * The app's merged TextWatcher (kept under the name its caller uses). Kind 2: the EV vehicle-edit
 * screen's nickname field. Inferred from the fragment's fields that nothing else writes: each
 * change stores the entered text in nickname and marks the form as changed (hasChanges). Saving
 * (VehicleInfoClickListener 1) reads the field itself.
 */
public final class u2_2 implements TextWatcher {
    public final int kind;
    public final Object target;

    public u2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 2: {
                FennoniaVehicleInfoEditFragment fragment = (FennoniaVehicleInfoEditFragment) target;
                fragment.nickname = editable.toString();
                fragment.hasChanges = true;
                break;
            }
            default:
                break;
        }
    }
}
