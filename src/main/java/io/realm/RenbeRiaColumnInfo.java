/*
 * Thirteen long column keys make up the state. The constructor forwards capacity and mutability to
 * ColumnInfo, and copy transfers all thirteen keys from a source instance to a destination
 * instance of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class RenbeRiaColumnInfo extends ColumnInfo {
    public long vehicleIDColKey;
    public long recordTimeColKey;
    public long instantFuelConsumptionColKey;
    public long odometerColKey;
    public long waterTemperatureColKey;
    public long boostTemperatureColKey;
    public long batteryVoltageColKey;
    public long tirePressureFrColKey;
    public long tirePressureRrColKey;
    public long distanceUnitColKey;
    public long mileageUnitColKey;
    public long temperatureUnitColKey;
    public long pressureUnitColKey;

    public RenbeRiaColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    /**
     * The copy goes field by field, so it must list every key. A key missing here keeps dst's old
     * value for that column while all the others change.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Casting both sides throws ClassCastException for a foreign ColumnInfo type before any
        // write happens.
        final RenbeRiaColumnInfo src = (RenbeRiaColumnInfo) rawSrc;
        final RenbeRiaColumnInfo dst = (RenbeRiaColumnInfo) rawDst;
        dst.vehicleIDColKey = src.vehicleIDColKey;
        dst.recordTimeColKey = src.recordTimeColKey;
        dst.instantFuelConsumptionColKey = src.instantFuelConsumptionColKey;
        dst.odometerColKey = src.odometerColKey;
        dst.waterTemperatureColKey = src.waterTemperatureColKey;
        dst.boostTemperatureColKey = src.boostTemperatureColKey;
        dst.batteryVoltageColKey = src.batteryVoltageColKey;
        dst.tirePressureFrColKey = src.tirePressureFrColKey;
        dst.tirePressureRrColKey = src.tirePressureRrColKey;
        dst.distanceUnitColKey = src.distanceUnitColKey;
        dst.mileageUnitColKey = src.mileageUnitColKey;
        dst.temperatureUnitColKey = src.temperatureUnitColKey;
        dst.pressureUnitColKey = src.pressureUnitColKey;
    }
}
