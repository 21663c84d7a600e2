/*
 * Reports a failed profile icon upload. After the base response handling, an unsuccessful reply
 * shows a failure dialog while the fragment is attached. A successful reply does nothing more, and
 * failures before any reply use the inherited onFailure.
 */
package profile.edit;

import android.content.Context;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ProfileIconUploadCallback extends ErrorHandlingCallback {

    public final FennoniaProfileEditDetailFragment fragment;

    public ProfileIconUploadCallback(FennoniaProfileEditDetailFragment ev_fragment,
                                     Context context) {
        super(context);
        fragment = ev_fragment;


    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        if (!response.isSuccessful()) {
            // Returning early avoids calling getChildFragmentManager, which throws when the
            // fragment is not attached.
            if (!fragment.isAdded()) return;

            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = fragment.context.getString(R.string.ev_hev_profile_regist_icon_fail);
            builder.setPositiveButton(null, null);
            builder.show2(fragment.getChildFragmentManager());
        }
    }
}
