package app.fennonia.handlers;

import app.dialog.VehicleMenuItem;

/**
 * {@link VehicleMenuItem} 的 switch 用序号表。
 */
public abstract class PairingActionMap {
    /**
     * Maps each VehicleMenuItem ordinal to switch case 1 to 4, and constants not listed stay 0.
     * Each entry is guarded, so one missing constant leaves the others intact.
     */
    public static final int[] $SwitchMap$app$dialog$VehicleMenuItem = new int[VehicleMenuItem.values().length];

    static {
        try {
            $SwitchMap$app$dialog$VehicleMenuItem[VehicleMenuItem.PAIRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$dialog$VehicleMenuItem[VehicleMenuItem.NOTIFICATION_SETTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$dialog$VehicleMenuItem[VehicleMenuItem.VEHICLE_PROFILE_EDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$dialog$VehicleMenuItem[VehicleMenuItem.VEHICLE_DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
