package io.realm;

public final class v4 extends io.realm.internal.c_2 {
    public long e;
    public long f;

    public v4(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }


    /**
     * Copies both keys. Arguments that are not v4 make the casts throw.
     */
    @Override
    public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
        final v4 srcInfo = (v4) src;
        final v4 dstInfo = (v4) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
    }
}
