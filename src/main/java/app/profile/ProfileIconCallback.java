/*
 * Receives the user-icon API reply and works only on its first record. It strips everything up to
 * the "base64," marker and compares the rest with the string cached under a key picked from
 * ProfileMode. On a difference it stores the string and decodes it. A decode failure still calls
 * setUserIcon, with false and no bitmap. Failures are ignored.
 */
package app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import app.support3.Base64ImageDecoder;

import app.renberia.timer.ProfileMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the profile icon response: caches the Base64 image in SharedPreferences and sets the icon when it changed.
 */
public final class ProfileIconCallback extends ErrorHandlingCallback<UserRestAPI.GetUserIconResponse> {

    public final ProfileFragment fragment;

    public ProfileIconCallback(ProfileFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UserRestAPI.GetUserIconResponse> call, Response<UserRestAPI.GetUserIconResponse> response) {
        super.onResponse(call, response);
        // A reply whose msg is exactly "Profile icon not found" is treated as having no icon, and
        // nothing changes.
        if (response.body() != null && !((UserRestAPI.GetUserIconResponse) response.body()).msg.equals("Profile icon not found")) {
            String encoded = ((UserRestAPI.GetUserIconResponse) response.body()).record[0].image_body;
            // For "data:image/png;base64,AAA" the marker is at 15, so 15+7 = 22 keeps "AAA";
            // without the marker indexOf gives -1 and the first six characters are dropped.
            String base64 = encoded.substring(encoded.indexOf("base64,") + 7);
            Context context = fragment.context;
            ProfileMode mode = ProfileMode.PROFILE;
            SharedPreferences prefs = context.getSharedPreferences("UserImage", 0);
            // The key follows the mode's ordinal: 0 gives "ProfileIconBase64", 1 gives
            // "MyVehicleIconBase64", any other gives an empty key; mode is always PROFILE here.
            String cached = prefs.getString(mode.ordinal() != 0 ? (mode.ordinal() != 1 ? "" : "MyVehicleIconBase64") : "ProfileIconBase64", "");

            if (cached.equals("") || !cached.equals(base64)) {
                SharedPreferences.Editor editor = fragment.context.getSharedPreferences("UserImage", 0).edit();
                int ord = mode.ordinal();
                String key = ord != 0 ? (ord != 1 ? "" : "MyVehicleIconBase64") : "ProfileIconBase64";
                editor.putString(key, base64);
                editor.apply();

                // A null bitmap from the decoder leads to setUserIcon(false, null) rather than
                // leaving the old icon.
                Bitmap bitmap = Base64ImageDecoder.decodeBase64Bitmap(base64);
                if (bitmap != null) {
                    fragment.setUserIcon(true, bitmap);
                } else {
                    fragment.setUserIcon(false, null);
                }
            } else {
                // An identical image writes nothing and redraws nothing; only a debug log is
                // emitted.
                LogInstrumentation.d("ProfileFragment", "\u30d7\u30ed\u30d5\u30a3\u30fc\u30eb\u753b\u50cf\u3092\u53d6\u5f97\u3057\u305f\u304c\u5909\u66f4\u7121\u3057\u306e\u70ba\u3001\u66f4\u65b0\u306a\u3057");
            }
        }
    }

    @Override
    public void onFailure(Call<UserRestAPI.GetUserIconResponse> call, Throwable t) {
    }
}
