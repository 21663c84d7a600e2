package viewutil;

import android.view.View;

/**
 * View lookups for the rows of the vehicle information settings screen
 * (fragment_vehicle_info_settings), used by the BLE4 binder (MapProjection kind 18).
 */
public final class EncoderRegistry {

    private EncoderRegistry() {
    }

    /**
     * Sets the visibility of the row's blindfold view and returns the row's value view, for a
     * value that is shown.
     */
    public static View findValueView(View root, int blindfoldId, int blindfoldVisibility, int valueId) {
        root.findViewById(blindfoldId).setVisibility(blindfoldVisibility);
        return root.findViewById(valueId);
    }

    /**
     * Sets the visibility of a whole row and of its value view, for a setting the vehicle does
     * not have.
     */
    public static void hideRow(View root, int rowId, int rowVisibility, int valueId, int valueVisibility) {
        root.findViewById(rowId).setVisibility(rowVisibility);
        root.findViewById(valueId).setVisibility(valueVisibility);
    }
}
