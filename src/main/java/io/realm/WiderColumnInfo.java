package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class WiderColumnInfo extends ColumnInfo {
    public long column1Key;
    public long column2Key;
    public long column3Key;
    public long column4Key;
    public long column5Key;
    public long column6Key;
    public long column7Key;
    public long column8Key;
    public long column9Key;
    public long column10Key;
    public long column11Key;
    public long column12Key;
    public long column13Key;
    public long column14Key;
    public long column15Key;

    public WiderColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final WiderColumnInfo src = (WiderColumnInfo) rawSrc;
        final WiderColumnInfo dst = (WiderColumnInfo) rawDst;
        dst.column1Key = src.column1Key;
        dst.column2Key = src.column2Key;
        dst.column3Key = src.column3Key;
        dst.column4Key = src.column4Key;
        dst.column5Key = src.column5Key;
        dst.column6Key = src.column6Key;
        dst.column7Key = src.column7Key;
        dst.column8Key = src.column8Key;
        dst.column9Key = src.column9Key;
        dst.column10Key = src.column10Key;
        dst.column11Key = src.column11Key;
        dst.column12Key = src.column12Key;
        dst.column13Key = src.column13Key;
        dst.column14Key = src.column14Key;
        dst.column15Key = src.column15Key;
    }
}
