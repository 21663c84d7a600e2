/*
 * Holds seven column keys in the long fields e through k and copies them field by field from
 * another u6_2. The constructor only forwards the column count and mutability flag to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class u6_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public u6_2(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }


    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final u6_2 srcInfo = (u6_2) src;
        final u6_2 dstInfo = (u6_2) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
        dstInfo.k = srcInfo.k;
    }
}
