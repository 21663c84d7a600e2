/*
 * When the server responds, runs the base ErrorHandlingCallback handling, stores "engine" as
 * AppMode in the private ModeCheck preferences and starts SplashActivity from the application
 * context. Failures do nothing.
 */
package app.splash.callbacks;

import android.content.Context;
import android.content.Intent;

import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ModeSelectCallback extends ErrorHandlingCallback {

    private final FennoniaSplashActivity activity;

    public ModeSelectCallback(final FennoniaSplashActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        super.onResponse(call, response);
        final var context = activity;
        final var sp = context.getApplicationContext().getSharedPreferences("ModeCheck", Context.MODE_PRIVATE);
        final var editor = sp.edit();
        // The response body is never read, so any delivered response sets the mode.
        editor.putString("AppMode", "engine");
        // apply() updates the in-memory preferences at once, so a later read of AppMode in
        // ModeCheck sees the non-empty mode and skips the vehicles request there.
        editor.apply();
        context.startActivity(new Intent(context.getApplicationContext(), SplashActivity.class));
    }

    public void onFailure(final Call call, final Throwable t) {
    }
}
