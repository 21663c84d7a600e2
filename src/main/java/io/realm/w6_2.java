/*
 * Holds sixteen column keys, e through t, for one table. copy moves all sixteen from one info
 * object to another so that the two address the same columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
@SuppressWarnings("unused")
public final class w6_2 extends ColumnInfo {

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

    // Copies every column key of the first info into the second one.
    @Override
    public final void copy(ColumnInfo source, ColumnInfo target) {
        // Both arguments must be w6_2 instances, otherwise the casts throw ClassCastException
        // before any key is copied.
        final w6_2 sourceInfo = (w6_2) source;
        final w6_2 targetInfo = (w6_2) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
        targetInfo.i = sourceInfo.i;
        targetInfo.j = sourceInfo.j;
        targetInfo.k = sourceInfo.k;
        targetInfo.l = sourceInfo.l;
        targetInfo.m = sourceInfo.m;
        targetInfo.n = sourceInfo.n;
        targetInfo.o = sourceInfo.o;
        targetInfo.p = sourceInfo.p;
        targetInfo.q = sourceInfo.q;
        targetInfo.r = sourceInfo.r;
        targetInfo.s = sourceInfo.s;
        targetInfo.t = sourceInfo.t;
    }

    /**
     * The column count and mutability flag pass straight to ColumnInfo.
     */
    public w6_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

}
