/*
 * A ColumnInfo subclass with nine public long fields, e through m, which copy moves between
 * instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class p1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;

    public p1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Casts both sides to p1_2, so any other ColumnInfo type throws ClassCastException; all
        // nine fields of dst are overwritten from src.
        p1_2 source = (p1_2) src;
        p1_2 target = (p1_2) dst;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
    }
}
