/*
 * Handles the icon download that the info load starts. It shows the icon on the edit screen and
 * stores it on the fragment so the next save can upload it. A record of type "default" loads a
 * bitmap chosen from the vehicle id; any other record has its base64 body decoded. Every
 * successful response sets iconLoaded, which the save click requires; a failed status only shows
 * the icon-failure dialog.
 */
package vehicle.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.bridge.MeterIdParser;
import app.dialog.AlertDialogBuilder;
import app.support3.Base64ImageDecoder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleIconLoadCallback extends ErrorHandlingCallback {
    public final Context context;
    public final String vehicleId;
    public final ImageView imageView;
    public final FennoniaVehicleInfoEditFragment fragment;

    /**
     * The first context goes to the error-handling base class; the second is kept for building the
     * default bitmap.
     */
    public VehicleIconLoadCallback(FennoniaVehicleInfoEditFragment fennoniaVehicleInfoEditFragment, Context context, Context context2, String vehicleId, ImageView imageView) {
        super(context);
        this.fragment = fennoniaVehicleInfoEditFragment;
        this.context = context2;
        this.vehicleId = vehicleId;
        this.imageView = imageView;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
        dialogBuilder.bodyText = this.fragment.context.getString(R.string.ev_hev_vehicle_edit_icon_fail);
        dialogBuilder.setPositiveButton(null, null);
        dialogBuilder.show2(this.fragment.getChildFragmentManager());
        this.fragment.saving = false;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The base class sees every response before the success check runs.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            // A null body is treated the same as a missing or empty record array.
            VehiclesRestAPI.VehicleIconRecord[] record = response.body() == null ? null : ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record;
            // With no record the icon stays as it is, and saving is still allowed.
            if (record == null || record.length == 0) {
                this.fragment.iconLoaded = true;
                return;
            }
            // Reads only the first record.
            int length = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record.length;
            String imageBody = ((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record[0].image_body;
            // Calling equals on the literal means a null image_type goes to the decode branch
            // instead of throwing.
            if ("default".equals(((VehiclesRestAPI.GetVehicleIconResponse) response.body()).record[0].image_type)) {
                // This bitmap comes from the vehicle id, not from the response body.
                Bitmap defaultBitmap = MeterIdParser.getVehicleBitmap(this.context, this.vehicleId);
                this.imageView.setImageBitmap(defaultBitmap);
                // vehicleImage is what the save click compresses and uploads, so it has to match
                // what the view shows.
                this.fragment.vehicleImage = defaultBitmap;
            } else {
                // Strip the data URI prefix before decoding.
                // Without "base64," the whole body is used; a null body counts as empty. An empty
                // payload keeps the previous image and bitmap.
                String substring = Base64ImageDecoder.payloadOf(imageBody);
                if (!substring.equals("")) {
                    Context c = this.fragment.context;
                    Bitmap decodedBitmap = Base64ImageDecoder.decodeBase64Bitmap(substring);
                    this.imageView.setImageBitmap(decodedBitmap);
                    this.fragment.vehicleImage = decodedBitmap;
                }
            }
            this.fragment.iconLoaded = true;
            return;
        }
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
        dialogBuilder.bodyText = this.fragment.context.getString(R.string.ev_hev_vehicle_edit_icon_fail);
        dialogBuilder.setPositiveButton(null, null);
        dialogBuilder.show2(this.fragment.getChildFragmentManager());
    }
}
