/*
 * Holds twenty column keys in fields e through x. copy casts both arguments to h3, throwing
 * ClassCastException for any other ColumnInfo class, and then assigns every one of the twenty
 * fields from src to dst, leaving src unchanged. A field added to the class is copied only if a
 * matching line is added to copy. The constructor passes capacity and mutable straight to
 * ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class h3 extends ColumnInfo {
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
    public long x;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final h3 src = (h3) rawSrc;
        final h3 dst = (h3) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
        dst.m = src.m;
        dst.n = src.n;
        dst.o = src.o;
        dst.p = src.p;
        dst.q = src.q;
        dst.r = src.r;
        dst.s = src.s;
        dst.t = src.t;
        dst.u = src.u;
        dst.v = src.v;
        dst.w = src.w;
        dst.x = src.x;
    }

    public h3(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
