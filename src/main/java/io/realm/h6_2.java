/*
 * Holds three column keys, e, f and g; copy casts both arguments to h6_2 and assigns all three
 * from src to dst.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class h6_2 extends ColumnInfo {
     public long e;
     public long f;
     public long g;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final h6_2 src = (h6_2) rawSrc;
        final h6_2 dst = (h6_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }

    public h6_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
