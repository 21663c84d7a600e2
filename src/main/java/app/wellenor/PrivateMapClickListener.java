/*
 * Handles the two buttons of the private-area map screen. Mode 0 recenters the camera on the
 * application's last known location. Any other mode turns the current camera view into a
 * MapRegion, hands it to the parent fragment manager as a fragment result and closes the screen
 * with a back press.
 */
package app.wellenor;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaTripPrivateMapFragment;

import app.access.ApplicationAccessor;
import app.geo.MapRegion;
import app.support3.GeoDestination;
import app.support3.UserPreferences;

import com.google.android.gms.maps.CameraUpdateFactory;

public final class PrivateMapClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final FennoniaTripPrivateMapFragment fragment;

    public PrivateMapClickListener(FennoniaTripPrivateMapFragment fragment, int mode) { this.mode = mode; this.fragment = fragment; }

    @Override public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Location location = ((MyApplication) ApplicationAccessor.getInstance(fragment.context).application).lastLocation;
                // The camera moves only when the my-location layer is on and a location is known;
                // the callout position is updated either way.
                if (fragment.googleMap.isMyLocationEnabled() && location != null)
                    fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                fragment.updateCalloutPosition();
                break;
            }
            default: {
                // Without a camera target nothing is saved and the screen stays open.
                if(fragment.googleMap.getCameraPosition().target == null) Toast.makeText(fragment.getContext(), "現在地がnullのため保存できません", Toast.LENGTH_SHORT).show();
                else {
                    CameraPosition position = fragment.googleMap.getCameraPosition();
                    UserPreferences.getUserId(fragment.getContext());
                    // Two corners are found by stepping from the target at angles relative to the
                    // bearing. One comes from bearing plus 0, then bearing minus 90; the other
                    // from bearing plus 90, then bearing plus 180. With bearing 0 those angles are
                    // 0 then -90, and 90 then 180.
                    LatLng left_1 = GeoDestination.destinationPoint(position.target, 0.0f + position.bearing);
                    LatLng left = GeoDestination.destinationPoint(left_1, -90.0f + position.bearing);
                    LatLng right = GeoDestination.destinationPoint(position.target, 90.0f + position.bearing);
                    LatLng right_1 = GeoDestination.destinationPoint(right, 180.0f + position.bearing);

                    MapRegion data = new MapRegion();
                    // Each corner is packed into a pair of fields: left's latitude and longitude
                    // go to minLatitude and maxLatitude, and right_1's go to minLongitude and
                    // maxLongitude. The layout listeners read them back in that same pairing.
                    data.minLatitude = left.latitude;
                    data.maxLatitude = left.longitude;
                    data.minLongitude = right_1.latitude;
                    data.maxLongitude = right_1.longitude;
                    LatLng center = fragment.googleMap.getCameraPosition().target;
                    data.center = new LatLng(center.latitude, center.longitude);
                    // One string serves as both the result key and the Bundle key, so a listener
                    // registered for private_area_data finds the region under that same key.
                    String bundle_key = "private_area_data";
                    Bundle result = new Bundle();
                    result.putSerializable(bundle_key, data);
                    fragment.getParentFragmentManager().setFragmentResult(bundle_key, result);
                    // The result is set before the back press, so it is already waiting when the
                    // previous screen becomes active again.
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }

                break;
            }
        }
    }
}
