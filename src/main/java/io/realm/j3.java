package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class j3 extends ColumnInfo {
    public long vehicleIDColKey;
    public long vinColKey;

    public j3(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final j3 src = (j3) rawSrc;
        final j3 dst = (j3) rawDst;
        dst.vehicleIDColKey = src.vehicleIDColKey;
        dst.vinColKey = src.vinColKey;
    }
}
