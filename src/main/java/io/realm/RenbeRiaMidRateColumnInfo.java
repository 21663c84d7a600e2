/*
 * Fourteen long key fields, e through r, make up the state. copy assigns each of the fourteen from
 * a source instance to a destination instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class RenbeRiaMidRateColumnInfo extends ColumnInfo {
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

    public RenbeRiaMidRateColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // The casts throw ClassCastException for any other ColumnInfo subclass before a field is
        // assigned, leaving the destination as it was.
        final RenbeRiaMidRateColumnInfo src = (RenbeRiaMidRateColumnInfo) rawSrc;
        final RenbeRiaMidRateColumnInfo dst = (RenbeRiaMidRateColumnInfo) rawDst;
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
    }
}
