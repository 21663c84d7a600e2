package vin;

import app.vin.VinSegment;

/** VIN checks of the vehicle edit screen. */
public final class VinUtils {
    private VinUtils() {
    }

    /**
     * Whether the text is a VIN (or frame number) that one of the app's VIN readings
     * (VinSegment 0, 1, 2) accepts.
     */
    public static boolean isValid(String vin) {
        if (vin == null) {
            return false;
        }
        for (int mode = 0; mode < 3; mode++) {
            if (new VinSegment(mode).isValid(vin)) {
                return true;
            }
        }
        return false;
    }
}
