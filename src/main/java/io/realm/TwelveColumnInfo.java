/*
 * Holds the native keys of twelve table columns in plain long fields and copies them between two
 * instances. The fields are set from outside. copy moves every field from its first argument into
 * its second, and a field left out of it would keep its old value in the target.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Fields are declared in string order (column1, column10, column11, column12, then column2), but
 * each still stores one column key.
 */
public final class TwelveColumnInfo extends ColumnInfo {
    public long column1;
    public long column10;
    public long column11;
    public long column12;
    public long column2;
    public long column3;
    public long column4;
    public long column5;
    public long column6;
    public long column7;
    public long column8;
    public long column9;

    /**
     * Arguments pass straight to ColumnInfo; the twelve keys start at 0.
     */
    public TwelveColumnInfo(int i, boolean z) {
        super(i, z);
    }

    /**
     * Copies in numeric order from source (first argument) to target (second). A wrong subclass on
     * either side fails at the cast, before any field changes.
     */
    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        TwelveColumnInfo twelveColumnInfo = (TwelveColumnInfo) columnInfo;
        TwelveColumnInfo twelveColumnInfo2 = (TwelveColumnInfo) columnInfo2;
        twelveColumnInfo2.column1 = twelveColumnInfo.column1;
        twelveColumnInfo2.column2 = twelveColumnInfo.column2;
        twelveColumnInfo2.column3 = twelveColumnInfo.column3;
        twelveColumnInfo2.column4 = twelveColumnInfo.column4;
        twelveColumnInfo2.column5 = twelveColumnInfo.column5;
        twelveColumnInfo2.column6 = twelveColumnInfo.column6;
        twelveColumnInfo2.column7 = twelveColumnInfo.column7;
        twelveColumnInfo2.column8 = twelveColumnInfo.column8;
        twelveColumnInfo2.column9 = twelveColumnInfo.column9;
        twelveColumnInfo2.column10 = twelveColumnInfo.column10;
        twelveColumnInfo2.column11 = twelveColumnInfo.column11;
        twelveColumnInfo2.column12 = twelveColumnInfo.column12;
    }
}
