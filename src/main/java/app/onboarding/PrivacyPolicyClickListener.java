/*
 * Handles the agree and disagree buttons of the privacy-policy pre-check screen. Agreeing stores
 * the acceptance flag through PreferenceWriter and records the accepted policy version in the
 * "SplashState" preferences. Disagreeing shows a toast and stores the flag as false without
 * touching the recorded version.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.PrivacyPolicyPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.bridge.PreferenceWriter;

/**
 * Mode 0 is agree and any other mode is disagree. Both continue the flow through
 * policyManager.onCompletePrivacyPolicy.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacyPolicyPreCheckActivity activity;

    public PrivacyPolicyClickListener(PrivacyPolicyPreCheckActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                PrivacyPolicyPreCheckActivity activity = this.activity;
                // The policy manager's owner is cast to MyApplication, so both preference writes
                // use the application context rather than the activity.
                Context context = (MyApplication) activity.policyManager.owner;
                PreferenceWriter.putBoolean(context, "isAcceptPrivacyPolicy", true);
                SharedPreferences.Editor editor = context.getSharedPreferences("SplashState", Context.MODE_PRIVATE).edit();
                // The version is a fixed literal, so the stored value only changes when this
                // string changes; apply commits the edit asynchronously.
                editor.putString("acceptPrivacyPolicyVersion", "2.6.2");
                editor.apply();
                activity.policyManager.onCompletePrivacyPolicy();
                break;
            }
            default: {
                PrivacyPolicyPreCheckActivity activity = this.activity;
                Toast.makeText(activity.getApplicationContext(), R.string.policy_pre_msg_disagree, Toast.LENGTH_SHORT).show();
                // Writing false, rather than leaving the key alone, overwrites any earlier
                // acceptance.
                PreferenceWriter.putBoolean((MyApplication) activity.policyManager.owner, "isAcceptPrivacyPolicy", false);
                activity.policyManager.onCompletePrivacyPolicy();
                break;
            }
        }
    }
}
