package maplisteners;

import com.google.android.gms.maps.GoogleMap;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

/**
 * Camera-move-started listener of the EV/HEV location map: when the user starts dragging the map,
 * the control panel slides out as the close button does (hideMenu returns at once when it is
 * already hidden). Moves the app starts itself (animations, API calls) leave the panel as it is.
 */
public final class CameraMoveStartedHandler implements GoogleMap.OnCameraMoveStartedListener {
    public final FennoniaLocationFragment fragment;

    public CameraMoveStartedHandler(FennoniaLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            fragment.hideMenu();
        }
    }
}
