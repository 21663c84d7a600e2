package vehicleedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.support3.Base64ImageDecoder;
import callback.ItemCallback;
import config.ConfigManager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import retrofit2.Call;
import retrofit2.Response;
import scroll.ScrollCallback;

/**
 * Loads a registered vehicle for the edit screen: its details (GET vehicles) and its image (GET
 * vehicles/icon). Until the image arrives the screen shows none.
 */
public class ImageLoader {
    /** Set when the user picked a new image, so saving uploads it. */
    public boolean imageChanged;

    /** The image shown before the stored one is loaded. */
    public Bitmap createImage(Context context, VehicleState state) {
        return null;
    }

    /** Whether the nickname fields are hidden (a vehicle not yet registered has no nickname to edit). */
    public boolean isNicknameHidden() {
        return false;
    }

    /** Fetches the vehicle's record; the callback gets it, or null when there is none. */
    public void loadDetails(Context context, VehicleState state, ItemCallback callback) {
        new VehiclesRestAPI().getVehiclesSpecify(context, state.vehicleId, new ErrorHandlingCallback<VehiclesRestAPI.GetVehicleResponse>(context) {
            @Override
            public void onResponse(Call<VehiclesRestAPI.GetVehicleResponse> call, Response<VehiclesRestAPI.GetVehicleResponse> response) {
                super.onResponse(call, response);
                VehiclesRestAPI.VehicleRecord record = null;
                if (response.isSuccessful() && response.body() != null && response.body().record != null
                        && response.body().record.length > 0) {
                    record = response.body().record[0];
                }
                callback.onDetails(record);
            }

            @Override
            public void onFailure(Call<VehiclesRestAPI.GetVehicleResponse> call, Throwable t) {
                callback.onDetails(null);
            }
        });
    }

    /** Fetches the vehicle's stored image: onImage gets it; onEnd runs when the load is over either way. */
    public void load(Context context, VehicleState state, ConfigManager onImage, ScrollCallback onEnd) {
        new VehiclesRestAPI().getVehiclesIcon(context, state.vehicleId, new ErrorHandlingCallback<VehiclesRestAPI.GetVehicleIconResponse>(context) {
            @Override
            public void onResponse(Call<VehiclesRestAPI.GetVehicleIconResponse> call, Response<VehiclesRestAPI.GetVehicleIconResponse> response) {
                super.onResponse(call, response);
                if (response.isSuccessful() && response.body() != null && response.body().record != null
                        && response.body().record.length > 0 && !"default".equals(response.body().record[0].image_type)) {
                    // The stored icon is a data URL: the image is the text after "base64," (as the EV readers take it).
                    String body = response.body().record[0].image_body;
                    byte[] bytes = Base64.decode(Base64ImageDecoder.payloadOf(body), Base64.DEFAULT);
                    Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (image != null) {
                        onImage.onImage(image);
                    }
                }
                onEnd.onLoadEnd();
            }

            @Override
            public void onFailure(Call<VehiclesRestAPI.GetVehicleIconResponse> call, Throwable t) {
                onEnd.onLoadEnd();
            }
        });
    }
}
