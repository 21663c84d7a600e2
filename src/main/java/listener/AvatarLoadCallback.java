package listener;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.support3.Base64ImageDecoder;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user icon of the engine profile edit detail screen: shown, kept as the screen's iconBitmap, and
 * its data URI cached as the application's userIcon (which the screen loads next time instead of
 * asking again). No icon, or a failure, leaves the placeholder.
 */
public final class AvatarLoadCallback extends ErrorHandlingCallback<UserRestAPI.GetUserIconResponse> {
    public final ProfileEditDetailFragment fragment;

    public AvatarLoadCallback(ProfileEditDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<UserRestAPI.GetUserIconResponse> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<UserRestAPI.GetUserIconResponse> call, Response<UserRestAPI.GetUserIconResponse> response) {
        super.onResponse(call, response);
        UserRestAPI.GetUserIconResponse body = response.body();
        if (!response.isSuccessful() || body == null || "Profile icon not found".equals(body.msg)) {
            return;
        }
        String image = body.record[0].image_body;
        ((MyApplication) fragment.context.getApplicationContext()).userIcon = image;
        fragment.iconBitmap = Base64ImageDecoder.decodeBase64Bitmap(image.substring(image.indexOf("base64,") + 7));
        if (fragment.isAdded()) {
            ((RequestBuilder) Glide.with(fragment.profileIcon).load(fragment.iconBitmap).circleCrop()).into(fragment.profileIcon);
        }
    }
}
