/*
 * Handles clicks on the re-registration screen. Mode 0 returns straight to splash. Any other mode
 * opens a confirmation dialog whose positive button carries a ClickDispatcher built with 27, the
 * activity and the user id. ReRegistrationCallback later reads that activity and id back from the
 * same dispatcher.
 */
package app.onboarding;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.ReRegistrationActivity;

import app.clicks.ClickDispatcher;
import app.dialog2.DialogBuilder;

public final class ReRegistrationClickListener implements View.OnClickListener {
    public final int mode;
    public final ReRegistrationActivity activity;

    public ReRegistrationClickListener(ReRegistrationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReRegistrationActivity activityInstance = this.activity;
        switch (this.mode) {
            case 0:
                int flag = ReRegistrationActivity.DEFAULT_FLAG;
                activityInstance.goToSplash();
                return;
            default:
                // Taken from the "USER_ID" extra of the intent that opened this screen; it is null
                // when the extra is absent and is passed on unchanged.
                String userId = activityInstance.getIntent().getStringExtra("USER_ID");
                int flag2 = ReRegistrationActivity.DEFAULT_FLAG;
                DialogBuilder builder = new DialogBuilder();
                builder.title = activityInstance.getString(R.string.reregister_dialog_reregister_title);
                builder.body = activityInstance.getString(R.string.reregister_dialog_reregister_msg);
                // The activity and id handed to the dispatcher become its target and payload.
                builder.setPositiveButton(null, new ClickDispatcher(27, activityInstance, userId));
                builder.setNegativeButton(R.string.common_dialog_negative_button, null);
                builder.show(activityInstance.getSupportFragmentManager());
                return;
        }
    }
}
