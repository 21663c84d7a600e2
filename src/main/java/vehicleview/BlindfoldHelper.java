package vehicleview;

import android.view.View;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * Covers a setting of the vehicle information settings screen whose current value is not valid:
 * the value shows "---" and its blindfold view is made visible over it, as for a screen with no
 * vehicle (MapProjection kind 18's bind).
 */
public final class BlindfoldHelper {

    private BlindfoldHelper() {
    }

    public static void hideRidingMode(View view) {
        cover(view, R.id.vinfo_riding_mode_blindfold, R.id.vinfo_riding_mode_value);
    }

    public static void hidePowerMode(View view) {
        cover(view, R.id.vinfo_power_blindfold, R.id.vinfo_power_mode_value);
    }

    public static void hideKtrc(View view) {
        cover(view, R.id.vinfo_ktrc_blindfold, R.id.vinfo_ktrc_value);
    }

    public static void hideKecs(View view) {
        cover(view, R.id.vinfo_kecs_blindfold, R.id.vinfo_kecs_value);
    }

    /**
     * The preload value is an icon or a text; the text view shows "---" and the icon is hidden.
     */
    public static void hidePreload(View view) {
        view.findViewById(R.id.vinfo_preload_value_image).setVisibility(View.GONE);
        view.findViewById(R.id.vinfo_preload_value_text).setVisibility(View.VISIBLE);
        cover(view, R.id.vinfo_preload_blindfold, R.id.vinfo_preload_value_text);
    }

    public static void hideKqs(View view) {
        cover(view, R.id.vinfo_kqs_blindfold, R.id.vinfo_kqs_value);
    }

    public static void hideKebc(View view) {
        cover(view, R.id.vinfo_kebc_blindfold, R.id.vinfo_kebc_value);
    }

    private static void cover(View view, int blindfoldId, int valueId) {
        ((TextView) view.findViewById(valueId)).setText("---");
        view.findViewById(blindfoldId).setVisibility(View.VISIBLE);
    }
}
