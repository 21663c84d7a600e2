/*
 * Ends the publish-settings save request. A successful response, an error status and a network
 * failure all lead to show(). show() closes the progress dialog before anything else, so the
 * progress dialog goes away even when the screen has already been detached. A message dialog then
 * reports the outcome.
 */
package ae;

import android.content.Context;

import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting.PublishSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * PUT users (publish settings) of the engine screen: a dialog tells whether the settings were
 * saved; the screen stays either way. birthPublic / regionPublic are the flags that were sent.
 */
public final class SaveCallback extends ErrorHandlingCallback<UserRestAPI.PutUserResponse> {

    public final PublishSettingFragment fragment;
    public final boolean birthPublic;
    public final boolean regionPublic;

    /**
     * The context is passed to ErrorHandlingCallback, whose shared handling runs before the dialog
     * in each callback.
     */
    public SaveCallback(PublishSettingFragment fragment, Context context, boolean birthPublic, boolean regionPublic) {
        super(context);
        this.fragment = fragment;
        this.birthPublic = birthPublic;
        this.regionPublic = regionPublic;
    }

    @Override
    public void onResponse(Call<UserRestAPI.PutUserResponse> call, Response<UserRestAPI.PutUserResponse> response) {
        super.onResponse(call, response);
        // An HTTP error status gets the same failure message as a network failure.
        show(response.isSuccessful() ? R.string.publish_setting_dialog_message : R.string.publish_setting_dialog_failed);
    }

    @Override
    public void onFailure(Call<UserRestAPI.PutUserResponse> call, Throwable t) {
        super.onFailure(call, t);
        show(R.string.publish_setting_dialog_failed);
    }

    private void show(int messageId) {
        ProgressDialogHelper.dismissCancelableDialog();
        // Fragment.getString throws once the fragment is detached, so a late response stops here
        // with no message dialog.
        if (!fragment.isAdded()) {
            return;
        }
        DialogBuilder dialog = new DialogBuilder();
        dialog.body = fragment.getString(messageId);
        dialog.setPositiveButton(R.string.publish_setting_dialog_close, null);
        dialog.show(fragment.getChildFragmentManager());
    }
}
