/*
 * Handles the reply to a trip POST. A successful reply with a body yields a trip id, which is
 * saved to preferences and handed to TripLogStarter. A failure, an unsuccessful status or an empty
 * body falls back to RenbeRiaController.startTempTrip.
 */
package app.renberia.timer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.support3.RenbeRiaController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripPostCallback implements Callback {
    public final Context context;
    public final String vehicleId;

    public TripPostCallback(Context context, String vehicleId) {
        this.context = context;
        this.vehicleId = vehicleId;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        // Network and conversion failures also fall back to a temporary trip.
        RenbeRiaController.startTempTrip(this.context);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        LogInstrumentation.d("debug", "postMyTrip: " + response.isSuccessful() + ", response: " + response.raw().toString());
        boolean successful = response.isSuccessful();
        Context context = this.context;
        if (successful && response.body() != null) {
            // Takes the id from the first record only; an empty record array throws
            // ArrayIndexOutOfBoundsException.
            String tripId = ((TripsRestAPI.PostMyTripsResponse) response.body()).record[0].tripID;
            // The id is saved under "tripId" in the "RenbeRiaId" preferences, in mode 0
            // (MODE_PRIVATE).
            SharedPreferences.Editor editorEdit = context.getSharedPreferences("RenbeRiaId", 0).edit();
            editorEdit.putString("tripId", tripId);
            editorEdit.apply();
            // Handler() binds to the calling thread's Looper, and TripLogStarter reposts its
            // retries on this same handler.
            Handler handler = new Handler();
            handler.post(new TripLogStarter(context, tripId, true, this.vehicleId, handler));
            return;
        }
        RenbeRiaController.startTempTrip(context);
    }
}
