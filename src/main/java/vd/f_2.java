package vd;

import com.google.android.gms.maps.GoogleMap;

import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The app's camera-move-started listeners (a merged class under this short name, GUIDE rule 2).
 * Case 1: on the engine location screen a camera move made by the rider's gesture closes the menu.
 */
public final class f_2 implements GoogleMap.OnCameraMoveStartedListener {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (kind == 1 && reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            ((LocationFragment) target).hideMenu();
        }
    }
}
