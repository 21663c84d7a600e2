package app.access;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

import app.fennonia.listeners.LocationUpdateCallback;
import app.renberia.timer.LocationCallback;
import app.renberia.timer.TaskRunnable;

/**
 * The app's location tracker, one per process. BluetoothControlService starts it and stops it;
 * while it runs, each fix goes through LocationUpdateCallback (kind 1) into
 * MyApplication.lastLocation, the riding log and the listeners, and TaskRunnable (kind 0) polls the
 * last fix once a second for the GPS log and the "LocationUpdated" broadcast. Screens call
 * refresh() once the location permission is there, so the updates begin without a restart.
 */
public final class ApplicationAccessor {
    private static ApplicationAccessor instance;

    /** The MyApplication instance. */
    public final Object application;
    /** The application context. */
    public final Object context;
    /** The main-thread handler that runs the once-a-second poll. */
    public final Object handler;
    /** Told of every fix, in the order they were added. */
    public final ArrayList<LocationCallback> listeners = new ArrayList<>();
    public FusedLocationProviderClient client;
    public LocationUpdateCallback updateCallback;
    public TaskRunnable poll;
    public boolean started;
    /** Priority of the location requests; the GPS precision setting changes it. */
    public int priority = Priority.PRIORITY_HIGH_ACCURACY;

    private ApplicationAccessor(Context context) {
        Context appContext = context.getApplicationContext();
        this.application = appContext;
        this.context = appContext;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized ApplicationAccessor getInstance(Context context) {
        if (instance == null) {
            instance = new ApplicationAccessor(context);
        }
        return instance;
    }

    public final void start() {
        if (started) {
            return;
        }
        started = true;
        requestUpdates();
        poll = new TaskRunnable(this, 0);
        ((Handler) handler).post(poll);
    }

    public final void stop() {
        started = false;
        removeUpdates();
        if (poll != null) {
            ((Handler) handler).removeCallbacks(poll);
            poll = null;
        }
    }

    /**
     * Asks again for updates, for when the location permission has just been given or the
     * location settings changed. Nothing happens while the tracker is stopped.
     */
    public final void refresh() {
        if (!started) {
            return;
        }
        removeUpdates();
        requestUpdates();
    }

    /** Ends the location updates; the once-a-second poll keeps running. */
    public final void stopLocationUpdates() {
        removeUpdates();
    }

    /**
     * Asks for updates again with the given priority (Priority.PRIORITY_HIGH_ACCURACY,
     * PRIORITY_BALANCED_POWER_ACCURACY or PRIORITY_LOW_POWER). While the tracker is stopped only
     * the priority is kept, for the next start().
     */
    public final void startLocationUpdates(int priority) {
        this.priority = priority;
        if (!started) {
            return;
        }
        removeUpdates();
        requestUpdates();
    }

    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        try {
            if (client == null) {
                client = LocationServices.getFusedLocationProviderClient((Context) context);
            }
            updateCallback = new LocationUpdateCallback(this, 1);
            LocationRequest request = new LocationRequest.Builder(priority, 1000L).build();
            client.requestLocationUpdates(request, updateCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Without the location permission no fix arrives until refresh() is called again.
            updateCallback = null;
            LogInstrumentation.w("ApplicationAccessor", "no location permission: " + e.getMessage());
        }
    }

    private void removeUpdates() {
        if (client != null && updateCallback != null) {
            client.removeLocationUpdates(updateCallback);
        }
        updateCallback = null;
    }
}
