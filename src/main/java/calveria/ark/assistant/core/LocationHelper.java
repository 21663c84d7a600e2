package calveria.ark.assistant.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Holds location state in static fields, so only one listener and one update registration exist
 * per process.
 */
public final class LocationHelper {
    private static final String TAG = LocationHelper.class.getSimpleName();

    /**
     * Default update interval of 10 000 ms, which is 10 seconds.
     */
    private static final long DEFAULT_UPDATE_MIN_TIME = 10_000L;
    /**
     * Default minimum movement of 5 metres between updates.
     */
    private static final float DEFAULT_UPDATE_MIN_DISTANCE = 5.0F;

    private static LocationManager sLocationManager = null;
    /**
     * Set from the last known fix or from update callbacks. It stays null until the first fix and
     * is reset by stopLocationUpdates.
     */
    private static Location sCurrentLocation = null;
    private static LocationListener sLocationListener = null;
    private static OnLocationChangeListener sOnLocationChangeListener = null;

    /**
     * onLastKnownLocation is called synchronously from requestLocationUpdates, before any periodic
     * update arrives.
     */
    public interface OnLocationChangeListener {
        void onLastKnownLocation(Location lastKnownLocation);

        void onLocationChanged(Location location);
    }

    private LocationHelper() {}

    /**
     *  Gets the address for the given latitude / longitude location.
     *
     * @param context       the context.
     * @param latitude      location info latitude.
     * @param longitude     location info longitude.
     * @return the {@link Address}.
     */
    public static Address getAddress(Context context, double latitude, double longitude) {
        Address address;
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Geocoder lookups are blocking and may use the network, so avoid calling this on the
            // main thread. At most one result is requested.
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                address = addressList.get(0);
            } else {
                address = null;
            }
        } catch (IOException e) {
            Logger.error(TAG, "getAddress: exception", e);
            address = null;
        }
        return address;
    }

    /**
     * Get the country name for the given latitude / longitude location.
     * e.g. China, United States
     *
     * @param context       the context.
     * @param latitude      location info latitude.
     * @param longitude     location info longitude.
     * @return the country name.
     */
    public static String getCountryName(Context context, double latitude, double longitude) {
        // Each helper does its own geocoder lookup, so fetching country, locality and street
        // separately costs three lookups.
        Address address = getAddress(context, latitude, longitude);
        if (address == null) {
            return null;
        }
        return address.getCountryName();
    }

    private static Criteria getCriteria() {
        Criteria criteria = new Criteria();
        // setting for location accuracy. 0: any 1: fine 2: coarse
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // whether the location takes extra cost in turning on providers.
        criteria.setCostAllowed(false);
        // setting for Power requirement level.
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // whether the provider needs to return an altitude estimate.
        criteria.setAltitudeRequired(false);
        // whether the provider needs to return bearing.
        criteria.setBearingRequired(false);
        // whether the provider needs to return speed.
        criteria.setSpeedRequired(false);
        return criteria;
    }

    /**
     * Get the {@link Location}.
     *
     * @return Location.
     */
    public static Location getCurrentLocation() {
        // Returns null before the first fix and after stopLocationUpdates.
        return sCurrentLocation;
    }

    /**
     * Get the locality name for the given latitude / longitude location.
     *
     * @param context       the context.
     * @param latitude      location info latitude.
     * @param longitude     location info longitude.
     * @return the locality.
     */
    public static String getLocality(Context context, double latitude, double longitude) {
        Address address = getAddress(context, latitude, longitude);
        if (address == null) {
            return null;
        }
        return address.getLocality();
    }

    /**
     * Get the address line (street) for the given latitude / longitude location.
     *
     * @param context       the context.
     * @param latitude      location info latitude.
     * @param longitude     location info longitude.
     * @return the address line.
     */
    public static String getStreet(Context context, double latitude, double longitude) {
        Address address = getAddress(context, latitude, longitude);
        if (address == null) {
            return null;
        }
        // Returns only the first address line, which may not be the full address.
        return address.getAddressLine(0);
    }

    /**
     * Returns whether GPS is enabled.
     *
     * @param context       the context.
     * @return is GPS enabled.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns whether Location is enabled.
     *
     * @param context       the context.
     * @return is Location enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the network or the GPS provider being enabled counts as location enabled.
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Open the Setting page of GPS.
     *
     * @param context       the context.
     * @return succeed or failed.
     */
    public static boolean openGpsSettings(Context context) {
        try {
            // NEW_TASK is needed because the context may not be an Activity.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.error(TAG, "openGpsSettings: exception", e);
        }
        return false;
    }

    /**
     * This method requires the permission of {@code android.permission.ACCESS_FINE_LOCATION}.
     * @param context       the context.
     * @param minTime       minimum time interval between location updates, in milliseconds.
     * @param minDistance   minimum distance between location updates, in meters.
     * @param listener      sets the listener.
     * @return succeed or failed.
     */
    @SuppressLint("MissingPermission")
    public static boolean requestLocationUpdates(Context context, long minTime, float minDistance,
                                                 OnLocationChangeListener listener) {
        // Only fine location is accepted. An app granted just coarse location gets false here.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Logger.error(TAG, "requestLocationUpdates: the android.permission.ACCESS_FINE_LOCATION was denied.");
            return false;
        }
        // get LocationManager
        sLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!sLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                && !sLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Logger.error(TAG, "requestLocationUpdates: No location provider available");
            return false;
        }
        // picks provider
        final String provider = sLocationManager.getBestProvider(getCriteria(), true);
        if (TextUtils.isEmpty(provider)) {
            Logger.error(TAG, "requestLocationUpdates: provider is Empty");
            return false;
        }
        Logger.info(TAG, "provider: " + provider);
        // sets the listener
        sOnLocationChangeListener = listener;
        // try to get last known location
        Location lastKnownLocation = sLocationManager.getLastKnownLocation(provider);
        if (lastKnownLocation != null) {
            sCurrentLocation = lastKnownLocation;
            if (sOnLocationChangeListener != null) {
                sOnLocationChangeListener.onLastKnownLocation(lastKnownLocation);
            }
        }
        // A single LocationListener is reused. Requesting again with the same listener makes
        // LocationManager replace the earlier request instead of adding a second one.
        if (sLocationListener == null) {
            sLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    sCurrentLocation = location;
                    if (sOnLocationChangeListener != null) {
                        sOnLocationChangeListener.onLocationChanged(location);
                    }
                }

                @Override
                public void onProviderDisabled(String provider) {
                    Logger.error(TAG, "onProviderDisabled: provider = " + provider);
                }

                @Override
                public void onProviderEnabled(String provider) {
                    Logger.info(TAG, "onProviderEnabled: provider = " + provider);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    Logger.info(TAG, Utils.format("onStatusChanged: provider = %s, status = %s", provider, status));
                }
            };
        }
        // This overload delivers callbacks on the calling thread's Looper, so the calling thread
        // must have one.
        sLocationManager.requestLocationUpdates(provider, minTime, minDistance, sLocationListener);
        return true;
    }

    /**
     * This method requires the permission of {@code android.permission.ACCESS_FINE_LOCATION}.
     * @param context       the context.
     * @param listener      sets the listener.
     * @return succeed or failed.
     */
    @SuppressLint("MissingPermission")
    public static boolean requestLocationUpdates(Context context, OnLocationChangeListener listener) {
        return requestLocationUpdates(context,
                DEFAULT_UPDATE_MIN_TIME,
                DEFAULT_UPDATE_MIN_DISTANCE,
                listener);
    }

    /**
     * Can be called when no updates were ever requested. It also drops the cached location and the
     * caller's listener.
     */
    public static void stopLocationUpdates() {
        if (sLocationManager != null && sLocationListener != null) {
            sLocationManager.removeUpdates(sLocationListener);
        }
        sLocationManager = null;
        sCurrentLocation = null;
        sLocationListener = null;
        sOnLocationChangeListener = null;
    }
}
