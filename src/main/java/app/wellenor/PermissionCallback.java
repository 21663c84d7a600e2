package app.wellenor;

import app.bridge.PermissionRequests;
import app.fennonia.ui.AuthSettingClickListener;
import app.fennonia.ui.PermissionType;
import app.runner.DeferredTask;
import app.security.ssl.PermissionRequester;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaTripPrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;

/**
 * Callbacks and delayed steps of the app, by case. Cases 18 and 19: the 200 ms retry of the splash
 * screen's completion check (DeferredTask 7 for the engine splash, 17 for the EV/HEV splash) runs
 * that check again. Cases 1 and 11: a map's location permission requests were answered; the
 * my-location layer goes on once every location permission is granted (as the engine's
 * AreaListener 0). Cases 2 to 10: a row of the EV permission settings screen had its request
 * answered; the row's type is kept for the screen's onResume to refresh.
 */
public final class PermissionCallback implements Runnable {
    public final Object target;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                FennoniaTripPrivateMapFragment fragment = (FennoniaTripPrivateMapFragment) target;
                if (PermissionRequester.hasAllPermissions(fragment.context, PermissionRequests.locationRequests(fragment.context))) {
                    fragment.googleMap.setMyLocationEnabled(true);
                }
                return;
            }
            case 11: {
                VehicleMapFragment fragment = (VehicleMapFragment) target;
                if (PermissionRequester.hasAllPermissions(fragment.context, PermissionRequests.locationRequests(fragment.context))) {
                    fragment.googleMap.setMyLocationEnabled(true);
                }
                return;
            }
            case 2:
                ((AuthSettingClickListener) target).fragment.pendingPermission = PermissionType.BLUETOOTH;
                return;
            case 3:
                ((AuthSettingClickListener) target).fragment.pendingPermission = PermissionType.CAMERA;
                return;
            case 5:
                ((AuthSettingClickListener) target).fragment.pendingPermission = PermissionType.LOCATION;
                return;
            case 7:
                ((AuthSettingClickListener) target).fragment.pendingPermission = PermissionType.NEARBYDEVICE;
                return;
            case 8:
                ((AuthSettingClickListener) target).fragment.pendingPermission = PermissionType.NOTIFICATION;
                return;
            case 10:
                ((AuthSettingClickListener) target).fragment.pendingPermission = PermissionType.STORAGE;
                return;
            case 18:
            case 19:
                ((DeferredTask) target).run();
                return;
            default:
                return;
        }
    }
}
