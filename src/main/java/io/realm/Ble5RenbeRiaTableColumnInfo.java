/*
 * Fifteen long column keys make up the state. The constructor passes capacity and mutability
 * unchanged to ColumnInfo, and copy overwrites all fifteen keys of a destination instance with
 * those of a source instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class Ble5RenbeRiaTableColumnInfo extends ColumnInfo {
    public long vehicleIDColKey;
    public long recordTimeColKey;
    public long totalDistanceTraveledColKey;
    public long engineFuelRateColKey;
    public long waterTemperatureColKey;
    public long oilTemperatureColKey;
    public long inletAirTemperatureColKey;
    public long instantFuelConsumptionColKey;
    public long tirePressureFrColKey;
    public long tirePressureRrColKey;
    public long airPressureDropFrColKey;
    public long airPressureDropRrColKey;
    public long lowBatteryVoltageFrColKey;
    public long lowBatteryVoltageRrColKey;
    public long odometerColKey;

    public Ble5RenbeRiaTableColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    /**
     * The assignments are written out one per field with no loop, so the list must stay in step
     * with the fields. A key left out would keep the destination's earlier value.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Either cast throws ClassCastException for another ColumnInfo subclass. Both run before
        // the first assignment, so a mismatched pair leaves dst unchanged.
        final Ble5RenbeRiaTableColumnInfo src = (Ble5RenbeRiaTableColumnInfo) rawSrc;
        final Ble5RenbeRiaTableColumnInfo dst = (Ble5RenbeRiaTableColumnInfo) rawDst;
        dst.vehicleIDColKey = src.vehicleIDColKey;
        dst.recordTimeColKey = src.recordTimeColKey;
        dst.totalDistanceTraveledColKey = src.totalDistanceTraveledColKey;
        dst.engineFuelRateColKey = src.engineFuelRateColKey;
        dst.waterTemperatureColKey = src.waterTemperatureColKey;
        dst.oilTemperatureColKey = src.oilTemperatureColKey;
        dst.inletAirTemperatureColKey = src.inletAirTemperatureColKey;
        dst.instantFuelConsumptionColKey = src.instantFuelConsumptionColKey;
        dst.tirePressureFrColKey = src.tirePressureFrColKey;
        dst.tirePressureRrColKey = src.tirePressureRrColKey;
        dst.airPressureDropFrColKey = src.airPressureDropFrColKey;
        dst.airPressureDropRrColKey = src.airPressureDropRrColKey;
        dst.lowBatteryVoltageFrColKey = src.lowBatteryVoltageFrColKey;
        dst.lowBatteryVoltageRrColKey = src.lowBatteryVoltageRrColKey;
        dst.odometerColKey = src.odometerColKey;
    }
}
