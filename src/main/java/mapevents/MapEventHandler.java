package mapevents;

import com.google.android.gms.maps.GoogleMap;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaTripPrivateMapFragment;

/**
 * Camera-move listener of a map screen, by kind. 4: the EV/HEV private-area map resizes its area
 * frame to the new camera (the frame only changes when the zoom did).
 */
public final class MapEventHandler implements GoogleMap.OnCameraMoveListener {
    public final int kind;
    public final Object target;

    public MapEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCameraMove() {
        if (this.kind == 4) {
            ((FennoniaTripPrivateMapFragment) this.target).updateCalloutPosition();
        }
    }
}
