/*
 * Main-thread handler for a trip-merge response. It closes the progress dialog and shows an alert
 * built with DialogBuilder, whose text is a success message or one of two failure messages. The
 * Context comes from owner.callback.target and the FragmentManager from owner.callback.payload,
 * both through casts.
 */
package app.dialog2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import java.io.IOException;

import retrofit2.Response;

public final class MergeTripResponseRunnable implements Runnable {

    public final MergeTripCallback owner;
    public final Response response;

    public MergeTripResponseRunnable(MergeTripCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public final void run() {

        Response response = this.response;

        if (response.isSuccessful()) {

            // The progress dialog is dismissed in both branches before the result alert is shown.
            ProgressDialogHelper.dismissDarkDialog();

            DialogBuilder builder = new DialogBuilder();

            Context context = (Context) ((com.bumptech.glide.h) owner.callback.target).a;

            builder.body = context.getString(R.string.riding_log_merge_success);
            // A null label id falls back to the default positive label in AlertDialogFragment.
            builder.setPositiveButton(null, new androidx.appcompat.app.c_2(this, 21));
            builder.show((FragmentManager) owner.callback.payload);

        } else {

            ProgressDialogHelper.dismissDarkDialog();

            Object payload = this.response.body();
            boolean isSameTime = false;

            final String SAME_TIME = "one trip has to end before the other starts";

            // A body whose msg exactly equals SAME_TIME selects the same-time text. A null body
            // is checked through the error body text instead, and a null msg throws.
            if (payload != null) {

                String msg = ((TripsRestAPI.PostTripsMyMergeResponse) payload).msg;

                isSameTime = msg.equals(SAME_TIME);
            } else if (this.response.errorBody() != null) {
                try {
                    // string() reads the error body; an IOException there is treated as not being
                    // the same-time case.
                    isSameTime = this.response.errorBody().string().contains(SAME_TIME);
                } catch (IOException e) {
                    isSameTime = false;
                }
            }

            // Holds the resolved message text, not a resource key.
            final String bodyKey;

            if (isSameTime) {
                bodyKey = ((Context) ((com.bumptech.glide.h) owner.callback.target).a).getString(R.string.riding_log_merge_same_time_failed);
            } else {
                bodyKey = ((Context) ((com.bumptech.glide.h) owner.callback.target).a).getString(R.string.riding_log_merge_failed);
            }

            DialogBuilder builder = new DialogBuilder();

            builder.body = bodyKey;
            // Positive button with the default label and no listener, so a click only dismisses
            // the alert.
            builder.setPositiveButton(null, null);
            builder.show((FragmentManager) owner.callback.payload);
        }
    }
}
