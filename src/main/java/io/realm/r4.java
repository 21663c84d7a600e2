/*
 * Adds fifteen public long fields, e through s, to ColumnInfo and copies them between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class r4 extends ColumnInfo {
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

/**
 * Each of the fifteen fields is assigned from src to dst; both must be r4 or the casts throw
 * ClassCastException.
 */
@Override
public final void copy(ColumnInfo src, ColumnInfo dst) {
    final r4 srcInfo = (r4) src;
    final r4 dstInfo = (r4) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
    dstInfo.g = srcInfo.g;
    dstInfo.h = srcInfo.h;
    dstInfo.i = srcInfo.i;
    dstInfo.j = srcInfo.j;
    dstInfo.k = srcInfo.k;
    dstInfo.l = srcInfo.l;
    dstInfo.m = srcInfo.m;
    dstInfo.n = srcInfo.n;
    dstInfo.o = srcInfo.o;
    dstInfo.p = srcInfo.p;
    dstInfo.q = srcInfo.q;
    dstInfo.r = srcInfo.r;
    dstInfo.s = srcInfo.s;
}

/**
 * size and mutable go unchanged to ColumnInfo.
 */
public r4(int size, boolean mutable) {
    super(size, mutable);
}

}
