/*
 * Holds a single column key, e; copy casts both arguments to h5_2 and sets dst.e from src.e.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class h5_2 extends ColumnInfo {
    public long e;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final h5_2 src = (h5_2) rawSrc;
        final h5_2 dst = (h5_2) rawDst;
        dst.e = src.e;
    }

    public h5_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
