package logrecord;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;

/**
 * A freshly requested location for the engine recording map. Kind 0: broadcast as
 * "LocationUpdated" so the location receiver draws it; 1: the camera moves there; 2: the start
 * marker is drawn there.
 */
public final class CurrentLocationCallback implements OnSuccessListener<Location> {
    public final LogRecordMapControlFragment fragment;
    public final int kind;

    public CurrentLocationCallback(LogRecordMapControlFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Location location) {
        // No location could be had: nothing to draw.
        if (location == null || !fragment.isAdded()) {
            return;
        }
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        switch (kind) {
            case 0: {
                Intent intent = new Intent("LocationUpdated");
                intent.putExtra("location", location);
                LocalBroadcastManager.getInstance(fragment.context).sendBroadcast(intent);
                return;
            }
            case 1:
                if (fragment.googleMap != null) {
                    fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14.0f));
                }
                return;
            default:
                fragment.drawStartMarker(point);
        }
    }
}
