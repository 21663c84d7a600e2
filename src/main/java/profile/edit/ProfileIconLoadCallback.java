/*
 * Handles the reply to a profile icon request. On a successful reply that carries an icon, it
 * decodes the Base64 image of the first record and loads it, circle-cropped, into the fragment's
 * avatar view through Glide. Any other reply shows a failure dialog. Network failures are ignored.
 */
package profile.edit;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.dialog.AlertDialogBuilder;
import app.support3.Base64ImageDecoder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class ProfileIconLoadCallback extends ErrorHandlingCallback {

    public final FennoniaProfileEditDetailFragment fragment;

    public ProfileIconLoadCallback(FennoniaProfileEditDetailFragment ev_fragment,
                                   Context context) {
        super(context);
        fragment = ev_fragment;


    }

    /**
     * This empty body replaces the inherited failure handling, so a failed request neither reports
     * anything nor shows a dialog.
     */
    @Override
    public void onFailure(Call call, Throwable th) {

    }

    @Override
    public void onResponse(Call call, Response response) {
        // The base response handling runs first, before the icon is loaded or the failure dialog
        // is shown.
        super.onResponse(call, response);

        boolean isSuccessful = response.isSuccessful();

        // A reply whose msg is "Profile icon not found" is handled like an unsuccessful one and
        // shows the failure dialog instead of loading an image.
        if (isSuccessful && (!(response.body() == null)) && (!((UserRestAPI.GetUserIconResponse)response.body()).msg.equals("Profile icon not found"))) {

            // Only the first record is read, and its image_body is cut after the "base64," marker
            // below.
            String base64Image = ((UserRestAPI.GetUserIconResponse)response.body()).record[0].image_body;

            // Keep only the data after the "base64," prefix of the data URI.
            String base64ImageSub = base64Image.substring(base64Image.indexOf("base64,") + 7);

            Context context = fragment.context;
            // The decoded bitmap is passed to Glide for fragment.avatarView.
            Bitmap _decodedBase64Bitmap = Base64ImageDecoder.decodeBase64Bitmap(base64ImageSub);
            ((RequestBuilder) Glide.with(fragment.context).load(_decodedBase64Bitmap)
                    .circleCrop()).into(fragment.avatarView);
        }
        else {
            // The dialog needs the fragment's child fragment manager, which throws before the
            // fragment is attached, so nothing is shown once it is detached.
            if (!fragment.isAdded()) return;

            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = fragment.context.getString(R.string.ev_hev_profile_icon_fail);
            builder.setPositiveButton(null, null);
            builder.show2(fragment.getChildFragmentManager());
        }
    }
}
