/*
 * Watches one text field of the trip log edit fragment: for the title field it only refreshes the
 * fragment's counter after each change, while for any other field it strips commas as soon as they
 * appear and puts the caret back near where it was.
 */
package editlisteners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;

/**
 * The engine log edit screen's text fields: the title's length shows against 50; a tag field
 * loses any comma typed (tags are joined with commas).
 */
public final class EditTextWatcher implements TextWatcher {
    public final MyTripLogEditFragment fragment;
    public final EditText view;

    public EditTextWatcher(MyTripLogEditFragment fragment, EditText view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Titles keep their commas, so this early return limits the comma filter to the other
        // fields.
        if (view.getId() == R.id.riding_log_edit_title_edit_view) {
            return;
        }
        if (s.toString().contains(",")) {
            int caret = view.getSelectionStart();
            // Setting the text calls this watcher again, but the new text has no comma, so the
            // nested call does nothing and there is no loop.
            view.setText(s.toString().replace(",", ""));
            // Example: typing a comma after "ab" leaves the caret at 3; the text becomes "ab" and
            // the caret goes to min(2, 2) = 2, and it is never set below 0.
            view.setSelection(Math.max(0, Math.min(caret - 1, view.length())));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (view.getId() == R.id.riding_log_edit_title_edit_view) {
            fragment.titleCounter.setText(editable.toString().length() + "/50");
        }
    }
}
