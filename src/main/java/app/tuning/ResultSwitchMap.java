/*
 * Turns BleCommand ordinals into case numbers 1 to 3 for CONFIRM, WRITE_RES_CHANGE_V_SETTINGS and
 * ERR_REJECT_SETTING. Every other command keeps the default 0. Each entry is guarded by
 * NoSuchFieldError, so a constant that is absent at run time just leaves its slot at 0.
 */
package app.tuning;

import app.ble.receive.BleCommand;

/** Ordinal lookup table for switches over {@link BleCommand}. */
public abstract class ResultSwitchMap {
    /**
     * The array is sized to every BleCommand value, so any ordinal is a valid index.
     */
    public static final int[] $SwitchMap$app$ble$receive$BleCommand = new int[BleCommand.values().length];

    static {
        try {
            $SwitchMap$app$ble$receive$BleCommand[BleCommand.CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ble$receive$BleCommand[BleCommand.WRITE_RES_CHANGE_V_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ble$receive$BleCommand[BleCommand.ERR_REJECT_SETTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
