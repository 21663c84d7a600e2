/*
 * Converts each fix delivered through LocationCallback into a LatLng for the fragment's
 * showBikeMarker, so the marker follows fixes only while stateIconVisible is true.
 */
package app.fennonia.listeners;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import app.renberia.timer.LocationCallback;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

/**
 * Passes each location update to the fragment while the application flag is set.
 *
 * @see app.renberia.timer.LocationCallback
 */
public final class LocationUpdateHandler implements LocationCallback {
  public final FennoniaLocationFragment fragment;

  public LocationUpdateHandler(FennoniaLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocationUpdate(Location topic) {
    FennoniaLocationFragment self = fragment;
    // The flag is read on each update, so a change applies from the next fix; fixes that arrive
    // while it is false are dropped, not queued.
    if (MyApplication.instance.stateIconVisible) {
      self.showBikeMarker(new LatLng(topic.getLatitude(), topic.getLongitude()));
    }
  }
}
