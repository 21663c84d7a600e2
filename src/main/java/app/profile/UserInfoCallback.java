/*
 * Takes the first record of the users reply and stores its userID and nickname through
 * UserPreferences with the application instance. It then fills the nickname label by reading
 * "nickname" back from the "userInfo" preferences, not from the response, and shows "---" when
 * nothing is stored. Failures are ignored.
 */
package app.profile;

import android.content.Context;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the user info response: persists the userID and nickname then refreshes the displayed nickname.
 */
public final class UserInfoCallback extends ErrorHandlingCallback<UserRestAPI.GetUsersResponse> {

    public final ProfileFragment fragment;

    public UserInfoCallback(ProfileFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UserRestAPI.GetUsersResponse> call, Response<UserRestAPI.GetUsersResponse> response) {
        super.onResponse(call, response);
        // A null body, a null record array or an empty one skips everything; with several records
        // only the first is used.
        if (response.body() != null && ((UserRestAPI.GetUsersResponse) response.body()).record != null && ((UserRestAPI.GetUsersResponse) response.body()).record.length != 0) {
            String userId = ((UserRestAPI.GetUsersResponse) response.body()).record[0].userID;
            String nickname = ((UserRestAPI.GetUsersResponse) response.body()).record[0].nickname;
            UserPreferences.setUserId(MyApplication.instance, userId);
            UserPreferences.setNickname(MyApplication.instance, nickname);
            // rootView must already be inflated and contain profile_user_nickname for the lookup
            // to find the label.
            TextView nicknameView = (TextView) fragment.rootView.findViewById(R.id.profile_user_nickname);
            nicknameView.setText(
                    fragment.context.getSharedPreferences("userInfo", 0).getString("nickname", "---")
            );
        }
    }

    /**
     * Nothing happens on a transport failure, so the label keeps its previous text.
     */
    @Override
    public void onFailure(Call<UserRestAPI.GetUsersResponse> call, Throwable t) {
    }
}
