package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;
import vehicleedit.VehicleState;

/**
 * The vehicle edit screen's text fields. Case 0: the nickname goes into the state and the limit
 * text shows how many characters are used. Case 1: the VIN goes into the state.
 */
public final class TextWatcherAdapter implements TextWatcher {
    /** The most characters a nickname may have. */
    public static final int NICKNAME_MAX = 20;
    public final VehicleInfoEditFragment fragment;
    public final int kind;

    public TextWatcherAdapter(VehicleInfoEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (fragment.viewModel == null || fragment.viewModel.state() == null) {
            return;
        }
        VehicleState state = fragment.viewModel.state();
        String text = editable.toString();
        if (kind == 0) {
            if (fragment.nicknameLimitText != null) {
                fragment.nicknameLimitText.setText(text.length() + "/" + NICKNAME_MAX);
            }
            if (!text.equals(state.nickname)) {
                fragment.viewModel.updateState(state.withNickname(text));
            }
        } else if (kind == 1) {
            if (!text.equals(state.vin)) {
                fragment.viewModel.updateState(state.withVin(text));
            }
        }
    }
}
