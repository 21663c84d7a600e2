/*
 * Handles the buttons of the trip private-area map, picked by kind. Saving reads the camera's
 * target and bearing and walks 5000 m along and across the bearing to get two opposite corners. It
 * packs them with the centre into a MapRegion, posts that as a fragment result and then goes back.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.geo.MapRegion;
import app.support3.GeoDestination;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.TripPrivateMapFragment;

/**
 * Buttons of the engine trip private-area map. Kind 0: the locate button centres on the last known
 * location; 1: the save button hands the 10 km square around the camera target back to the log
 * screen as "private_area_data" and leaves the screen.
 */
public final class ButtonListener implements View.OnClickListener {

    public final TripPrivateMapFragment fragment;
    public final int kind;

    public ButtonListener(TripPrivateMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TripPrivateMapFragment.moveCameraToCurrentLocation(fragment);
                break;
            case 1:
                CameraPosition position = fragment.googleMap.getCameraPosition();
                LatLng target = position.target;
                float bearing = position.bearing;
                // Go 5 km ahead along the bearing, then 5 km to its left; at bearing 0 this is 5
                // km north, then 5 km west.
                LatLng upperLeft = GeoDestination.destinationPoint(GeoDestination.destinationPoint(target, 5000, bearing), 5000, bearing - 90);
                // Go 5 km behind, then 5 km to the right; at bearing 0 this is the south-east
                // corner.
                LatLng lowerRight = GeoDestination.destinationPoint(GeoDestination.destinationPoint(target, 5000, bearing + 180), 5000, bearing + 90);
                MapRegion region = new MapRegion();
                // At bearing 0 the upper-left corner is the north-western one, so its latitude is
                // the maximum and its longitude the minimum.
                region.maxLatitude = upperLeft.latitude;
                region.minLongitude = upperLeft.longitude;
                region.minLatitude = lowerRight.latitude;
                region.maxLongitude = lowerRight.longitude;
                region.center = new LatLng(target.latitude, target.longitude);
                Bundle result = new Bundle();
                result.putSerializable("private_area_data", region);
                // The request key matches the bundle key, and the result is set before going back,
                // so the screen below can pick it up under that key.
                fragment.getParentFragmentManager().setFragmentResult("private_area_data", result);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                break;
        }
    }
}
