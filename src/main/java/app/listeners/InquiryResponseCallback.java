/*
 * Receives the inquiry response for the contact screen and lets ErrorHandlingCallback process it
 * first. It then stores a non-cancelable dark AlertDialog with a success or failure message in the
 * fragment's dialog field. The button listener of that dialog reads the same field to dismiss it,
 * and on success also navigates back. The shared progress dialog is closed last, whichever message
 * was shown.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class InquiryResponseCallback extends ErrorHandlingCallback {

    public final ContactFragment fragment;

    public InquiryResponseCallback(ContactFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        // Any unsuccessful status takes this branch, and the mode 1 listener only dismisses the
        // dialog, so the screen stays open.
        if (!response.isSuccessful()) {
            this.fragment.dialog = new AlertDialog.Builder(this.fragment.context, R.style.DarkDialog)
                   .setPositiveButton(R.string.common_dialog_positive_button, new InquiryDialogClickListener(this, 1)).create();
           this.fragment.dialog.setMessage(this.fragment.context.getResources().getString(R.string.user_inquiry_ng));
           this.fragment.dialog.setCancelable(false);
           this.fragment.dialog.show();
        } else {
            this.fragment.dialog = new AlertDialog.Builder(this.fragment.context, R.style.DarkDialog)
                    .setPositiveButton(R.string.common_dialog_positive_button, new InquiryDialogClickListener(this, 0)).create();
            this.fragment.dialog.setMessage(this.fragment.context.getResources().getString(R.string.user_inquiry_success));
            this.fragment.dialog.setCancelable(false);
            this.fragment.dialog.show();
        }

        // darkDialog is a static field that is checked for null before dismissal, since no
        // progress dialog may exist.
        ProgressDialogHelper dialog = ProgressDialogHelper.darkDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
