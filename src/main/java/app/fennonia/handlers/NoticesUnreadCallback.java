/*
 * Takes the unread-notices response for the home fragment and passes its unread flag to a
 * DelayedTask posted on a new Handler, after ErrorHandlingCallback has seen the response through
 * the super call.
 */
package app.fennonia.handlers;

import android.content.Context;
import android.os.Handler;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import app.prisaria.ui.DelayedTask;

import retrofit2.Call;
import retrofit2.Response;

public final class NoticesUnreadCallback extends ErrorHandlingCallback {
    public final FennoniaHomeFragment fragment;

    public NoticesUnreadCallback(FennoniaHomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.body() != null) {
            // Reads only the first record, so a body whose record array is empty throws here.
            boolean unread = ((CommonRestAPI.GetNoticesUnreadResponse) response.body()).record[0].unread;
            Handler handler = new Handler();
            handler.post(new DelayedTask(fragment, unread, handler));
        }
    }
}
