/*
 * Handles the agree and disagree buttons on the terms pre-check screen. Both paths write the
 * isAcceptTerms flag through PreferenceWriter, using the application held as the owner of the
 * activity's policy manager. Both paths then call onCompleteTerms so the manager can move on. Only
 * accepting also stores an accepted terms version in the SplashState preferences.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.TermsPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.bridge.PreferenceWriter;

public final class TermsChoiceClickListener implements View.OnClickListener
{
    public final TermsPreCheckActivity activity;

    public final int actionType;

    public TermsChoiceClickListener(final TermsPreCheckActivity activity, final int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    // 0 accepts the terms, any other value declines them
    @Override
    public final void onClick(final View view) {
        // 0 is the only accepting code. Any other value takes the decline path.
        switch(actionType) {
            default: {
                final TermsPreCheckActivity termsActivity = this.activity;
                // Only the decline path shows a toast. The false flag is still written before
                // completion, so the stored choice is in place when the manager continues.
                Toast.makeText(termsActivity.getApplicationContext(), R.string.terms_pre_msg_disagree, Toast.LENGTH_SHORT).show();
                // The cast throws ClassCastException if the policy manager's owner is not a
                // MyApplication.
                PreferenceWriter.putBoolean(((MyApplication)termsActivity.policyManager.owner), "isAcceptTerms", false);
                termsActivity.policyManager.onCompleteTerms();
                return;
            }
            case 0: {
                final TermsPreCheckActivity termsActivity = this.activity;
                final Context application = (MyApplication)termsActivity.policyManager.owner;
                PreferenceWriter.putBoolean(application, "isAcceptTerms", true);
                final SharedPreferences.Editor edit = application.getSharedPreferences("SplashState", Context.MODE_PRIVATE).edit();
                // This is queued with apply before onCompleteTerms, so the version write is
                // already scheduled when the manager proceeds.
                edit.putString("acceptTermsVersion", "2.6.2");
                edit.apply();
                termsActivity.policyManager.onCompleteTerms();
                return;
            }
        }
    }
}
