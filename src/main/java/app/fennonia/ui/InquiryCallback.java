/*
 * Reports the outcome of an inquiry request on the contact screen. onResponse first lets
 * ErrorHandlingCallback handle the response. It then stores a non-cancelable result dialog in the
 * fragment's dialog field and shows it, and last it closes the shared progress dialog.
 */
package app.fennonia.ui;

import android.app.AlertDialog;
import android.content.Context;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaContactFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class InquiryCallback extends ErrorHandlingCallback {

    public final FennoNiaContactFragment fragment;

    public InquiryCallback(FennoNiaContactFragment fennoNiaContactFragment, Context context) {
        super(context);
        this.fragment = fennoNiaContactFragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // A successful status gets DismissDialogListener mode 0, which also goes back; any other
        // status gets mode 1, which only closes the dialog, so the user stays on the form.
        if (response.isSuccessful()) {
            this.fragment.dialog = new AlertDialog.Builder(this.fragment.context, R.style.WhiteBasicDialog)
                    .setPositiveButton(R.string.common_dialog_positive_button, new DismissDialogListener(this, 0)).create();
            this.fragment.dialog.setMessage(this.fragment.context.getResources().getString(R.string.user_inquiry_success));
            this.fragment.dialog.setCancelable(false);
            this.fragment.dialog.show();
        } else {
            this.fragment.dialog = new AlertDialog.Builder(this.fragment.context, R.style.WhiteBasicDialog)
                    .setPositiveButton(R.string.common_dialog_positive_button, new DismissDialogListener(this, 1)).create();
            this.fragment.dialog.setMessage(this.fragment.context.getResources().getString(R.string.user_inquiry_ng));
            this.fragment.dialog.setCancelable(false);
            this.fragment.dialog.show();
        }
        // The progress dialog lives in a static field of ProgressDialogHelper, so the null check
        // covers a response that arrives when none is set.
        ProgressDialogHelper progressDialogHelper = ProgressDialogHelper.cancelableDialog;
        if (progressDialogHelper != null) {
            progressDialogHelper.dismiss();
        }
    }
}
