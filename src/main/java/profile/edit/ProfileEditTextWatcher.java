/*
 * Updates the profile edit screen as the user types, according to kind: it shows a character
 * counter for the name or the comment, or keeps the birth year and month placeholders paired.
 */
package profile.edit;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;

public final class ProfileEditTextWatcher implements TextWatcher {

    public final int kind;
    public final FennoniaProfileEditDetailFragment fragment;

    public ProfileEditTextWatcher(FennoniaProfileEditDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void onEditedFirst(Editable editable) {

    }

    private final void onEditedSecond(Editable editable) {

    }

    private final void onEditedThird(Editable editable) {

    }

    private final void onEditedFourth(Editable editable) {

    }

    private final void onTextChangedFirst(int start, int before, int count, CharSequence sequence) {

    }

    private final void onTextChangedSecond(int start, int before, int count, CharSequence sequence) {

    }

    private final void onTextChangedThird(int start, int before, int count, CharSequence sequence) {

    }

    private final void onTextChangedFourth(int start, int before, int count, CharSequence sequence) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Kinds 0 and 1 write the current length over a fixed limit, so five characters in the name
     * show "5/8". The counter only displays the length and does not shorten the text.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                this.fragment.nameLimitView.setText(sequence.length() + "/8");
                return;
            case 1:
                this.fragment.commentLimitView.setText(sequence.length() + "/255");
                break;
            case 2:
                // When the year returns to "---", the month is reset to "--", and the default kind
                // does the reverse. If each view carries the watcher of the other kind, the
                // equality checks end the exchange after one reset.
                if (sequence.toString().equals("---")) {
                    if (!"--".equals(this.fragment.birthMonthView.getText().toString()))
                        this.fragment.birthMonthView.setText("--");
                }
                break;
            default:
                if (sequence.toString().equals("--")) {
                    if (!"---".equals(this.fragment.birthYearView.getText().toString()))
                        this.fragment.birthYearView.setText("---");
                }
                break;
        }
    }

}
