/*
 * Handles the profile icon download. An unsuccessful HTTP response shows a failure dialog. A body
 * holding an icon is decoded to a bitmap, drawn circle-cropped into the toolbar's icon view and
 * kept on the application object. A body whose msg is the not-found text, or a missing body,
 * changes nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import app.dialog.AlertDialogBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import app.support3.Base64ImageDecoder;

import retrofit2.Call;
import retrofit2.Response;

public final class ProfileIconCallback extends ErrorHandlingCallback<UserRestAPI.GetUserIconResponse> {
    public final FennoniaToolbarFragment fragment;

    public ProfileIconCallback(FennoniaToolbarFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Transport failures are ignored; only an HTTP-level failure reaches the dialog below.
     */
    @Override
    public final void onFailure(Call<UserRestAPI.GetUserIconResponse> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<UserRestAPI.GetUserIconResponse> call, Response<UserRestAPI.GetUserIconResponse> response) {
        super.onResponse(call, response);
        if (!response.isSuccessful()) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = fragment.context.getString(R.string.ev_hev_profile_icon_fail);
            builder.setPositiveButton(null, null);
            builder.show2(fragment.getChildFragmentManager());
        } else if (response.body() != null && !response.body().msg.equals("Profile icon not found")) {
            String image_body = response.body().record[0].image_body;
            // Keeps what follows the "base64," marker, whose 7 characters the +7 skips, so
            // "data:image/png;base64,AAAA" becomes "AAAA".
            image_body = image_body.substring(image_body.indexOf("base64,")+7);
            Bitmap iconBitmap = Base64ImageDecoder.decodeBase64Bitmap(image_body);
            ((RequestBuilder) Glide.with(fragment.context).load(iconBitmap).circleCrop()).into(fragment.profileIconView);
            ((MyApplication) fragment.context.getApplicationContext()).vehicleImage = iconBitmap;
        }
    }
}
