/*
 * One click listener class shared by three buttons, chosen by kind. Kinds 0 and 1 forward the
 * click to the positive and negative handlers of DownloadConsentFragment. Any other kind forwards
 * it to DownloadVoiceFragment.onButtonClick. The view is passed along in each case.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;
    public FragmentClickListener(DialogFragment fragmentParam, int kind) {
        this.kind = kind;
        this.fragment = fragmentParam;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts the stored fragment, so it must be of the type its kind expects, or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                DownloadConsentFragment.onPositiveButtonClick((DownloadConsentFragment)fragment, view);
                return;
            case 1:
                DownloadConsentFragment.onNegativeButtonClick((DownloadConsentFragment) fragment, view);
                return;
            default:
                DownloadVoiceFragment.onButtonClick((DownloadVoiceFragment)fragment, view);
                return;
        }
    }
}
