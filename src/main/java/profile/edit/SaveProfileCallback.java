/*
 * Completes a profile save request for the edit fragment. On a successful reply it stores the two
 * strings it was built with as user ID and nickname. Then, if the fragment is still attached, it
 * closes the shared cancelable progress dialog and shows a success dialog. An unsuccessful reply
 * shows a failure dialog instead. The preferences are written before the attached check, so they
 * change even when the fragment is gone.
 */
package profile.edit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Response;

public final class SaveProfileCallback extends ErrorHandlingCallback {

    /**
     * Stored as the user ID when the save succeeds.
     */
    public final String firstValue;
    /**
     * Stored as the nickname when the save succeeds.
     */
    public final String secondValue;
    public final FennoniaProfileEditDetailFragment fragment;

    public SaveProfileCallback(FennoniaProfileEditDetailFragment ev_fragment,
                               FragmentActivity activity,
                               String firstValue,
                               String secondValue) {
        super(activity);
        this.fragment = ev_fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Network failures go through the base error handling, close the progress dialog and change no
     * preferences.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        super.onFailure(call, th);
        if (!fragment.isAdded()) return;

        // Reads a static shared dialog, which is checked for null before being dismissed.
        ProgressDialogHelper dialogHelper = ProgressDialogHelper.cancelableDialog;
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        boolean isSuccessful = response.isSuccessful();

        // ユーザー情報の登録に成功したら
        if (isSuccessful) {
            // The application instance is used instead of the fragment's context, so the
            // preferences can be written after the fragment detaches.
            Context context = MyApplication.instance;
            UserPreferences.setUserId(context, firstValue);
            UserPreferences.setNickname(context, secondValue);
            if (!fragment.isAdded()) return;

            // Here the shared progress dialog is dismissed only on success, and only while the fragment
            // is attached.
            ProgressDialogHelper dialogHelper = ProgressDialogHelper.cancelableDialog;
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = fragment.context.getString(R.string.ev_hev_vehicle_edit_regist_ok);
            builder.setPositiveButton(null, null);
            builder.show2(fragment.getChildFragmentManager());
        }
        else {
            // On an unsuccessful reply the progress dialog is left open, and only the failure
            // dialog is shown.
            if (!fragment.isAdded()) return;

            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = fragment.context.getString(R.string.ev_hev_profile_regist_info_fail);
            builder.setPositiveButton(null, null);
            builder.show2(fragment.getChildFragmentManager());
        }
    }
}
