/*
 * Stores nine long column keys on a ColumnInfo subclass and copies them between instances of that
 * subclass. The constructor only hands its capacity and mutable flag to the superclass, and copy
 * overwrites every key in the destination with the source's value.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class VehicleInformationEmcColumnInfo extends ColumnInfo {
    public long vehicleIDColKey;
    public long recordTimeColKey;
    public long powerTypeColKey;
    public long batteryVoltage_12vColKey;
    public long batteryPackVoltage_aColKey;
    public long batteryPackVoltage_bColKey;
    public long batteryPackVoltage_cColKey;
    public long evAverageMileageColKey;
    public long evRangeColKey;

    /**
     * No key is assigned here, so all nine start at 0.
     */
    public VehicleInformationEmcColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Either cast throws ClassCastException when given a different ColumnInfo subclass, and a
        // null argument fails with NullPointerException at the first field access.
        final VehicleInformationEmcColumnInfo src = (VehicleInformationEmcColumnInfo) rawSrc;
        final VehicleInformationEmcColumnInfo dst = (VehicleInformationEmcColumnInfo) rawDst;
        dst.vehicleIDColKey = src.vehicleIDColKey;
        dst.recordTimeColKey = src.recordTimeColKey;
        dst.powerTypeColKey = src.powerTypeColKey;
        dst.batteryVoltage_12vColKey = src.batteryVoltage_12vColKey;
        dst.batteryPackVoltage_aColKey = src.batteryPackVoltage_aColKey;
        dst.batteryPackVoltage_bColKey = src.batteryPackVoltage_bColKey;
        dst.batteryPackVoltage_cColKey = src.batteryPackVoltage_cColKey;
        dst.evAverageMileageColKey = src.evAverageMileageColKey;
        dst.evRangeColKey = src.evRangeColKey;
    }
}
