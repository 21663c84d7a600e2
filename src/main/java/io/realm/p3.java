/*
 * A ColumnInfo subclass with seven public long fields, e through k, which copy moves between
 * instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class p3 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public p3(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Casts both sides to p3, so another ColumnInfo type throws ClassCastException; all seven
        // fields of dst are overwritten.
        p3 source = (p3) src;
        p3 target = (p3) dst;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
    }
}
