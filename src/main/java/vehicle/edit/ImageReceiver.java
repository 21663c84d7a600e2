package vehicle.edit;

import android.graphics.Bitmap;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoEditFragment;

/**
 * Receives the vehicle image chosen in the edit screen's image dialog (a default picture, or the
 * bitmap cut out by the crop dialog): the screen shows it and saves it as the vehicle icon.
 */
public class ImageReceiver {

    public final FennoniaVehicleInfoEditFragment fragment;

    public ImageReceiver(FennoniaVehicleInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    public void onImageReceived(Bitmap bitmap) {
        this.fragment.vehicleImage = bitmap;
        this.fragment.vehicleImageView.setImageBitmap(bitmap);
        this.fragment.hasChanges = true;
    }
}
