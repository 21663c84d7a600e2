package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class RenbeRiaHighRate2MCColumnInfo extends ColumnInfo {
    public long vehicleIDIndex;
    public long renbeRiaTypeIndex;
    public long recordTimeIndex;
    public long brakepressureFrCaliper2Index;
    public long brakepressureRrCaliper2Index;
    public long imuAXIndex;
    public long imuWXIndex;
    public long imuAYIndex;
    public long imuWYIndex;
    public long imuAZIndex;
    public long imuWZIndex;

    public RenbeRiaHighRate2MCColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final RenbeRiaHighRate2MCColumnInfo src = (RenbeRiaHighRate2MCColumnInfo) rawSrc;
        final RenbeRiaHighRate2MCColumnInfo dst = (RenbeRiaHighRate2MCColumnInfo) rawDst;
        dst.vehicleIDIndex = src.vehicleIDIndex;
        dst.renbeRiaTypeIndex = src.renbeRiaTypeIndex;
        dst.recordTimeIndex = src.recordTimeIndex;
        dst.brakepressureFrCaliper2Index = src.brakepressureFrCaliper2Index;
        dst.brakepressureRrCaliper2Index = src.brakepressureRrCaliper2Index;
        dst.imuAXIndex = src.imuAXIndex;
        dst.imuWXIndex = src.imuWXIndex;
        dst.imuAYIndex = src.imuAYIndex;
        dst.imuWYIndex = src.imuWYIndex;
        dst.imuAZIndex = src.imuAZIndex;
        dst.imuWZIndex = src.imuWZIndex;
    }
}
