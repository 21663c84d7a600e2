package config;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import android.graphics.Bitmap;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;
import vehicleedit.VehicleEditViewModel;

/**
 * Result listener of the vehicle edit screen (case 1): the VIN that the QR reader hands back
 * under "RFID_QR_RESULT" becomes the scanned VIN and fills the VIN field. Case 4: the edit
 * screen's image load (ImageLoader.load) hands the vehicle's stored image to the view model.
 */
public final class ConfigManager implements FragmentResultListener {
    public final int kind;
    public final Object target;

    public ConfigManager(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        switch (kind) {
            case 1: {
                VehicleInfoEditFragment fragment = (VehicleInfoEditFragment) target;
                String vin = result.getString("RFID_QR_RESULT", "");
                fragment.scannedVin = vin;
                if (fragment.vinEdit != null) {
                    fragment.vinEdit.setText(vin);
                }
                return;
            }
            default:
                return;
        }
    }

    /** Case 4: the vehicle's stored image arrived. */
    public void onImage(Bitmap image) {
        if (kind != 4) {
            return;
        }
        VehicleEditViewModel viewModel = (VehicleEditViewModel) target;
        if (viewModel.state() != null) {
            viewModel.updateState(viewModel.state().withImage(image));
        }
    }
}
