/*
 * Holds the native keys of nineteen columns of one table as plain long fields, set from outside,
 * and copies them between two instances. The numbered fields map one to one onto table columns;
 * copy is the only logic and moves every field from its first argument into its second.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Each public field stores one column key. The declaration order (column1, column10, column11 and
 * so on) is string order, not column order, so copy lists them numerically instead.
 */
public final class NineteenColumnInfo extends ColumnInfo {
    public long column1;
    public long column10;
    public long column11;
    public long column12;
    public long column13;
    public long column14;
    public long column15;
    public long column16;
    public long column17;
    public long column18;
    public long column19;
    public long column2;
    public long column3;
    public long column4;
    public long column5;
    public long column6;
    public long column7;
    public long column8;
    public long column9;

    /**
     * Both arguments go unchanged to the ColumnInfo constructor; this class adds no setup of its
     * own and leaves all nineteen keys at 0 until they are assigned.
     */
    public NineteenColumnInfo(int i, boolean z) {
        super(i, z);
    }

    /**
     * Copies from the first argument (the source) into the second (the target), field by field, in
     * numeric order. Both arguments are cast to NineteenColumnInfo, so passing any other
     * ColumnInfo subclass throws ClassCastException before anything is written. All nineteen
     * fields are covered; a new column field must also be added here or it will keep its old value
     * in the target.
     */
    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        NineteenColumnInfo nineteenColumnInfo = (NineteenColumnInfo) columnInfo;
        NineteenColumnInfo nineteenColumnInfo2 = (NineteenColumnInfo) columnInfo2;
        nineteenColumnInfo2.column1 = nineteenColumnInfo.column1;
        nineteenColumnInfo2.column2 = nineteenColumnInfo.column2;
        nineteenColumnInfo2.column3 = nineteenColumnInfo.column3;
        nineteenColumnInfo2.column4 = nineteenColumnInfo.column4;
        nineteenColumnInfo2.column5 = nineteenColumnInfo.column5;
        nineteenColumnInfo2.column6 = nineteenColumnInfo.column6;
        nineteenColumnInfo2.column7 = nineteenColumnInfo.column7;
        nineteenColumnInfo2.column8 = nineteenColumnInfo.column8;
        nineteenColumnInfo2.column9 = nineteenColumnInfo.column9;
        nineteenColumnInfo2.column10 = nineteenColumnInfo.column10;
        nineteenColumnInfo2.column11 = nineteenColumnInfo.column11;
        nineteenColumnInfo2.column12 = nineteenColumnInfo.column12;
        nineteenColumnInfo2.column13 = nineteenColumnInfo.column13;
        nineteenColumnInfo2.column14 = nineteenColumnInfo.column14;
        nineteenColumnInfo2.column15 = nineteenColumnInfo.column15;
        nineteenColumnInfo2.column16 = nineteenColumnInfo.column16;
        nineteenColumnInfo2.column17 = nineteenColumnInfo.column17;
        nineteenColumnInfo2.column18 = nineteenColumnInfo.column18;
        nineteenColumnInfo2.column19 = nineteenColumnInfo.column19;
    }
}
