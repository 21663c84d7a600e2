/*
 * Maps VehicleInfoSection constants to fixed case numbers 1 to 13, so a switch can select on these
 * numbers instead of on ordinals, which shift when the enum is reordered. The table is filled
 * once, when the class loads, and is read by index with a constant's ordinal.
 */
package app.list;

import vehicleinfo.VehicleInfoSection;

// 項目種別の ordinal から switch 用の番号への対応表
public abstract class SectionTypeMap {
    /**
     * Indexed by VehicleInfoSection.ordinal() and sized to the constants present at load time. Slots
     * not set below stay 0, which matches no case, so those items take a switch's default branch.
     */
    public static final int[] $SwitchMap$app$vehicleinfo$VehicleInfoItem = new int[VehicleInfoSection.values().length];

    static {
        // Each slot is written in its own try, so a constant missing from the loaded enum, which
        // throws NoSuchFieldError, skips only that slot. For example, TRIPS.ordinal() indexes the
        // slot set to 6, so case 6 handles TRIPS wherever it sits in the enum.
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.TITLE_BASIC_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.TITLE_VEHICLE_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.KAWASAKI_SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.OIL_CHANGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.ODOMETER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.TRIPS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.AVERAGE_EV_MILEAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.AVERAGE_MILEAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.BATTERY_12V.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.RIDER_SETTING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.WALK_STATUS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.AT_MT_MODE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The thirteen constants listed here are the only ones given a case number.
        try {
            $SwitchMap$app$vehicleinfo$VehicleInfoItem[VehicleInfoSection.EV_HEV_MODE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }

}
