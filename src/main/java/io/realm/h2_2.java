/*
 * Holds six column keys, e through j. copy casts both arguments to h2_2, so any other ColumnInfo
 * class throws ClassCastException, then overwrites each of the six fields of dst with the value
 * from src.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class h2_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final h2_2 src = (h2_2) rawSrc;
        final h2_2 dst = (h2_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }

    public h2_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
