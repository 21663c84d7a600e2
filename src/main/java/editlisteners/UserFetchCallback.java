package editlisteners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user fetch that the engine log edit screen makes before a deferred action when online: the
 * action runs on the main thread once the answer (or the failure) is in.
 */
public final class UserFetchCallback extends ErrorHandlingCallback<UserRestAPI.GetUsersResponse> {
    public final MyTripLogEditFragment fragment;
    public final EditAction action;

    public UserFetchCallback(MyTripLogEditFragment fragment, Context context, EditAction action) {
        super(context);
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onResponse(Call<UserRestAPI.GetUsersResponse> call, Response<UserRestAPI.GetUsersResponse> response) {
        super.onResponse(call, response);
        new Handler(Looper.getMainLooper()).post(action);
    }

    @Override
    public void onFailure(Call<UserRestAPI.GetUsersResponse> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
