/*
 * Eight long column keys make up the state. copy overwrites each of the eight in a destination
 * instance with the source's key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class RenbeRiaHighRateEVColumnInfo extends ColumnInfo {
    public long vehicleIDIndex;
    public long renbeRiaTypeIndex;
    public long recordTimeIndex;
    public long motorSpeedIndex;
    public long wheelSpeedIndex;
    public long accelGripPositionIndex;
    public long gearPositionIndex;
    public long distanceUnitIndex;

    public RenbeRiaHighRateEVColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts must succeed before any assignment, so passing another ColumnInfo subclass
        // throws and leaves dst untouched. New key fields need a matching line below.
        final RenbeRiaHighRateEVColumnInfo src = (RenbeRiaHighRateEVColumnInfo) rawSrc;
        final RenbeRiaHighRateEVColumnInfo dst = (RenbeRiaHighRateEVColumnInfo) rawDst;
        dst.vehicleIDIndex = src.vehicleIDIndex;
        dst.renbeRiaTypeIndex = src.renbeRiaTypeIndex;
        dst.recordTimeIndex = src.recordTimeIndex;
        dst.motorSpeedIndex = src.motorSpeedIndex;
        dst.wheelSpeedIndex = src.wheelSpeedIndex;
        dst.accelGripPositionIndex = src.accelGripPositionIndex;
        dst.gearPositionIndex = src.gearPositionIndex;
        dst.distanceUnitIndex = src.distanceUnitIndex;
    }
}
