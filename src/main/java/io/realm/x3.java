/*
 * Holds thirteen long column keys, e through q; the constructor passes count and mutability to
 * ColumnInfo, and copy overwrites each target key with the source's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

// Column keys of a thirteen-column model table.
public final class x3 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;

    /**
     * columnCount and mutable are not checked here; ColumnInfo receives them as given.
     */
    public x3(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Casting both arguments first means a wrong type throws ClassCastException while the
        // target is still unchanged.
        x3 source = (x3) columnInfo;
        x3 target = (x3) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
        target.n = source.n;
        target.o = source.o;
        target.p = source.p;
        target.q = source.q;
    }
}
