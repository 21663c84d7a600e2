package app.list;

import app.vehicleinfo.VehicleInfoItem;

// 項目種別の ordinal から switch 用の番号への対応表
public abstract class SectionTypeMap {
    /**
     * Indexed by VehicleInfoItem.ordinal() and sized to the constants present at load time. Slots
     * not set below stay 0, which matches no case, so those items take a switch's default branch.
     */
    public static final int[] $SwitchMap$app$vehicleinfo$VehicleInfoItem = new int[VehicleInfoItem.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.TITLE_BASIC_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.TITLE_VEHICLE_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.KAWASAKI_SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.OIL_CHANGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.ODOMETER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.TRIPS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.AVERAGE_EV_MILEAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.AVERAGE_MILEAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.BATTERY_12V.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.RIDER_SETTING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.WALK_STATUS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.AT_MT_MODE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoItem.EV_HEV_MODE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }

}
