package app.maps;

import com.google.android.gms.maps.UiSettings;

/**
 * The map controls the app's map screens turn off before they draw (the code calls this
 * "applyDefaults" on a map's UiSettings): the compass and the map toolbar, as the location screen
 * does, and the my-location button, since each screen brings its own locate button.
 */
public final class MapUiDefaults {
    private MapUiDefaults() {
    }

    public static void apply(UiSettings settings) {
        settings.setCompassEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setMyLocationButtonEnabled(false);
    }
}
