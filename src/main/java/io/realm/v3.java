/*
 * Holds fifteen column keys in the long fields e through s. The constructor forwards
 * maxColumnCount and mutable unchanged to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class v3 extends ColumnInfo {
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

    public v3(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }


    /**
     * Overwrites all fifteen keys in dst with those from src, field by field, so dst ends as a
     * key-for-key duplicate. Both arguments must be v3 instances, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final v3 srcInfo = (v3) src;
        final v3 dstInfo = (v3) dst;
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
}
