package io.realm;

/**
 * Holds one column key.
 */
public final class h5_2 extends io.realm.internal.c_2 {
    public long e;

    /**
     * A field added without a copy line is lost when the info is copied.
     */
    @Override
    public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
        final h5_2 src = (h5_2) rawSrc;
        final h5_2 dst = (h5_2) rawDst;
        dst.e = src.e;
    }

    public h5_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
