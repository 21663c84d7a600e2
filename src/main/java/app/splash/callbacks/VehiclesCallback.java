/*
 * Handles the all-vehicles response by opening ModeActivity and finishing the splash activity.
 * This happens whether the record array is null or not, and also on a transport failure. Only an
 * unsuccessful HTTP status leaves the splash screen without moving on.
 */
package app.splash.callbacks;

import android.content.Context;
import android.content.Intent;

import jp.co.valtenor.mce.rideologytheappv2.activities.ModeActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class VehiclesCallback extends ErrorHandlingCallback {

    private final FennoniaSplashActivity activity;

    public VehiclesCallback(
            final FennoniaSplashActivity activity,
            final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        super.onResponse(call, response);
        // An unsuccessful status returns after the base handler has run, without moving to another
        // screen.
        if (!response.isSuccessful()) {
            return;
        }

        VehiclesRestAPI.VehicleRecord[] records = null;
        if (response.body() != null) {
            records = ((VehiclesRestAPI.GetVehicleResponse) response.body()).record;
        }

        // Both branches do the same thing, so the vehicle records never change the result.
        if (records == null) {
            Intent intent = new Intent(activity.getApplication(), ModeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Intent intent = new Intent(activity.getApplication(), ModeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        // A transport failure still moves on to mode selection.
        Intent intent = new Intent( activity.getApplication(), ModeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
