/*
 * Holds sixteen long column keys, e through t, on top of a ColumnInfo whose column count and
 * mutability go straight to the parent constructor. copy overwrites every one of the target's keys
 * with the source's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

// Column keys of a sixteen-column model table.
public final class x1_2 extends ColumnInfo {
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

    public x1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both casts run before any assignment, so an argument that is not an x1_2 throws
        // ClassCastException and the target keeps all its old keys.
        x1_2 source = (x1_2) columnInfo;
        x1_2 target = (x1_2) columnInfo2;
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
    }
}
