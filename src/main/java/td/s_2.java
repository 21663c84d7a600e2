package td;

import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The app's runnables under this short name (a merged class, GUIDE rule 2). Case 8: end of the engine
 * location screen's permission requests (onMapReady): with the location permissions held, the camera
 * goes to the rider, and the nearby riders are looked up when that setting is on.
 */
public final class s_2 implements Runnable {
    public final int kind;
    public final Object target;

    public s_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 8) {
            return;
        }
        LocationFragment fragment = (LocationFragment) target;
        if (PermissionRequester.hasAllPermissions(fragment.context, PermissionRequests.locationRequests(fragment.context))) {
            boolean nearby = fragment.nearbySwitch.isChecked();
            fragment.moveToCurrent(nearby ? new wd.b_2(fragment, 1) : null);
        }
    }
}
