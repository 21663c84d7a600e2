package homeui;

import android.graphics.Bitmap;

/**
 * One vehicle's icon in the home screen's icon cache (HomeFragment.vehicleIconCache): cached is
 * set once a bitmap has been found in local storage.
 */
public final class VehicleIconCacheEntry {
    public Bitmap bitmap;
    public boolean cached;
}
