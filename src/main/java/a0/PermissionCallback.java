package a0;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

import jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting.UserPrivateMapFragment;

/**
 * Runs when the location permission requests have been answered. Kind 2: the engine private-area
 * map turns on its my-location layer once every location permission is granted.
 */
public final class PermissionCallback implements Runnable {

    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            UserPrivateMapFragment fragment = (UserPrivateMapFragment) target;
            if (PermissionRequester.hasAllPermissions(fragment.context, PermissionRequests.locationRequests(fragment.context))) {
                fragment.map.setMyLocationEnabled(true);
            }
        }
    }
}
