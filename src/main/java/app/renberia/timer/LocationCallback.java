/*
 * Callback interface that receives each new android.location.Location through one method.
 */
package app.renberia.timer;

import android.location.Location;

public interface LocationCallback {
    void onLocationUpdate(Location location);
}
