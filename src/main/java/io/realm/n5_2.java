package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class n5_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public n5_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final n5_2 src = (n5_2) rawSrc;
        final n5_2 dst = (n5_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }
}
