package app.list;

import android.content.Context;
import android.widget.ImageView;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.bridge.MeterIdParser;
import app.support3.Base64ImageDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Puts a fetched vehicle icon into iconView. A "default" image type shows the bundled bitmap of
 * vehicleId's model; any other type has its Base64 payload decoded.
 */
public final class VehicleIconFetchCallback extends ErrorHandlingCallback {
    public final Context context;
    public final String vehicleId;
    public final ImageView iconView;

    /**
     * The first context goes to the base callback, and the second is used to load the bundled
     * bitmap.
     */
    public VehicleIconFetchCallback(Context context, Context context2, String vehicleId, ImageView imageView) {
        super(context);
        this.context = context2;
        this.vehicleId = vehicleId;
        this.iconView = imageView;
    }

    /**
     * A failure leaves the current image untouched.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The base handler runs first, on every response.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            if (response.body() != null) {
                Object[] objArr = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record;
            }
            if (response.body() == null) {
                return;
            }
            int length = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record.length;
            if (length == 0) {
                return;
            }
            String imageBody = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record[0].image_body;
            // Only the first record is read.
            if ("default".equals(((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record[0].image_type)) {
                this.iconView.setImageBitmap(MeterIdParser.getVehicleBitmap(this.context, this.vehicleId));
                return;
            }
            // Cuts everything up to and including "base64,". For example,
            // "data:image/png;base64,AAAA" gives "AAAA". Without the marker the whole body is used;
            // a null body counts as empty.
            String substring = Base64ImageDecoder.payloadOf(imageBody);
            // An empty payload leaves the view as it was.
            if (!substring.equals("")) {
                this.iconView.setImageBitmap(Base64ImageDecoder.decodeBase64Bitmap(substring));
            }
        }
    }
}
