/*
 * Holds four column keys in the fields e through h. copy overwrites each of them in dst from src,
 * and both arguments must be v5_2 instances or the casts throw.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class v5_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public v5_2(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }


    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final v5_2 srcInfo = (v5_2) src;
        final v5_2 dstInfo = (v5_2) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
    }
}
