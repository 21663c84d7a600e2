/*
 * Adds four public long fields, e through h, to ColumnInfo and copies all four from src to dst,
 * both cast to r3.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class r3 extends ColumnInfo {
public long e;
public long f;
public long g;
public long h;

@Override
public final void copy(ColumnInfo src, ColumnInfo dst) {
    final r3 srcInfo = (r3) src;
    final r3 dstInfo = (r3) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
    dstInfo.g = srcInfo.g;
    dstInfo.h = srcInfo.h;
}

public r3(int size, boolean mutable) {
    super(size, mutable);
}

}
