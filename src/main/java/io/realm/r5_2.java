/*
 * Adds three public long fields, e, f and g, to ColumnInfo; copy transfers all three from src to
 * dst.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class r5_2 extends ColumnInfo {
public long e;
public long f;
public long g;

@Override
public final void copy(ColumnInfo src, ColumnInfo dst) {
    final r5_2 srcInfo = (r5_2) src;
    final r5_2 dstInfo = (r5_2) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
    dstInfo.g = srcInfo.g;
}

public r5_2(int size, boolean mutable) {
    super(size, mutable);
}

}
