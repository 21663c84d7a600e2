/*
 * Keeps twenty long column keys, one per field. The fields are named for a vehicle ID, a record
 * time, sync and call-and-mail notification flags, and date and clock formats with their day,
 * month, year, hour, minute and second parts. The rest are named for five unit choices, a shift
 * lamp and two frequency values. The constructor hands capacity and mutable to ColumnInfo
 * untouched, and copy moves every key from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class f2 extends ColumnInfo {
    /**
     * vehicleIDIndex and recordTimeIndex also open f4's field list, so both classes track columns
     * with these names.
     */
    public long vehicleIDIndex;
    public long recordTimeIndex;
    public long autosyncIndex;
    public long notifyCallAndMailIndex;
    public long dateFormatIndex;
    public long clockFormatIndex;
    public long dateDayIndex;
    public long dateMonthIndex;
    public long dateYearIndex;
    public long clockHourIndex;
    public long clockMinuteIndex;
    public long clockSecondIndex;
    public long unitForEvMileageIndex;
    public long unitForDistanceIndex;
    public long unitForMileageIndex;
    public long unitForTemperatureIndex;
    public long unitForTirePressureIndex;
    public long shiftLAMPIndex;
    public long frequencyRenberiaHighrateIndex;
    public long frequencyRenberiaNormalIndex;

    public f2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException for any other ColumnInfo subclass; a new field needs
        // its own assignment below or copies keep the destination's old key.
        final f2 src = (f2) rawSrc;
        final f2 dst = (f2) rawDst;
        dst.vehicleIDIndex = src.vehicleIDIndex;
        dst.recordTimeIndex = src.recordTimeIndex;
        dst.autosyncIndex = src.autosyncIndex;
        dst.notifyCallAndMailIndex = src.notifyCallAndMailIndex;
        dst.dateFormatIndex = src.dateFormatIndex;
        dst.clockFormatIndex = src.clockFormatIndex;
        dst.dateDayIndex = src.dateDayIndex;
        dst.dateMonthIndex = src.dateMonthIndex;
        dst.dateYearIndex = src.dateYearIndex;
        dst.clockHourIndex = src.clockHourIndex;
        dst.clockMinuteIndex = src.clockMinuteIndex;
        dst.clockSecondIndex = src.clockSecondIndex;
        dst.unitForEvMileageIndex = src.unitForEvMileageIndex;
        dst.unitForDistanceIndex = src.unitForDistanceIndex;
        dst.unitForMileageIndex = src.unitForMileageIndex;
        dst.unitForTemperatureIndex = src.unitForTemperatureIndex;
        dst.unitForTirePressureIndex = src.unitForTirePressureIndex;
        dst.shiftLAMPIndex = src.shiftLAMPIndex;
        dst.frequencyRenberiaHighrateIndex = src.frequencyRenberiaHighrateIndex;
        dst.frequencyRenberiaNormalIndex = src.frequencyRenberiaNormalIndex;
    }
}
