package helpers;

import com.google.android.gms.maps.GoogleMap;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.TripPrivateMapFragment;

/**
 * Camera moves of a map screen, and the same step run once its route overlay is on the map, by
 * kind. 17: the engine trip private-area map resizes its selection square.
 */
public final class CameraChangeListener implements GoogleMap.OnCameraMoveListener, Runnable {

    public final int kind;
    public final Object target;

    public CameraChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCameraMove() {
        run();
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((TripPrivateMapFragment) target).updateCalloutPosition();
        }
    }
}
