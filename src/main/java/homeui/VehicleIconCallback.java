package homeui;

import android.content.Context;
import android.widget.ImageView;

import app.bridge.MeterIdParser;
import app.support3.Base64ImageDecoder;

import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The home screen's vehicle icon request (engine twin of the EV home's VehicleIconCallback): an
 * image_type of "default" shows the local picture of the vehicle's model, any other type the
 * base64 image sent. A failure leaves the icon as it is.
 */
public final class VehicleIconCallback extends ErrorHandlingCallback {
    public final HomeFragment fragment;
    public final Context context;
    public final String vehicleId;
    public final ImageView imageView;

    public VehicleIconCallback(HomeFragment fragment, Context context, String vehicleId, ImageView imageView, Context bitmapContext) {
        super(context);
        this.fragment = fragment;
        this.context = bitmapContext;
        this.vehicleId = vehicleId;
        this.imageView = imageView;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        VehiclesRestAPI.VehicleIconRecord[] records = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record;
        if (records == null || records.length == 0) {
            return;
        }
        String body = records[0].image_body;
        String type = records[0].image_type;
        if ("default".equals(type)) {
            imageView.setImageBitmap(MeterIdParser.getVehicleBitmap(context, vehicleId));
        } else if (body != null) {
            // Only what follows "base64," is the image; without the marker the whole body is.
            String data = Base64ImageDecoder.payloadOf(body);
            if (!data.equals("")) {
                imageView.setImageBitmap(Base64ImageDecoder.decodeBase64Bitmap(data));
            }
        }
    }
}
