package listeners;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.TripPrivateMapFragment;

/**
 * Runs when the location permission requests have been answered. Kind 0: the engine trip
 * private-area map turns on its my-location layer once every location permission is granted.
 */
public final class AreaListener implements Runnable {

    public final TripPrivateMapFragment fragment;
    public final int kind;

    public AreaListener(TripPrivateMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && PermissionRequester.hasAllPermissions(fragment.context, PermissionRequests.locationRequests(fragment.context))) {
            fragment.googleMap.setMyLocationEnabled(true);
        }
    }
}
