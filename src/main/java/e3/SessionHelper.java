package e3;

import android.content.Context;

/**
 * Session helper of the EV screens. Only init(Context) is written: FennoniaVehicleInfoEditFragment
 * calls it in onAttach and uses nothing it would set up (the screen's requests take the context
 * and vehicle id themselves), so it does nothing. The user-id accessors other callers use stand in
 * app.support3.UserPreferences.
 */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static void init(Context context) {
    }
}
