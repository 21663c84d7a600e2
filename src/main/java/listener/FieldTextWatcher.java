/*
 * Keeps the birth fields of the new-user form consistent while they change, with one watcher class
 * serving three fields chosen by kind. Setting the birth year to its unset text pulls the month to
 * "--", and setting the month to "--" pulls the year to its unset text.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.valtenor.mce.rideologytheappv2.fragments.common.NewUserFragment;

/**
 * Text watchers of the native new-user form: 0 the nickname counter, 1 the birth year and 2 the
 * birth month (clearing one clears the other).
 */
public final class FieldTextWatcher implements TextWatcher {
    public final NewUserFragment fragment;
    public final int kind;

    public FieldTextWatcher(NewUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // The counter shows the current length over 8; for example "abc" gives "3/8". The
                // length is only shown, not limited.
                this.fragment.nameLimitText.setText(sequence.length() + "/8");
                break;
            case 1:
                if (sequence.toString().equals(this.fragment.notAvailableFourText)
                        && !"--".equals(this.fragment.birthMonthMenu.getText().toString())) {
                    this.fragment.birthMonthMenu.setText("--");
                }
                break;
            case 2:
                if (sequence.toString().equals("--")
                        && !this.fragment.notAvailableFourText.equals(this.fragment.birthYearMenu.getText().toString())) {
                    this.fragment.birthYearMenu.setText(this.fragment.notAvailableFourText);
                }
                break;
        }
    }
}
