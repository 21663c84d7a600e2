/*
 * Holds two lookup tables that turn enum constants into small case numbers for switch statements.
 * One is indexed by BleCommand ordinal and holds values 1 to 20; the other is indexed by
 * VehicleModel2 ordinal and holds 1 and 2. The static block fills both once, when the class is
 * initialised. A constant left unmapped reads as 0, which matches no numbered case. Callers switch
 * on table[constant.ordinal()], so the numbers only need to agree with their case labels.
 */
package app.ble.receive;

import app.vehicle.data.VehicleModel2;

public abstract class RequestSwitchMap {
    /**
     * Sized from BleCommand.values() at class load, so every constant has a slot. For example,
     * the slot at REQ_V_INFO_PERIODIC_LOG's ordinal holds 5.
     */
    public static final int[] $SwitchMap$app$ble$receive$RequestType = new int[BleCommand.values().length];
    /**
     * Indexed by VehicleModel2 ordinal despite its name; it is allocated in the static block after
     * the BleCommand table is filled.
     */
    public static final int[] $SwitchMap$app$powertrain$PowertrainType;

    static {
        // Each store sits in its own try. A constant absent from BleCommand at run time then
        // leaves just that slot at 0 instead of aborting class initialisation, and the remaining
        // slots are still filled.
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_G_SETTING_INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.CHANGE_G_SETTING_INITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.CHANGE_G_SETTING_INITIAL_WAIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_G_SETTING_INITIAL_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_INFO_PERIODIC_LOG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_INFO_SCREEN_UPDATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_INFO_CONVERSATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_S_INDICATOR_PERIODIC_LOG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_S_INDICATOR_SCREEN_UPDATE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_S_INDICATOR_CONVERSATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow statement order and are set explicitly, not taken from BleCommand
            // ordinals. Inserting a line means renumbering the lines after it and their case
            // labels.
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_G_SETTING_MANUAL_CHECK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_G_SETTING_PERIODIC_LOG.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_G_SETTING_UPDATE_UNIT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.CHANGE_G_SETTING_SCREEN_UPDATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_SETTING_CONVERSATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_SETTING_SCREEN_UPDATE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_SETTING_PERIODIC_LOG.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_STATUS_CONVERSATION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_STATUS_SCREEN_UPDATE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // This is the twentieth and last BleCommand entry; commands not listed here keep 0.
        try {
            $SwitchMap$app$ble$receive$RequestType[BleCommand.REQ_V_STATUS_STOP_JUDGE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Sized from VehicleModel2.values(), so every model has a slot; models other than the two
        // below read 0.
        $SwitchMap$app$powertrain$PowertrainType = new int[VehicleModel2.values().length];
        try {
            // Example: a switch on this table takes case 1 for EV0321 and case 2 for HEV_0369.
            $SwitchMap$app$powertrain$PowertrainType[VehicleModel2.EV0321.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$powertrain$PowertrainType[VehicleModel2.HEV_0369.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
