/*
 * Handles the user lookup response by saving the first record's nickname to preferences and
 * showing it in the toolbar's nickname view.
 */
package app.ui;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Response;

public final class NicknameCallback extends ErrorHandlingCallback<UserRestAPI.GetUsersResponse> {
    public final FennoniaToolbarFragment fragment;

    public NicknameCallback(FennoniaToolbarFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Network failures are dropped: nothing is shown and the nickname view keeps its text.
     */
    @Override
    public final void onFailure(Call<UserRestAPI.GetUsersResponse> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<UserRestAPI.GetUsersResponse> call, Response<UserRestAPI.GetUsersResponse> response) {
        super.onResponse(call, response);
        // Without a body nothing is stored. A body whose record array is empty throws on the next
        // line.
        if (response.body() == null) return;
        String nickname = response.body().record[0].nickname;

        UserPreferences.setNickname(MyApplication.instance, nickname);
        fragment.nicknameView.setText(nickname);
    }
}
