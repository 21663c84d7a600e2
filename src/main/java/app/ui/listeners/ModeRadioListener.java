/*
 * Turns a radio-group selection into state on one of five screens, chosen by the action number
 * fixed at construction. The newly checked button id becomes an engine-or-hybrid flag, a masking
 * toggle, a contact category with its inquiry-content visibility, or a GPS accuracy level that is
 * saved to shared preferences and sent to analytics. The fragment is kept as a plain Fragment and
 * cast inside each branch, so the pair given to the constructor must match. Nothing is returned;
 * every effect lands on the fragment or its views.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsLogger;
import app.ble.receive.BleCommand;
import app.fennonia.ui.ContactClickListener;
import app.listeners.ContactFragmentClickListener;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaDataLinkSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ModeSelectFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ContactFragment;

/**
 * action selects the fragment type: 0 ModeSelectFragment, 1 FennoniaMyTripLogInfoFragment, 2
 * ContactFragment, 3 FennoNiaContactFragment, anything else FennoNiaDataLinkSettingFragment. The cast
 * fails on any other fragment.
 */
public final class ModeRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int action;
    public final Fragment fragment;

    /**
     * Both values are stored unchecked, so a mismatched fragment only shows up as a
     * ClassCastException on the first checked change.
     */
    public ModeRadioListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.action;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                ModeSelectFragment modeSelectFragment = (ModeSelectFragment) fragment;
                // Checked ids other than engine and hybrid leave enabled as it was.
                if (i == R.id.select_mode_engine) {
                    modeSelectFragment.enabled = true;
                    return;
                } else {
                    if (i == R.id.select_mode_hybrid) {
                        modeSelectFragment.enabled = false;
                        return;
                    }
                    return;
                }
            case 1:
                FennoniaMyTripLogInfoFragment fennoniaMyTripLogInfoFragment = (FennoniaMyTripLogInfoFragment) fragment;
                Boolean bool = Boolean.FALSE;
                // Close passes FALSE and sets unusedCount to 0, open passes TRUE and sets 1, so
                // unusedCount follows the masking state as 0 or 1. Any other id changes neither.
                if (R.id.btn_rlog_undisclosed_area_close == i) {
                    FennoniaMyTripLogInfoFragment.updateMaskingColor(fennoniaMyTripLogInfoFragment, bool);
                    fennoniaMyTripLogInfoFragment.unusedCount = 0;
                    return;
                } else {
                    if (R.id.btn_rlog_undisclosed_area_open == i) {
                        FennoniaMyTripLogInfoFragment.updateMaskingColor(fennoniaMyTripLogInfoFragment, Boolean.TRUE);
                        fennoniaMyTripLogInfoFragment.unusedCount = 1;
                        return;
                    }
                    return;
                }
            case 2:
                boolean z = true;
                // z stays true only for the voice assistant and navigation ids. For example,
                // checking contact_improve_btn gives z false, and the inquiry block becomes GONE,
                // which also frees its layout space.
                if (i != R.id.contact_voiceassistant_btn && i != R.id.contact_navigation_btn) {
                    z = false;
                }
                ContactFragment contactFragment = (ContactFragment) fragment;
                LinearLayout linearLayout = (LinearLayout) contactFragment.rootView.findViewById(R.id.contact_content_of_inquiry);
                if (z) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
                // This runs for every checked id, including ids the test above does not name. The
                // send button is shown, and its click listener is replaced with a fresh
                // ContactFragmentClickListener (action 5), so only one listener stays bound.
                contactFragment.setSendButtonVisible(true);
                ((TextView) contactFragment.rootView.findViewById(R.id.contact_send_btn)).setOnClickListener(new ContactFragmentClickListener(contactFragment, 5));
                return;
            case 3:
                FennoNiaContactFragment fennoNiaContactFragment = (FennoNiaContactFragment) fragment;
                Boolean bool2 = Boolean.TRUE;
                Boolean bool3 = Boolean.FALSE;
                // Each case sets exactly one of the four category buttons active, passing indices
                // 0 to 3, and stores the same index in selectedCategory. Inquiry content is shown
                // only for navigation (3) and voice assistant (2), the same rule action 2 uses. An
                // id that is none of the four leaves the category as it was, but the send button
                // below is still shown and rebound.
                switch (i) {
                    case R.id.contact_improve_btn:
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_improve_btn, bool2, 0);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_suggestion_btn, bool3, 1);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_voiceassistant_btn, bool3, 2);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_navigation_btn, bool3, 3);
                        fennoNiaContactFragment.selectedCategory = 0;
                        FennoNiaContactFragment.setInquiryContentVisible(fennoNiaContactFragment, false);
                        break;
                    case R.id.contact_navigation_btn:
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_improve_btn, bool3, 0);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_suggestion_btn, bool3, 1);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_voiceassistant_btn, bool3, 2);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_navigation_btn, bool2, 3);
                        fennoNiaContactFragment.selectedCategory = 3;
                        FennoNiaContactFragment.setInquiryContentVisible(fennoNiaContactFragment, true);
                        break;
                    case R.id.contact_suggestion_btn:
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_improve_btn, bool3, 0);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_suggestion_btn, bool2, 1);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_voiceassistant_btn, bool3, 2);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_navigation_btn, bool3, 3);
                        fennoNiaContactFragment.selectedCategory = 1;
                        FennoNiaContactFragment.setInquiryContentVisible(fennoNiaContactFragment, false);
                        break;
                    case R.id.contact_voiceassistant_btn:
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_improve_btn, bool3, 0);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_suggestion_btn, bool3, 1);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_voiceassistant_btn, bool2, 2);
                        FennoNiaContactFragment.setCategoryButtonState(fennoNiaContactFragment, R.id.contact_navigation_btn, bool3, 3);
                        fennoNiaContactFragment.selectedCategory = 2;
                        FennoNiaContactFragment.setInquiryContentVisible(fennoNiaContactFragment, true);
                        break;
                }
                fennoNiaContactFragment.setSendButtonVisible(true);
                ((TextView) fennoNiaContactFragment.rootView.findViewById(R.id.contact_send_btn)).setOnClickListener(new ContactClickListener(fennoNiaContactFragment, 5));
                return;
            default:
                FennoNiaDataLinkSettingFragment fennoNiaDataLinkSettingFragment = (FennoNiaDataLinkSettingFragment) fragment;
                // The write happens only while initialized is false, and this branch then sets it
                // to true. Later changes return with no effect until other code clears the flag.
                if (!fennoNiaDataLinkSettingFragment.initialized) {
                    // High accuracy maps to 0, balance to 1, and any other id to 2. For example,
                    // checking fennonia_balance stores 1 under "accuracy" in the "gps_accuracy"
                    // preferences and logs the event with the string "1".
                    if (i == R.id.fennonia_high_accuracy) {
                        fennoNiaDataLinkSettingFragment.pendingAccuracy = 0;
                    } else if (i == R.id.fennonia_balance) {
                        fennoNiaDataLinkSettingFragment.pendingAccuracy = 1;
                    } else {
                        fennoNiaDataLinkSettingFragment.pendingAccuracy = 2;
                    }
                    int i3 = fennoNiaDataLinkSettingFragment.pendingAccuracy;
                    SharedPreferences.Editor edit = fennoNiaDataLinkSettingFragment.context.getSharedPreferences("gps_accuracy", 0).edit();
                    edit.putInt("accuracy", i3);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the analytics call below does not wait on storage.
                    edit.apply();
                    fennoNiaDataLinkSettingFragment.initialized = true;
                    AnalyticsLogger.logEvent(fennoNiaDataLinkSettingFragment.context, BleCommand.CHANGE_GPS_ACCURACY, String.valueOf(i3));
                    return;
                }
                return;
        }
    }
}
