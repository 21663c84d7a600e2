/*
 * Keeps the labels beside the profile edit fields in step with what is typed. The kind given at
 * construction picks one field's rule, and only onTextChanged acts, using the text as it is after
 * the change.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileEditDetailFragment;

/**
 * Text watchers of the engine profile edit detail screen: 0 the nickname counter, 1 the comment
 * counter, 2 the birth year and 3 the birth month (clearing one clears the other).
 */
public final class TextWatcherListener implements TextWatcher {
    public final ProfileEditDetailFragment fragment;
    public final int kind;

    public TextWatcherListener(ProfileEditDetailFragment fragment, int kind) {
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
                // The count is of the new text, so typing a fifth character shows "5/8"; nothing
                // here limits the length.
                this.fragment.nameLimitText.setText(sequence.length() + "/8");
                break;
            case 1:
                this.fragment.commentLimitText.setText(sequence.length() + "/255");
                break;
            case 2:
                // The month is written only when it does not already show "--". Case 3 guards the
                // year the same way, so if watchers sit on both fields each change ends after one
                // round instead of the two fields rewriting each other.
                if (sequence.toString().equals(this.fragment.notAvailableFour)
                        && !"--".equals(this.fragment.birthMonthText.getText().toString())) {
                    this.fragment.birthMonthText.setText("--");
                }
                break;
            case 3:
                if (sequence.toString().equals("--")
                        && !this.fragment.notAvailableFour.equals(this.fragment.birthYearText.getText().toString())) {
                    this.fragment.birthYearText.setText(this.fragment.notAvailableFour);
                }
                break;
        }
    }
}
