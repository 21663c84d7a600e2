/*
 * Keeps sixteen long slots on top of ColumnInfo and copies them from one instance to another in
 * copy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class s6_2 extends ColumnInfo {

    /**
     * columnIndex0 through columnIndex15 are assigned in this class only by copy and otherwise
     * stay at their default of 0.
     */
    public long columnIndex0;
    public long columnIndex1;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;
    public long columnIndex5;
    public long columnIndex6;
    public long columnIndex7;
    public long columnIndex8;
    public long columnIndex9;
    public long columnIndex10;
    public long columnIndex11;
    public long columnIndex12;
    public long columnIndex13;
    public long columnIndex14;
    public long columnIndex15;


    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final s6_2 src = (s6_2) rawSrc;
        final s6_2 dst = (s6_2) rawDst;
        dst.columnIndex0 = src.columnIndex0;
        dst.columnIndex1 = src.columnIndex1;
        dst.columnIndex2 = src.columnIndex2;
        dst.columnIndex3 = src.columnIndex3;
        dst.columnIndex4 = src.columnIndex4;
        dst.columnIndex5 = src.columnIndex5;
        dst.columnIndex6 = src.columnIndex6;
        dst.columnIndex7 = src.columnIndex7;
        dst.columnIndex8 = src.columnIndex8;
        dst.columnIndex9 = src.columnIndex9;
        dst.columnIndex10 = src.columnIndex10;
        dst.columnIndex11 = src.columnIndex11;
        dst.columnIndex12 = src.columnIndex12;
        dst.columnIndex13 = src.columnIndex13;
        dst.columnIndex14 = src.columnIndex14;
        dst.columnIndex15 = src.columnIndex15;
    }

    public s6_2(int columnCount, boolean mutable) {
        // Passes columnCount and mutable to ColumnInfo unchanged.
        super(columnCount, mutable);
    }
}
