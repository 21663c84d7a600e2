package wd;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import app.renberia.timer.LocationCallback;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The engine location screen's location listener (registered with ApplicationAccessor while the screen
 * is resumed): while the vehicle is linked, its marker follows the location updates.
 */
public final class LocationFragmentListener implements LocationCallback {
    public final LocationFragment fragment;

    public LocationFragmentListener(LocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationUpdate(Location location) {
        if (MyApplication.instance.stateIconVisible) {
            fragment.updateBikeMarker(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }
}
