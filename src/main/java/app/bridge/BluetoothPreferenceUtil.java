package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "meterDisconnectManual" flag of the "BluetoothPreferences" preferences: while it is true,
 * BluetoothControlService and the stop judge make no automatic connection to the registered
 * vehicle. It is set on a manual disconnect, while a pairing or a data initialisation drives the
 * link itself, and cleared once a pairing has connected.
 */
public final class BluetoothPreferenceUtil {

    private BluetoothPreferenceUtil() {
    }

    public static void setDisconnected(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE).edit();
        editor.putBoolean("meterDisconnectManual", value);
        editor.apply();
    }
}
