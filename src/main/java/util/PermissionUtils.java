package util;

import android.content.Context;

/**
 * The permissions a map screen needs for the rider's location (the same pair that
 * app.bridge.PermissionRequests.locationRequests asks for).
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static String[] getLocationPermissions(Context context) {
        return new String[]{
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        };
    }
}
