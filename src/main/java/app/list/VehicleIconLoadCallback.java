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
 * vehicleId's model; otherwise the Base64 part of image_body is decoded.
 */
public final class VehicleIconLoadCallback extends ErrorHandlingCallback {
    public final Context context;
    public final String vehicleId;
    public final ImageView iconView;

    /**
     * The first context goes to the base callback, and the second loads the bundled bitmap.
     */
    public VehicleIconLoadCallback(Context context, Context context2, String vehicleId, ImageView imageView) {
        super(context);
        this.context = context2;
        this.vehicleId = vehicleId;
        this.iconView = imageView;
    }

    /**
     * A failure leaves the image as it was.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            if (response.body() == null) {
                return;
            }
            Object[] objArr = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record;
            int length = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record.length;
            if (length == 0) {
                return;
            }
            String imageBody = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record[0].image_body;
            String imageType = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record[0].image_type;
            // The cut is skipped for default icons, so their image_body is not read.
            // For example, "data:image/jpeg;base64,QUJD" gives "QUJD". Without the marker the whole
            // body is used; a null body counts as empty.
            String substring = "default".equals(imageType) ? "" : Base64ImageDecoder.payloadOf(imageBody);
            boolean equals = "default".equals(imageType);
            ImageView imageView = this.iconView;
            if (equals) {
                imageView.setImageBitmap(MeterIdParser.getVehicleBitmap(this.context, this.vehicleId));
            } else if (!substring.equals("")) {
                imageView.setImageBitmap(Base64ImageDecoder.decodeBase64Bitmap(substring));
            }
        }
    }
}
