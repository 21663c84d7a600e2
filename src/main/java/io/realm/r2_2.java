/*
 * Adds eleven public long fields, e through o, to ColumnInfo; copy overwrites each one in dst with
 * src's value.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class r2_2 extends ColumnInfo {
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

/**
 * Both arguments must be r2_2, since the casts throw ClassCastException otherwise.
 */
@Override
public final void copy(ColumnInfo src, ColumnInfo dst) {
    final r2_2 srcInfo = (r2_2) src;
    final r2_2 dstInfo = (r2_2) dst;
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
}

public r2_2(int size, boolean mutable) {
    super(size, mutable);
}

}
