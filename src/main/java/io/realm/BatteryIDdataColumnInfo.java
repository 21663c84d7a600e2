/*
 * Six long column keys, one field each, make up the whole state. copy overwrites every key of a
 * destination instance with the source's values and never changes the source.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class BatteryIDdataColumnInfo extends ColumnInfo {
    public long vehicleIDColKey;
    public long recordTimeColKey;
    public long powerTypeColKey;
    public long idOf48VBatteryColKey;
    public long bmsHardwareVersionColKey;
    public long bmsSoftwareVersionColKey;

    public BatteryIDdataColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException for any other ColumnInfo subclass before any key is
        // written. A newly added key field needs its own line below, or copy leaves its old value
        // in dst.
        final BatteryIDdataColumnInfo src = (BatteryIDdataColumnInfo) rawSrc;
        final BatteryIDdataColumnInfo dst = (BatteryIDdataColumnInfo) rawDst;
        dst.vehicleIDColKey = src.vehicleIDColKey;
        dst.recordTimeColKey = src.recordTimeColKey;
        dst.powerTypeColKey = src.powerTypeColKey;
        dst.idOf48VBatteryColKey = src.idOf48VBatteryColKey;
        dst.bmsHardwareVersionColKey = src.bmsHardwareVersionColKey;
        dst.bmsSoftwareVersionColKey = src.bmsSoftwareVersionColKey;
    }
}
