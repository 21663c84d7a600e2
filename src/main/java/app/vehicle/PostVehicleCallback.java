/*
 * Handles the reply to a vehicle POST. On a successful response it takes the first returned record
 * with a non-empty vehicleID. It saves that record with the app key and user ID in
 * UserPreferences, sets the vehicleID user property in Firebase Analytics, and stores the ID as
 * the application-wide vehicleId. It then notifies the vehicleEventManager listeners with true and
 * the record. A transport failure, an unsuccessful response, or no usable record goes instead
 * through VehicleManager.dismissProcessing, which broadcasts the dialog-close action and notifies
 * listeners with false.
 */
package app.vehicle;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Response;

public final class PostVehicleCallback extends ErrorHandlingCallback {
    public final VehicleManager manager;
    public final String appKey;
    public final String userId;

    public PostVehicleCallback(VehicleManager manager, Context context, String appKey, String userId) {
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
        // The superclass sees every response, successful or not, before the record handling below.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            // The body is cast to PostVehicleResponse and its records are scanned in array order.
            for (VehiclesRestAPI.VehicleRecord vr : ((VehiclesRestAPI.PostVehicleResponse) response.body()).record) {
                String vehicleID = vr.vehicleID;
                String modelName = vr.model_display_name;
                // Only the first record with a non-empty vehicleID is used, and return skips the
                // rest.
                if (!vehicleID.equals("")) {
                    Context context = manager.context;
                    String powerType = vr.power_type;
                    String vin = vr.VIN;
                    String invalid = vr.invalid;
                    String userId = this.userId;
                    // The sixth saveUserInfo argument is passed as null; the other values come
                    // from the record or from this callback's constructor.
                    UserPreferences.saveUserInfo(context, vehicleID, this.appKey, userId, modelName, null, powerType, vin, invalid);

                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(manager.context);
                    FirebaseAnalytics analytics = firebaseAnalytics;
                    analytics.getClass();
                    analytics.setUserProperty("vehicleID", vehicleID);

                    MyApplication.instance.vehicleId = vehicleID;
                    manager.settings.notifyListeners(true, vr);
                    return;
                }
            }
            // Reached when the record array is empty or every vehicleID is empty. The waiting
            // dialog is still closed, and listeners hear false with a null record.
            VehicleManager.dismissProcessing(manager);
        } else {
            VehicleManager.dismissProcessing(manager);
        }
    }
}
