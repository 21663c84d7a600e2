/*
 * Reports the outcome of a publish-settings save request to the user. A network failure or a
 * non-successful HTTP response shows the same failure dialog with a close button, while a
 * successful response shows a confirmation dialog with a check icon. Both callbacks first hand the
 * call to the base ErrorHandlingCallback and then dismiss the shared cancelable progress dialog if
 * one is showing; onFailure dismisses it before building its dialog, onResponse after.
 */
package app.fennonia.publish;

import android.content.Context;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoNiaPublishSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class PublishResultCallback extends ErrorHandlingCallback {

    public final FennoNiaPublishSettingFragment fragment;

    public PublishResultCallback(FennoNiaPublishSettingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The base class handles the failure first, before this screen shows its own dialog.
        super.onFailure(call, th);
        // The progress dialog is held in a static field and is null when none is showing, hence
        // the check before dismissing.
        ProgressDialogHelper progressDialog = ProgressDialogHelper.cancelableDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AlertDialogBuilder dialog = new AlertDialogBuilder();
        dialog.bodyText = fragment.getString(R.string.publish_setting_dialog_failed);
        dialog.setPositiveButton(R.string.publish_setting_dialog_close, null);
        // Shown on the fragment's child manager, so the dialog belongs to the settings screen.
        dialog.show2(fragment.getChildFragmentManager());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // A completed call with an error status still lands in onResponse, so the failure dialog
        // appears here as well as in onFailure.
        if (response.isSuccessful()) {
            AlertDialogBuilder dialog = new AlertDialogBuilder();
            String message = fragment.getString(R.string.publish_setting_dialog_message);
            // With an icon set, the text goes into bodyTextWithIcon instead of bodyText.
            dialog.icon = R.drawable.ev_hev_check_icon;
            dialog.bodyTextWithIcon = message;
            dialog.setPositiveButton(R.string.publish_setting_dialog_close, null);
            dialog.show2(fragment.getChildFragmentManager());
        } else {
            AlertDialogBuilder dialog = new AlertDialogBuilder();
            dialog.bodyText = fragment.getString(R.string.publish_setting_dialog_failed);
            dialog.setPositiveButton(R.string.publish_setting_dialog_close, null);
            dialog.show2(fragment.getChildFragmentManager());
        }

        // Dismissed after either dialog is shown, so the busy indicator ends on both the success
        // and the error path.
        ProgressDialogHelper progressDialog = ProgressDialogHelper.cancelableDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
