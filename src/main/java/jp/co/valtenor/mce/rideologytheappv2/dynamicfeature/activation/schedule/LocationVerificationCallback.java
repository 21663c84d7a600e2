/*
 * Passes each location update unchanged to
 * ScheduledActivationVerification.Companion.handleLocationUpdate, keeping no state of its own.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule;

import android.location.Location;

import app.renberia.timer.LocationCallback;

public final class LocationVerificationCallback implements LocationCallback {
    @Override
    public final void onLocationUpdate(Location location) {
        ScheduledActivationVerification.Companion.handleLocationUpdate(location);
    }
}
