/*
 * Runs after each edit of one note form field: it counts the characters, updates the limit label
 * for memo and place, flags the field through setEditTextError when the count passes its limit,
 * and then notifies pickerListener.
 */
package entry;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceNoteEntryFragment;

/**
 * Text fields of the note form, by kind: 0 memo (140 characters), 1 odometer (6 characters),
 * 2 place (40 characters). The count is shown, a field over its limit is marked, and the host is
 * told.
 */
public final class InputTextWatcher implements TextWatcher {
    public final MaintenanceNoteEntryFragment fragment;
    public final int kind;

    public InputTextWatcher(MaintenanceNoteEntryFragment fragment, int kind) {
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
    public void afterTextChanged(Editable s) {
        // The check is strictly greater than the limit, so exactly 140 memo characters show no
        // error and 141 marks the field.
        int length = s.length();
        switch (kind) {
            case 0:
                fragment.memoLimitView.setText(String.format(Locale.getDefault(), "%d/%d", length, 140));
                MaintenanceNoteEntryFragment.setEditTextError(fragment, fragment.memoInput, fragment.memoErrorView, length > 140);
                break;
            case 1:
                // The odometer has no count label, only the error flag, which is set from the 7th
                // character.
                MaintenanceNoteEntryFragment.setEditTextError(fragment, fragment.odometerInput, fragment.odometerErrorView, length > 6);
                break;
            case 2:
                fragment.locationLimitView.setText(String.format(Locale.getDefault(), "%d/%d", length, 40));
                MaintenanceNoteEntryFragment.setEditTextError(fragment, fragment.locationInput, fragment.locationErrorView, length > 40);
                break;
            default:
                // An unknown kind returns before the host is notified.
                return;
        }
        // pickerListener may be unset, so the host is told only when one is registered.
        if (fragment.pickerListener != null) {
            fragment.pickerListener.onEntryChanged();
        }
    }
}
