/*
 * Runs one deferred step of the system inspection screen, chosen by kind; other kinds do nothing.
 */
package e0;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;

import app.dialog.ProgressDialogHelper;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;

/**
 * Deferred steps of the system inspection screen, by kind: 5 the one-time location (the newest
 * fix the location providers hold, shown as a toast); 6 closes the progress dialog of the
 * progress dialog test.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final SystemInspectFragment fragment;

    public DelayedRunnable(int kind, SystemInspectFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                Context context = fragment.getContext();
                // A null context means the fragment is no longer attached, so no toast is shown.
                if (context == null) {
                    return;
                }
                Location location = lastLocation(context);
                // Latitude and longitude are printed as raw doubles.
                String text = location == null ? "Location : none"
                        : "Location : " + location.getLatitude() + ", " + location.getLongitude();
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                return;
            }
            case 6:
                ProgressDialogHelper.dismissDialog();
                return;
            default:
                return;
        }
    }

    /**
     * Callers must hold a location permission; the method checks none itself.
     */
    @SuppressWarnings("MissingPermission")
    public static Location lastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // Only enabled providers are asked, and the fix with the largest time wins: a fix timed
        // 5000 ms beats one timed 3000 ms, whatever its accuracy. The result is null when no
        // provider holds a fix.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
