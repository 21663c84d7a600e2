/*
 * Handles the reply to a vehicle PUT with the same record handling as PostVehicleCallback: it
 * saves the first record with a non-empty vehicleID, sets the Firebase user property and the
 * application vehicleId, then notifies listeners with true. Cleanup differs from the POST path. An
 * unsuccessful response calls dismissProcessing and then falls through to a second dialog-close
 * broadcast. A successful response with no usable record only broadcasts the close action, and
 * listeners get no notification.
 */
package app.vehicle;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Response;

public final class PutVehicleCallback extends ErrorHandlingCallback {
    public final VehicleManager manager;
    public final String appKey;
    public final String userId;

    public PutVehicleCallback(VehicleManager manager, Context context, String appKey, String userId) {
        super(context);
        this.manager = manager;
        this.appKey = appKey;
        this.userId = userId;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        VehicleManager.dismissProcessing(manager);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        if (response.isSuccessful()) {
            // The body is cast to PutVehicleResponse. An empty record array skips the loop and
            // goes straight to the broadcast below.
            for (VehiclesRestAPI.VehicleRecord vr : ((VehiclesRestAPI.PutVehicleResponse) response.body()).record) {
                String vehicleID = vr.vehicleID;
                String modelName = vr.model_display_name;
                if (!vehicleID.equals("")) {
                    Context context = manager.context;
                    String power_type = vr.power_type;
                    String vin = vr.VIN;
                    String invalid = vr.invalid;
                    UserPreferences.saveUserInfo(context, vehicleID, this.appKey, this.userId, modelName, null, power_type, vin, invalid);

                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(manager.context);
                    FirebaseAnalytics analytics = firebaseAnalytics;
                    analytics.getClass();
                    analytics.setUserProperty("vehicleID", vehicleID);

                    MyApplication.instance.vehicleId = vehicleID;
                    manager.settings.notifyListeners(true, vr);
                    // Returning here skips the close broadcast at the end. On success this
                    // callback sends no ACTION_PROCESSING_DIALOG_CLOSE of its own.
                    return;
                }
            }
        } else {
            VehicleManager.dismissProcessing(manager);
        }

        // Runs after an unsuccessful response, repeating the action that dismissProcessing has
        // just sent. It also runs after a successful response with no non-empty vehicleID, where
        // it is the only cleanup.
        Intent intent = new Intent();
        intent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
        manager.context.sendBroadcast(intent);
    }
}
