/*
 * Moves the bike marker on the vehicle map to each new location, converted to a LatLng. This
 * happens only while the application's stateIconVisible flag is set.
 */
package app.ui.vehicle;

import android.location.Location;

import app.renberia.timer.LocationCallback;

import com.google.android.gms.maps.model.LatLng;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;

/**
 * 位置が更新されたら、車両アイコンの位置を更新するコールバック
 */
public final class VehicleLocationListener implements LocationCallback {
  public final VehicleMapFragment fragment;

  public VehicleLocationListener(VehicleMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocationUpdate(Location location) {
    VehicleMapFragment fragment = this.fragment;
    MyApplication app = (MyApplication) fragment.context.getApplicationContext();
    // Updates that arrive while the flag is off are dropped, so the marker stays put until the
    // next update after the flag turns on.
    if (app != null && app.stateIconVisible) {
      fragment.showBikeMarker(new LatLng(location.getLatitude(), location.getLongitude()));
    }
  }
}
