/*
 * Feeds edit-screen text fields into the view model, with the type choosing the field. Type 0 is
 * the title. Each change is stored, and the save button is enabled only for a valid title, or
 * dimmed to half alpha otherwise. Every other type stores the memo with no checks. Only
 * afterTextChanged acts. The other two callbacks switch on type but have no cases.
 */
package app.tuning;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;

public final class SettingTextWatcher implements TextWatcher {

    public final int type;
    public final VehicleSettingEditFragment fragment;

    public SettingTextWatcher(VehicleSettingEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
                VehicleSettingEditFragment editFragment = this.fragment;
                // The title is stored even when it is invalid. Only the save button reflects
                // whether it is valid.
                editFragment.viewModel.setTitle(s.toString());
                // A title made only of half- or full-width spaces is not valid
                boolean isValid = (s.length() <= 0 || s.toString().matches("^( |\u3000)+?$")) ? false : true;
                editFragment.saveButton.setEnabled(isValid);
                editFragment.saveButton.setAlpha(isValid ? 1.0f : 0.5f);
                return;
            default:
                // The memo is stored as typed and never changes the save button.
                this.fragment.viewModel.setMemo(s.toString());
                return;
        }
    }
}
