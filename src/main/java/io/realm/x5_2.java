/*
 * Holds one long column key, e; copy casts both arguments to x5_2 and writes the source's key into
 * the target.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

// Column key of a single-column model table.
public final class x5_2 extends ColumnInfo {
    public long e;

    public x5_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        x5_2 source = (x5_2) columnInfo;
        ((x5_2) columnInfo2).e = source.e;
    }
}
