/*
 * Holds twelve column keys in the long fields e through p. The constructor forwards maxColumnCount
 * and mutable unchanged to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class v2 extends ColumnInfo {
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

    public v2(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }


    /**
     * Overwrites each of the twelve keys in dst with the one from src, so dst ends as a
     * key-for-key duplicate. Both arguments must be v2 instances, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final v2 srcInfo = (v2) src;
        final v2 dstInfo = (v2) dst;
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
    }
}
