/*
 * Holds two column keys, e and f. copy overwrites both in dst from src, and both arguments must be
 * v4 instances or the casts throw.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class v4 extends ColumnInfo {
    public long e;
    public long f;

    public v4(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }


    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final v4 srcInfo = (v4) src;
        final v4 dstInfo = (v4) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
    }
}
