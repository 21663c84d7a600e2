/*
 * Turns the first fused location result into one action on FennoniaLogRecordMapControlFragment,
 * then unregisters through the client it was registered with. Every mode hides the fragment's
 * location alert first, even when the result carries no location.
 */
package app.wellenor;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * One-shot location callback for FennoniaLogRecordMapControlFragment: each mode handles the first
 * result and then unregisters itself. Mode 0 moves the map camera, 1 broadcasts the location, and
 * any other value draws the start marker.
 */
public final class RecordLocationCallback extends LocationCallback {
	public final int mode;

	public final FennoniaLogRecordMapControlFragment fragment;

	/**
	 * Must be the same client the callback was registered on; removing it from another client
	 * would not stop the updates.
	 */
	public final FusedLocationProviderClient locationClient;

	public RecordLocationCallback(FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment, FusedLocationProviderClient locationClient, int i) {
		this.mode = i;
		this.fragment = fennoniaLogRecordMapControlFragment;
		this.locationClient = locationClient;
	}

	@Override
	public final void onLocationResult(LocationResult locationResult) {
		switch (this.mode) {
			case 0: {
				// getLastLocation gives the newest location in the result and can be null; then
				// the camera stays put but the callback still unregisters.
				Location location = locationResult.getLastLocation();
				FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment = this.fragment;
				fennoniaLogRecordMapControlFragment.locationAlertText.setVisibility(View.GONE);
				if (location != null) {
					LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
					// Each move uses a fixed zoom of 14.
					fennoniaLogRecordMapControlFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
					LogInstrumentation.d("FennoNiaLogRecordControl", "カメラを現在地に移動");
				}
				locationClient.removeLocationUpdates(this);
				break;
			}
			case 1: {
				Location location = locationResult.getLastLocation();
				FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment = this.fragment;
				fennoniaLogRecordMapControlFragment.locationAlertText.setVisibility(View.GONE);
				if (location != null) {
					// Receivers registered with LocalBroadcastManager for "LocationUpdated" get
					// the Location under the "location" extra.
					Intent intent = new Intent("LocationUpdated");
					intent.putExtra("location", location);
					LocalBroadcastManager.getInstance(fennoniaLogRecordMapControlFragment.context).sendBroadcast(intent);
				}
				locationClient.removeLocationUpdates(this);
				break;
			}
			default: {
				Location location = locationResult.getLastLocation();
				FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment = this.fragment;
				fennoniaLogRecordMapControlFragment.locationAlertText.setVisibility(View.GONE);
				if (location != null) {
					fennoniaLogRecordMapControlFragment.drawStartMarker(new LatLng(location.getLatitude(), location.getLongitude()));
				}
				locationClient.removeLocationUpdates(this);
				break;
			}
		}
	}
}
