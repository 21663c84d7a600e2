/*
 * Thirteen long column keys make up the state. The constructor forwards capacity and mutability to
 * ColumnInfo, and copy replaces all thirteen keys of a destination instance with the source's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class ServiceIndicatorColumnInfo extends ColumnInfo {
    public long vehicleIDIndex;
    public long serviceNotifyIndex;
    public long serviceDayIndex;
    public long serviceMonthIndex;
    public long serviceYearIndex;
    public long serviceDistanceIndex;
    public long oilChangeNotifyIndex;
    public long oilChangeDayIndex;
    public long oilChangeMonthIndex;
    public long oilChangeYearIndex;
    public long oilChangeDistanceIndex;
    public long riderSettingNotifyIndex;
    public long riderSettingDistanceIndex;

    public ServiceIndicatorColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    /**
     * Each field is assigned explicitly with no loop. Adding a key field without a line here
     * leaves the destination's previous value for that key.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Either cast throws ClassCastException for another ColumnInfo subclass, before any key is
        // assigned.
        final ServiceIndicatorColumnInfo src = (ServiceIndicatorColumnInfo) rawSrc;
        final ServiceIndicatorColumnInfo dst = (ServiceIndicatorColumnInfo) rawDst;
        dst.vehicleIDIndex = src.vehicleIDIndex;
        dst.serviceNotifyIndex = src.serviceNotifyIndex;
        dst.serviceDayIndex = src.serviceDayIndex;
        dst.serviceMonthIndex = src.serviceMonthIndex;
        dst.serviceYearIndex = src.serviceYearIndex;
        dst.serviceDistanceIndex = src.serviceDistanceIndex;
        dst.oilChangeNotifyIndex = src.oilChangeNotifyIndex;
        dst.oilChangeDayIndex = src.oilChangeDayIndex;
        dst.oilChangeMonthIndex = src.oilChangeMonthIndex;
        dst.oilChangeYearIndex = src.oilChangeYearIndex;
        dst.oilChangeDistanceIndex = src.oilChangeDistanceIndex;
        dst.riderSettingNotifyIndex = src.riderSettingNotifyIndex;
        dst.riderSettingDistanceIndex = src.riderSettingDistanceIndex;
    }
}
