package androidx.activity;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

/**
 * The app's own merged Runnable under this short name (GUIDE rule 2), one case a caller passes.
 * 19: end of the EV/HEV location screen's permission requests (onMapReady): once the location
 * permissions are held, the fragment starts its location updates, which move the camera to the
 * user's position; without them nothing happens.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 19) {
            FennoniaLocationFragment fragment = (FennoniaLocationFragment) target;
            if (PermissionRequester.hasAllPermissions(fragment.context,
                    PermissionRequests.locationRequests(fragment.context))) {
                fragment.requestLocationUpdates();
            }
        }
    }
}
