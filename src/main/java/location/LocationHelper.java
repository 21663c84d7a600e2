package location;

import android.content.Context;
import android.location.LocationManager;

import java.util.function.Consumer;

/**
 * The location check of the data-link (GPS accuracy) page: on creation it tells the page whether
 * the device's location service is on. release ends the check; a released helper reports nothing
 * more.
 */
public final class LocationHelper {
    public final Context context;
    public boolean released;

    private LocationHelper(Context context) {
        this.context = context;
    }

    public static LocationHelper create(Context context, Consumer<Boolean> onPrepared) {
        LocationHelper helper = new LocationHelper(context);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = manager != null && manager.isLocationEnabled();
        onPrepared.accept(enabled);
        return helper;
    }

    public void release() {
        released = true;
    }
}
