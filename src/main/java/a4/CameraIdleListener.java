package a4;

import com.google.android.gms.maps.GoogleMap;

import jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting.UserPrivateMapFragment;

/**
 * Camera idle on the engine private-area map: the selection square follows the new zoom.
 */
public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {

    public final UserPrivateMapFragment fragment;

    public CameraIdleListener(UserPrivateMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraIdle() {
        fragment.updateSelectAreaLayout();
    }
}
