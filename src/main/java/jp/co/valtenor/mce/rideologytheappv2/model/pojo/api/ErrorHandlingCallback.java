/*
 * Retrofit callback that acts only on unsuccessful HTTP replies. A 403 shows an
 * authentication-error dialog through MyApplication's connectionManager. Any other non-2xx status
 * starts a maintenance-mode check for the current user. Successful replies and onFailure produce
 * no action here.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErrorHandlingCallback<T> implements Callback<T> {
    private Context context;

    public ErrorHandlingCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            // The cast needs the context's application context to be a MyApplication; otherwise it
            // throws ClassCastException.
            if (response.code() == 403) {
                ((MyApplication) context.getApplicationContext()).connectionManager.showErrorDialog(R.string.login_msg_auth_error);
            } else {
                String userId = UserPreferences.getUserId(context);
                // When no user id is stored, the literal "No User" is sent so the maintenance
                // check still runs.
                if (userId == null) {
                    userId = "No User";
                }
                new UpdatesMaintenancesRestAPI().checkIsMaintenanceMode(context, userId);
            }
        }
    }
}
