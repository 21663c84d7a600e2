/*
 * Watches text fields on the trip log info screen. Commas are stripped from any field other than
 * the title, and the title field's length is shown as a count out of 50.
 */
package app.wellenor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;

public final class TripTitleTextWatcher implements TextWatcher {
    public final FennoniaMyTripLogInfoFragment fragment;
    public final View view;

    public TripTitleTextWatcher(FennoniaMyTripLogInfoFragment fragment, EditText view) {
        this.fragment = fragment;
        this.view = view;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The title may contain commas; only the other fields are filtered.
        if(view.getId() == R.id.edit_rlog_title) return;
        if(charSequence.toString().contains(",")) {
            // setText triggers onTextChanged again, but the new text has no comma, so the second
            // pass stops. The cursor moves back one, clamped between 0 and the new length. For
            // example, typing a comma into ab at position 1 gives a,b with the cursor at 2, then
            // ab with the cursor at 1.
            final int location = ((EditText) view).getSelectionStart();
            ((EditText) view).setText(charSequence.toString().replace(",", ""));
            ((EditText) view).setSelection(Math.max(0, Math.min(location - 1, ((EditText) view).length())));
        }
    }

    public final void afterTextChanged(Editable editable) {
        if(view.getId() == R.id.edit_rlog_title) {
            final int length = editable.toString().length();
            // The count only displays the length: 12 characters shows 12/50, and nothing here
            // limits the text to 50.
            fragment.titleCountText.setText(length + "/50");
        }
    }
}
