/*
 * Keeps twelve long column keys, named for a vehicle ID, a record time, front and rear suspension
 * strokes with matching Vp variants, and ax, ay and az values each paired with a Psip variant.
 * copy casts both arguments to f4 and moves every key across.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column keys of one model class, one field per persisted property.
 */
public final class f4 extends ColumnInfo {
    public long vehicleIDIndex;
    public long recordTimeIndex;
    public long rrSuspensionStrokeIndex;
    public long frSuspensionStrokeIndex;
    public long rrSuspensionStrokeVpIndex;
    public long frSuspensionStrokeVpIndex;
    public long ayPsip1Index;
    public long ayIndex;
    public long axPsip3Index;
    public long axIndex;
    public long azPsip2Index;
    public long azIndex;

    public f4(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Any other ColumnInfo subclass throws ClassCastException at these casts, and each new
        // field needs its own line below.
        final f4 src = (f4) rawSrc;
        final f4 dst = (f4) rawDst;
        dst.vehicleIDIndex = src.vehicleIDIndex;
        dst.recordTimeIndex = src.recordTimeIndex;
        dst.rrSuspensionStrokeIndex = src.rrSuspensionStrokeIndex;
        dst.frSuspensionStrokeIndex = src.frSuspensionStrokeIndex;
        dst.rrSuspensionStrokeVpIndex = src.rrSuspensionStrokeVpIndex;
        dst.frSuspensionStrokeVpIndex = src.frSuspensionStrokeVpIndex;
        dst.ayPsip1Index = src.ayPsip1Index;
        dst.ayIndex = src.ayIndex;
        dst.axPsip3Index = src.axPsip3Index;
        dst.axIndex = src.axIndex;
        dst.azPsip2Index = src.azPsip2Index;
        dst.azIndex = src.azIndex;
    }
}
