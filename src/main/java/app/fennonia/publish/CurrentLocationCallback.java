/*
 * Centers one of three map screens on the device's location once. When the fused location client
 * delivers a result, onLocationResult reads the last location, moves that screen's map there at
 * zoom 12 and has the screen refresh what it draws over the map. It then unregisters this same
 * callback from the stored client. The callback removes itself even when the result holds no
 * location, so a single delivery ends the updates whether or not the camera moved.
 */
package app.fennonia.publish;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoniaUserPrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaTripPrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.PrivateMapFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import app.web.ResumeTrackingFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

/**
 * A location callback shared by three map screens. The mode decides the cast: 0 means
 * FennoniaUserPrivateMapFragment, 1 means PrivateMapFragment, and any other value means
 * FennoniaTripPrivateMapFragment. A fragment that does not match throws ClassCastException.
 */
public final class CurrentLocationCallback extends LocationCallback {

    /**
     * Chooses the branch in onLocationResult and is fixed for the life of the callback, so one
     * instance serves exactly one screen.
     */
    public final int mode;
    public final ResumeTrackingFragment fragment;
    /**
     * The client this callback asks to stop updates; removal passes this very instance, so it has
     * to be the client the callback was registered with.
     */
    public final FusedLocationProviderClient locationClient;

    public CurrentLocationCallback(ResumeTrackingFragment resumeTrackingFragment, FusedLocationProviderClient locationClient, int i) {
        this.mode = i;
        this.fragment = resumeTrackingFragment;
        this.locationClient = locationClient;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // Every branch ends by removing the callback and returning, so no case falls through to
        // the next.
        switch (this.mode) {
            case 0:
                Location location = locationResult.getLastLocation();
                // The cast runs before the null check, so a mismatched fragment fails even on a
                // result that carries no location.
                FennoniaUserPrivateMapFragment fragment = (FennoniaUserPrivateMapFragment) this.fragment;
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Jumps to the point at zoom 12 first; the animate call that follows targets
                    // the same point without a zoom, so the map stays at 12.
                    fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f));
                    fragment.map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latLng.latitude, latLng.longitude)));
                    // Runs after the camera change so the selected area is sized against the new
                    // view.
                    fragment.updateSelectAreaSize();
                }
                // Sits outside the null check, so a result without a location still ends updates
                // and leaves the camera where it was.
                this.locationClient.removeLocationUpdates(this);
                return;

            case 1:
                Location location2 = locationResult.getLastLocation();
                PrivateMapFragment fragment2 = (PrivateMapFragment) this.fragment;
                // Moves only when the screen has no lastCenter yet, so an existing center is not
                // replaced by the device location; this branch also has no animate step.
                if (fragment2.lastCenter == null && location2 != null) {
                    LatLng latLng2 = new LatLng(location2.getLatitude(), location2.getLongitude());
                    fragment2.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng2, 12.0f));
                    fragment2.updateSelectArea();
                }
                this.locationClient.removeLocationUpdates(this);
                return;

            default:
                Location location3 = locationResult.getLastLocation();
                FennoniaTripPrivateMapFragment fragment3 = (FennoniaTripPrivateMapFragment) this.fragment;
                if (location3 != null) {
                    LatLng latLng3 = new LatLng(location3.getLatitude(), location3.getLongitude());
                    fragment3.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng3, 12.0f));
                    fragment3.googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latLng3.latitude, latLng3.longitude)));
                    // Refreshes the callout after the camera change so it is placed against the
                    // new view.
                    fragment3.updateCalloutPosition();
                }
                this.locationClient.removeLocationUpdates(this);
                return;
        }
    }
}
