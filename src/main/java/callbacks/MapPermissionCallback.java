package callbacks;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.material.datepicker.c_2;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;
import util.PermissionUtils;

/**
 * Run once the map screen's location permissions have been asked for. Kind 8: the engine
 * recording map; with the permissions held its own position marker stands in for the map's
 * my-location layer, and the camera goes to the current location.
 */
public final class MapPermissionCallback implements Runnable {
    public final int kind;
    public final LogRecordMapControlFragment fragment;
    public final GoogleMap map;

    public MapPermissionCallback(int kind, LogRecordMapControlFragment fragment, GoogleMap map) {
        this.kind = kind;
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public void run() {
        if (kind != 8 || !fragment.isAdded() || fragment.context == null) {
            return;
        }
        if (c_2.d(fragment.context, PermissionUtils.getLocationPermissions(fragment.context))) {
            map.setMyLocationEnabled(false);
            fragment.moveCameraToCurrentLocation();
        }
    }
}
