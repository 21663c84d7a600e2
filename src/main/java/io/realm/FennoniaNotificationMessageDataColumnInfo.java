/*
 * Ten long column keys make up the state; their names end in Index rather than ColKey. The
 * constructor forwards capacity and mutability to ColumnInfo, and copy replaces every key of one
 * instance with the matching key of another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class FennoniaNotificationMessageDataColumnInfo extends ColumnInfo {
    public long messageIdIndex;
    public long idIndex;
    public long displayCategoryIndex;
    public long titleIndex;
    public long applyTimeIndex;
    public long confirmedIndex;
    public long urlIndex;
    public long detailTextIndex;
    public long applyEndTimeIndex;
    public long deleteFlgIndex;

    public FennoniaNotificationMessageDataColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be instances of this class, or a cast throws before anything is
        // copied. Each new key field also needs its own assignment line in this copy.
        final FennoniaNotificationMessageDataColumnInfo src = (FennoniaNotificationMessageDataColumnInfo) rawSrc;
        final FennoniaNotificationMessageDataColumnInfo dst = (FennoniaNotificationMessageDataColumnInfo) rawDst;
        dst.messageIdIndex = src.messageIdIndex;
        dst.idIndex = src.idIndex;
        dst.displayCategoryIndex = src.displayCategoryIndex;
        dst.titleIndex = src.titleIndex;
        dst.applyTimeIndex = src.applyTimeIndex;
        dst.confirmedIndex = src.confirmedIndex;
        dst.urlIndex = src.urlIndex;
        dst.detailTextIndex = src.detailTextIndex;
        dst.applyEndTimeIndex = src.applyEndTimeIndex;
        dst.deleteFlgIndex = src.deleteFlgIndex;
    }
}
