package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class ExtendedColumnInfo extends ColumnInfo {
    public long vehicleIDKey;
    public long recordTimeKey;
    public long ktrcKey;
    public long powerModeKey;
    public long kqsKey;
    public long kebcKey;
    public long loadAdjustmentKey;
    public long preloadModeKey;
    public long presetModeKey;
    public long kecsModeKey;
    public long frCompKey;
    public long frTensKey;
    public long rrCompKey;
    public long rrTensKey;
    public long riderModeKey;
    public long rainModeKey;

    public ExtendedColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final ExtendedColumnInfo src = (ExtendedColumnInfo) rawSrc;
        final ExtendedColumnInfo dst = (ExtendedColumnInfo) rawDst;
        dst.vehicleIDKey = src.vehicleIDKey;
        dst.recordTimeKey = src.recordTimeKey;
        dst.ktrcKey = src.ktrcKey;
        dst.powerModeKey = src.powerModeKey;
        dst.kqsKey = src.kqsKey;
        dst.kebcKey = src.kebcKey;
        dst.loadAdjustmentKey = src.loadAdjustmentKey;
        dst.preloadModeKey = src.preloadModeKey;
        dst.presetModeKey = src.presetModeKey;
        dst.kecsModeKey = src.kecsModeKey;
        dst.frCompKey = src.frCompKey;
        dst.frTensKey = src.frTensKey;
        dst.rrCompKey = src.rrCompKey;
        dst.rrTensKey = src.rrTensKey;
        dst.riderModeKey = src.riderModeKey;
        dst.rainModeKey = src.rainModeKey;
    }
}
