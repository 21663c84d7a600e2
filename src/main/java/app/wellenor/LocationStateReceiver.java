/*
 * Handles location, state-change and command broadcasts for the log-record map fragment. The mode
 * passed at construction picks the branch, and each branch works on fields of the fragment it
 * holds. Mode 0 moves a single end marker to each location fix, records fixes while the
 * application is LOGGING, and draws the newest track segment. Mode 1 reacts to stop and
 * low-battery actions through the fragment's main-looper handler. Mode 2 applies start, stop,
 * pause, resume and fail_start commands to the timer, buttons and dialog; any other mode only
 * refreshes the Bluetooth icon.
 */
package app.wellenor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;

import app.dialog.AlertDialogBuilder;
import app.state.AppMode;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.renberia.timer.TaskRunnable;
import app.support3.RenbeRiaController;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;

public final class LocationStateReceiver extends BroadcastReceiver {

    /**
     * Picks the branch of onReceive: 0, 1 and 2 have their own branches, and any other value falls
     * to the default branch.
     */
    public final int mode;
    public final FennoniaLogRecordMapControlFragment fragment;

    public LocationStateReceiver(FennoniaLogRecordMapControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0: {
                // The fix comes from the "location" extra as a Location parcelable.
                Location location = (Location) intent.getParcelableExtra("location");
                LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                // The icon is built on the first fix and stored on the fragment, so later fixes
                // and receivers reuse it.
                if (fragment.endIcon == null) {
                    fragment.endIcon = FennoniaLogRecordMapControlFragment.bitmapDescriptorFromResource(fragment.context, R.drawable.fennonia_map_marker);
                }
                // A fix is appended only while the connection state is LOGGING. In other states
                // the marker still moves, but the track does not grow and no segment is drawn for
                // that fix.
                if (((MyApplication) fragment.context.getApplicationContext()).connectionState == AppMode.LOGGING) {
                    fragment.extraList.add(location);
                }
                Marker marker = fragment.endMarker;
                // The first fix creates the marker and later fixes only move it, so the fragment
                // keeps one end marker for as long as endMarker stays set.
                if (marker == null) {
                    GoogleMap map = fragment.googleMap;
                    MarkerOptions options = new MarkerOptions();
                    options.position(position);
                    // With a flat marker and a centre anchor, the icon lies flat on the map and is
                    // centred on the fix.
                    options.flat(true);
                    options.anchor(0.5F, 0.5F);
                    options.icon(fragment.endIcon);
                    fragment.endMarker = map.addMarker(options);
                } else {
                    marker.setPosition(position);
                }
                // Draws a segment between the last two recorded locations
                if (fragment.extraList.size() > 1) {
                    // Each call draws only the newest segment. With recorded fixes A, B and C,
                    // this call adds B–C, and A–B was added by the previous broadcast, so the
                    // track is built one polyline per fix.
                    LatLng[] points = new LatLng[2];
                    ArrayList locations = fragment.extraList;
                    Location previous = (Location) locations.get(locations.size() - 2);
                    Location latest = (Location) locations.get(locations.size() - 1);
                    points[0] = new LatLng(previous.getLatitude(), previous.getLongitude());
                    points[1] = new LatLng(latest.getLatitude(), latest.getLongitude());
                    GoogleMap map = fragment.googleMap;
                    PolylineOptions options = new PolylineOptions();
                    options.add(points);
                    options.width(fragment.polylineWidth);
                    options.color(Color.parseColor("#4B73E2"));
                    // Geodesic mode draws the segment along the great circle between the two
                    // fixes.
                    options.geodesic(true);
                    map.addPolyline(options);
                }
                return;
            }
            case 1: {
                String action = intent.getAction();
                // The handler is created lazily on the main looper, so the tasks posted below run
                // on the UI thread and share fragment.handler with the one-second tick.
                if (fragment.handler == null) {
                    fragment.handler = new Handler(Looper.getMainLooper());
                }
                // LOW_BATTERY_LOG_STOP, REACH_LOG_TIME_LIMIT and BLUETOOTH_ADAPTER_OFF take the
                // else branch. LOW_BATTERY_CHANGED posts a single task, and any other action does
                // nothing.
                if (!action.equals("LOW_BATTERY_LOG_STOP") && !action.equals("REACH_LOG_TIME_LIMIT")
                        && !action.equals("BLUETOOTH_ADAPTER_OFF")) {
                    if (action.equals("LOW_BATTERY_CHANGED")) {
                        fragment.handler.post(new androidx.emoji2.text.m_2(fragment, 8));
                    }
                } else {
                    // Setting logPaused makes the next one-second tick in MapControlRunnable mode
                    // 0 remove itself instead of reposting.
                    fragment.logPaused = true;
                    // The follow-up task runs 2000 ms after the stop action arrives.
                    fragment.handler.postDelayed(new TaskRunnable(this, 25), 2000L);
                }
                return;
            }
            case 2: {
                // The command comes from the "type" extra, and unknown values fall to the default
                // branch.
                String rawType = intent.getStringExtra("type");
                switch (rawType) {
                    case "start": {
                        Dialog dialog = fragment.delegate;
                        // The dialog held in delegate is dismissed only if it exists and is
                        // showing.
                        if (dialog != null && dialog.isShowing()) fragment.delegate.dismiss();
                        // Starting restarts the timer first and refreshes the buttons only
                        // afterwards.
                        fragment.startTimer();
                        fragment.updateButtons();
                        FennoniaLogRecordMapControlFragment.requestStop(fragment);
                        break;
                    }
                    // Stop and pause only mark logging as paused and refresh the buttons, and the
                    // timer is not restarted.
                    case "stop":
                        fragment.logPaused = true;
                        fragment.updateButtons();
                        break;
                    case "pause":
                        fragment.logPaused = true;
                        fragment.updateButtons();
                        break;
                    // Resume restarts the timer without touching the delegate dialog.
                    case "resume":
                        fragment.startTimer();
                        fragment.updateButtons();
                        break;
                    case "fail_start": {
                        Dialog dialog = fragment.delegate;
                        if (dialog != null && dialog.isShowing())
                            fragment.delegate.dismiss();

                        // The failure alert is shown only while the fragment has a context. The
                        // state reset below runs either way.
                        if (fragment.getContext() != null) {
                            AlertDialogBuilder alert = new AlertDialogBuilder();
                            alert.bodyText = fragment.context.getString(R.string.renberia_start_failure);
                            alert.setPositiveButton(null, null);
                            alert.show2(fragment.getChildFragmentManager());
                        }

                        // After a failed start the trip state goes back to IDLE, and then the
                        // buttons are redrawn.
                        RenbeRiaController.updateTripState(AppMode.IDLE, fragment.context);
                        fragment.updateButtons();
                        FennoniaLogRecordMapControlFragment.requestStop(fragment);


                        break;
                    }
                    default:
                        break;

                }
                return;
            }
            default:
                // Reached for any mode other than 0, 1 or 2.
                fragment.refreshBluetoothIcon();
                return;
        }
    }

}
