/*
 * Sets a vehicle's icon in an ImageView from the icon API response, using only the first record.
 * An image_type of "default" draws the bitmap for vehicleId from MeterIdParser; any other type
 * decodes the base64 payload of image_body. Unsuccessful responses and null or empty record arrays
 * leave the view unchanged.
 */
package app.fennonia.handlers;

import android.content.Context;
import android.widget.ImageView;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.bridge.MeterIdParser;
import app.support3.Base64ImageDecoder;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleIconCallback extends ErrorHandlingCallback {
    /**
     * The second constructor context, used for the default bitmap; the first goes only to
     * ErrorHandlingCallback.
     */
    public final Context context;
    public final String vehicleId;
    public final ImageView imageView;

    public VehicleIconCallback(Context context, Context context2, String vehicleId, ImageView imageView) {
        super(context);
        this.context = context2;
        this.vehicleId = vehicleId;
        this.imageView = imageView;
    }

    /**
     * Errors are dropped here; the view keeps whatever it showed.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            if (response.body() == null) {
                return;
            }
            VehiclesRestAPI.VehicleIconRecord[] vehicleIconRecordArr = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record;
            if (vehicleIconRecordArr == null || vehicleIconRecordArr.length == 0) {
                return;
            }
            int length = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record.length;
            String imageBody = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record[0].image_body;
            String imageType = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record[0].image_type;
            // Keeps only what follows "base64,", e.g. "data:image/png;base64,AAAA" gives "AAAA".
            // If the marker is absent, the whole body is used; a null body counts as empty.
            String strSubstring = Base64ImageDecoder.payloadOf(imageBody);
            // Called on the literal, so a null image_type falls to the base64 branch instead of
            // throwing.
            if ("default".equals(imageType)) {
                ImageView imageView = this.imageView;
                imageView.setImageBitmap(MeterIdParser.getVehicleBitmap(this.context, this.vehicleId));
            } else if (!strSubstring.equals("")) {
                this.imageView.setImageBitmap(Base64ImageDecoder.decodeBase64Bitmap(strSubstring));
            }
        }
    }
}
