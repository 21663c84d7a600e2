package a0;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import e0.DelayedRunnable;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;

/**
 * Result of a location permission request; kind 10: the system inspection screen. Granted, the
 * one-time location is shown (DelayedRunnable 5); refused, a toast says so.
 */
public final class RouteOptionsFragment implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object owner;

    public RouteOptionsFragment(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // Kind 6: the engine recording map's start button asked for the location permissions;
        // granted, the recording starts as a tap with them held would.
        if (kind == 6) {
            LogRecordMapControlFragment mapFragment = (LogRecordMapControlFragment) owner;
            if (result.containsValue(Boolean.TRUE) && mapFragment.isAdded()) {
                mapFragment.resumeLocationTracking();
                mapFragment.updateControls();
            }
            return;
        }
        if (kind != 10) {
            return;
        }
        SystemInspectFragment fragment = (SystemInspectFragment) owner;
        if (result.containsValue(Boolean.TRUE)) {
            new DelayedRunnable(5, fragment).run();
        } else if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Location permission denied", Toast.LENGTH_SHORT).show();
        }
    }
}
