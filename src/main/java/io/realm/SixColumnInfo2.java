/*
 * Holds the native keys of six table columns in plain long fields and copies all six from one
 * instance to another. The fields are set from outside; copy is the only logic.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Each field holds one column key and stays 0 until assigned.
 */
public final class SixColumnInfo2 extends ColumnInfo {
    public long column1;
    public long column2;
    public long column3;
    public long column4;
    public long column5;
    public long column6;

    public SixColumnInfo2(int i, boolean z) {
        super(i, z);
    }

    /**
     * Copies into the second argument from the first. Both are cast to SixColumnInfo2, so any
     * other ColumnInfo subclass throws before anything is written.
     */
    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        SixColumnInfo2 sixColumnInfo2 = (SixColumnInfo2) columnInfo;
        SixColumnInfo2 sixColumnInfo22 = (SixColumnInfo2) columnInfo2;
        sixColumnInfo22.column1 = sixColumnInfo2.column1;
        sixColumnInfo22.column2 = sixColumnInfo2.column2;
        sixColumnInfo22.column3 = sixColumnInfo2.column3;
        sixColumnInfo22.column4 = sixColumnInfo2.column4;
        sixColumnInfo22.column5 = sixColumnInfo2.column5;
        sixColumnInfo22.column6 = sixColumnInfo2.column6;
    }
}
