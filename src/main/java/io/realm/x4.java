/*
 * Holds nineteen long column keys, e through w, on a ColumnInfo built from the given column count
 * and mutability. copy takes two instances and overwrites each of the target's nineteen keys with
 * the source's value, one field at a time.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

// Column keys of a nineteen-column model table.
public final class x4 extends ColumnInfo {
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
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;

    public x4(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // The casts come before the assignments, so passing anything but x4 throws
        // ClassCastException and leaves every key of the target as it was.
        x4 source = (x4) columnInfo;
        x4 target = (x4) columnInfo2;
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
        target.r = source.r;
        target.s = source.s;
        target.t = source.t;
        target.u = source.u;
        target.v = source.v;
        target.w = source.w;
    }
}
