package io.realm;

public final class h1_2 extends io.realm.internal.c_2 {
    public long e;

    /**
     * Copies the one column key. Each new field needs its own line here, or copies drop it.
     */
    @Override
    public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
        final h1_2 src = (h1_2) rawSrc;
        final h1_2 dst = (h1_2) rawDst;
        dst.e = src.e;
    }

    public h1_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
