package cleanup;

import android.content.Context;

import io.realm.Realm;

import util.ResourceHelper;

/**
 * Removes the signed-out user's data after a logout: the stored ids and the registered vehicle
 * from the preferences, and the user's vehicles from the database, as LoginStatusManager.logout
 * does for a forced logout.
 */
public final class UserDataCleaner {
    public final Context context;

    public UserDataCleaner(Context context) {
        this.context = context;
    }

    public void clearPreferences() {
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit()
                .remove("userID")
                .remove("vehicleID")
                .remove("LastVehicleID")
                .apply();
        context.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE)
                .edit()
                .remove("RegisteredMotorcycleAddress")
                .apply();
    }

    public void clearUserData() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new ResourceHelper(8));
        realm.close();
    }
}
