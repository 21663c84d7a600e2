/*
 * Reacts to local broadcasts for the recording map, one behaviour per kind. Every branch either
 * writes into the fragment's fields (markers, track points, polylines, loggingStarted) or calls
 * the fragment's update methods. The fragment therefore holds all the state. Work that touches
 * views is guarded by isAdded or by null checks on the map and context, because a broadcast can
 * arrive while the fragment is detached.
 */
package logrecord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import app.state.AppMode;
import app.support3.RenbeRiaController;
import brand.BrandUtils;
import brand.MachineModel;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;

/**
 * Broadcasts of the engine recording map. Kind 0: "LocationUpdated" (current-position marker,
 * track while LOGGING, camera while following); 1: low battery, time limit and Bluetooth off;
 * 2: the log control ("type": start, pause, resume, stop, fail_start); 3: state icon refresh.
 */
public final class LogReceiver extends BroadcastReceiver {
    public final LogRecordMapControlFragment fragment;
    public final int kind;

    public LogReceiver(LogRecordMapControlFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                // A missing extra reaches onLocation as null and is ignored there.
                onLocation((Location) intent.getParcelableExtra("location"));
                return;
            case 1: {
                String action = intent.getAction();
                if ("LOW_BATTERY_LOG_STOP".equals(action) || "REACH_LOG_TIME_LIMIT".equals(action)
                        || "BLUETOOTH_ADAPTER_OFF".equals(action)) {
                    // The logging stops: the tick ends and the indicator is told 2 s later.
                    fragment.loggingStarted = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new RecordMapRunnable(fragment, 0), 2000L);
                } else if ("LOW_BATTERY_CHANGED".equals(action) && fragment.isAdded()) {
                    fragment.updateErrorAlert();
                }
                return;
            }
            case 2: {
                String type = intent.getStringExtra("type");
                // A missing type or a detached fragment drops the broadcast. An unknown type falls
                // to default and does nothing.
                if (type == null || !fragment.isAdded()) {
                    return;
                }
                switch (type) {
                    case "start":
                        // Start and resume both restart the timer and update the controls. Only
                        // start also calls onLogStopped.
                        fragment.startTimer();
                        fragment.updateControls();
                        LogRecordMapControlFragment.onLogStopped(fragment);
                        break;
                    case "stop":
                    case "pause":
                        fragment.loggingStarted = true;
                        fragment.updateControls();
                        break;
                    case "resume":
                        fragment.startTimer();
                        fragment.updateControls();
                        break;
                    case "fail_start":
                        // The trip state goes back to IDLE first; then, as for start, the controls
                        // update and onLogStopped runs.
                        RenbeRiaController.updateTripState(AppMode.IDLE, fragment.context);
                        fragment.updateControls();
                        LogRecordMapControlFragment.onLogStopped(fragment);
                        break;
                    default:
                        break;
                }
                return;
            }
            default:
                // Kind 3 and any other kind land here.
                if (fragment.isAdded()) {
                    fragment.refreshBluetoothIcon();
                }
        }
    }

    private void onLocation(Location location) {
        // Without a fix, a map or a context there is nothing to draw.
        if (location == null || fragment.googleMap == null || fragment.context == null) {
            return;
        }
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        if (fragment.startIcon == null) {
            // The marker icon is built once and kept on the fragment for every later fix.
            fragment.startIcon = LogRecordMapControlFragment.createBitmapDescriptor(fragment.context, R.drawable.fennonia_map_marker);
        }
        // The current-position marker is added once and then moved.
        if (fragment.currentMarker == null) {
            MarkerOptions options = new MarkerOptions();
            options.position(position);
            // Flat and anchored at its centre, so the icon's middle sits on the position and the
            // icon lies on the map.
            options.flat(true);
            options.anchor(0.5f, 0.5f);
            options.icon(fragment.startIcon);
            fragment.currentMarker = fragment.googleMap.addMarker(options);
        } else {
            fragment.currentMarker.setPosition(position);
        }
        MyApplication app = (MyApplication) fragment.context.getApplicationContext();
        // The track grows only while LOGGING: one two-point polyline for the newest segment.
        if (app.connectionState == AppMode.LOGGING) {
            fragment.latLngs.add(position);
            // The start marker is drawn at the first stored point on every fix while logging.
            fragment.drawStartMarker(fragment.latLngs.get(0));
            int size = fragment.latLngs.size();
            // Only the newest segment is added each time. After the third fix, size is 3 and the
            // line joins points 1 and 2. Earlier segments stay on the map as separate polylines.
            if (size > 1) {
                // Bimota models use the red text colour, and every other model uses the record-map
                // line colour.
                int color = BrandUtils.getMachineModel() == MachineModel.Bimota
                        ? fragment.context.getColor(R.color.BimotaRedText)
                        : fragment.context.getColor(R.color.LogRecordMapPolylineColor);
                PolylineOptions options = new PolylineOptions();
                options.add(fragment.latLngs.get(size - 2), fragment.latLngs.get(size - 1));
                options.width(5.0f);
                options.color(color);
                options.geodesic(true);
                // Each segment's Polyline is kept in the fragment's polylines list.
                fragment.polylines.add(fragment.googleMap.addPolyline(options));
            }
        }
        // Following (the locate button's tracking state) keeps the camera on the position.
        if (!fragment.followingLocation) {
            // newLatLng keeps the current zoom, so only the map centre moves.
            fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
        }
    }
}
