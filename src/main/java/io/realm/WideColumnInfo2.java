package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class WideColumnInfo2 extends ColumnInfo {
    public long key1;
    public long key2;
    public long key3;
    public long key4;
    public long key5;
    public long key6;
    public long key7;
    public long key8;
    public long key9;
    public long key10;
    public long key11;
    public long key12;
    public long key13;
    public long key14;
    public long key15;
    public long key16;
    public long key17;
    public long key18;
    public long key19;

    public WideColumnInfo2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final WideColumnInfo2 src = (WideColumnInfo2) rawSrc;
        final WideColumnInfo2 dst = (WideColumnInfo2) rawDst;
        dst.key1 = src.key1;
        dst.key2 = src.key2;
        dst.key3 = src.key3;
        dst.key4 = src.key4;
        dst.key5 = src.key5;
        dst.key6 = src.key6;
        dst.key7 = src.key7;
        dst.key8 = src.key8;
        dst.key9 = src.key9;
        dst.key10 = src.key10;
        dst.key11 = src.key11;
        dst.key12 = src.key12;
        dst.key13 = src.key13;
        dst.key14 = src.key14;
        dst.key15 = src.key15;
        dst.key16 = src.key16;
        dst.key17 = src.key17;
        dst.key18 = src.key18;
        dst.key19 = src.key19;
    }
}
