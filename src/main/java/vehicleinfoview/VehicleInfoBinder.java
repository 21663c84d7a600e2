package vehicleinfoview;

import android.view.View;

/**
 * Fills the vehicle-setting rows of the vehicle information screen (fragment_vehicle_info_settings).
 * MyApplication.dataProcessor holds the one that fits the connected vehicle: the placeholder one
 * (VehicleInfoAdapter 18) until a vehicle is known, a BLE4 one (MapProjection 18) or a BLE5 one.
 */
public interface VehicleInfoBinder {

    /**
     * Shows the current values in the rows of view.
     */
    void bind(View view);

    /**
     * Opens the rows that fold out (riding mode, KECS, preload) on a newly made view.
     */
    void expandRows(View view);
}
