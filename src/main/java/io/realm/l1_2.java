/*
 * Holds four column keys, one long for each named property. copy overwrites all four in the
 * destination with the source's values; both arguments must be l1_2, or the casts throw.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class l1_2 extends ColumnInfo {
    public long functionIndex;
    public long licenseStatusIndex;
    public long activationStepIndex;
    public long recordTimeIndex;

    public l1_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final l1_2 src = (l1_2) rawSrc;
        final l1_2 dst = (l1_2) rawDst;
        dst.functionIndex = src.functionIndex;
        dst.licenseStatusIndex = src.licenseStatusIndex;
        dst.activationStepIndex = src.activationStepIndex;
        dst.recordTimeIndex = src.recordTimeIndex;
    }
}
