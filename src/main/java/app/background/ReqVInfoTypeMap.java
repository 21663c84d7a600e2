/*
 * Maps each BleCommand ordinal to a case number: 1, 2 or 3 for the three REQ_V_INFO commands.
 * Every other ordinal stays 0, the int array default.
 */
package app.background;

import app.ble.receive.BleCommand;

// Ordinal lookup table used by switches over BleCommand
public abstract class ReqVInfoTypeMap {
    /**
     * Sized by BleCommand.values().length so that every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$app$ble$receive$ReqVInfoType = new int[BleCommand.values().length];

    static {
        // A NoSuchFieldError from any one entry is swallowed, so that slot stays 0 while the later
        // entries still fill in.
        try {
            $SwitchMap$app$ble$receive$ReqVInfoType[BleCommand.REQ_V_INFO_PERIODIC_LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$ReqVInfoType[BleCommand.REQ_V_INFO_SCREEN_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$ReqVInfoType[BleCommand.REQ_V_INFO_CONVERSATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
