/*
 * Fifteen long column keys make up the state. The constructor forwards capacity and mutability to
 * ColumnInfo unchanged, and copy overwrites all fifteen keys of a destination instance with a
 * source instance's keys, leaving the source as it was.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class ServiceIndicatorLogColumnInfo extends ColumnInfo {
    public long vehicleIDColKey;
    public long userIDColKey;
    public long record_timeColKey;
    public long service_notifyColKey;
    public long service_dayColKey;
    public long service_monthColKey;
    public long service_yearColKey;
    public long service_distanceColKey;
    public long oil_change_notifyColKey;
    public long oil_change_dayColKey;
    public long oil_change_monthColKey;
    public long oil_change_yearColKey;
    public long oil_change_distanceColKey;
    public long rider_setting_notifyColKey;
    public long rider_setting_distanceColKey;

    public ServiceIndicatorLogColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    /**
     * Keys are assigned one field at a time, so the list must cover every field. A key field
     * missing from it would keep the destination's earlier key while the rest are replaced.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts run before the first assignment, so another ColumnInfo subclass raises
        // ClassCastException with dst unchanged.
        final ServiceIndicatorLogColumnInfo src = (ServiceIndicatorLogColumnInfo) rawSrc;
        final ServiceIndicatorLogColumnInfo dst = (ServiceIndicatorLogColumnInfo) rawDst;
        dst.vehicleIDColKey = src.vehicleIDColKey;
        dst.userIDColKey = src.userIDColKey;
        dst.record_timeColKey = src.record_timeColKey;
        dst.service_notifyColKey = src.service_notifyColKey;
        dst.service_dayColKey = src.service_dayColKey;
        dst.service_monthColKey = src.service_monthColKey;
        dst.service_yearColKey = src.service_yearColKey;
        dst.service_distanceColKey = src.service_distanceColKey;
        dst.oil_change_notifyColKey = src.oil_change_notifyColKey;
        dst.oil_change_dayColKey = src.oil_change_dayColKey;
        dst.oil_change_monthColKey = src.oil_change_monthColKey;
        dst.oil_change_yearColKey = src.oil_change_yearColKey;
        dst.oil_change_distanceColKey = src.oil_change_distanceColKey;
        dst.rider_setting_notifyColKey = src.rider_setting_notifyColKey;
        dst.rider_setting_distanceColKey = src.rider_setting_distanceColKey;
    }
}
