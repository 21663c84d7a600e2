/*
 * Stores twelve column keys, one long for each named property, and copy moves every one of them
 * from a source instance to a destination instance. Both arguments are cast to j1_2, so passing
 * any other ColumnInfo subclass throws ClassCastException before any field changes.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class j1_2 extends ColumnInfo {
    public long titleIndex;
    public long placeIndex;
    public long addressIndex;
    public long placeIdIndex;
    public long latIndex;
    public long lonIndex;
    public long accessLatIndex;
    public long accessLonIndex;
    public long categoryIndex;
    public long recordTimeIndex;
    public long addressKindIndex;
    public long orderIndex;

    public j1_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final j1_2 src = (j1_2) rawSrc;
        final j1_2 dst = (j1_2) rawDst;
        // Only the key fields are overwritten; the destination keeps everything else, and the
        // source is left unchanged.
        dst.titleIndex = src.titleIndex;
        dst.placeIndex = src.placeIndex;
        dst.addressIndex = src.addressIndex;
        dst.placeIdIndex = src.placeIdIndex;
        dst.latIndex = src.latIndex;
        dst.lonIndex = src.lonIndex;
        dst.accessLatIndex = src.accessLatIndex;
        dst.accessLonIndex = src.accessLonIndex;
        dst.categoryIndex = src.categoryIndex;
        dst.recordTimeIndex = src.recordTimeIndex;
        dst.addressKindIndex = src.addressKindIndex;
        dst.orderIndex = src.orderIndex;
    }
}
