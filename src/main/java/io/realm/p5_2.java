/*
 * A ColumnInfo subclass with two public long fields, e and f, which copy moves between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class p5_2 extends ColumnInfo {
    public long e;
    public long f;

    public p5_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Casts both sides to p5_2, so another ColumnInfo type throws ClassCastException, and both
        // fields of dst are overwritten.
        p5_2 source = (p5_2) src;
        p5_2 target = (p5_2) dst;
        target.e = source.e;
        target.f = source.f;
    }
}
