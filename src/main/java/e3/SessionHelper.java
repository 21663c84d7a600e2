package e3;

import android.content.Context;

import app.support3.UserPreferences;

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

    /** The session token the notice/message requests send: the signed-in user's id. */
    public static String getToken(Context context) {
        return UserPreferences.getUserId(context);
    }

    /** The signed-in user's id (the publish settings send it as userID). */
    public static String getUserId(Context context) {
        return UserPreferences.getUserId(context);
    }
}
