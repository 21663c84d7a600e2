/*
 * A ColumnInfo subclass carrying fourteen public long fields, e through r, that copy transfers
 * from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class o6_2 extends ColumnInfo {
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

    public o6_2(int columnCount, boolean mutable) {
        // columnCount and mutable go to ColumnInfo unchanged, and the fourteen fields start at 0
        // until assigned.
        super(columnCount, mutable);
    }

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        o6_2 source = (o6_2) src;
        o6_2 target = (o6_2) dst;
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
    }
}
