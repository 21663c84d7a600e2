/*
 * Holds the native keys of two table columns and copies both from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class TwoColumnInfo extends ColumnInfo {
    public long firstColumn;
    public long secondColumn;

    /**
     * Adds no setup; both keys start at 0 until assigned.
     */
    public TwoColumnInfo(int i, boolean z) {
        super(i, z);
    }

    /**
     * Casts both arguments to TwoColumnInfo and copies from the first into the second.
     */
    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        TwoColumnInfo twoColumnInfo = (TwoColumnInfo) columnInfo;
        TwoColumnInfo twoColumnInfo2 = (TwoColumnInfo) columnInfo2;
        twoColumnInfo2.firstColumn = twoColumnInfo.firstColumn;
        twoColumnInfo2.secondColumn = twoColumnInfo.secondColumn;
    }
}
