package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class ChangeVehicleSettingsColumnInfo extends ColumnInfo {
    public long ktrcIndex;
    public long powerModeIndex;
    public long kqsIndex;
    public long kebcIndex;
    public long loadAdjustmentIndex;
    public long preloadModeIndex;
    public long presetModeIndex;
    public long kecsModeIndex;
    public long frCOMPIndex;
    public long frTENSIndex;
    public long rrCOMPIndex;
    public long rrTENSIndex;
    public long riderModeIndex;
    public long rainModeIndex;

    public ChangeVehicleSettingsColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final ChangeVehicleSettingsColumnInfo src = (ChangeVehicleSettingsColumnInfo) rawSrc;
        final ChangeVehicleSettingsColumnInfo dst = (ChangeVehicleSettingsColumnInfo) rawDst;
        dst.ktrcIndex = src.ktrcIndex;
        dst.powerModeIndex = src.powerModeIndex;
        dst.kqsIndex = src.kqsIndex;
        dst.kebcIndex = src.kebcIndex;
        dst.loadAdjustmentIndex = src.loadAdjustmentIndex;
        dst.preloadModeIndex = src.preloadModeIndex;
        dst.presetModeIndex = src.presetModeIndex;
        dst.kecsModeIndex = src.kecsModeIndex;
        dst.frCOMPIndex = src.frCOMPIndex;
        dst.frTENSIndex = src.frTENSIndex;
        dst.rrCOMPIndex = src.rrCOMPIndex;
        dst.rrTENSIndex = src.rrTENSIndex;
        dst.riderModeIndex = src.riderModeIndex;
        dst.rainModeIndex = src.rainModeIndex;
    }
}
