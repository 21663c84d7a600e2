package app.fennonia.handlers;

import app.dialog.VehicleOperation;

/**
 * {@link VehicleOperation} 的 switch 用序号表。
 */
public abstract class PairingActionMap {
    /**
     * Maps each VehicleOperation ordinal to switch case 1 to 4, and constants not listed stay 0.
     * Each entry is guarded, so one missing constant leaves the others intact.
     */
    public static final int[] $SwitchMap$app$dialog$VehicleOperation = new int[VehicleOperation.values().length];

    static {
        try {
            $SwitchMap$app$dialog$VehicleOperation[VehicleOperation.PAIRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$dialog$VehicleOperation[VehicleOperation.NOTIFICATION_SETTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$dialog$VehicleOperation[VehicleOperation.VEHICLE_PROFILE_EDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$dialog$VehicleOperation[VehicleOperation.VEHICLE_DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
