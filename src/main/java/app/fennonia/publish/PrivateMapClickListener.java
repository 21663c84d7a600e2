package app.fennonia.publish;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoniaUserPrivateMapFragment;

import app.geo.MapRegion;
import app.support3.GeoDestination;

/**
 * Mode 0 recentres the map on the current location. Any other mode returns the selected area to
 * the previous screen.
 */
public final class PrivateMapClickListener implements View.OnClickListener {

    public final int mode;
    public final FennoniaUserPrivateMapFragment fragment;

    public PrivateMapClickListener(FennoniaUserPrivateMapFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FennoniaUserPrivateMapFragment fragment = this.fragment;
        if (this.mode != 0) {
            // Return the private area to the source fragment.

            // Without a camera target the area cannot be selected.
            if (fragment.map.getCameraPosition().target != null) {
                // Calculate two corner points of the area from the camera bearing.
                CameraPosition cameraPosition = fragment.map.getCameraPosition();
                LatLng target = cameraPosition.target;
                float bearing = cameraPosition.bearing;
                // The first corner is one step along the bearing, then one step at bearing - 90.
                // The second corner is one step at bearing + 90, then one at bearing + 180. For
                // bearing 0 the headings are 0 then -90, and 90 then 180.
                LatLng firstCorner = GeoDestination.destinationPoint(GeoDestination.destinationPoint(target, 0.0f + bearing), -90.0f + bearing);
                double sideBearing = bearing + 90.0f;
                LatLng secondCorner = GeoDestination.destinationPoint(GeoDestination.destinationPoint(cameraPosition.target, sideBearing), sideBearing + 90.0f);
                // Map region data.
                MapRegion region = new MapRegion();
                region.minLatitude = firstCorner.latitude;
                region.maxLatitude = firstCorner.longitude;
                region.minLongitude = secondCorner.latitude;
                region.maxLongitude = secondCorner.longitude;
                LatLng center = fragment.map.getCameraPosition().target;
                region.center = new LatLng(center.latitude, center.longitude);
                Bundle bundle = new Bundle();
                bundle.putSerializable("private_area_data", region);
                // The result is set under "private_area_data" before the back press, so the
                // previous fragment can read it when it returns.
                fragment.getParentFragmentManager().setFragmentResult("private_area_data", bundle);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            } else {
                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.bodyText = fragment.getString(R.string.location_could_not_be_obtained);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
                dialog.show2(fragment.getChildFragmentManager());
            }
        } else {
            fragment.moveToCurrentLocation();
        }
    }
}
