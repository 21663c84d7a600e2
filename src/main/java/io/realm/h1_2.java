/*
 * Holds one column key, e; copy sets dst.e from src.e after casting both arguments to h1_2.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class h1_2 extends ColumnInfo {
    public long e;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final h1_2 src = (h1_2) rawSrc;
        final h1_2 dst = (h1_2) rawDst;
        dst.e = src.e;
    }

    public h1_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
