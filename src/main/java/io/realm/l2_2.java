package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class l2_2 extends ColumnInfo {
    public long vehicleIDIndex;
    public long clusterPartsNumberIndex;

    public l2_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final l2_2 src = (l2_2) rawSrc;
        final l2_2 dst = (l2_2) rawDst;
        dst.vehicleIDIndex = src.vehicleIDIndex;
        dst.clusterPartsNumberIndex = src.clusterPartsNumberIndex;
    }
}
