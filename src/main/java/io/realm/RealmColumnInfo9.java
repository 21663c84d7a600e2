package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class RealmColumnInfo9 extends ColumnInfo {
    public long columnIndexE;
    public long columnIndexF;
    public long columnIndexG;
    public long columnIndexH;
    public long columnIndexI;
    public long columnIndexJ;
    public long columnIndexK;
    public long columnIndexL;
    public long columnIndexM;

    public RealmColumnInfo9(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final RealmColumnInfo9 src = (RealmColumnInfo9) rawSrc;
        final RealmColumnInfo9 dst = (RealmColumnInfo9) rawDst;
        dst.columnIndexE = src.columnIndexE;
        dst.columnIndexF = src.columnIndexF;
        dst.columnIndexG = src.columnIndexG;
        dst.columnIndexH = src.columnIndexH;
        dst.columnIndexI = src.columnIndexI;
        dst.columnIndexJ = src.columnIndexJ;
        dst.columnIndexK = src.columnIndexK;
        dst.columnIndexL = src.columnIndexL;
        dst.columnIndexM = src.columnIndexM;
    }
}
