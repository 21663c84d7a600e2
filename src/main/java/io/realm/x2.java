/*
 * Holds eight long column keys, e through l, and copy overwrites each key of the target with the
 * source's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

// Column keys of an eight-column model table.
public final class x2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public x2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be x2; a wrong type fails at these casts, before any key of the
        // target changes.
        x2 source = (x2) columnInfo;
        x2 target = (x2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
    }
}
