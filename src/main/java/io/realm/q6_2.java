/*
 * Adds sixteen public long fields, e through t, to ColumnInfo and copies all of them between two
 * instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class q6_2 extends ColumnInfo {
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

/**
 * Both arguments are cast to q6_2, so any other ColumnInfo subtype throws ClassCastException;
 * afterwards dst holds src's sixteen values.
 */
@Override
public final void copy(ColumnInfo src, ColumnInfo dst) {
    final q6_2 srcInfo = (q6_2) src;
    final q6_2 dstInfo = (q6_2) dst;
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
    dstInfo.t = srcInfo.t;
}

public q6_2(int size, boolean mutable) {
    super(size, mutable);
}

}
